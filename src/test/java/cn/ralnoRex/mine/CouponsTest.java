package cn.ralnoRex.mine;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brirorex.baselib.base.BaseApplication;
import com.brirorex.common.mine.MineActivity;
import com.brirorex.common.mine.youhuiquan.historyquan.HistoryQuanActivity;
import com.brirorex.common.mine.youhuiquan.myyouhuiquan.MyYouhuiquanActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.HashMap;

import app.api2.ApiService;
import app.util.RequestParams;
import cn.ralnoRex.MyApplication;
import cn.ralnoRex.R;
import host.Screens;
import host.Ui;
import host.Session;
import host.Ui;
import stub.backend.Backend;

/**
 * Coupons: the usable ones (kept, used by orders and taken from shops) and the used ones apart; a
 * coupon taken shows among the usable ones and its use button opens its page.
 */
@RunWith(RobolectricTestRunner.class)
public class CouponsTest {

    @Before
    public void setUp() {
        Backend.start().reset();
        Session.login();
        ((MyApplication) RuntimeEnvironment.getApplication()).initHttp();
    }

    RecyclerView rows(Activity screen) {
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    @Test
    @Config(qualifiers = "w320dp-h2000dp") // a tall screen shows the four coupons
    public void aTakenCouponIsUsableAndOpensItsPage() {
        HashMap<String, String> params = RequestParams.create(null, true);
        params.put("juanactid", "301");
        BaseApplication.getInstance().getAppComponent().getRetrofit().create(ApiService.class).api_juan_havejuan(params).blockingFirst();

        Activity screen = Screens.start(new Intent(RuntimeEnvironment.getApplication(), MyYouhuiquanActivity.class));
        Screens.settle(800);
        // the rows the screen lays out: the kept one, two for orders, the taken one
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        assertEquals(4, list.getChildCount());

        Ui.touch(list.getChildAt(3).findViewById(R.id.tv_use), 60);
        Intent page = Screens.nextStarted();
        assertEquals("301", page.getStringExtra("id"));
        assertEquals("center", page.getStringExtra("type"));

        Activity mine = Screens.start(new Intent(RuntimeEnvironment.getApplication(), MineActivity.class));
        Screens.settle(1000);
        assertEquals("4", ((TextView) mine.findViewById(R.id.tv_youhui_num)).getText().toString());   // the mine page counts it too
    }

    @Test
    public void aFingerOnACouponsTermsUnfoldsThemAndOnTheCouponOpensItsPage() {
        Activity screen = Screens.start(new Intent(RuntimeEnvironment.getApplication(), MyYouhuiquanActivity.class));
        Screens.settle(800);
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // the screen refills its list in place without telling the adapter, so the rows come only
        // with the list's next layout (the screen's fault, left to its Java)
        list.requestLayout();
        Screens.settle(100);
        Ui.touch(list.getChildAt(0).findViewById(R.id.ll_desc), 100);
        assertEquals(10, ((TextView) list.getChildAt(0).findViewById(R.id.tv_figs)).getMaxLines());

        Ui.touch(list.getChildAt(0).findViewById(R.id.rl_item), 100);
        Intent page = Ui.nextScreen();
        assertEquals("j1", page.getStringExtra("id"));
        assertEquals("center", page.getStringExtra("type"));
    }

    @Test
    public void usedCouponsAreListedApart() {
        Activity screen = Screens.start(new Intent(RuntimeEnvironment.getApplication(), HistoryQuanActivity.class));
        Screens.settle(800);
        assertEquals(2, rows(screen).getAdapter().getItemCount());
    }
}
