/*
 * Opens the mall home from the app's start screen, the seckill page with its time slots, a seckill
 * goods bought with the balance, and the VIP card and add-on screens, checking what each shows and
 * what the backend store records. setUp resets the store and logs a user in. open starts a screen
 * with paired string extras and waits 1500 ms. Screens launched by taps are read with
 * Ui.nextScreen or Screens.nextStarted and started by hand. Payments go through the latest
 * dialog's list of pay ways and its pay button, after which the order status, membership and the
 * user's balance are read back from the store.
 */
package mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brirorex.common.index.bean.HomeListDataBean;
import com.brirorex.common.bean.SeckillGoodsBean;
import com.brirorex.common.miaosha.MiaoShaActivity;
import com.brirorex.common.vipinfo.vipinfokt.VipinfoKtActivity;
import com.brirorex.mall.main.MallMainActivity;
import com.brirorex.mall.main.goodsdetail.GoodsDetailActivity;
import com.brirorex.mall.main.sureorder.SureOrderActivity;
import com.brirorex.map.searchaddress.SearchAddressActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import app.util.LinkRouter;
import app.util.PrefsStore;
import cn.ralnoRex.MyApplication;
import cn.ralnoRex.R;
import cn.ralnoRex.activity.HomeActivity;
import cn.ralnoRex.activity.MainActivity;
import host.Screens;
import host.Session;
import host.Ui;
import stub.backend.Backend;

/**
 * The mall home reached from the app's start, the seckill page's time slots and buying a VIP card
 * through the pay flow, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class MallHomeSeckillVipTest {
    /**
     * Kept so tests can read stored orders, members and balances and see which backend calls were
     * made.
     */
    Backend backend;

    @Before
    public void setUp() {
        backend = Backend.start();
        // Reset after start so every test sees the seed data, whatever an earlier test stored.
        backend.reset();
        Session.login();
    }

    Activity open(Class<? extends Activity> cls, String... extras) {
        ((MyApplication) RuntimeEnvironment.getApplication()).initHttp();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        // Extras are read as key and value pairs; a trailing key without a value is skipped by the
        // i + 1 < length bound.
        for (int i = 0; i + 1 < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        Activity a = Screens.start(intent);
        // 1500 ms lets the screen's requests answer and its lists fill before the caller reads
        // them.
        Screens.settle(1500);
        return a;
    }

    @Test
    public void theMallHomeLoadsItsPageWithTheLocationTheStartStored() {
        // a returning user who agreed to the terms, as MainActivity's agree button stores it
        PrefsStore.getLoginStore().putInt2("first_use", 1);
        PrefsStore.getLoginStore().putInt2("AGREE", 1);
        PrefsStore.getLoginStore().putBoolean2("isrun", true);
        // The SDK is set up after the flags are stored, so it runs as it would for a user who has
        // agreed.
        MyApplication.getInstance().initSdk();
        // Starts MainActivity and follows the screens it opens through to the home screen, which
        // the next line checks.
        Activity home = Screens.follow(Screens.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)), 4, 1500);
        assertEquals(HomeActivity.class, home.getClass());
        // Clears the calls made during start-up, so the check below sees only what the mall page
        // asked for.
        backend.calls.clear();

        // a home page link to the mall
        LinkRouter.openLink(home, "market", "index", "", "", "");
        Screens.settle(500);
        // The link opens a new screen rather than acting in place; nextStarted returns its intent.
        Intent next = Screens.nextStarted();
        assertEquals(MallMainActivity.class.getName(), next.getComponent().getClassName());
        Activity mall = Screens.start(next);
        Screens.settle(2000);

        assertTrue(backend.calls.contains("decorate/moduleindex"));
        // the footer sits below the page
        assertTrue(mall.findViewById(R.id.recycle_view_bottom).getTop() >= mall.findViewById(R.id.ll_content).getBottom());
        Intent asked = Screens.nextStarted();
        // No request for SearchAddressActivity shows that the mall used the location the start
        // stored instead of asking for one.
        assertTrue(asked == null || !SearchAddressActivity.class.getName().equals(asked.getComponent().getClassName()));
    }

    @SuppressWarnings("unchecked")
    static <T> List<T> data(Activity a, int listId) {
        // Reads the backing list of a BaseQuickAdapter; a list with another adapter type fails
        // here with a ClassCastException.
        return ((BaseQuickAdapter<T, ?>) ((RecyclerView) a.findViewById(listId)).getAdapter()).getData();
    }

    /**
     * Names of the goods now in the seckill list, read from the adapter's data so that rows not
     * yet laid out count too.
     */
    static List<String> goodsNames(Activity a) {
        List<String> names = new ArrayList<>();
        for (Object g : data(a, R.id.recycle_view)) {
            names.add(((HomeListDataBean) g).getName());
        }
        return names;
    }

    @Test
    public void theSeckillPageShowsTheRunningSlotsGoodsAndASlotTappedLater() {
        Activity page = open(MiaoShaActivity.class, "id", "1", "shoptype", "market");
        List<SeckillGoodsBean.Timedatalist> slots = data(page, R.id.rv_title);
        assertEquals(2, slots.size());
        // running, to come (the slot over is no longer listed): the running one, first, counts
        // down to its end, and its goods can be bought
        assertEquals("1", slots.get(0).getStatus());
        assertEquals("2", slots.get(1).getStatus());
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_time).getVisibility());
        assertEquals(View.VISIBLE, Ui.row(page.findViewById(R.id.recycle_view), 0).findViewById(R.id.iv_buy).getVisibility());
        assertTrue(goodsNames(page).contains("Demo goods 2"));
        assertFalse(goodsNames(page).contains("Demo goods 3"));

        RecyclerView titles = page.findViewById(R.id.rv_title);
        // Tapping the coming slot replaces the goods list with that slot's goods and changes the
        // bar's label.
        titles.findViewHolderForAdapterPosition(1).itemView.performClick();
        Screens.settle(1000);
        assertTrue(goodsNames(page).contains("Demo goods 3"));
        assertFalse(goodsNames(page).contains("Demo goods 2"));
        assertEquals("com_mall_s125", ((TextView) page.findViewById(R.id.tv_js)).getText().toString());
    }

    @Test
    public void aSeckillGoodsTouchedOnTheSeckillPageShowsAndCostsItsSeckillPriceWhileItsSlotRuns() {
        Activity page = open(MiaoShaActivity.class, "id", "1", "shoptype", "market");
        RecyclerView list = page.findViewById(R.id.recycle_view);
        // Finds the row by name, so the test holds whatever order the list shows.
        Ui.touch(list.findViewHolderForAdapterPosition(goodsNames(page).indexOf("Demo goods 5")).itemView, 80);
        Intent next = Ui.nextScreen();
        assertEquals(GoodsDetailActivity.class.getName(), next.getComponent().getClassName());
        GoodsDetailActivity goods = (GoodsDetailActivity) Screens.start(next);
        Screens.settle(1500);
        // the running slot's price on the seckill bar, not the goods' own 13.35
        assertEquals(View.VISIBLE, goods.findViewById(R.id.rl_price).getVisibility());
        // endsWith lets any sign printed before the price pass.
        assertTrue(Ui.text(goods, R.id.tv_price).endsWith("8.01"));
        // with the slot's countdown, shown on the bar and ticking
        View time = goods.findViewById(R.id.ll_time);
        // Requires a laid-out height and width, not just VISIBLE, to show that the countdown is
        // actually on screen.
        assertTrue(time.isShown() && time.getHeight() > 0 && goods.findViewById(R.id.tv_second).getWidth() > 0);
        String left = Ui.text(goods, R.id.tv_minute) + Ui.text(goods, R.id.tv_second);
        Screens.settle(1000);
        // One second later the minute and second texts together must differ, so the countdown is
        // running.
        assertFalse(left.equals(Ui.text(goods, R.id.tv_minute) + Ui.text(goods, R.id.tv_second)));

        Ui.touch(goods.findViewById(R.id.tv_buy), 80);
        assertTrue(goods.attrDialog.isShowing());
        // addText raises the amount to 2, as the goods cost below shows.
        Ui.touch(goods.attrDialog.addText, 80);
        Ui.touch(goods.attrDialog.buyText, 80);
        next = Ui.nextScreen();
        assertEquals(SureOrderActivity.class.getName(), next.getComponent().getClassName());
        SureOrderActivity confirm = (SureOrderActivity) Screens.start(next);
        Screens.settle(1500);
        Ui.touch(confirm.findViewById(R.id.tv_pay), 80);
        // The first stored market order is the one just placed, since the reset left none.
        JsonObject order = backend.store.list("mall", "market_orders").get(0).getAsJsonObject();
        // 2 x 8.01 and the delivery fee of 5
        assertEquals("16.02", order.get("goodscost").getAsString());
        assertEquals("21.02", order.get("allcost").getAsString());
        Dialog pay = ShadowDialog.getLatestDialog();
        Ui.touch(((RecyclerView) pay.findViewById(R.id.recycle_view_zf)).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_item), 80);
        Ui.touch(pay.findViewById(R.id.tv_ljzf), 80);
        assertEquals("1", order.get("status").getAsString());
        // 100.00 less the 21.02 paid leaves 78.98.
        assertEquals("78.98", backend.store.find("core", "users", "uid", "1").get("balance").getAsString());

        // a goods of the slot still to come shows its seckill price and slot on the seckill row
        goods = (GoodsDetailActivity) open(GoodsDetailActivity.class, "id", "3");
        assertEquals(View.VISIBLE, goods.findViewById(R.id.ll_ms).getVisibility());
        assertTrue(Ui.text(goods, R.id.tv_ms_price).endsWith("5.53"));
        // The coming slot's start time is shown as the seckill row's label.
        assertEquals("20:00 >", Ui.text(goods, R.id.tv_time));
        assertEquals(View.GONE, goods.findViewById(R.id.rl_price).getVisibility());
        // Outside a running slot the price bar is hidden and the normal price shows.
        assertEquals("9.21", Ui.text(goods, R.id.tv_normal_price));
    }

    /**
     * The membership record of user 1, looked up on each call so that later edits are seen.
     */
    JsonObject member() {
        return backend.store.find("mall", "vip_members", "uid", "1");
    }

    @Test
    public void buyingAVipCardWaitsForPaymentAndTheBalanceMakesTheUserAMember() {
        VipinfoKtActivity page = (VipinfoKtActivity) open(VipinfoKtActivity.class, "dqfig", "ktxf", "id", "1");
        assertEquals(2, page.list.size());
        // The card with id 11 is selected when the page opens.
        assertEquals("11", page.selectedCardId);

        page.findViewById(R.id.shape_tv_anniu).performClick();
        Screens.settle(1000);
        JsonObject order = backend.store.list("mall", "vip_orders").get(0).getAsJsonObject();
        // Submitting stores the order unpaid and leaves the user a non-member until payment.
        assertEquals("0", order.get("status").getAsString());
        assertEquals("0", member().get("is_vip").getAsString());

        Dialog pay = ShadowDialog.getLatestDialog();
        assertTrue(pay.isShowing());
        RecyclerView ways = pay.findViewById(R.id.recycle_view_zf);
        // Position 0 of the pay ways draws on the balance.
        ways.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_item).performClick();
        pay.findViewById(R.id.tv_ljzf).performClick();
        Screens.settle(1000);

        assertEquals("1", order.get("status").getAsString());
        assertEquals("1", member().get("is_vip").getAsString());
        assertEquals(30, member().get("days").getAsInt());
        // 100.00 less the card's 15 leaves 85.00, and the page finishes once paid.
        assertEquals("85.00", backend.store.find("core", "users", "uid", "1").get("balance").getAsString());
        assertTrue(page.isFinishing());
    }

    @Test
    public void anAddOnPackIsOnlyForMembersAndWechatPayLeavesItUnpaid() {
        // dqfig "jlb" with a plusid opens the add-on pack offer instead of a card.
        VipinfoKtActivity page = (VipinfoKtActivity) open(VipinfoKtActivity.class, "dqfig", "jlb", "id", "1", "plusid", "21");
        assertEquals("vip_plus_coupons", ((TextView) page.findViewById(R.id.tv_item_jlb_name)).getText().toString());

        // not a member yet: refused, the screen closes
        page.findViewById(R.id.shape_tv_anniu).performClick();
        Screens.settle(1000);
        assertEquals(0, backend.store.list("mall", "vip_orders").size());
        assertTrue(page.isFinishing());

        // Makes user 1 a member and opens the page again so it loads the change.
        member().addProperty("is_vip", "1");
        page = (VipinfoKtActivity) open(VipinfoKtActivity.class, "dqfig", "jlb", "id", "1", "plusid", "21");
        page.findViewById(R.id.shape_tv_anniu).performClick();
        Screens.settle(1000);
        JsonObject order = backend.store.list("mall", "vip_orders").get(0).getAsJsonObject();
        assertEquals("9.9", order.get("allcost").getAsString());
        Dialog pay = ShadowDialog.getLatestDialog();
        RecyclerView ways = pay.findViewById(R.id.recycle_view_zf);
        // Unlike the balance, the second pay way leaves the order at status 0, the page open and
        // the balance whole, as checked below.
        ways.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ll_item).performClick();
        pay.findViewById(R.id.tv_ljzf).performClick();
        Screens.settle(1000);

        assertEquals("0", order.get("status").getAsString());
        assertFalse(page.isFinishing());
        assertEquals("100.00", backend.store.find("core", "users", "uid", "1").get("balance").getAsString());
    }
}
