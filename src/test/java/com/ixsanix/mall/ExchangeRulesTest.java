/*
 * Checks the exchange mall's rules at two levels. Price and order-state methods are called on
 * ProductInformation and OrderBean parsed from JSON strings by GsonHelper. Order limits are
 * checked by submitting through SubmitOrderActivity; whether the backend kept an order shows in
 * the order count and in the account's now_score. Tests use only what the setUp sign-in seeds,
 * except where they edit the account first.
 */
package com.ixsanix.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.brirorex.common.bean.ProductInformation;
import com.google.gson.JsonObject;
import com.ixsanix.mall.activity.order.bean.OrderBean;
import com.ixsanix.mall.activity.order.submit.SubmitOrderActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.util.GsonHelper;
import cn.ralnoRex.R;
import host.Screens;
import mall.MallScreens;
import stub.backend.Backend;

/**
 * The rules the exchange mall rests on: what gold may take off a money goods, which state an
 * order is in, and the limits an order must keep (stock, limit per order, the user's gold).
 */
@RunWith(RobolectricTestRunner.class)
public class ExchangeRulesTest {
    Backend backend;

    @Before
    public void setUp() {
        backend = MallScreens.signedIn();
    }

    ProductInformation goods(String json) {
        return GsonHelper.fromJson(json, ProductInformation.class);
    }

    OrderBean order(String json) {
        return GsonHelper.fromJson(json, OrderBean.class);
    }

    @Test
    public void goldTakesOffTheDiscountOfEachPieceUpToWhatTheUserHas() {
        // discount_price 8 per piece times 2 pieces gives 16, within the 100 in all_price, so all
        // 16 is deductible.
        ProductInformation umbrella = goods("{\"pay_type\":2,\"price\":\"30\",\"discount_price\":\"8\",\"all_price\":100}");
        assertEquals(16.0, umbrella.getDeductible(2), 0.001);
        // The same goods with all_price 10 is capped at 10, less than the 16 the discount would
        // allow.
        ProductInformation poorer = goods("{\"pay_type\":2,\"price\":\"30\",\"discount_price\":\"8\",\"all_price\":10}");
        assertEquals(10.0, poorer.getDeductible(2), 0.001);
    }

    @Test
    public void goodsWithoutTheirScoreOrPriceStillGetTheirPriceTexts() {
        // A pay_type 0 goods with only a price yields empty price texts instead of failing on its
        // missing fields.
        assertEquals("", goods("{\"pay_type\":0,\"price\":\"30\"}").getPriceTexts().toString());
        String plus = RuntimeEnvironment.getApplication().getString(R.string.plus);
        // A pay_type 1 goods with only a score still builds a mark price text, beginning with the
        // plus string.
        assertTrue(goods("{\"pay_type\":1,\"score\":\"100\"}").getDetailsMarkPriceText(false).toString().startsWith(plus));
    }

    @Test
    public void orderStatesFollowStatusCommentAndPayTime() {
        // Status 0 counts as pending payment only while pay_end_time_sec is above zero; at zero
        // the same status counts as canceled, as status -1 does.
        assertTrue(order("{\"status\":0,\"pay_end_time_sec\":60}").isPendingPayment());
        assertTrue(order("{\"status\":0,\"pay_end_time_sec\":0}").isCanceled());
        assertTrue(order("{\"status\":-1}").isCanceled());
        assertTrue(order("{\"status\":1}").isDropshipping());
        assertTrue(order("{\"status\":2}").isPendingReceipt());
        // Status 3 splits on comment_status: 0 awaits a comment, 1 is completed and no longer
        // awaits one.
        assertTrue(order("{\"status\":3,\"comment_status\":0}").isIxsanixComment());
        assertTrue(order("{\"status\":3,\"comment_status\":1}").isCompleted());
        assertFalse(order("{\"status\":3,\"comment_status\":1}").isIxsanixComment());
    }

    /**
     * The first settle lets the screen load its goods before quantity and address are set; the
     * second lets the submit request finish.
     */
    SubmitOrderActivity submit(String productId, int quantity) {
        SubmitOrderActivity submit = (SubmitOrderActivity) Screens.start(new Intent(RuntimeEnvironment.getApplication(), SubmitOrderActivity.class)
                .putExtra("productId", productId));
        Screens.settle(1500);
        submit.addressId = "1";
        submit.quantity = quantity;
        submit.findViewById(R.id.submit_order).performClick();
        Screens.settle(1500);
        return submit;
    }

    int orders() {
        return backend.store.list("mall", "exchange_orders").size();
    }

    JsonObject account() {
        // Uses store.find on uid "1" where ExchangeMallTest scans the list; both reach the same
        // seeded account.
        return backend.store.find("mall", "exchange_accounts", "uid", "1");
    }

    @Test
    public void anOrderOverTheLimitPerOrderIsRefused() {
        int before = orders();
        // Three pieces of goods "1" is over its limit per order, so the count must not change.
        submit("1", 3);
        assertEquals(before, orders());
    }

    @Test
    public void anOrderNeedingMoreGoldThanTheUserHasIsRefused() {
        // 200 gold is below the 300 that one Tea Cup took in ExchangeMallTest.
        account().addProperty("now_score", "200");
        int before = orders();
        submit("1", 1);
        assertEquals(before, orders());
        // Gold stays at 200, so a refused order takes nothing.
        assertEquals("200", account().get("now_score").getAsString());
    }

    @Test
    public void goodsOutOfStockCannotBeOrdered() {
        int before = orders();
        // Goods "4" is seeded out of stock.
        submit("4", 1);
        assertEquals(before, orders());
    }

    @Test
    public void goldDeductionLowersTheMoneyToPay() {
        SubmitOrderActivity submit = (SubmitOrderActivity) Screens.start(new Intent(RuntimeEnvironment.getApplication(), SubmitOrderActivity.class)
                .putExtra("productId", "3"));
        Screens.settle(1500);
        submit.addressId = "1";
        submit.quantity = 2;
        // Ticking the deduction box before submitting makes the order pay part of its money with
        // gold.
        submit.mDeductionCheckbox.setChecked(true);
        submit.findViewById(R.id.submit_order).performClick();
        Screens.settle(1500);

        JsonObject o = backend.store.list("mall", "exchange_orders").get(0).getAsJsonObject();
        // Gold goes from 1000 to 840, so 160 gold was used on two pieces, and 44 money remains to
        // pay.
        assertEquals("44", o.get("all_cost").getAsString());
        assertEquals("840", account().get("now_score").getAsString());
    }
}
