/*
 * Exercises the order presenters and ApiService against the Backend that Session.start returns,
 * reading results both from the recording Views and straight from backend.store. Each test builds
 * the presenters it needs over the shared Views, fires a request, waits with Screens.settle and
 * then asserts on the captured beans, the stored JsonObjects or the latest Robolectric toast. The
 * helpers order, listed and actions turn store rows and loaded list entries into values the
 * assertions compare. listed and actions read views.orders, so loadList must run first. A rejected
 * request is detected by a callback field staying null, together with the toast text.
 */
package orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.brirorex.baselib.base.BaseApplication;
import com.brirorex.common.bean.GetCodeBean;
import com.brirorex.common.bean.GotopayBean;
import com.brirorex.common.bean.PayBean;
import com.brirorex.common.bean.UpLoadBean;
import com.brirorex.common.bean.WaiMaiCartBean;
import com.brirorex.common.order.bean.OrdersListBean;
import com.brirorex.common.order.bean.UserCommentorderBean;
import com.brirorex.common.order.bean.UserOrderdetBean;
import com.brirorex.common.order.bean.UserOrderjuanlistBean;
import com.brirorex.common.order.bean.UserRebackBean;
import com.brirorex.common.order.bean.UserRebacklistBean;
import com.brirorex.common.order.bean.UserRefundapplyBean;
import com.brirorex.common.order.bean.UserRefunddetailsBean;
import com.brirorex.common.order.bean.UserShopcomplainBean;
import com.brirorex.common.order.bean.UserShopjaunlistBean;
import com.brirorex.common.order.bean.UserSubgrouporderBean;
import com.brirorex.common.order.bean.UserSuborderpageBean;
import com.brirorex.common.order.bean.UserlinkjuanmaBean;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.api2.ApiService;
import app.component.ApiModule;
import app.coupon.CouponListView;
import app.coupon.CouponPresenter;
import app.net.BaseResultObserver;
import app.order.complain.ComplainPresenter;
import app.order.complain.ComplainView;
import app.order.detail2.OrderDetPresenter;
import app.order.detail2.OrderDetView;
import app.order.list.OrderListView;
import app.order.list.OrderPayPresenter;
import app.order.refund2.OrderRefundPresenter;
import app.order.refund2.OrderRefundView;
import app.pay.OrderPayView;
import app.picture.juanma.UserLinkJuanmaPresenter;
import app.picture.juanma.UserLinkJuanmaView;
import app.picture.rebacklist.RebackListPresenter;
import app.picture.rebacklist.UserRebackListView;
import app.picture.refunddetails.RefundDetailsPresenter;
import app.picture.refunddetails.UserRefundDetailsView;
import app.shop.coupon.ShopCouponPresenter;
import app.shop.coupon.ShopCouponView;
import host.Screens;
import hotel.di.HotelApiModule;
import app.util.RequestParams;
import java.util.HashMap;
import host.Session;
import order.comment.CommentPresenter;
import order.comment.CommentView;
import stub.backend.Backend;

/**
 * The common order jobs through the app's presenters and ApiService against the backend: all
 * orders by state and the actions each state allows, a group-buy order placed with a coupon and
 * points, its detail, cancelling, refunds of its codes and their records, reviews, complaints, the
 * coupons an order can use, exchanging a code and a shop's coupons.
 */
@RunWith(RobolectricTestRunner.class)
public class CommonOrderTest {

    /** One view for every presenter; it keeps what each callback received. */
    static class Views implements OrderListView, OrderDetView, OrderRefundView, UserRebackListView, UserRefundDetailsView,
            CouponListView, UserLinkJuanmaView, OrderPayView, ShopCouponView, ComplainView, CommentView,
            app.order.comment.CommentView, app.order.refund.RefundView {
        /**
         * Each field keeps only the latest bean of its kind, so a later request of the same kind
         * overwrites it; a field stays null until its callback runs, which the rejection tests
         * rely on.
         */
        OrdersListBean orders;
        UserOrderdetBean detail;
        UserRefundapplyBean refundApply;
        UserRebackBean reback;
        UserRebacklistBean rebacks;
        UserRefunddetailsBean refund;
        UserOrderjuanlistBean coupons;
        UserlinkjuanmaBean exchanged;
        UserSuborderpageBean orderPage;
        UserSubgrouporderBean placed;
        UserShopjaunlistBean shopCoupons;
        UserShopcomplainBean complain;
        /**
         * Filled by both showOrderComment and showComment, so the group-buy and the takeout review
         * presenters report into this one field.
         */
        UserCommentorderBean toReview;
        com.brirorex.catering.bean.CateUserRefundapplyBean cateRefund;
        /**
         * Shared by showRefundResult(UserRebackBean) and showDrawResult; the String overload of
         * showRefundResult goes to messages instead.
         */
        UserRebackBean cateReback;
        /**
         * Every String result callback appends here and nothing clears it, so the list holds all
         * of a test's messages in the order they arrived.
         */
        List<String> messages = new ArrayList<>();
        /**
         * Written by showError, onRequestError and onSubscribe, whichever of these the calling
         * presenter's view interface uses.
         */
        BaseResultObserver.ErrorType error;

        public void showLoading() { }
        public void hideLoading() { }
        public void showOrders(OrdersListBean b) { orders = b; }
        public void showPayInfo(PayBean p) { }
        public void showGoToPay(GotopayBean g) { }
        public void showMessage(String m) { messages.add(m); }
        public void showStatusError(int code, String m) { }
        public void showSureResult(String m) { messages.add(m); }
        public void showRefundResult(String m) { messages.add(m); }
        public void showDeleteResult(String m) { messages.add(m); }
        public void showAddTipResult(String m) { messages.add(m); }
        public void showCancelResult(String m) { messages.add(m); }
        public void showPickupResult(String m) { messages.add(m); }
        public void showWaiMaiCart(WaiMaiCartBean b) { }
        public void showDelayResult(String m) { messages.add(m); }
        public void showOrderDetail(UserOrderdetBean d) { detail = d; }
        public void showError(BaseResultObserver.ErrorType e) { error = e; }
        public void finishLoading() { }
        public void showGotoPay(GotopayBean g) { }
        public void onRequestError(BaseResultObserver.ErrorType e) { error = e; }
        public void onRefundApplySuccess(UserRefundapplyBean b) { refundApply = b; }
        public void onReturnSuccess(UserRebackBean b) { reback = b; }
        public void showRebackList(UserRebacklistBean b) { rebacks = b; }
        public void onSubscribe(BaseResultObserver.ErrorType e) { error = e; }
        public void showRefundDetails(UserRefunddetailsBean b) { refund = b; }
        public void showCouponList(UserOrderjuanlistBean b) { coupons = b; }
        public void showExchangeResult(UserlinkjuanmaBean b) { exchanged = b; }
        public void showPayResult(PayBean p) { }
        public void showSubOrderGroup(UserSubgrouporderBean b) { placed = b; }
        public void showSubOrderPage(UserSuborderpageBean b) { orderPage = b; }
        public void showCouponList(UserShopjaunlistBean b) { shopCoupons = b; }
        public void showMoreCouponList(UserShopjaunlistBean b) { shopCoupons = b; }
        public void showCouponCodes(List<GetCodeBean> list) { }
        public void showComplainDetail(UserShopcomplainBean b) { complain = b; }
        public void showSubmitResult(String m) { messages.add(m); }
        public void showUploadResult(UpLoadBean b) { }
        public void showLabels(List<String> labels) { }
        public void showOrderComment(UserCommentorderBean b) { toReview = b; }
        public void showCommentResult(String m) { messages.add(m); }
        public void showCommentTitle(String m) { }
        public void showComment(UserCommentorderBean b) { toReview = b; }
        public void showUpload(UpLoadBean b) { }
        public void showRefundApply(com.brirorex.catering.bean.CateUserRefundapplyBean b) { cateRefund = b; }
        public void showRefundResult(UserRebackBean b) { cateReback = b; }
        public void showDrawResult(UserRebackBean b) { cateReback = b; }
        public void showRefundDetail(com.brirorex.catering.bean.CateUserRefundapplyBean b) { cateRefund = b; }
    }

    Backend backend;
    Views views;
    ApiService api;

    @Before
    public void setUp() {
        backend = Session.start();
        views = new Views();
        // ApiModule builds ApiService over the application's own Retrofit, so presenter calls and
        // direct calls take the same network path; setUp runs before each test, so views always
        // starts empty.
        api = new ApiModule().createApiService(BaseApplication.getInstance().getAppComponent().getRetrofit());
    }

    /**
     * Looks up a group-buy order row by id in the orders store; the tests read status, allcost,
     * codes and is_ping off it.
     */
    JsonObject order(String id) {
        return backend.store.find("orders", "groupbuy_orders", "id", id);
    }

    /**
     * Searches only the last loaded page and returns null when the id is not on it, which is how
     * the tests show that an order is absent from a tab or page. Throws a NullPointerException if
     * no list has been loaded yet.
     */
    OrdersListBean.OrderlistBean listed(String id) {
        for (OrdersListBean.OrderlistBean o : views.orders.getOrderlist()) {
            if (id.equals(o.getId())) {
                return o;
            }
        }
        return null;
    }

    /**
     * Keeps the operatelist order, so comparing against a fixed list checks both which actions are
     * offered and in what order.
     */
    static List<String> actions(OrdersListBean.OrderlistBean o) {
        List<String> types = new ArrayList<>();
        for (OrdersListBean.OrderlistBean.OperatelistBean op : o.getOperatelist()) {
            types.add(op.getType());
        }
        return types;
    }

    void loadList(String tab) {
        loadList(tab, "1");
    }

    void loadList(String tab, String page) {
        // Every list load goes through OrderPayPresenter.loadOrderList with the same first
        // argument; page is a string, "1" by default, and tab picks the state filter.
        new OrderPayPresenter(views, api).loadOrderList("s_pctim_aiomsg", page, tab);
        Screens.settle(600);
    }

    // ---- jobs --------------------------------------------------------------------------------

    @Test
    public void allOrdersListEveryKindNewestFirstWithTabs() {
        loadList("alloldorder");

        assertEquals(5, views.orders.getNavlist().size());
        // group-buy orders here, errands, home-service orders of stay; takeout, catering and hotel orders below
        assertNotNull(listed("6003"));
        assertEquals("beltanex", listed("801").getLinktplname());
        assertEquals("service", listed("8003").getLinktplname());
        List<OrdersListBean.OrderlistBean> list = views.orders.getOrderlist();
        // Compares the second ordercontent value of each neighbouring pair as strings; ">= 0"
        // allows ties, so the list must be in non-increasing order of that value.
        for (int i = 1; i < list.size(); i++) {
            assertTrue(list.get(i - 1).getOrdercontent().get(1).getValue().compareTo(list.get(i).getOrdercontent().get(1).getValue()) >= 0);
        }
        // sixteen orders, ten a page: the oldest are on the second page, which has no tabs
        assertEquals(16, views.orders.getPagecontent().getNum());
        assertEquals(10, list.size());
        assertNull(listed("9001"));
        loadList("alloldorder", "2");
        assertEquals(6, views.orders.getOrderlist().size());
        assertEquals("waimaiyu", listed("8001").getLinktplname());
        assertEquals("hotel", listed("9002").getLinktplname());
        assertEquals("hotel", listed("9001").getLinktplname());
        // Only the first page carries the state tabs; page 2's navlist is empty rather than null,
        // or isEmpty would throw.
        assertTrue(views.orders.getNavlist().isEmpty());
    }

    @Test
    public void cancellingAnUnpaidGroupBuyOrderFromTheList() {
        new OrderPayPresenter(views, api).cancelOrder("6003");
        Screens.settle(600);

        // Cancelling writes status "-1" to the stored order; the reloaded list then names it
        // Cancelled and offers only againbuy.
        assertEquals("-1", order("6003").get("status").getAsString());
        loadList("alloldorder");
        assertEquals("Cancelled", listed("6003").getStatusname());
        assertEquals(java.util.Collections.singletonList("againbuy"), actions(listed("6003")));
    }

    @Test
    public void placingAGroupBuyOrderTakesTheCouponAndPoints() {
        app.pay.OrderPayPresenter pay = new app.pay.OrderPayPresenter(views, api);
        // Loads the order page for two units of goods 5101, which fills orderPage with the unit
        // cost and the user's points checked below.
        pay.updateGoodsCount("5101", "2");
        Screens.settle(500);
        // Places the order for two of goods 5101 with coupon 7101 and 100 points; its effects are
        // read back from the store, not only from the callback.
        pay.createSubGroupOrder("86", "13800000001", "501", "7101", "100", "5101", "2", "2", "no onions");
        Screens.settle(800);

        assertEquals("18", views.orderPage.getGoodsinfo().getCost());
        assertEquals("500", views.orderPage.getScoreinfo().getUserscore());
        JsonObject o = order(views.placed.getOrderid());
        // 2 x 18, less the 5 coupon and 100 points (1)
        assertEquals("30", o.get("allcost").getAsString());
        assertEquals("0", o.get("status").getAsString());
        // Two codes for the two units; the coupon row turns to status "1" and the score drops from
        // 500 to 500 - 100 = 400.
        assertEquals(2, o.getAsJsonArray("codes").size());
        assertEquals("1", backend.store.find("orders", "user_juans", "id", "7101").get("status").getAsString());
        assertEquals(400, backend.store.find("core", "users", "uid", "1").get("score").getAsInt());
    }

    @Test
    public void orderDetailShowsTheCodesAndTheShop() {
        new OrderDetPresenter(views, api).loadOrderDetail("6004");
        Screens.settle(600);

        assertEquals("90", views.detail.getOrderinfo().getStatus());
        assertEquals("Corner Bakery", views.detail.getShopinfo().getShopname());
        // 6004 has three codes: the first is already in refund (groupraback "1") and links its
        // refund record 6501 through drawinfo, while the second is not.
        List<UserOrderdetBean.OrderinfoBean.BuyallcodeBean> codes = views.detail.getOrderinfo().getBuyallcode();
        assertEquals(3, codes.size());
        assertEquals("1", codes.get(0).getGroupraback());
        assertEquals("6501", codes.get(0).getDrawinfo().get(0).getId());
        assertEquals("0", codes.get(1).getGroupraback());
    }

    @Test
    public void applyingForARefundOfUnusedCodes() {
        OrderRefundPresenter refund = new OrderRefundPresenter(views, api);
        refund.requestRefund("6004");
        Screens.settle(600);

        // the first code's refund is under way, so two are left at 54 / 3 each
        assertEquals(2, views.refundApply.getOrderinfo().getBuycodelist().size());
        assertEquals("18", views.refundApply.getOrderinfo().getBuycodelist().get(0).getAverage_price());
        // backleftcost is the sum of the remaining codes, 2 x 18 = 36.
        assertEquals("36", views.refundApply.getOrderinfo().getBackleftcost());

        // Returns the second and third codes with rebacktype "2"; the stored refund record carries
        // their 36, and the third code (index 2) is then flagged groupraback "1".
        refund.submitReturn("6004", "Plans changed", "60042,60043", "2");
        Screens.settle(600);

        JsonObject d = backend.store.find("orders", "groupbuy_refunds", "id", views.reback.getDrawid());
        assertEquals("36", d.get("cost").getAsString());
        assertEquals("2", d.get("rebacktype").getAsString());
        assertEquals("1", order("6004").getAsJsonArray("codes").get(2).getAsJsonObject().get("groupraback").getAsString());
    }

    @Test
    public void refundRecordsAndARefundsDetail() {
        new RebackListPresenter(views, api).loadRebackList("6004");
        // Both presenters fire before a single settle; they report to different fields, so the two
        // responses cannot overwrite each other.
        new RefundDetailsPresenter(views, api).loadRefundDetails("6004", "6501");
        Screens.settle(800);

        assertEquals(1, views.rebacks.getDrawbacklist().size());
        assertEquals("18", views.rebacks.getDrawbacklist().get(0).getCost());
        // The record names the refunded code by its gbuycode and carries that code's 18.
        assertEquals("88600401", views.rebacks.getDrawbacklist().get(0).getGbuycode());
        assertEquals("18", views.refund.getDrawInfo().getCost());
        assertEquals("1", views.refund.getDrawInfo().getBacknum());
        assertEquals(1, views.refund.getList().size());
    }

    @Test
    public void reviewingAUsedOrder() {
        CommentPresenter comment = new CommentPresenter(views, api);
        comment.loadOrderComment("6002");
        Screens.settle(500);
        assertEquals("60021", views.toReview.getOrderinfo().getDet().get(0).getId());

        // Reviews det 60021, the id that loadOrderComment offered above.
        comment.submitComment(false, "6002", "60021", "Fresh and warm", "5", "");
        Screens.settle(500);

        assertEquals("1", order("6002").get("is_ping").getAsString());
        // Reads the first stored group-buy comment, so it assumes this is the only one in the
        // store at this point.
        assertEquals("Fresh and warm", backend.store.list("orders", "groupbuy_comments").get(0).getAsJsonObject().get("content").getAsString());
    }

    @Test
    public void complainingAboutAnOrder() {
        ComplainPresenter complain = new ComplainPresenter(views, api);
        complain.loadComplainInfo("6001");
        Screens.settle(500);
        // Three complaint reasons exist before anything is filed; after the submit, the same load
        // returns one info entry for the filed complaint.
        assertEquals(3, views.complain.getReasonlist().size());

        complain.submitComplain("6001", "501", "Closed at noon", "Shop was closed", "2", "100000", "");
        Screens.settle(500);

        // The complaint row is found by orderid, since the test never receives the complaint's own
        // id.
        JsonObject c = backend.store.find("orders", "complaints", "orderid", "6001");
        assertEquals("Closed at noon", c.get("content").getAsString());
        complain.loadComplainInfo("6001");
        Screens.settle(500);
        assertEquals(1, views.complain.getInfo().size());
    }

    @Test
    public void couponsAnOrderCanAndCanNotUse() {
        // Asks which coupons fit a 36 order at shop 501; most of the other arguments are empty or
        // "0".
        new CouponPresenter(views, api).submitCoupon("", "501", "36", "0", "36", "6", "100000", "0", "", "0", "", "");
        Screens.settle(600);

        // the shop coupon reaches its limit of 20; the any-shop one needs 100; the used one is gone
        assertEquals(1, views.coupons.getCannum());
        assertEquals("7101", views.coupons.getCanlist().get(0).getId());
        assertEquals(1, views.coupons.getNocanlist().size());
        // The refused coupon's first noreason entry is checked, not its whole list.
        assertEquals("coupon_limit", views.coupons.getNocanlist().get(0).getNoreason().get(0));
    }

    @Test
    public void aCouponClaimedAtAGroupBuyShopOrAHotelIsOfferedThereAndAnOrderUsesItUp() {
        // claimed on the group-buy shop's coupon page (c=juan) and on a hotel's page (c=hotel)
        new ShopCouponPresenter(views, api).loadCouponCodes("61");
        // Claims the hotel coupon directly through the hotel API; blockingFirst waits for the
        // first response, so this claim is done before the next request, unlike the presenter call
        // above, which needs the settle.
        HashMap<String, String> claim = RequestParams.create(null, true);
        claim.put("juanactid", "71");
        new HotelApiModule().provideHotelApi(BaseApplication.getInstance().getAppComponent().getRetrofit()).getCoupons(claim).blockingFirst();
        Screens.settle(500);
        CouponPresenter picker = new CouponPresenter(views, api);
        // Shop 301 at 400: the any-shop coupon and the hotel claim both qualify, with the hotel
        // one second in canlist, checked against the first stay user_juan row.
        picker.submitCoupon("", "301", "400", "0", "400", "8", "100000", "0", "", "0", "", "");
        Screens.settle(600);
        // the any-shop coupon and the hotel's
        assertEquals(2, views.coupons.getCannum());
        assertEquals(backend.store.list("stay", "user_juan").get(0).getAsJsonObject().get("id").getAsString(), views.coupons.getCanlist().get(1).getId());

        picker.submitCoupon("", "501", "36", "0", "36", "6", "100000", "0", "", "0", "", "");
        Screens.settle(600);
        assertEquals(2, views.coupons.getCannum());
        // Back at shop 501, the group-buy claim 61 is the second usable coupon.
        assertEquals("61", views.coupons.getCanlist().get(1).getId());
        new app.pay.OrderPayPresenter(views, api).createSubGroupOrder("86", "13800000001", "501", "61", "0", "5101", "2", "2", "");
        Screens.settle(800);
        // Two units of goods 5101 at 18 each come to 36; an allcost of 31 means the claimed coupon
        // took 5 off, with no points used.
        assertEquals("31", order(views.placed.getOrderid()).get("allcost").getAsString());
        picker.submitCoupon("", "501", "36", "0", "36", "6", "100000", "0", "", "0", "", "");
        Screens.settle(600);
        // Once the order has used coupon 61, the same query lists only one usable coupon.
        assertEquals(1, views.coupons.getCannum());
    }

    @Test
    public void exchangingACodeForACouponOnce() {
        UserLinkJuanmaPresenter link = new UserLinkJuanmaPresenter(views, api);
        link.exchangeCoupon("CODE2026");
        Screens.settle(500);
        assertNotNull(views.exchanged);
        assertEquals(4, backend.store.list("orders", "user_juans").size());

        // Cleared so that a second success callback can be told apart from the first one left
        // over.
        views.exchanged = null;
        link.exchangeCoupon("CODE2026");
        Screens.settle(500);
        assertNull(views.exchanged);
        assertEquals("card_used", ShadowToast.getTextOfLatestToast());
        // The row count stays at 4, so the repeated code added no coupon.
        assertEquals(4, backend.store.list("orders", "user_juans").size());
    }

    @Test
    public void aShopsCouponsOfEachKindOfShop() {
        ShopCouponPresenter shop = new ShopCouponPresenter(views, api);
        shop.loadMoreCoupons("501", "1");
        Screens.settle(500);
        // Shop 501 has one active coupon worth 5; showMoreCouponList and showCouponList both write
        // shopCoupons, so the second load replaces it.
        assertEquals(1, views.shopCoupons.getJuanactivelist().size());
        assertEquals("5", views.shopCoupons.getJuanactivelist().get(0).getCost());

        shop.refreshCouponList("21", "1");
        Screens.settle(500);
        assertEquals("302", views.shopCoupons.getJuanactivelist().get(0).getId());
        assertEquals("1", views.shopCoupons.getJuanactivelist().get(0).getStatus());
    }

    @Test
    public void reviewingAFinishedTakeoutOrderOnItsOwnPartsData() {
        app.order.comment.CommentPresenter comment = new app.order.comment.CommentPresenter(views, api);
        comment.loadOrderComment("7001");
        Screens.settle(500);
        assertEquals("1001", views.toReview.getOrderinfo().getDet().get(0).getId());

        // The takeout presenter's submitComment takes a different argument list from the group-buy
        // one, and its effect lands in the food store rather than in orders.
        comment.submitComment("7001", "1001", "Hot and quick", "5", "", "5", "");
        Screens.settle(500);

        assertEquals("1", backend.store.find("food", "orders", "id", "7001").get("is_ping").getAsString());
        // The "over" tab drops the order once it is reviewed, as in
        // aReviewedOrderIsNoLongerToReview.
        loadList("over");
        assertNull(listed("7001"));
    }

    @Test
    public void refundingAPaidCateringOrderWhole() {
        // Marks the stored catering order paid before the refund apply is loaded, as the test's
        // name calls for.
        backend.store.find("food", "orders", "id", "8001").addProperty("paystatus", "1");
        app.order.refund.RefundPresenter refund = new app.order.refund.RefundPresenter(views, api);
        refund.loadRefundApply("8001");
        Screens.settle(500);
        assertEquals("100", views.cateRefund.getOrderinfo().getAllcost());
        assertEquals(3, views.cateRefund.getRebackreason().size());

        // Asks for the whole order: the stored reback row carries the full allcost of 100, and the
        // allreback tab then lists the order.
        refund.submitRefundRequest("8001", "Plans changed", "", "1");
        Screens.settle(500);

        assertNotNull(views.cateReback.getDrawid());
        JsonObject b = backend.store.find("food", "rebacks", "orderid", "8001");
        assertEquals("100", b.get("cost").getAsString());
        loadList("allreback");
        assertNotNull(listed("8001"));
    }

    // ---- rules -------------------------------------------------------------------------------

    @Test
    public void eachStateAllowsItsActions() {
        // Every expected list below is ordered, so the order of operatelist entries is part of
        // each rule.
        loadList("alloldorder");

        // unpaid group-buy: pay or cancel; codes to use: show them; used, not reviewed: review or buy again
        assertEquals(java.util.Arrays.asList("payorder", "delorder"), actions(listed("6003")));
        assertEquals(java.util.Collections.singletonList("orderdet"), actions(listed("6001")));
        assertEquals(java.util.Arrays.asList("pingorder", "againbuy"), actions(listed("6002")));
        // a refund under way adds the refunds
        assertEquals(java.util.Arrays.asList("orderdet", "rebackorder"), actions(listed("6004")));
        // a finished hotel order can also be deleted
        loadList("alloldorder", "2");
        // 9001 sits on page 2 among the oldest orders; as a hotel order it gets a third action,
        // delorder.
        assertEquals(java.util.Arrays.asList("pingorder", "againbuy", "delorder"), actions(listed("9001")));
    }

    @Test
    public void tabsNarrowTheListToTheirState() {
        loadList("isnotpay");
        // A loop over an empty page would pass without checking anything, so the assertNotNull
        // below makes sure 6003 was returned.
        for (OrdersListBean.OrderlistBean o : views.orders.getOrderlist()) {
            assertEquals("Unpaid", o.getStatusname());
        }
        assertNotNull(listed("6003"));

        loadList("allreback");
        assertNotNull(listed("6004"));
        // allreback keeps 6004, whose first code is in refund, and leaves out the unpaid 6003.
        assertNull(listed("6003"));
    }

    @Test
    public void aReviewedOrderIsNoLongerToReview() {
        // Submits the review without loading it first; the "over" tab then no longer finds 6002,
        // and the full list stops offering pingorder.
        new CommentPresenter(views, api).submitComment(false, "6002", "60021", "Good", "4", "");
        Screens.settle(500);

        loadList("over");
        assertNull(listed("6002"));
        loadList("alloldorder");
        assertFalse(actions(listed("6002")).contains("pingorder"));
    }

    @Test
    public void onlyAnUnpaidOrderCanBeCancelled() {
        // 6001 has status "90", so the cancel is refused; both the toast text and the unchanged
        // stored status are checked.
        new OrderPayPresenter(views, api).cancelOrder("6001");
        Screens.settle(500);

        assertEquals("order_can_not_cancel", ShadowToast.getTextOfLatestToast());
        assertEquals("90", order("6001").get("status").getAsString());
    }

    @Test
    public void codeRefundsShareThePaidTotalAndAddUpToIt() {
        // 3 cookies (27) less the 5 coupon: 22 paid over 3 codes
        app.pay.OrderPayPresenter pay = new app.pay.OrderPayPresenter(views, api);
        pay.createSubGroupOrder("86", "13800000001", "501", "7101", "0", "5103", "3", "2", "");
        Screens.settle(600);
        // The new order starts unpaid; status "90" and paystatus "1" are set on the stored row,
        // the state of the paid order 6001, before the refund is requested.
        JsonObject o = order(views.placed.getOrderid());
        o.addProperty("status", "90");
        o.addProperty("paystatus", "1");

        new OrderRefundPresenter(views, api).requestRefund(views.placed.getOrderid());
        Screens.settle(600);

        List<com.brirorex.common.order.bean.UserRefundapplyBean.OrderinfoBean.BuycodelistBean> codes = views.refundApply.getOrderinfo().getBuycodelist();
        // 22 / 3 = 7.333..., so the first two codes get 7.33 each and the last takes the rest, 22
        // - 14.66 = 7.34, which keeps the sum at the paid 22 that backleftcost reports.
        assertEquals("7.33", codes.get(0).getAverage_price());
        assertEquals("7.33", codes.get(1).getAverage_price());
        assertEquals("7.34", codes.get(2).getAverage_price());
        assertEquals("22", views.refundApply.getOrderinfo().getBackleftcost());
    }

    @Test
    public void aRefundNeedsRefundableCodesOfTheOrder() {
        OrderRefundPresenter refund = new OrderRefundPresenter(views, api);
        // the first code of 6004 is already being refunded; 60011 is another order's
        refund.submitReturn("6004", "Plans changed", "60041", "1");
        Screens.settle(500);
        // Rejected: reback stays null and the toast reads buycode.
        assertNull(views.reback);
        assertEquals("buycode", ShadowToast.getTextOfLatestToast());

        refund.submitReturn("6004", "Plans changed", "60011", "1");
        Screens.settle(500);
        // Rejected too: the store still holds only one refund record, the existing one for 6004's
        // first code.
        assertNull(views.reback);
        assertEquals(1, backend.store.list("orders", "groupbuy_refunds").size());
    }

    @Test
    public void aCouponBelowItsLimitCanNotBeTaken() {
        // the any-shop coupon 7102 needs 100; one bread box is 18
        new app.pay.OrderPayPresenter(views, api).createSubGroupOrder("86", "13800000001", "501", "7102", "0", "5101", "1", "2", "");
        Screens.settle(500);

        // No order is placed, the toast names coupon_limit, and coupon 7102 keeps status "0", so a
        // refused order leaves the coupon unused.
        assertNull(views.placed);
        assertEquals("coupon_limit", ShadowToast.getTextOfLatestToast());
        assertEquals("0", backend.store.find("orders", "user_juans", "id", "7102").get("status").getAsString());
    }
}
