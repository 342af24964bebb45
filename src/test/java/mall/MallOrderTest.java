/*
 * Calls the mall's presenters directly, each with a small view that records what it is handed, and
 * checks both those results and the store records for the cart, checkout, orders, payment and
 * comments. setUp resets the store, marks the terms agreed, initialises the SDK, logs in and
 * builds MallApi from the app's Retrofit. Presenters answer later, so await polls a view field
 * while settling the looper. submit and place call submitSureOrder with fixed address and contact
 * data, varying the goods, the delivery line for each shop, the points and the address id. Most
 * order tests start from submit, which stores one order per shop, then set an order's status in
 * the store by hand to reach later states.
 */
package mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.brirorex.baselib.base.BaseApplication;
import com.brirorex.common.bean.GetCodeBean;
import com.brirorex.common.bean.GotopayBean;
import com.brirorex.common.bean.PayBean;
import com.brirorex.common.bean.PostOrderResultBean;
import com.brirorex.common.order.bean.UserOrderjuanlistBean;
import com.brirorex.mall.bean.CartGoodBean;
import com.brirorex.common.bean.CheckRefundBean;
import com.brirorex.mall.bean.OrderDetailBean;
import com.brirorex.mall.bean.SureOrderBean;
import com.brirorex.common.bean.ResultBean;
import com.google.gson.JsonObject;

import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.brirorex.mall.main.shopdetail.ShopDetailActivity;
import com.brirorex.mall.main.shopdetail.fragment.CommentFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

import app.api2.ApiService;
import app.api3.MallApi;
import app.order.comment.CommentPresenter;
import app.order.comment.CommentView;
import com.brirorex.common.bean.UpLoadBean;
import com.brirorex.common.order.bean.UserCommentorderBean;
import app.mall.order.OrderDetailPresenter;
import app.mall.order.OrderDetailView;
import app.net.BaseResultObserver;
import app.util.PrefsStore;
import cn.ralnoRex.MyApplication;
import cn.ralnoRex.R;
import host.Screens;
import host.Session;
import host.Ui;
import mall.goods.cart.CartPresenter;
import mall.goods.cart.CartView;
import mall.order.OrderPresenter;
import mall.order.OrderView;
import stub.backend.Backend;

/**
 * The mall's cart, checkout and orders through the app's presenters and MallApi against the
 * backend stand-in: cart totals with specs, the checks before checkout and on adding, the order
 * confirmation, creating an order with delivery or pickup and points, paying it, and the order's
 * later states.
 */
@RunWith(RobolectricTestRunner.class)
public class MallOrderTest {
    /**
     * Kept to read and edit the stored orders, specs, points and balances.
     */
    Backend backend;
    /**
     * Built from the app's own Retrofit, so calls go through the same client the screens use.
     */
    MallApi api;

    @Before
    public void setUp() {
        backend = Backend.start();
        backend.reset();
        PrefsStore.getLoginStore().putInt2("AGREE", 1);
        MyApplication.getInstance().initSdk();
        Session.login();
        api = BaseApplication.getInstance().getAppComponent().getRetrofit().create(MallApi.class);
    }

    /**
     * Polls up to 60 times, settling 50 ms each time, for about 3 seconds in all, and returns the
     * last value. That value is null if nothing arrived, which tests use to assert a refusal.
     */
    static <T> T await(Callable<T> value) throws Exception {
        for (int i = 0; i < 60 && value.call() == null; i++) {
            Screens.settle(50);
        }
        return value.call();
    }

    /** What the cart presenter hands to the cart screen. */
    static class Cart implements CartView {
        CartGoodBean cart;
        ResultBean added;
        /**
         * Holds the text given to showMessage, which is how the checkout check answers.
         */
        String settle;
        BaseResultObserver.ErrorType error;

        public void showLoading() { }
        public void hideLoading() { }
        public void showCartGoods(CartGoodBean msg) { cart = msg; }
        public void showUpdatedCartGood(CartGoodBean msg) { cart = msg; }
        public void showResult(ResultBean msg) { added = msg; }
        public void showCodes(List<GetCodeBean> msg) { }
        public void showError(BaseResultObserver.ErrorType errorType) { error = errorType; }
        public void showMessage(String msg) { settle = msg; }
    }

    /** What the order presenter hands to the order confirmation screen. */
    static class Confirm implements OrderView {
        PostOrderResultBean post;
        SureOrderBean sure;
        GotopayBean gotopay;
        PayBean pay;

        public void showLoading() { }
        public void hideLoading() { }
        public void showPostOrder(PostOrderResultBean bean) { post = bean; }
        public void showSureOrder(SureOrderBean bean) { sure = bean; }
        public void showGoToPay(GotopayBean bean) { gotopay = bean; }
        public void showShopList(PostOrderResultBean.Newshoplist bean) { }
        public void showPay(PayBean bean) { pay = bean; }
        public void showError(BaseResultObserver.ErrorType errorType) { }
        public void showCoupons(UserOrderjuanlistBean bean) { }
    }

    /** What the order detail presenter hands to the order detail screen. */
    static class Detail implements OrderDetailView {
        OrderDetailBean detail;
        PayBean paid;
        /**
         * Texts of the cancel, delay and extend answers; non-null means that call answered.
         */
        String cancelled, delayed, extended;

        public void showLoading() { }
        public void hideLoading() { }
        public void showOrderDetail(OrderDetailBean data) { detail = data; }
        public void showCancelResult(String msg) { cancelled = msg; }
        public void showDelayResult(String msg) { delayed = msg; }
        public void showError(BaseResultObserver.ErrorType errorType) { }
        public void showExtendResult(String msg) { extended = msg; }
        public void showRefundCheck(CheckRefundBean data) { }
        public void showGotoPay(GotopayBean data) { }
        public void showPayResult(PayBean data) { paid = data; }
    }

    /**
     * The cart most tests use: shop 1's lines, then "|||", then shop 2's. Within a shop the shop
     * id comes before "||" and the lines are separated by commas.
     */
    static final String CART = "1||101|2|1|1011,102|1|1|0,101|1|0|0|||2||201|1|1|0";

    JsonObject order(String id) {
        return backend.store.find("mall", "market_orders", "id", id);
    }

    /**
     * Finds goods goodsId in the mall seed. detId "0" means the goods itself, and any other id
     * picks that entry from its specs; the result is null when nothing matches.
     */
    JsonObject spec(String goodsId, String detId) {
        for (com.google.gson.JsonElement e : backend.store.part("mall").getAsJsonObject("market").getAsJsonArray("goods")) {
            JsonObject goods = e.getAsJsonObject();
            if (goodsId.equals(goods.get("id").getAsString())) {
                if ("0".equals(detId)) {
                    return goods;
                }
                for (com.google.gson.JsonElement s : goods.getAsJsonArray("specs")) {
                    if (detId.equals(s.getAsJsonObject().get("goodsdetid").getAsString())) {
                        return s.getAsJsonObject();
                    }
                }
            }
        }
        return null;
    }

    @Test
    public void cartTotalsCountTheSelectedLinesAtTheirSpecsPrice() throws Exception {
        Cart view = new Cart();
        new CartPresenter(view, api).submitOrder(CART, "1");
        CartGoodBean cart = await(() -> view.cart);

        // shop 1: apple 1kg 12.5 x2 + milk 6 x1 (the unselected apple does not count), shop 2: 30
        assertEquals("31", cart.getGoodslisting().get(0).getShopallcost());
        // Shop 1's 31 plus shop 2's 30 gives 61.
        assertEquals("61", cart.getAllcost());
        assertEquals("1kg", cart.getGoodslisting().get(0).getDet().get(0).getGoodsattr());
        // Allselect is 0 because one apple line is left unselected.
        assertEquals(0, cart.getAllselect());
    }

    @Test
    public void addingMoreThanTheLimitOrTheStockIsRefused() throws Exception {
        Cart view = new Cart();
        CartPresenter presenter = new CartPresenter(view, api);
        // Three of milk is over its limit of 2, so no answer comes within the wait and added stays
        // null.
        presenter.addToCart("0", "102", "3", "1", "", "1");
        Screens.settle(800);
        assertNull(view.added);

        presenter.addToCart("1012", "101", "4", "1", "", "1");
        // The second add is accepted and answered "ok".
        assertEquals("ok", await(() -> view.added).getMsg());
    }

    /**
     * Checks out only the given goods line with a fixed delivery line for shop 1; returns null
     * when the order is refused.
     */
    SureOrderBean place(String goodsValue) throws Exception {
        Confirm view = new Confirm();
        new OrderPresenter(view, api).submitSureOrder("86", "", "", "", "100000", "2", "Demo", "13800000001", "1 Demo Road", "Room 1",
                "116.397470,39.908823", goodsValue, "1,2,today,18:00,0,0,0", new HashMap<>(), "0", "0", "1", "100000", "");
        Screens.settle(300);
        return await(() -> view.sure);
    }

    @Test
    public void theLimitCountsWhatTheUserBoughtInOrdersNotCancelled() throws Exception {
        // milk has a limit of 2: after an order of 2, one more is refused and the cart shows the 2 bought
        SureOrderBean two = place("1||102|2|1|0");
        // The first order already bought 2, so one more goes over the limit and gets no answer.
        assertNull(place("1||102|1|1|0"));
        Cart view = new Cart();
        new CartPresenter(view, api).submitOrder("1||102|1|1|0", "1");
        assertEquals(2, await(() -> view.cart).getGoodslisting().get(0).getDet().get(0).getOverbuy());

        // once that order is cancelled it no longer counts
        new OrderDetailPresenter(new Detail(), api).delayReceive(two.getId(), "0");
        // Waits until the store shows status 4; the lambda turns the match into a non-null value
        // for await.
        await(() -> "4".equals(order(two.getId()).get("status").getAsString()) ? "" : null);
        assertNotNull(place("1||102|1|1|0"));
    }

    @Test
    public void checkoutNeedsSelectedGoodsOfOpenShops() throws Exception {
        Cart view = new Cart();
        CartPresenter presenter = new CartPresenter(view, api);
        // A cart of shop 3 alone gets no checkout message, while CART below is answered "ok".
        presenter.fetchMessage("3||301|1|1|0");
        Screens.settle(800);
        assertNull(view.settle);

        presenter.fetchMessage(CART);
        assertEquals("ok", await(() -> view.settle));
    }

    @Test
    public void orderConfirmationListsEachShopWithItsDeliveryAndTheAddress() throws Exception {
        Confirm view = new Confirm();
        new OrderPresenter(view, api).submitPostOrder(CART, "", "");
        PostOrderResultBean post = await(() -> view.post);

        // One entry per shop in CART; shop 1's 31 matches its cart total, and it is offered two
        // delivery choices.
        assertEquals(2, post.getNewshoplist().size());
        assertEquals("31", post.getNewshoplist().get(0).getShopcost());
        assertEquals(2, post.getNewshoplist().get(0).getPsdata().getValue().size());
        assertEquals("1 Demo Road", post.getAddressBean().getAddress());
        // 500 is the seeded points balance, which later tests spend and get back.
        assertEquals("500", post.getMemberinfo().getScore());
    }

    /**
     * Checks out CART with delivery lines per shop, points to spend and an address id; returns
     * null if no confirmation arrives within await's wait.
     */
    SureOrderBean submit(String shopValue, String score, String addressId) throws Exception {
        Confirm view = new Confirm();
        new OrderPresenter(view, api).submitSureOrder("86", "", "", "", "100000", "2", "Demo", "13800000001",
                "1 Demo Road", "Room 1", "116.397470,39.908823", CART, shopValue, new HashMap<>(), score, "0",
                addressId, "100000", "");
        Screens.settle(300);
        return await(() -> view.sure);
    }

    @Test
    public void anOrderCostsTheGoodsPlusDeliveryLessThePointsAndTakesTheStock() throws Exception {
        // shop 1 delivers (fee 5), shop 2 sends by express (fee 8); 200 points take off 2
        SureOrderBean sure = submit("1,2,today,18:00,0,0,0|||2,3,today,18:00,0,0,0", "200", "1");
        // 61 goods + 5 + 8 delivery - 2 for 200 points = 72.
        assertEquals("72", sure.getAllordercost());
        // one order a shop, with its goods and delivery fee; the points come off the first
        assertEquals("34", order(sure.getId()).get("allcost").getAsString());
        // Shop 2's order is first in the list: 30 goods + 8 express = 38.
        JsonObject books = backend.store.list("mall", "market_orders").get(0).getAsJsonObject();
        assertEquals("2", books.get("shopid").getAsString());
        assertEquals("8", books.get("pscost").getAsString());
        assertEquals("38", books.get("allcost").getAsString());
        // Spec 1011 drops from 20 to 18 for the two apples ordered.
        assertEquals(18, spec("101", "1011").get("stock").getAsInt());
        assertEquals("0", order(sure.getId()).get("status").getAsString());
        // 500 - 200 leaves 300 points, and the order stays unpaid at status 0.
        assertEquals(300, backend.store.find("mall", "market_points", "uid", "1").get("score").getAsInt());
    }

    @Test
    public void pickupNeedsNoAddressAndNoFeeButDeliveryNeedsAnAddress() throws Exception {
        // Shop 1 picks up but shop 2 still sends by express, so an empty address id is refused.
        SureOrderBean pickup = submit("1,4,today,18:00,0,1,0|||2,3,today,18:00,0,0,0", "0", "");
        assertNull(pickup);

        SureOrderBean both = submit("1,4,today,18:00,0,1,0|||2,3,today,18:00,0,0,0", "0", "1");
        // 61 goods + 8 express for shop 2, with no fee for shop 1's pickup, = 69.
        assertEquals("69", both.getAllordercost());
    }

    @Test
    public void payingWithTheBalanceMarksTheOrderPaid() throws Exception {
        SureOrderBean sure = submit("1,2,today,18:00,0,0,0|||2,3,today,18:00,0,0,0", "0", "1");
        Confirm view = new Confirm();
        OrderPresenter presenter = new OrderPresenter(view, api);
        presenter.goToPay(sure.getAllordercost(), sure.getAllordercost(), sure.getId(), "", "5", "order", "4");
        assertEquals(2, await(() -> view.gotopay).getPaylist().size());

        // With no points spent the checkout total is 61 + 5 + 8 = 74, all drawn from the balance.
        presenter.payOrder(sure.getId(), "5", "order", "acountpay", sure.getAllordercost());
        assertEquals("1", await(() -> view.pay).getPaysuccess());
        assertEquals("1", order(sure.getId()).get("status").getAsString());
        // the other shop's order of the checkout is paid with it
        assertEquals("1", backend.store.list("mall", "market_orders").get(0).getAsJsonObject().get("status").getAsString());
        // 100.00 - 74 leaves 26.00.
        assertEquals("26.00", backend.store.find("core", "users", "uid", "1").get("balance").getAsString());
    }

    @Test
    public void payingOneOrderOfACheckoutFromItsDetailPaysThatOrderAlone() throws Exception {
        SureOrderBean sure = submit("1,2,today,18:00,0,0,0|||2,3,today,18:00,0,0,0", "0", "1");
        Detail view = new Detail();
        OrderDetailPresenter presenter = new OrderDetailPresenter(view, api);
        presenter.loadOrderDetail(sure.getId());
        // the detail's pay dialog charges the order's own total
        String cost = await(() -> view.detail).getOrder().getAllcost();
        // Shop 1's own 31 + 5 = 36, not the checkout's 74.
        assertEquals("36", cost);
        presenter.payOrder(sure.getId(), "5", "order", "acountpay", cost);
        assertEquals("1", await(() -> view.paid).getPaysuccess());
        assertEquals("1", order(sure.getId()).get("status").getAsString());
        assertEquals("0", backend.store.list("mall", "market_orders").get(0).getAsJsonObject().get("status").getAsString());
        // 100.00 - 36 leaves 64.00, and shop 2's order stays at status 0.
        assertEquals("64.00", backend.store.find("core", "users", "uid", "1").get("balance").getAsString());
    }

    @Test
    public void anUnpaidOrderCanBeCancelledAndThenDeleted() throws Exception {
        // 100 points are spent here so that the cancel can be seen to return them.
        SureOrderBean sure = submit("1,2,today,18:00,0,0,0|||2,3,today,18:00,0,0,0", "100", "1");
        Detail view = new Detail();
        OrderDetailPresenter presenter = new OrderDetailPresenter(view, api);
        presenter.loadOrderDetail(sure.getId());
        assertEquals("status_topay", await(() -> view.detail).getOrder().getStatusname());

        // the detail screen's delayReceive goes to user_unorder
        presenter.delayReceive(sure.getId(), "0");
        assertNotNull(await(() -> view.delayed));
        assertEquals("4", order(sure.getId()).get("status").getAsString());
        assertEquals(20, spec("101", "1011").get("stock").getAsInt());
        // The cancel returns the two apples to stock and the 100 points, bringing the score back
        // to 500.
        assertEquals(500, backend.store.find("mall", "market_points", "uid", "1").get("score").getAsInt());

        // cancelOrder on an order already at status 4 removes it from the store.
        presenter.cancelOrder(sure.getId());
        assertNotNull(await(() -> view.cancelled));
        assertNull(order(sure.getId()));
    }

    @Test
    public void aShippedOrderIsFinishedWhenItsReceiptIsConfirmed() throws Exception {
        SureOrderBean sure = submit("1,2,today,18:00,0,0,0|||2,3,today,18:00,0,0,0", "0", "1");
        // Status 2 is set by hand as the shipped state; confirming receipt moves it to 3.
        order(sure.getId()).addProperty("status", "2");
        Detail view = new Detail();
        new OrderDetailPresenter(view, api).extendOvertime(sure.getId(), "0");
        assertNotNull(await(() -> view.extended));
        assertEquals("3", order(sure.getId()).get("status").getAsString());
    }

    /** What the order review presenter hands to the review screen. */
    static class Review implements CommentView {
        UserCommentorderBean goods;
        String message;
        BaseResultObserver.ErrorType error;
        public void showLoading() { }
        public void hideLoading() { }
        public void showComment(UserCommentorderBean b) { goods = b; }
        public void showError(BaseResultObserver.ErrorType errorType) { error = errorType; }
        public void showUpload(UpLoadBean b) { }
        public void showMessage(String msg) { message = msg; }
    }

    @Test
    public void aFinishedOrderIsReviewedOnceAndTheReviewJoinsTheShopsReviews() throws Exception {
        SureOrderBean sure = submit("1,2,today,18:00,0,0,0|||2,3,today,18:00,0,0,0", "0", "1");
        ApiService common = BaseApplication.getInstance().getAppComponent().getRetrofit().create(ApiService.class);
        Review view = new Review();
        new CommentPresenter(view, common).checkComment(sure.getId());
        // The order is still unpaid, so the check answers with a toast and hands over no goods.
        assertEquals("order_can_not_comment", await(org.robolectric.shadows.ShadowToast::getTextOfLatestToast));
        assertNull(view.goods);
        // Status 3 is the finished state that allows a comment.
        order(sure.getId()).addProperty("status", "3");
        new CommentPresenter(view, common).checkComment(sure.getId());
        assertNotNull(await(() -> view.goods));
        assertEquals("101", view.goods.getOrderinfo().getDet().get(0).getId());
        new CommentPresenter(view, common).submitCommentDetail(sure.getId(), "101", "good_apples", "5", "", "5", "");
        assertNotNull(await(() -> view.message));
        // is_ping 1 marks the order as commented, which makes the last check below refuse it.
        assertEquals("1", order(sure.getId()).get("is_ping").getAsString());
        assertEquals("good_apples", backend.store.list("mall", "market_comments").get(0).getAsJsonObject().get("content").getAsString());
        // the shop's page lists it
        AppCompatActivity page = (AppCompatActivity) MallScreens.open(ShopDetailActivity.class, "shopid", "1", "type", "market");
        // Takes the first CommentFragment attached to the shop page; get fails the test if there
        // is none.
        CommentFragment reviews = (CommentFragment) page.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof CommentFragment).findFirst().get();
        assertEquals("good_apples", ((TextView) Ui.row(reviews.recyclerEvaluate, 0).findViewById(R.id.tv_pingjianei)).getText().toString());
        view.goods = null;
        // Reset so that the toast read below comes from the next check, not the first.
        org.robolectric.shadows.ShadowToast.reset();
        new CommentPresenter(view, common).checkComment(sure.getId());
        assertEquals("order_can_not_comment", await(org.robolectric.shadows.ShadowToast::getTextOfLatestToast));
        assertNull(view.goods);
    }

    @Test
    public void aGoodsPageListsItsReviewsOneJustWritten() throws Exception {
        SureOrderBean sure = submit("1,2,today,18:00,0,0,0|||2,3,today,18:00,0,0,0", "0", "1");
        order(sure.getId()).addProperty("status", "3");
        Review view = new Review();
        new CommentPresenter(view, BaseApplication.getInstance().getAppComponent().getRetrofit().create(ApiService.class))
                .submitCommentDetail(sure.getId(), "101", "sweet_apples", "4", "", "4", "");
        assertNotNull(await(() -> view.message));
        com.brirorex.mall.main.goodsdetail.GoodsDetailActivity page = (com.brirorex.mall.main.goodsdetail.GoodsDetailActivity)
                MallScreens.open(com.brirorex.mall.main.goodsdetail.GoodsDetailActivity.class, "id", "101");
        // The new comment is listed first, before the seeded one.
        assertEquals("sweet_apples", ((TextView) Ui.row(page.recyclerEvaluate, 0).findViewById(R.id.tv_pingjianei)).getText().toString());
        assertEquals("comment_fresh_apples", ((TextView) Ui.row(page.recyclerEvaluate, 1).findViewById(R.id.tv_pingjianei)).getText().toString());
        com.brirorex.common.order.quanpingjia.QuanPingJiaActivity all = (com.brirorex.common.order.quanpingjia.QuanPingJiaActivity)
                MallScreens.open(com.brirorex.common.order.quanpingjia.QuanPingJiaActivity.class, "id", "101", "type", "market");
        // Two comments in all: the new one and the seeded one.
        assertEquals(2, all.commentInfo.size());
        assertEquals("sweet_apples", all.commentInfo.get(0).getContent());
    }
}
