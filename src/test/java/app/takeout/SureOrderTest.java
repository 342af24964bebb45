/*
 * Opens the takeout confirmation page with a goodsvalue extra naming shop 11 and its
 * pipe-separated goods entries joined by commas, then checks fees, reduction, coupon and remarks
 * against the stub backend. Placing an order is checked by reading the newest row of the backend's
 * orders list after pressing pay. The remark test builds the remark page twice to show a saved
 * remark outlives the page that saved it.
 */
package app.takeout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.brirorex.takeout.activity.remarks.RemarksActivity;
import com.brirorex.takeout.activity.sureorder.TakeOutSureOrderActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import cn.ralnoRex.R;
import host.Screens;
import stub.backend.Backend;

import static app.takeout.TakeoutScreensTest.open;
import static app.takeout.TakeoutScreensTest.pickCoupon;
import static app.takeout.TakeoutScreensTest.taken;
import static app.takeout.TakeoutScreensTest.text;
import static app.takeout.TakeoutScreensTest.touchOnScreen;
import static app.takeout.TakeoutScreensTest.withText;

/** The takeout order confirmation: fees, address and the placed order. */
@RunWith(RobolectricTestRunner.class)
public class SureOrderTest {
    private Backend backend;

    @Before
    public void setUp() {
        backend = TakeoutScreensTest.signIn();
    }

    @Test
    public void theConfirmationAddsTheFeesAndPlacesTheOrderToTheDefaultAddress() {
        // Counting orders first lets the new order be read at index before.
        int before = backend.store.list("food", "orders").size();
        // two noodles at 18: 36, less 5 (the 30 rule), plus packing 2 and delivery 3
        TakeOutSureOrderActivity sure = (TakeOutSureOrderActivity) open(TakeOutSureOrderActivity.class, "goodsvalue", "11||1001|2|1|0|null");
        // The signed-in user's default address fills the address line with no address picked on
        // the page.
        assertEquals("1 Demo Road Room 101", text(sure, R.id.tv_shop_address));
        // the delivery fee (a goods row of the list holds a price too)
        assertEquals("¥3", sure.tvPrice.getText().toString());
        assertEquals("¥36", text(sure, R.id.tv_count));
        // The reduction row is found by its label text and its amount read from the same parent
        // row.
        View reduction = (View) withText(sure.recyclerRedu, "reduction").getParent();
        assertEquals("-5", ((TextView) reduction.findViewById(R.id.tv_price)).getText().toString());
        // A remark set straight on the field is expected to come back as the order's content.
        sure.tvRemarks.setText("No chilli");

        sure.findViewById(R.id.tv_pay).performClick();
        Screens.settle(800);
        JsonArray orders = backend.store.list("food", "orders");
        assertEquals(before + 1, orders.size());
        JsonObject placed = orders.get(before).getAsJsonObject();
        assertEquals("36", placed.get("allcost").getAsString());
        assertEquals("1 Demo Road Room 101", placed.get("buyeraddress").getAsString());
        assertEquals("No chilli", placed.get("content").getAsString());
        // delivered by the shop at the time the confirmation offered
        assertEquals("3", placed.get("pstype").getAsString());
        // The stored post_date joins the page's postDay and postDate with one space.
        assertEquals(sure.postDay + " " + sure.postDate, placed.get("post_date").getAsString());

        // the pay page opened for the order; the balance (100) pays it
        assertTrue(backend.calls.contains("site/gotopay"));
        // Pays by calling the presenter directly with the page's own order id and cost; a balance
        // of 100 less 36 leaves 64.00.
        sure.presenter.payOrder(sure.orderId, "1", "order", "acountpay", sure.orderCost);
        Screens.settle(800);
        // placed is read again after paying, so the stored order object is expected to be updated
        // in place.
        assertEquals("1", placed.get("paystatus").getAsString());
        assertEquals("64.00", backend.store.find("core", "users", "uid", "1").get("balance").getAsString());
    }

    @Test
    public void anOrderUnderTheShopsReductionShowsNoReductionLine() {
        // noodles and a lemon tea: 24.5, under the 30 rule; plus packing 1.5 and delivery 3
        TakeOutSureOrderActivity sure = (TakeOutSureOrderActivity) open(TakeOutSureOrderActivity.class, "goodsvalue", "11||1001|1|1|0|null,1003|1|1|0|null");
        assertNotNull(withText(sure.recyclerRedu, "packing_fee"));
        assertNull(withText(sure.recyclerRedu, "reduction"));
        // 24.5 plus packing 1.5 plus delivery 3 gives 29.
        assertEquals("¥29", text(sure, R.id.tv_count));
    }

    @Test
    public void aCouponChosenOnTheCouponPageComesOffTheOrder() {
        // the user took the noodle house's coupon (3 off from 25) on its page
        JsonObject taken = taken(backend, "301");
        // noodles and a lemon tea: 24.5, under 25; with packing 1.5 and delivery 3, 29 reaches it
        Activity sure = open(TakeOutSureOrderActivity.class, "goodsvalue", "11||1001|1|1|0|null,1003|1|1|0|null");
        assertEquals("1", text(sure, R.id.tv_code));

        pickCoupon(sure);
        assertEquals("-¥3.0", text(sure, R.id.tv_code));
        // 29 less the 3 coupon gives 26.
        assertEquals("¥26", text(sure, R.id.tv_count));

        // Pay is pressed by touch, so the newest order is taken as the last one in the list.
        touchOnScreen(sure.findViewById(R.id.tv_pay));
        JsonArray orders = backend.store.list("food", "orders");
        JsonObject placed = orders.get(orders.size() - 1).getAsJsonObject();
        assertEquals("26", placed.get("allcost").getAsString());
        // the order used the coupon up
        assertEquals(placed.get("id").getAsString(), taken.get("used").getAsString());
    }

    @Test
    public void aSavedRemarkComesBackAsATagOnTheRemarkPage() {
        // Built with setup() so this first page can be paused, stopped and destroyed before the
        // second one opens.
        ActivityController<RemarksActivity> c = Robolectric.buildActivity(RemarksActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RemarksActivity.class)).setup();
        RemarksActivity page = c.get();
        page.et_remarks.setText("No coriander, ring twice");
        page.tvRight.performClick();
        assertEquals("No coriander, ring twice", Shadows.shadowOf(page).getResultIntent().getStringExtra("remarks"));
        // Destroying the first page means the tag shown next must come from what was saved, not
        // from this page instance.
        c.pause().stop().destroy();

        RemarksActivity again = (RemarksActivity) open(RemarksActivity.class);
        View tag = withText(again.flowLayout, "No coriander, ring twice");
        ((View) tag.getParent()).performClick();
        assertEquals("No coriander, ring twice", again.et_remarks.getText().toString());
    }
}
