package hotel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.brirorex.baselib.base.BaseApplication;
import com.brirorex.common.bean.GotopayBean;
import com.brirorex.common.bean.PayBean;
import com.brirorex.hotel.bean.HotelUserCheckunorderBean;
import com.brirorex.hotel.bean.HotelUserHavejuanBean;
import com.brirorex.hotel.bean.HotelUserOrderdetBean;
import com.brirorex.hotel.bean.HotelUserShophome;
import com.brirorex.hotel.bean.HotelUsergoodslistBean;
import com.brirorex.hotel.bean.HotelUsergoodspopBean;
import com.brirorex.hotel.bean.HotelUserordercostdetailBean;
import com.brirorex.hotel.bean.HotelUserpaydosubBean;
import com.brirorex.hotel.bean.HotelUserrefunddetailsBean;
import com.brirorex.hotel.bean.HotelUsersubhotelorderBean;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.hotel.presenter.shop.ShopPresenter;
import app.hotel.presenter.shop.ShopView;
import app.net.BaseResultObserver;
import hotelconfirmorder.HotelConfirmOrderPresenter;
import hotelconfirmorder.HotelConfirmOrderView;
import host.Screens;
import host.Session;
import hotel.api.HotelApi;
import hotel.confirmorder.presenter.ConfirmOrderPresenter;
import hotel.confirmorder.presenter.ConfirmOrderView;
import hotel.di.HotelApiModule;
import hotel.refund.presenter.RefundPresenter;
import hotel.refund.presenter.RefundView;
import stub.backend.Backend;

/**
 * The hotel jobs through the app's presenters and HotelApi against the backend: rooms for a stay,
 * booking with nights and prices from the dates, the order, cancelling, deleting and refunds.
 */
@RunWith(RobolectricTestRunner.class)
public class HotelOrderTest {

    /** One view for every hotel presenter; it keeps what each callback received. */
    static class Views implements ShopView, HotelConfirmOrderView, ConfirmOrderView, RefundView {
        /**
         * Each field is null until its callback fires and then holds the last value delivered;
         * cost is written by both showOrderCost and showCostDetail, so a later call overwrites an
         * earlier one.
         */
        HotelUserShophome shophome;
        HotelUsergoodslistBean goods;
        List<HotelUserHavejuanBean> coupons;
        HotelUserpaydosubBean payDoSub;
        HotelUserordercostdetailBean cost;
        HotelUsersubhotelorderBean placed;
        HotelUserOrderdetBean order;
        HotelUserCheckunorderBean check;
        HotelUserrefunddetailsBean refund;
        String text;
        String deleted;
        GotopayBean gotopay;
        PayBean paid;
        BaseResultObserver.ErrorType error;

        public void showLoading() { }
        public void hideLoading() { }
        public void showShopHome(HotelUserShophome s) { shophome = s; }
        public void showGoodsList(HotelUsergoodslistBean g) { goods = g; }
        public void showGoodsPop(HotelUsergoodspopBean g) { }
        public void showError(BaseResultObserver.ErrorType e) { error = e; }
        public void showCoupons(List<HotelUserHavejuanBean> c) { coupons = c; }
        public void showShopStatus(String s) { }
        public void showShopTypeResult(String s) { }
        public void showPayDoSub(HotelUserpaydosubBean d) { payDoSub = d; }
        public void showOrderCost(HotelUserordercostdetailBean d) { cost = d; }
        public void showGotoPay(GotopayBean d) { }
        public void showSubHotelOrder(HotelUsersubhotelorderBean d) { placed = d; }
        public void showPay(PayBean d) { }
        /**
         * text is set by showText and deleted by showSubmitResult; the cancel and delete tests
         * read them to see whether the backend accepted the call.
         */
        public void showText(String s) { text = s; }
        public void showPayInfo(PayBean p) { paid = p; }
        public void showCheckUnorder(HotelUserCheckunorderBean b) { check = b; }
        public void showOrderDetail(HotelUserOrderdetBean b) { order = b; }
        public void showCostDetail(HotelUserordercostdetailBean b) { cost = b; }
        public void showGoToPay(GotopayBean g) { gotopay = g; }
        public void showSubmitResult(String s) { deleted = s; }
        public void showRefundDetail(HotelUserrefunddetailsBean b) { refund = b; }
    }

    Backend backend;
    Views views;
    HotelApi api;

    @Before
    public void setUp() {
        // Resetting the seed matters: the stock assertions (3 after holding two rooms, 5 after a
        // cancel) count from the seed's 5 rooms of 3011 and would drift if an earlier test's
        // orders stayed.
        backend = Session.start();
        views = new Views();
        api = new HotelApiModule().provideHotelApi(BaseApplication.getInstance().getAppComponent().getRetrofit());
    }

    /**
     * Finds a row of the "stay" part by its "id" field; after a delete the tests expect null here.
     */
    JsonObject stored(String name, String id) {
        return backend.store.find("stay", name, "id", id);
    }

    @Test
    public void roomsForAStayShowWhichCanBeBooked() {
        ShopPresenter shop = new ShopPresenter(views, api);
        shop.loadShopHome("301", "100000", "1", "", "");
        shop.loadGoodsList("301", "2026-03-01,2026-03-03");
        // Both requests are sent before the wait; without settle their replies would not have
        // arrived and every views field would still be null.
        Screens.settle(800);

        assertEquals("Demo Hotel", views.shophome.getShop_base().getShopname());
        assertEquals("2", views.shophome.getLimitmonthnum());
        assertEquals(2, views.goods.getGoodslist().size());
        // is_check 0: can be booked; the suite has no rooms left
        assertEquals(0, views.goods.getGoodslist().get(0).getIs_check());
        assertEquals(1, views.goods.getGoodslist().get(1).getIs_check());
    }

    @Test
    public void bookingPricesTheNightsAndRoomsAndHoldsTheRooms() {
        HotelConfirmOrderPresenter booking = new HotelConfirmOrderPresenter(views, api);
        // The stay is one "check-in,check-out" string; here 1 to 4 March gives 3 nights, and the
        // last argument asks for 2 rooms.
        booking.loadPayDetails("301", "3011", "2026-03-01,2026-03-04", "2");
        booking.loadOrderCost("3011", "301", "2026-03-01,2026-03-04", "0", "0", "20", "0", "2");
        booking.submitSubHotelOrder("86", "13800000000", "301", "3011", "Tester", "1", "2026-03-01", "2026-03-04", "3", "0", "0", "2");
        Screens.settle(1000);

        // 3 nights x 2 rooms x 200
        assertEquals("3", views.payDoSub.getDaynum());
        // Traced: 3 nights x 2 rooms x 200 = 1200; each of the 3 entries in roomcostlist is one
        // night for both rooms, 2 x 200 = 400; popallcost 1180 is 20 below the goods cost,
        // matching the "20" passed to loadOrderCost.
        assertEquals("1200", views.payDoSub.getAllcost());
        assertEquals(3, views.cost.getRoomcostlist().size());
        assertEquals("400", views.cost.getRoomcostlist().get(0).getValue());
        assertEquals("1200", views.cost.getGoodscost());
        assertEquals("1180", views.cost.getPopallcost());
        JsonObject order = stored("hotel_orders", views.placed.getId());
        assertEquals("0", order.get("status").getAsString());
        assertEquals("1200", order.get("allcost").getAsString());
        // The order holds its rooms at once, before payment: seed stock 5 minus 2 rooms leaves 3.
        assertEquals(3, stored("rooms", "3011").get("stock").getAsInt());
    }

    @Test
    public void wrongDatesOrMissingContactOrNoRoomsLeftPlaceNoOrder() {
        HotelConfirmOrderPresenter booking = new HotelConfirmOrderPresenter(views, api);
        // Counted first so the last check can show that none of the three calls below added an
        // order.
        int before = backend.store.list("stay", "hotel_orders").size();
        // check-out before check-in
        booking.loadPayDetails("301", "3011", "2026-03-04,2026-03-01", "1");
        // Same booking as the next line but with an empty guest name; the next line uses room
        // 3012, the no-rooms-left case the test's name gives.
        booking.submitSubHotelOrder("86", "13800000000", "301", "3011", "", "1", "2026-03-01", "2026-03-02", "1", "0", "0", "1");
        booking.submitSubHotelOrder("86", "13800000000", "301", "3012", "Tester", "1", "2026-03-01", "2026-03-02", "1", "0", "0", "1");
        Screens.settle(1000);

        // payDoSub still null shows the reversed dates got no price reply; placed still null
        // covers both submits.
        assertNull(views.payDoSub);
        assertNull(views.placed);
        assertEquals(before, backend.store.list("stay", "hotel_orders").size());
    }

    @Test
    public void anUnpaidOrderIsCancelledAndItsRoomsComeBack() {
        HotelConfirmOrderPresenter booking = new HotelConfirmOrderPresenter(views, api);
        booking.submitSubHotelOrder("86", "13800000000", "301", "3011", "Tester", "1", "2026-03-01", "2026-03-02", "1", "0", "0", "1");
        Screens.settle(800);
        String id = views.placed.getId();
        ConfirmOrderPresenter detail = new ConfirmOrderPresenter(views, api);
        detail.loadOrderDetail(id);
        detail.checkUnorder(id);
        Screens.settle(800);

        // Status "0" is unpaid; the second operation offered is the cancel, and checkstatus 1 is
        // the answer for this unpaid order, against 2 for the paid seed order 9002 below.
        assertEquals("0", views.order.getOrderinfo().getStatus());
        assertEquals("cancelorder", views.order.getOrderinfo().getOperatelist().get(1).getType());
        assertEquals(1, views.check.getCheckstatus());

        detail.cancelOrder(id);
        Screens.settle(800);
        assertNotNull(views.text);
        assertEquals("-1", stored("hotel_orders", id).get("status").getAsString());
        // Traced: seed 5, one room held by the booking leaves 4, and the cancel returns it, giving
        // 5 again.
        assertEquals(5, stored("rooms", "3011").get("stock").getAsInt());

        detail.deleteOrder(id);
        Screens.settle(800);
        assertNotNull(views.deleted);
        assertNull(stored("hotel_orders", id));
    }

    @Test
    public void anOrderIsPaidFromTheBalanceThroughThePayPage() {
        JsonObject user = backend.store.find("core", "users", "uid", "1");
        // The balance is changed on the store's own row object, so the check at the end reads the
        // backend's updated value from this same reference.
        user.addProperty("balance", "500");
        new HotelConfirmOrderPresenter(views, api).submitSubHotelOrder("86", "13800000000", "301", "3011", "Tester", "1", "2026-03-01", "2026-03-02", "1", "0", "0", "1");
        Screens.settle(800);
        String id = views.placed.getId();
        ConfirmOrderPresenter detail = new ConfirmOrderPresenter(views, api);
        detail.goToPay(id, "2", "order", "4");
        Screens.settle(800);
        // membercost mirrors the 500 balance set above.
        assertEquals("500", views.gotopay.getMembercost());

        detail.pay(id, "2", "order", "acountpay", "200");
        Screens.settle(800);
        assertEquals("1", views.paid.getPaysuccess());
        assertEquals("1", stored("hotel_orders", id).get("paystatus").getAsString());
        // 500 minus the 200 paid gives 300, which the backend writes with two decimals.
        assertEquals("300.00", user.get("balance").getAsString());
    }

    @Test
    public void aPaidOrderNeedsARefundAndCanNotBeDeleted() {
        ConfirmOrderPresenter detail = new ConfirmOrderPresenter(views, api);
        // 9002 is a paid order in the seed; the cancel and delete calls must be refused, so text
        // and deleted stay null and its status stays "0".
        detail.checkUnorder("9002");
        detail.cancelOrder("9002");
        detail.deleteOrder("9002");
        new RefundPresenter(views, api).loadRefundDetail("9002");
        Screens.settle(1000);

        assertEquals(2, views.check.getCheckstatus());
        assertNull(views.text);
        assertNull(views.deleted);
        assertEquals("0", stored("hotel_orders", "9002").get("status").getAsString());
        assertEquals("R9002", views.refund.getDrawInfo().getBacknum());
        assertEquals(2, views.refund.getList().size());
    }

    @Test
    public void aCouponIsReceivedOnlyAsOftenAsTheActivityAllows() {
        ShopPresenter shop = new ShopPresenter(views, api);
        shop.loadCoupons("71");
        Screens.settle(800);
        assertEquals("1", views.coupons.get(0).getStatus());

        // Cleared so a successful second receive would show again; it stays null because this
        // activity lets the coupon be taken only once, and user_juan keeps a single row.
        views.coupons = null;
        shop.loadCoupons("71");
        Screens.settle(800);
        assertNull(views.coupons);
        assertEquals(1, backend.store.list("stay", "user_juan").size());
        // the booking counts it once, with the seed's coupon for any shop
        new HotelConfirmOrderPresenter(views, api).loadPayDetails("301", "3011", "2026-03-01,2026-03-04", "2");
        Screens.settle(800);
        assertEquals("2", views.payDoSub.getYhjdata().get(0).getValue());
    }
}
