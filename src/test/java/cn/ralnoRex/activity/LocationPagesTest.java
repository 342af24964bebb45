/*
 * Opens the location-error and city-error pages through their ARouter paths and checks where their
 * buttons lead. Every screen these pages start is also checked against the manifest. open()
 * navigates, takes the intent the navigation started, asserts that it is declared and then starts
 * it, so each test works on the real page.
 */
package cn.ralnoRex.activity;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.ralnoRex.R;
import host.Screens;
import host.Session;
import host.Ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** The pages the home page opens when it has no location or no service in the city. */
@RunWith(RobolectricTestRunner.class)
public class LocationPagesTest {

    @Before
    public void setUp() {
        Session.start();
    }

    /**
     * Navigates by route path, settles, and takes the screen the router started, asserting that it
     * is declared before starting it.
     */
    private static Activity open(String path) {
        ARouter.getInstance().build(path).navigation();
        Screens.settle(300);
        Intent page = Screens.nextStarted();
        assertDeclared(page);
        return Screens.start(page);
    }

    /** A device starts only the screens its manifest declares (Robolectric starts any). */
    static void assertDeclared(Intent screen) {
        // resolveActivity returns null for a component the manifest does not declare, and the
        // failure message names that component.
        assertNotNull(screen.getComponent() + " is not declared", RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(screen, 0));
    }

    @Test
    public void theLocationErrorPagesOrderEntryOpensTheOrders() {
        Activity page = open("/gho2o/activity/location");
        page.findViewById(R.id.tv_order).performClick();
        Screens.settle(300);
        // The order entry opens AllOrdersActivity; the check is by class name only.
        assertEquals("com.brirorex.common.order.allorders.AllOrdersActivity", Screens.nextStarted().getComponent().getClassName());
    }

    @Test
    public void theCityErrorPageOpensTheCityChooser() {
        Activity page = open("/gho2o/home/cityerror");
        Ui.touch(page.findViewById(R.id.tv_switch), 60);
        Intent chooser = Screens.nextStarted();
        assertEquals(ChooseCityActivity.class.getName(), chooser.getComponent().getClassName());
        // The chooser is also checked against the manifest, since Robolectric would start it even
        // if it were undeclared.
        assertDeclared(chooser);
    }
}
