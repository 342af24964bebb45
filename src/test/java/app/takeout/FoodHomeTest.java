package app.takeout;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import com.brirorex.catering.activity.main.CateMainActivity;
import com.brirorex.takeout.activity.main.TakeOutMainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.util.PrefsStore;
import cn.ralnoRex.MyApplication;
import host.Screens;
import host.Session;
import stub.backend.Backend;

/** The takeout and catering home pages: each shows its own page with its shops. */
@RunWith(RobolectricTestRunner.class)
public class FoodHomeTest {

    @Before
    public void setUp() {
        Backend.start().reset();
        PrefsStore.getLoginStore().putInt2("AGREE", 1);
        // the location the launch stores
        PrefsStore.getLoginStore().putString2("adcode", "110100");
        PrefsStore.getLoginStore().putString2("latitude", "39.9");
        PrefsStore.getLoginStore().putString2("longitude", "116.4");
        MyApplication.getInstance().initSdk();
        Session.login();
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
