/*
 * Covers buying a VIP card: the VIP page, choosing a card, creating the order on VipinfoKtActivity
 * and paying for it. After the buy screen's order button, the tests read its fields orderId,
 * orderKind, dopaytype and cost, then call presenter.payOrder themselves with a pay way's name.
 * With wxapppay the order stays at status 0 and no membership appears. With acountpay the purchase
 * shows in the purchase records. The second test adds a card to the store's vip_cards before the
 * page loads, to get a second tab.
 */
package cn.ralnoRex.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brirorex.common.vipinfo.vipinfogmjl.VipinfoGmjlActivity;
import com.brirorex.common.vipinfo.vipinfokt.VipinfoKtActivity;
import com.brirorex.common.vipinfo.vipinfozy.VipinfoActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.ralnoRex.R;
import host.Screens;
import host.Session;
import host.Ui;
import stub.backend.Backend;

/**
 * VIP: the VIP page shows the user and the cards on offer; buying one makes an order that a
 * payment service can't pay here, so the user stays without a membership.
 */
@RunWith(RobolectricTestRunner.class)
public class VipTest {
    Backend backend;

    @Before
    public void setUp() {
        backend = Session.startOnline();
    }

    @Test
    public void theVipPageOpensTheCardPurchaseWhichStaysUnpaidWithoutAPaymentService() {
        Activity vip = Screens.start(new Intent(RuntimeEnvironment.getApplication(), VipinfoActivity.class));
        Screens.settle(1000);
        // The page shows the logged-in user's name once its load has settled.
        assertEquals("Demo User", ((TextView) vip.findViewById(R.id.tv_user_name)).getText().toString());

        vip.findViewById(R.id.shape_tv_czan).performClick();
        Screens.settle(300);
        Intent next = Screens.nextStarted();
        assertEquals(VipinfoKtActivity.class.getName(), next.getComponent().getClassName());
        // Without a touch on a tab, the card handed on is id 1.
        assertEquals("1", next.getStringExtra("id"));

        VipinfoKtActivity buy = (VipinfoKtActivity) Screens.start(next);
        Screens.settle(800);
        buy.findViewById(R.id.shape_tv_anniu).performClick();
        Screens.settle(800);
        // The order button has created an order, so its id is no longer empty.
        assertNotEquals("", buy.orderId);
        // what the pay dialog does for the chosen way
        buy.presenter.payOrder(buy.orderId, buy.orderKind, buy.dopaytype, "wxapppay", buy.cost);
        Screens.settle(800);

        JsonObject order = backend.store.find("mall", "vip_orders", "id", buy.orderId);
        // Status "0" stays after the pay call, so the order is still unpaid.
        assertEquals("0", order.get("status").getAsString());
        JsonObject member = backend.store.find("mall", "vip_members", "uid", "1");
        // The member row may be missing; a missing row reads as an empty string, so both cases
        // pass.
        assertNotEquals("1", member == null ? "" : member.get("is_vip").getAsString());
    }

    @Test
    public void aFingerOnASecondCardsTabPicksThatCardForPurchase() {
        // deepCopy keeps the new card from sharing JSON objects with card 1 when its id and title
        // change.
        JsonObject gold = backend.store.list("mall", "vip_cards").get(0).getAsJsonObject().deepCopy();
        gold.addProperty("id", "2");
        gold.addProperty("title", "vip_card_gold");
        backend.store.list("mall", "vip_cards").add(gold);
        Activity vip = Screens.start(new Intent(RuntimeEnvironment.getApplication(), VipinfoActivity.class));
        Screens.settle(1000);
        RecyclerView tabs = vip.findViewById(R.id.recycle_view_tab);
        assertEquals(2, tabs.getAdapter().getItemCount());

        // Child 1 is the added card's tab; the touch marks it by showing its bottom image.
        Ui.touch(tabs.getChildAt(1).findViewById(R.id.ll_item_tab), 100);
        assertEquals(android.view.View.VISIBLE, tabs.getChildAt(1).findViewById(R.id.img_item_tabbottom).getVisibility());
        vip.findViewById(R.id.shape_tv_czan).performClick();
        Screens.settle(300);
        // The card handed on follows the touched tab, now id 2.
        assertEquals("2", Screens.nextStarted().getStringExtra("id"));
    }

    @Test
    public void aCardPaidFromTheBalanceShowsInThePurchaseRecords() {
        // Started directly with the extras dqfig "ktxf" and card id 1, without going through the
        // VIP page.
        VipinfoKtActivity buy = (VipinfoKtActivity) Screens.start(new Intent(RuntimeEnvironment.getApplication(), VipinfoKtActivity.class)
                .putExtra("dqfig", "ktxf").putExtra("id", "1"));
        Screens.settle(800);
        buy.findViewById(R.id.shape_tv_anniu).performClick();
        Screens.settle(800);
        // acountpay is the balance way; unlike wxapppay it leaves a record behind.
        buy.presenter.payOrder(buy.orderId, buy.orderKind, buy.dopaytype, "acountpay", buy.cost);
        Screens.settle(800);

        Activity records = Screens.start(new Intent(RuntimeEnvironment.getApplication(), VipinfoGmjlActivity.class));
        Screens.settle(800);
        // One record: the card just bought.
        assertEquals(1, ((RecyclerView) records.findViewById(R.id.recycle_view_gmjl)).getAdapter().getItemCount());
    }
}
