package home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brirorex.baselib.view.SportProgressView;
import com.brirorex.common.codecenter.CodeCenterActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import cn.ralnoRex.R;
import app.index.IndexListAdapter;
import host.Session;
import host.Ui;
import stub.backend.Backend;

/**
 * The coupon centre, opened as the user's coupons page opens it: its three tabs sit between the
 * toolbar and the list, and each one lists the centre's coupons of its type.
 */
@RunWith(RobolectricTestRunner.class)
public class CodeCenterTest {

    @Before
    public void setUp() {
        Backend.start().reset();
        Session.login();
    }

    @Test
    public void theTabsShowAboveTheListAndFilterItByCouponType() {
        Activity centre = Ui.open(CodeCenterActivity.class, 800, "type", "all", "shoptype", "");
        RecyclerView list = centre.findViewById(R.id.recyclerView);
        int[] tab = new int[2], top = new int[2];
        for (int id : new int[]{R.id.ll_all, R.id.ll_code_one, R.id.ll_code_two}) {
            View v = centre.findViewById(id);
            assertTrue(v.getWidth() > 0 && v.getHeight() > 0);
            v.getLocationInWindow(tab);
            list.getLocationInWindow(top);
            assertTrue(tab[1] + v.getHeight() <= top[1]);
        }
        assertEquals(10, ((IndexListAdapter) list.getAdapter()).getData().size());

        Ui.tap(centre, R.id.ll_code_one);
        assertTypes(list, "1", 6);
        Ui.tap(centre, R.id.ll_code_two);
        assertTypes(list, "2", 6);
        Ui.tap(centre, R.id.ll_all);
        assertEquals(10, ((IndexListAdapter) list.getAdapter()).getData().size());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aCouponsGaugeDrawsItsRingAndItsTwoLabelsApart() {
        Activity centre = Ui.open(CodeCenterActivity.class, 800, "type", "all", "shoptype", "");
        SportProgressView gauge = Ui.row(centre.findViewById(R.id.recyclerView), 0).findViewById(R.id.sportview);
        assertTrue(gauge.strokeWidth > 0);
        // where drawLabels draws them at 22 px: the step label on the middle line, the percent
        // textOffset lower; the percent's ink starts under the label's
        Paint paint = new Paint();
        paint.setTextSize(22);
        Paint.FontMetrics fm = paint.getFontMetrics();
        Rect label = new Rect(), percent = new Rect();
        paint.getTextBounds(centre.getString(R.string.s518), 0, 4, label);
        paint.getTextBounds("100%", 0, 4, percent);
        float labelBottom = gauge.getHeight() / 2 + fm.descent / 2 + label.bottom;
        float percentTop = gauge.getHeight() / 2 + gauge.textOffset - fm.descent + percent.top;
        assertTrue(percentTop > labelBottom);
    }

    static void assertTypes(RecyclerView list, String juantype, int count) {
        IndexListAdapter adapter = (IndexListAdapter) list.getAdapter();
        assertEquals(count, adapter.getData().size());
        for (int i = 0; i < count; i++) {
            assertEquals(juantype, adapter.getData().get(i).getJuantype());
        }
    }
}
