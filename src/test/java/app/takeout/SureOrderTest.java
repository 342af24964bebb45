package app.takeout;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.brirorex.takeout.activity.sureorder.TakeOutSureOrderActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.util.PrefsStore;
import cn.ralnoRex.MyApplication;
import cn.ralnoRex.R;
import host.Screens;
import host.Session;
import stub.backend.Backend;

import static app.takeout.TakeoutScreensTest.open;
import static app.takeout.TakeoutScreensTest.text;

/** The takeout order confirmation: fees, address and the placed order. */
@RunWith(RobolectricTestRunner.class)
public class SureOrderTest {
    private Backend backend;

    @Before
    public void setUp() {
        backend = Backend.start();
        backend.reset();
        PrefsStore.getLoginStore().putInt2("AGREE", 1);
        PrefsStore.getLoginStore().putString2("moneysign", "¥");
        // the location the launch stores
        PrefsStore.getLoginStore().putString2("adcode", "110100");
        PrefsStore.getLoginStore().putString2("latitude", "39.9");
        PrefsStore.getLoginStore().putString2("longitude", "116.4");
        MyApplication.getInstance().initSdk();
        Session.login();
    }

    @Test
    public void theConfirmationAddsTheFeesAndPlacesTheOrderToTheDefaultAddress() {
        int before = backend.store.list("food", "orders").size();
        // two noodles at 18: 36, less 5 (the 30 rule), plus packing 2 and delivery 3
        Activity sure = open(TakeOutSureOrderActivity.class, "goodsvalue", "11||1001|2|1|0|null");
        assertEquals("1 Demo Road Room 101", text(sure, R.id.tv_shop_address));
        assertEquals("¥3", text(sure, R.id.tv_price));
        assertEquals("¥36", text(sure, R.id.tv_count));

        sure.findViewById(R.id.tv_pay).performClick();
        Screens.settle(800);
        JsonArray orders = backend.store.list("food", "orders");
        assertEquals(before + 1, orders.size());
        JsonObject placed = orders.get(before).getAsJsonObject();
        assertEquals("36", placed.get("allcost").getAsString());
        assertEquals("1 Demo Road Room 101", placed.get("buyeraddress").getAsString());
    }
}
