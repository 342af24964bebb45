package app.catering;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.brirorex.catering.activity.cateshop.CateShopActivity;
import com.brirorex.catering.activity.cateshopxd.CateShopXdActivity;
import com.brirorex.common.view.AddWidget;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.util.PrefsStore;
import cn.ralnoRex.MyApplication;
import cn.ralnoRex.R;
import host.Screens;
import host.Session;
import stub.backend.Backend;

import static app.takeout.TakeoutScreensTest.open;
import static app.takeout.TakeoutScreensTest.text;
import static app.takeout.TakeoutScreensTest.withText;

/** The restaurant's ordering screen: the desk chosen first, its menu and cart, then the dish order. */
@RunWith(RobolectricTestRunner.class)
public class CateringShopTest {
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
    public void dishesChosenFromTheMenuAreOrderedForTheChosenDesk() {
        Activity shop = open(CateShopActivity.class, "shopid", "21");
        // an open restaurant asks for the party, day, time and desk first; tomorrow is chosen, so
        // no time slot of today has passed
        Dialog desk = ShadowDialog.getLatestDialog();
        View sheet = desk.getWindow().getDecorView();
        sheet.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        sheet.layout(0, 0, 1080, 1920);
        RecyclerView days = desk.findViewById(R.id.recyclerView_day);
        days.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ll_item).performClick();
        desk.findViewById(R.id.tv_start).performClick();
        Screens.settle(300);

        View row = withText(shop.getWindow().getDecorView(), "Spicy Pot");
        assertNotNull(row);
        AddWidget add = ((View) row.getParent()).findViewById(R.id.addwidget);
        add.getChildAt(2).performClick();
        Screens.settle(800);
        assertEquals(1, backend.store.find("food", "carts", "goodsid", "2001").get("num").getAsInt());

        shop.findViewById(R.id.ll_limit).performClick();
        Screens.settle(100);
        Intent next = Screens.nextStarted();
        assertEquals(CateShopXdActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("21||2001|1|1|0|null", next.getStringExtra("goodsvalue"));

        int before = backend.store.list("food", "orders").size();
        Activity order = Screens.start(next);
        Screens.settle(800);
        assertEquals("68", text(order, R.id.tv_count));
        ((EditText) order.findViewById(R.id.edit_name)).setText("Demo User");
        ((EditText) order.findViewById(R.id.edit_sjh)).setText("13800000001");
        order.findViewById(R.id.tv_zhifu).performClick();
        Screens.settle(800);

        JsonArray orders = backend.store.list("food", "orders");
        assertEquals(before + 1, orders.size());
        JsonObject placed = orders.get(before).getAsJsonObject();
        assertEquals("21", placed.get("shopid").getAsString());
        assertEquals("68", placed.get("allcost").getAsString());
        assertEquals("2026-12-16", placed.get("sendday").getAsString());
        assertEquals("2001", placed.getAsJsonArray("det").get(0).getAsJsonObject().get("goodsid").getAsString());
        assertTrue(backend.store.list("food", "carts").size() == 0);
    }

    @Test
    public void aRestingRestaurantShowsItsMenuWithNothingForSale() {
        backend.store.find("food", "shops", "id", "21").addProperty("rest", true);
        Activity shop = open(CateShopActivity.class, "shopid", "21");

        View row = withText(shop.getWindow().getDecorView(), "Spicy Pot");
        assertNotNull(row);
        assertEquals(View.GONE, ((View) row.getParent()).findViewById(R.id.addwidget).getVisibility());
    }
}
