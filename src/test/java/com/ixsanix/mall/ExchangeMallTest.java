/*
 * Drives the exchange mall's screens under Robolectric and checks their effects in the test
 * backend's store. Each test starts signed in through MallScreens.signedIn and keeps the returned
 * Backend, whose store holds accounts and orders and whose calls record lists the requests made. A
 * test opens an activity with its extras, clicks a view, and calls Screens.settle so the requests
 * and callbacks complete. It then asserts on the store, on whether the screen is finishing, on the
 * next started intent, or on the latest dialog or toast.
 */
package com.ixsanix.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static mall.MallScreens.open;
import static mall.MallScreens.text;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ixsanix.mall.activity.IxsaNixMainActivity;
import com.ixsanix.mall.activity.home.search.ExSearchActivity;
import com.ixsanix.mall.activity.order.details.OrderDetailsActivity;
import com.ixsanix.mall.activity.order.submit.SubmitOrderActivity;
import com.ixsanix.mall.activity.product.ProductDetailsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.util.PrefsStore;
import cn.ralnoRex.R;
import host.Screens;
import mall.MallScreens;
import stub.backend.Backend;

/**
 * The exchange mall: its home, a goods' page, ordering goods for exchange gold (and money), and
 * the order's later steps, through the app's screens against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ExchangeMallTest {
    /**
     * Returned by signedIn; the assertions read its store and its calls record.
     */
    Backend backend;

    @Before
    public void setUp() {
        backend = MallScreens.signedIn();
    }

    /**
     * Scans the exchange accounts linearly for uid "1", the account these tests treat as the
     * user's.
     */
    JsonObject account() {
        for (JsonElement e : backend.store.list("mall", "exchange_accounts")) {
            if ("1".equals(e.getAsJsonObject().get("uid").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        // A missing seeded account fails the test here, not as a NullPointerException in a later
        // assertion.
        throw new AssertionError("no account");
    }

    /**
     * Returns what store.find gives; aCommentedOrderCanBeDeleted compares it with null once the
     * order is removed.
     */
    JsonObject order(String id) {
        return backend.store.find("mall", "exchange_orders", "id", id);
    }

    /**
     * Treats element 0 as the newest order, so it relies on the store listing new orders first.
     */
    JsonObject newestOrder() {
        return backend.store.list("mall", "exchange_orders").get(0).getAsJsonObject();
    }

    @Test
    public void homeShowsTheUsersGoldTheCategoriesAndTheirGoods() {
        Activity home = open(IxsaNixMainActivity.class);
        // The seeded gold is 1000; the ordering tests measure what an order cost against this
        // figure.
        assertEquals("1000", text(home, R.id.tv_home_hint));
        RecyclerView goods = home.findViewById(R.id.product_list);
        assertNotNull(goods);
        assertEquals(2, goods.getAdapter().getItemCount());
        // The request is checked by its path in the backend's calls record, not through the
        // screen.
        assertTrue(backend.calls.contains("exchange/catelist"));
    }

    @Test
    public void goodsPageShowsTheGoods() {
        Activity page = open(ProductDetailsActivity.class, "productId", "1");
        assertEquals("Tea Cup", text(page, R.id.product_name));
    }

    @Test
    public void orderingGoodsForGoldTakesTheGoldAndOpensTheSuccessPage() {
        // Product "1" is the Tea Cup, as goodsPageShowsTheGoods shows.
        SubmitOrderActivity submit = (SubmitOrderActivity) open(SubmitOrderActivity.class, "productId", "1");
        // Assigning addressId directly skips choosing an address on screen;
        // orderWithoutAnAddressIsRefused leaves it unset.
        submit.addressId = "1";
        submit.findViewById(R.id.submit_order).performClick();
        // Lets the submit request and its callbacks finish before the store is read.
        Screens.settle(1500);

        JsonObject o = newestOrder();
        // Status 1 is the paid, waiting-to-ship state that OrderBean.isDropshipping reports in
        // ExchangeRulesTest.
        assertEquals(1, o.get("status").getAsInt());
        // 1000 before and 700 after, so one Tea Cup took 300 gold.
        assertEquals("700", account().get("now_score").getAsString());
        // the paid order leaves for the success page, which shows today's date
        assertTrue(submit.isFinishing());
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        assertTrue(Screens.nextStarted().getStringExtra("add_time").startsWith(today));
    }

    @Test
    public void goldAndMoneyGoodsWaitForPaymentInThePayDialog() {
        SubmitOrderActivity submit = (SubmitOrderActivity) open(SubmitOrderActivity.class, "productId", "2");
        submit.addressId = "1";
        submit.findViewById(R.id.submit_order).performClick();
        Screens.settle(1500);

        JsonObject o = newestOrder();
        // Status 0 is pending payment: 100 gold is already taken (1000 to 900) while the money
        // part, all_cost 5, is still owed.
        assertEquals(0, o.get("status").getAsInt());
        assertEquals("5", o.get("all_cost").getAsString());
        assertEquals("900", account().get("now_score").getAsString());
        Dialog pay = ShadowDialog.getLatestDialog();
        assertNotNull(pay);
        assertTrue(pay.isShowing());
        // WeChat answers unpaid: the dialog says so and the order waits
        submit.payDialog.adapter.setSelectedIndex(1);
        pay.findViewById(R.id.submit_order).performClick();
        Screens.settle(1000);
        assertEquals("暂时无法支付", ShadowToast.getTextOfLatestToast());
        assertEquals(0, o.get("status").getAsInt());
    }

    @Test
    public void orderWithoutAnAddressIsRefused() {
        SubmitOrderActivity submit = (SubmitOrderActivity) open(SubmitOrderActivity.class, "productId", "1");
        // Counting orders first shows that nothing was added, without depending on how many orders
        // are seeded.
        int orders = backend.store.list("mall", "exchange_orders").size();
        submit.findViewById(R.id.submit_order).performClick();
        Screens.settle(1500);

        assertEquals(orders, backend.store.list("mall", "exchange_orders").size());
        // Gold still at 1000 shows the refusal comes before any gold is taken.
        assertEquals("1000", account().get("now_score").getAsString());
    }

    @Test
    public void confirmingReceiptOfAShippedOrderLeavesItToComment() {
        Activity details = open(OrderDetailsActivity.class, "mOrderId", "8001");
        // The right button opens a confirmation dialog; tv_ui_confirm is its confirm button.
        details.findViewById(R.id.rightButton).performClick();
        Screens.settle(300);
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tv_ui_confirm).performClick();
        Screens.settle(1500);

        // Status 3 with comment_status 0 is the awaiting-comment state that isIxsanixComment
        // checks.
        assertEquals(3, order("8001").get("status").getAsInt());
        assertEquals(0, order("8001").get("comment_status").getAsInt());
    }

    @Test
    public void returningFromTheCommentScreenReloadsTheOrderAndTellsTheList() {
        // Changes the object store.find returned before the screen loads the order, so the right
        // button leads to the comment screen instead of confirming receipt.
        order("8001").addProperty("status", 3);
        Activity details = open(OrderDetailsActivity.class, "mOrderId", "8001");
        details.findViewById(R.id.rightButton).performClick();
        Screens.settle(300);
        Intent comment = Screens.nextStarted();
        // Returns the started intent with RESULT_OK, as the comment screen would when it finishes.
        Shadows.shadowOf(details).receiveResult(comment, Activity.RESULT_OK, null);
        Screens.settle(1500);

        // After reloading, the details screen sets result code 100 for the screen that opened it.
        assertEquals(100, Shadows.shadowOf(details).getResultCode());
    }

    @Test
    public void aCommentedOrderCanBeDeleted() {
        Activity details = open(OrderDetailsActivity.class, "mOrderId", "8002");
        // For a commented order the left button asks to delete it.
        details.findViewById(R.id.leftButton).performClick();
        Screens.settle(300);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ui_confirm).performClick();
        Screens.settle(1500);

        assertEquals(null, order("8002"));
        assertTrue(details.isFinishing());
    }

    @Test
    public void aNewSearchDropsTheOldestOfTwentyStoredTermsAndKeepsTheirOrder() {
        // Builds the twenty stored terms "w1,w2,...,w20", oldest first.
        StringBuilder stored = new StringBuilder("w1");
        for (int i = 2; i <= 20; i++) {
            stored.append(",w").append(i);
        }
        PrefsStore.getLoginStore().putString2("integral_search_word", stored.toString());
        ExSearchActivity search = (ExSearchActivity) open(ExSearchActivity.class);
        search.edtSearch.setText("tea");
        // IME_ACTION_SEARCH runs the search as the keyboard's search key would.
        search.edtSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        // substring(3) removes "w1," (three characters), so the expected list is w2 to w20 then
        // "tea": still twenty terms, with the newest last.
        assertEquals(stored.substring(3) + ",tea",
                PrefsStore.getLoginStore().getString("integral_search_word", ""));
    }
}
