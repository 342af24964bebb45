/*
 * Opens the coupon centre with type "all" and an empty shoptype, as the user's coupons page opens
 * it, and checks its layout, its tab filtering, claiming, a coupon's progress gauge, and using a
 * claimed coupon at checkout. Before each test the backend is started and reset and the session
 * logged in. A coupon is claimed by touching a row's tv_lingj, and the claim is checked in the
 * backend's food/user_coupons records. The last test goes on to SureOrderActivity and
 * QuanYouhjActivity, passes the picker's result back by calling onActivityResult itself, and reads
 * the market order the checkout stored.
 */
package home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brirorex.baselib.view.SportProgressView;
import com.brirorex.common.codecenter.CodeCenterActivity;
import com.brirorex.common.order.quanyouhj.QuanYouhjActivity;
import com.brirorex.mall.main.sureorder.SureOrderActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

import cn.ralnoRex.R;
import app.index.IndexListAdapter;
import host.Screens;
import host.Session;
import host.Ui;
import stub.backend.Backend;

/**
 * The coupon centre, opened as the user's coupons page opens it: its three tabs sit between the
 * toolbar and the list, and each one lists the centre's coupons of its type.
 */
@RunWith(RobolectricTestRunner.class)
public class CodeCenterTest {

    Backend backend;

    @Before
    public void setUp() {
        backend = Backend.start();
        backend.reset();
        Session.login();
    }

    @Test
    public void theTabsShowAboveTheListAndFilterItByCouponType() {
        Activity centre = Ui.open(CodeCenterActivity.class, 800, "type", "all", "shoptype", "");
        RecyclerView list = centre.findViewById(R.id.recyclerView);
        // Reusable arrays for getLocationInWindow, which writes x at index 0 and y at index 1.
        int[] tab = new int[2], top = new int[2];
        for (int id : new int[]{R.id.ll_all, R.id.ll_code_one, R.id.ll_code_two}) {
            View v = centre.findViewById(id);
            // A tab of zero width or height would be laid out but invisible, so both must be
            // positive.
            assertTrue(v.getWidth() > 0 && v.getHeight() > 0);
            v.getLocationInWindow(tab);
            list.getLocationInWindow(top);
            // The tab's bottom edge (its top y plus its height) must not pass the list's top y, so
            // the tabs sit above the list and don't overlap it.
            assertTrue(tab[1] + v.getHeight() <= top[1]);
        }
        // Before any tab is tapped, the list shows ten coupons.
        assertEquals(10, ((IndexListAdapter) list.getAdapter()).getData().size());

        Ui.tap(centre, R.id.ll_code_one);
        // Each type tab must list exactly six coupons, and all of them must be of that type.
        assertTypes(list, "1", 6);
        Ui.tap(centre, R.id.ll_code_two);
        assertTypes(list, "2", 6);
        Ui.tap(centre, R.id.ll_all);
        assertEquals(10, ((IndexListAdapter) list.getAdapter()).getData().size());
    }

    @Test
    public void aCouponClaimedOnATypeTabLeavesThatTabsCouponsListed() {
        Activity centre = Ui.open(CodeCenterActivity.class, 800, "type", "all", "shoptype", "");
        RecyclerView list = centre.findViewById(R.id.recyclerView);
        Ui.tap(centre, R.id.ll_code_two);
        assertTypes(list, "2", 6);
        // Takes the id of the first type-2 coupon so its claim can be found in the store.
        String id = ((IndexListAdapter) list.getAdapter()).getData().get(0).getId();
        Ui.touch(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_lingj), 80);
        // The claim is stored as a user_coupons record with this coupon's id in juanid and uid
        // "1".
        assertEquals("1", backend.store.find("food", "user_coupons", "juanid", id).get("uid").getAsString());
        // After the claim the list is still the six type-2 coupons, so claiming does not drop the
        // tab's filter.
        assertTypes(list, "2", 6);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aCouponsGaugeDrawsItsRingAndItsTwoLabelsApart() {
        Activity centre = Ui.open(CodeCenterActivity.class, 800, "type", "all", "shoptype", "");
        SportProgressView gauge = Ui.row(centre.findViewById(R.id.recyclerView), 0).findViewById(R.id.sportview);
        // A positive stroke width shows the ring has a width to draw with.
        assertTrue(gauge.strokeWidth > 0);
        // where drawLabels draws them at 22 px: the step label on the middle line, the percent
        // textOffset lower; the percent's ink starts under the label's
        Paint paint = new Paint();
        paint.setTextSize(22);
        Paint.FontMetrics fm = paint.getFontMetrics();
        Rect label = new Rect(), percent = new Rect();
        // Measures the first four characters of s518 and "100%" with the same 22 px paint the
        // gauge uses.
        paint.getTextBounds(centre.getString(R.string.s518), 0, 4, label);
        paint.getTextBounds("100%", 0, 4, percent);
        // Label ink bottom: the gauge's middle line plus half the descent, plus the bottom of the
        // label's bounds.
        float labelBottom = gauge.getHeight() / 2 + fm.descent / 2 + label.bottom;
        // Percent ink top: the middle line plus textOffset, minus the descent, plus the top of the
        // percent's bounds, which is negative because ink rises above the baseline.
        float percentTop = gauge.getHeight() / 2 + gauge.textOffset - fm.descent + percent.top;
        // Strictly greater, so the two labels must not even touch.
        assertTrue(percentTop > labelBottom);
    }

    @Test
    public void aCouponClaimedHereIsOfferedAtItsShopsCheckoutAndTakenOffTheOrder() {
        Activity centre = Ui.open(CodeCenterActivity.class, 800, "type", "all", "shoptype", "");
        RecyclerView list = centre.findViewById(R.id.recyclerView);
        int row = 0;
        // Walks the rows until coupon id "2"; if the id is missing, get throws past the end and
        // the test fails.
        while (!"2".equals(((IndexListAdapter) list.getAdapter()).getData().get(row).getId())) {
            row++;
        }
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so the row
        // is scrolled into view and settled first.
        list.scrollToPosition(row);
        Screens.settle(100);
        Ui.touch(list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.tv_lingj), 80);
        JsonObject held = backend.store.find("food", "user_coupons", "juanid", "2");
        assertEquals("1", held.get("uid").getAsString());

        // Coupon 2 (10 off from 60) of shop 1: Apple x 16 there, 56, with the delivery fee of 5 over 60
        SureOrderActivity confirm = (SureOrderActivity) Ui.open(SureOrderActivity.class, 1500, "goodsValue", "1||101|16|1|0", "adcode", "100000", "type", "fromcart");
        touchOnScreen(confirm.findViewById(R.id.tv_code));
        Intent ask = Ui.nextScreen();
        assertEquals(QuanYouhjActivity.class.getName(), ask.getComponent().getClassName());
        Activity picker = Screens.start(ask);
        Screens.settle(1000);
        RecyclerView usable = picker.findViewById(R.id.recycle_view);
        assertEquals(1, usable.getAdapter().getItemCount());
        touchOnScreen(usable.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_item));
        // Tapping a row may already finish the picker; tv_sure is touched only when it is still
        // open.
        if (!picker.isFinishing()) {
            Ui.touch(picker.findViewById(R.id.tv_sure), 80);
        }
        // The picker was started with Screens.start, not by the confirm screen, so its result
        // intent is passed to onActivityResult by hand with request code 1.
        confirm.onActivityResult(1, Activity.RESULT_OK, Shadows.shadowOf(picker).getResultIntent());
        Screens.settle(300);
        touchOnScreen(confirm.findViewById(R.id.tv_pay));

        JsonObject order = backend.store.list("mall", "market_orders").get(0).getAsJsonObject();
        assertEquals("10", order.get("yhcost").getAsString());
        // 56 for the apples plus the 5 delivery fee, less the coupon's 10, gives 51.
        assertEquals("51", order.get("allcost").getAsString());
        // The coupon record read after claiming must now carry a used field, so the checkout
        // consumed it.
        assertTrue(held.has("used"));
    }

    /** Scrolls a view into the window, as a finger would, and touches it. */
    static void touchOnScreen(View v) {
        // With immediate set to true, parents that can scroll move at once, without animation, so
        // the whole view is visible before the touch.
        v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
        Screens.settle(100);
        Ui.touch(v, 80);
    }

    /**
     * Checks the list's size and that each of the first count rows has the given juantype.
     */
    static void assertTypes(RecyclerView list, String juantype, int count) {
        IndexListAdapter adapter = (IndexListAdapter) list.getAdapter();
        assertEquals(count, adapter.getData().size());
        for (int i = 0; i < count; i++) {
            assertEquals(juantype, adapter.getData().get(i).getJuantype());
        }
    }
}
