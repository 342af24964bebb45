package cn.ralnoRex.activity;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.ralnoRex.R;
import host.Screens;
import host.Session;

import static org.junit.Assert.assertEquals;

/** The pages the home page opens when it has no location or no service in the city. */
@RunWith(RobolectricTestRunner.class)
public class LocationPagesTest {

    @Before
    public void setUp() {
        Session.start();
    }

    private static Activity open(String path) {
        ARouter.getInstance().build(path).navigation();
        Screens.settle(300);
        return Screens.start(Screens.nextStarted());
    }

    @Test
    public void theLocationErrorPagesOrderEntryOpensTheOrders() {
        Activity page = open("/gho2o/activity/location");
        page.findViewById(R.id.tv_order).performClick();
        Screens.settle(300);
        assertEquals("com.brirorex.common.order.allorders.AllOrdersActivity", Screens.nextStarted().getComponent().getClassName());
    }

    @Test
    public void theCityErrorPageOpensTheCityChooser() {
        Activity page = open("/gho2o/home/cityerror");
        page.findViewById(R.id.tv_switch).performClick();
        // ButterKnife's click debounce re-enables clicks on the next loop: let it, for the next test
        Screens.settle(300);
        Intent chooser = Screens.nextStarted();
        assertEquals(ChooseCityActivity.class.getName(), chooser.getComponent().getClassName());
    }
}
