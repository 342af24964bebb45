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

import java.time.LocalDate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.takeout.TakeoutScreensTest;
import cn.ralnoRex.R;
import host.Screens;
import stub.backend.Backend;

import static app.takeout.TakeoutScreensTest.open;
import static app.takeout.TakeoutScreensTest.pickCoupon;
import static app.takeout.TakeoutScreensTest.taken;
import static app.takeout.TakeoutScreensTest.text;
import static app.takeout.TakeoutScreensTest.withText;

/** The restaurant's ordering screen: the desk chosen first, its menu and cart, then the dish order. */
@RunWith(RobolectricTestRunner.class)
public class CateringShopTest {
    private Backend backend;

    @Before
    public void setUp() {
        backend = TakeoutScreensTest.signIn();
    }

    /**
     * Opens the restaurant, books a desk for tomorrow (an open restaurant asks for the party, day,
     * time and desk first; tomorrow, so no time slot of today has passed), adds the dishes to the
     * cart and goes on to the dish order.
     */
    private Activity dishOrder(String... dishes) {
        Activity shop = open(CateShopActivity.class, "shopid", "21");
        Dialog desk = ShadowDialog.getLatestDialog();
        View sheet = desk.getWindow().getDecorView();
        sheet.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        sheet.layout(0, 0, 1080, 1920);
        RecyclerView days = desk.findViewById(R.id.recyclerView_day);
        days.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ll_item).performClick();
        desk.findViewById(R.id.tv_start).performClick();
        Screens.settle(300);

        for (String dish : dishes) {
            View row = withText(shop.getWindow().getDecorView(), dish);
            assertNotNull(dish, row);
            AddWidget add = ((View) row.getParent()).findViewById(R.id.addwidget);
            add.getChildAt(2).performClick();
            Screens.settle(800);
        }
        // the cart bar's settle button, by finger
        host.Ui.touch(shop.findViewById(R.id.ll_limit), 110);
        Intent next = Screens.nextStarted();
        assertEquals(CateShopXdActivity.class.getName(), next.getComponent().getClassName());
        Activity order = Screens.start(next);
        Screens.settle(800);
        return order;
    }

    /** Fills in the guest and places the dish order; the order the backend now holds. */
    private JsonObject place(Activity order) {
        int before = backend.store.list("food", "orders").size();
        ((EditText) order.findViewById(R.id.edit_name)).setText("Demo User");
        ((EditText) order.findViewById(R.id.edit_sjh)).setText("13800000001");
        order.findViewById(R.id.tv_zhifu).performClick();
        Screens.settle(800);
        JsonArray orders = backend.store.list("food", "orders");
        assertEquals(before + 1, orders.size());
        return orders.get(before).getAsJsonObject();
    }

    @Test
    public void dishesChosenFromTheMenuAreOrderedForTheChosenDesk() {
        Activity order = dishOrder("Spicy Pot");
        assertEquals("21||2001|1|1|0|null", order.getIntent().getStringExtra("goodsvalue"));
        assertEquals("68", text(order, R.id.tv_count));

        JsonObject placed = place(order);
        assertEquals("21", placed.get("shopid").getAsString());
        assertEquals("68", placed.get("allcost").getAsString());
        assertEquals(LocalDate.now().plusDays(1).toString(), placed.get("sendday").getAsString());
        assertEquals("2001", placed.getAsJsonArray("det").get(0).getAsJsonObject().get("goodsid").getAsString());
        assertTrue(backend.store.list("food", "carts").size() == 0);
    }

    @Test
    public void aCouponChosenOnTheCouponPageComesOffTheDishOrder() {
        // the user took the restaurant's coupon (10 off from 80) on its page
        JsonObject taken = taken(backend, "302");
        // 68 and 32, less 10 (the 100 rule)
        Activity order = dishOrder("Spicy Pot", "Lamb Slices");
        assertEquals("90", text(order, R.id.tv_count));

        pickCoupon(order);
        assertEquals("80", text(order, R.id.tv_count));
        JsonObject placed = place(order);
        assertEquals("80", placed.get("allcost").getAsString());
        // the order used the coupon up
        assertEquals(placed.get("id").getAsString(), taken.get("used").getAsString());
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
