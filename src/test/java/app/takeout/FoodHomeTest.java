package app.takeout;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import com.brirorex.catering.activity.main.CateMainActivity;
import com.brirorex.takeout.activity.main.TakeOutMainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.Screens;

/** The takeout and catering home pages: each shows its own page with its shops. */
@RunWith(RobolectricTestRunner.class)
public class FoodHomeTest {

    @Before
    public void setUp() {
        TakeoutScreensTest.signIn();
    }

    @Test
    public void theTakeoutAndCateringHomesShowTheirOwnShops() {
        Activity takeout = TakeoutScreensTest.open(TakeOutMainActivity.class);
        Screens.settle(500);
        assertNotNull(TakeoutScreensTest.withText(takeout.getWindow().getDecorView(), "Demo Noodle House"));

        Activity catering = TakeoutScreensTest.open(CateMainActivity.class);
        Screens.settle(500);
        assertNotNull(TakeoutScreensTest.withText(catering.getWindow().getDecorView(), "Demo Hot Pot"));
    }
}
