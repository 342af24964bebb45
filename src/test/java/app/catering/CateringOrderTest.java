/*
 * Drives the catering order and shop presenters against the Backend through a CateApi built from
 * the app's Retrofit. Each test checks what a presenter hands to a recording view and what the
 * Backend then stores. setUp signs in again before each test. Requests finish later, so the tests
 * poll the recording fields with await, which gives queued work time through Screens.settle. The
 * cases cover checking, cancelling and deleting a desk order, a paid order's check status, cart
 * totals with a reduction, adding beyond stock, and claiming a coupon twice.
 */
package app.catering;

import com.brirorex.baselib.base.BaseApplication;
import com.brirorex.catering.bean.CateUserCheckunorderBean;
import com.brirorex.catering.bean.CateUserOrderdetBean;
import com.brirorex.catering.bean.CateShopInfo;
import com.brirorex.common.bean.ComGoodsDetailBean;
import com.brirorex.common.bean.GetCodeBean;
import com.brirorex.common.bean.GoodsList;
import com.brirorex.common.bean.GotopayBean;
import com.brirorex.common.bean.PayBean;
import com.brirorex.common.bean.ShopGoodList;
import com.brirorex.common.bean.WaiMaiCartBean;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.Callable;

import app.catering.order2.OrderPresenter;
import app.catering.order2.OrderView;
import app.catering.shop.ShopPresenter;
import app.catering.shop.ShopView;
import app.util.PrefsStore;
import catering.network.CateApi;
import host.Screens;
import app.takeout.TakeoutScreensTest;
import stub.backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Catering through the app's presenters and CateApi: the restaurant, its cart and desk orders. */
@RunWith(RobolectricTestRunner.class)
public class CateringOrderTest {
    private Backend backend;
    private CateApi api;

    @Before
    public void setUp() {
        backend = TakeoutScreensTest.signIn();
        // The api comes from the application's own Retrofit, so requests take the same path as in
        // the app.
        api = BaseApplication.getInstance().getAppComponent().getRetrofit().create(CateApi.class);
    }

    /**
     * Makes up to 60 tries, calling Screens.settle(50) between them. It returns the value, or null
     * if it never appeared; a caller chaining a getter then fails with NullPointerException rather
     * than an assertion message.
     */
    static <T> T await(Callable<T> value) throws Exception {
        for (int i = 0; i < 60 && value.call() == null; i++) {
            Screens.settle(50);
        }
        return value.call();
    }

    /**
     * Finds an order by a linear search of the stored food orders. It returns the stored object
     * itself, so properties set on it change the Backend's data. It returns null once the order is
     * gone.
     */
    static JsonObject order(Backend backend, String id) {
        for (com.google.gson.JsonElement e : backend.store.list("food", "orders")) {
            if (id.equals(e.getAsJsonObject().get("id").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** Records what the order presenter hands to its screen. */
    static class Orders implements OrderView {
        CateUserOrderdetBean detail;
        CateUserCheckunorderBean check;
        String cancelled, deleted;

        public void showLoading() { }
        public void hideLoading() { }
        /**
         * cancelOrder is the call the tests use to delete, so its answer fills deleted.
         * confirmReceipt's answer fills cancelled.
         */
        public void showCancelResult(String msg) { deleted = msg; }
        public void showGoToPay(GotopayBean data) { }
        public void showPayInfo(PayBean data) { }
        public void showOrderDetail(CateUserOrderdetBean data) { detail = data; }
        public void showReceiveResult(String msg) { cancelled = msg; }
        public void showCheckUnorder(CateUserCheckunorderBean data) { check = data; }
    }

    /** Records what the shop presenter hands to its screen. */
    static class Shop implements ShopView {
        CateShopInfo info;
        WaiMaiCartBean cart;
        List<GetCodeBean> coupons;
        String added;

        public void showLoading() { }
        public void hideLoading() { }
        public void showShopInfo(CateShopInfo dataBean) { info = dataBean; }
        public void showSpecDetail(ComGoodsDetailBean dataBean) { }
        /**
         * Only the count is kept, because the stock test compares the count the screen heard.
         */
        public void onCartAdded(GoodsList goods, String count, String sourceTag, String itemTag) { added = count; }
        public void showShopGoods(ShopGoodList dataBean) { }
        public void showCoupons(List<GetCodeBean> list) { coupons = list; }
        public void showCart(WaiMaiCartBean dataBean) { cart = dataBean; }
    }

    @Test
    public void anUnpaidDeskOrderIsCheckedThenCancelledAndOnlyThenDeleted() throws Exception {
        Orders view = new Orders();
        OrderPresenter presenter = new OrderPresenter(view, api);

        // The assertions rely on order 8001 being stored with status "0" and two detail lines.
        presenter.loadOrderDetail("8001");
        assertEquals("0", await(() -> view.detail).getOrderinfo().getStatus());
        assertEquals(2, view.detail.getOrderinfo().getDet().size());

        presenter.loadCheckUnorder("8001");
        // An open unpaid order checks as 1; the paid test below expects 2.
        assertEquals(1, await(() -> view.check).getCheckstatus());

        // deleting an open order is refused, and the screen hears nothing
        presenter.cancelOrder("8001");
        // A fixed settle is used instead of await, because no answer should arrive and await would
        // only spend its full wait.
        Screens.settle(300);
        assertNull(view.deleted);
        assertNotNull(order(backend, "8001"));

        // confirmReceipt moves the stored status to "4". Only after that does cancelOrder remove
        // the order.
        presenter.confirmReceipt("8001");
        assertNotNull(await(() -> view.cancelled));
        assertEquals("4", order(backend, "8001").get("status").getAsString());

        presenter.cancelOrder("8001");
        assertNotNull(await(() -> view.deleted));
        assertNull(order(backend, "8001"));
    }

    @Test
    public void aPaidOrderMustGoThroughARefundToBeCancelled() throws Exception {
        // Editing the stored object marks the order paid before any request is made.
        order(backend, "8001").addProperty("paystatus", "1");
        order(backend, "8001").addProperty("status", "1");
        Orders view = new Orders();
        new OrderPresenter(view, api).loadCheckUnorder("8001");
        assertEquals(2, await(() -> view.check).getCheckstatus());
    }

    @Test
    public void theCartAddsUpTheGoodsAndTakesTheReachedReduction() throws Exception {
        Shop view = new Shop();
        ShopPresenter presenter = new ShopPresenter(view, api);

        presenter.loadShopInfo("21", "1", "", "", "waimaiyu");
        assertEquals("Demo Hot Pot", await(() -> view.info).getShop_base().getShopname());

        // The first cart holds two goods, with old total 100 and total 90, and one shop activity
        // is applied. The second cart totals 64 and gets no activity, so the reduction applies
        // only once its threshold is reached.
        presenter.loadCart("21||2001|1|1|0|null,2002|1|1|0|null", "21");
        await(() -> view.cart);
        assertEquals("100", view.cart.getAlloldcost());
        assertEquals("90", view.cart.getAllcost());
        assertEquals(1, view.cart.getGoodslisting().get(0).getShopactive().size());

        // Cleared so that await waits for the second cart rather than returning the first.
        view.cart = null;
        presenter.loadCart("21||2002|2|1|0|null", "21");
        await(() -> view.cart);
        assertEquals("64", view.cart.getAllcost());
        assertTrue(view.cart.getGoodslisting().get(0).getShopactive().isEmpty());
    }

    @Test
    public void addingMoreThanTheStockIsAnsweredWithoutStoringIt() throws Exception {
        Shop view = new Shop();
        ShopPresenter presenter = new ShopPresenter(view, api);
        GoodsList goods = new GoodsList();

        // Adding 2 is answered with "2" and stored as one cart row.
        presenter.addToCart(1, "", "", "0", "2001", "2", "21", goods, "", "", "");
        assertEquals("2", await(() -> view.added));
        assertEquals(1, backend.store.list("food", "carts").size());

        view.added = null;
        // Asking for 500 still gets an answer, but the stored row keeps num 2.
        presenter.addToCart(1, "", "", "0", "2001", "500", "21", goods, "", "", "");
        await(() -> view.added);
        assertEquals(2, backend.store.list("food", "carts").get(0).getAsJsonObject().get("num").getAsInt());
    }

    @Test
    public void aShopCouponIsClaimedOnce() throws Exception {
        // the claim sends the stored password login, as an account login stores it
        PrefsStore.getLoginStore().putString2("password", "123456");
        PrefsStore.getLoginStore().putString2("logintype", "pwd");
        Shop view = new Shop();
        ShopPresenter presenter = new ShopPresenter(view, api);

        // The same coupon id is claimed twice: the first answer has status "1" and the second has
        // "2".
        presenter.receiveCoupon("302", "shophome");
        assertEquals("1", await(() -> view.coupons).get(0).getStatus());
        view.coupons = null;
        presenter.receiveCoupon("302", "shophome");
        assertEquals("2", await(() -> view.coupons).get(0).getStatus());
    }
}
