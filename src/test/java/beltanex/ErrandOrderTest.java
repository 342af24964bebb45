/*
 * Calls the errand presenters directly against the stub backend, with no screens. Each test builds
 * a presenter with the shared Views recorder and an API made from the app's Retrofit, then calls
 * one method. It lets settle deliver the response and checks the recorded bean, the latest toast
 * and the backend's store. ready and submit wrap the estimate and create calls with fixed
 * arguments, and the pay tests reuse the id that submit recorded. setUp resets the store and logs
 * in, so each test starts from the same seed: orders 801 and 802 and a balance of 100.00.
 */
package beltanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.brirorex.baselib.base.BaseApplication;
import com.brirorex.beltanex.bean.AddressBeltaNexBean;
import com.brirorex.beltanex.bean.AgainDataBean;
import com.brirorex.beltanex.bean.ApplyBackBean;
import com.brirorex.beltanex.bean.BackMoneyBean;
import com.brirorex.beltanex.bean.BeltanexOrderDetailBean;
import com.brirorex.beltanex.bean.CheckAddressBean;
import com.brirorex.beltanex.bean.OrderReadyBean;
import com.brirorex.common.bean.GotopayBean;
import com.brirorex.common.bean.PayBean;
import com.brirorex.common.order.bean.UserOrderjuanlistBean;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.beltanex.applyback.ApplyBackPresenter;
import app.beltanex.applyback.ApplyBackView;
import app.beltanex.injection.ApiModule;
import app.beltanex.refundprogress.RefundProgressPresenter;
import app.beltanex.refundprogress.RefundProgressView;
import app.net.BaseResultObserver;
import beltanex.network.BeltaNexApi;
import beltanex.order.OrderDetailPresenter;
import beltanex.order.OrderDetailView;
import beltanex.order2.BeltaNexOrderPresenter;
import beltanex.order2.BeltaNexOrderView;
import host.Screens;
import host.Session;
import stub.backend.Backend;

/**
 * The errand jobs through the app's presenters and BeltaNexApi against the backend: the cost
 * estimate from distance, weight and time, submit, pay, the order detail, cancel, delete, again,
 * apply back and the refund progress.
 */
@RunWith(RobolectricTestRunner.class)
public class ErrandOrderTest {

    /** One view for every errand presenter; it keeps what each callback received. */
    static class Views implements BeltaNexOrderView, OrderDetailView, ApplyBackView, RefundProgressView {
        /**
         * Each field keeps the last argument its callback received; null means the callback never
         * ran, which the tests use to detect a refusal.
         */
        OrderReadyBean ready;
        String created;
        int submitFailed;
        GotopayBean gotoPay;
        PayBean pay;
        BeltanexOrderDetailBean detail;
        String cancelled;
        String deleted;
        String again;
        ApplyBackBean applyBack;
        JsonElement applied;
        BackMoneyBean refund;
        BaseResultObserver.ErrorType error;

        public void showLoading() { }
        public void hideLoading() { }
        public void showError(BaseResultObserver.ErrorType e) { error = e; }
        public void onOrderCreated(String id) { created = id; }
        public void showAgainData(AgainDataBean b) { }
        public void showCoupons(UserOrderjuanlistBean b) { }
        public void showOrderReady(OrderReadyBean b) { ready = b; }
        public void showCheckAddress(CheckAddressBean b) { }
        public void showPay(PayBean b) { pay = b; }
        public void showAddress(AddressBeltaNexBean b) { }
        public void onSubmitSuccess() { submitFailed++; }
        public void showGotoPay(GotopayBean b) { gotoPay = b; }
        public void showOrderDetail(BeltanexOrderDetailBean b) { detail = b; }
        public void showCancelResult(String s) { cancelled = s; }
        public void showDeleteResult(String s) { deleted = s; }
        public void showBuyAgainResult(String s) { again = s; }
        public void showApplyBack(ApplyBackBean b) { applyBack = b; }
        public void showJson(JsonElement j) { applied = j; }
        public void showRefundInfo(BackMoneyBean b) { refund = b; }
    }

    // About 3.5 km apart: 0.5 km beyond the 3 km that the base cost covers.
    static final String GET_LAT = "34.7466", GET_LNG = "113.6253";
    static final String FAR_LAT = "34.7666", FAR_LNG = "113.6553";

    /**
     * Stub server reset in setUp; tests read its store to see what the presenters changed.
     */
    Backend backend;
    Views views;
    BeltaNexApi api;

    @Before
    public void setUp() {
        backend = Backend.start();
        backend.reset();
        Session.login();
        views = new Views();
        // An API built by the app's ApiModule on the app component's Retrofit, so the presenters
        // send the same requests the app does.
        api = new ApiModule().provideAddressApi(BaseApplication.getInstance().getAppComponent().getRetrofit());
    }

    /**
     * Looks an order up by id in the errand store; null once it is deleted.
     */
    JsonObject stored(String id) {
        return backend.store.find("errand", "orders", "id", id);
    }

    void ready(String shoulat, String shoulng, String weightkg, String time, String tip) {
        // Cleared first, so a refused estimate leaves null rather than an earlier result.
        views.ready = null;
        // Always from the GET point with adcode 410102; only the delivery point, the weight, the
        // time and the tip vary between calls.
        new BeltaNexOrderPresenter(views, api).getOrderReady(GET_LAT, GET_LNG, shoulat, shoulng, "1", "410102",
                weightkg, time, "0", tip, "", "", "1", "0");
        Screens.settle(600);
    }

    /**
     * An order from the GET point to the FAR point where only the pickup phone varies; the
     * presenter records the new id in views.created.
     */
    void submit(String getphone) {
        new BeltaNexOrderPresenter(views, api).createOrder(GET_LAT, GET_LNG, "Get Road 1", "Ann", getphone,
                FAR_LAT, FAR_LNG, "Send Road 9", "Bob", "13800000012", "1", "410102", "10", "1", "12:00",
                "0", "", "1", "1", "remark", "2", "0", "0", "0", "0", "", "", "0");
        Screens.settle(600);
    }

    @Test
    public void costEstimateAddsDistanceWeightTimeTipAndService() {
        ready(FAR_LAT, FAR_LNG, "10", "23:00", "2");

        // The distance the backend measured, about 3.5 km, within 0.05.
        assertEquals(3.5, views.ready.getJuli(), 0.05);
        // base 8 + one started km beyond 3 km at 2 + the 5-10 kg class at 5
        assertEquals("15", views.ready.getEstimated());
        // + tip 2 + service 1; the night period's 5 is apart, the app adds the chosen time's cost
        assertEquals("18", views.ready.getAllcost());
        assertEquals("5", views.ready.getSpecialtimecost());
        assertEquals(3, views.ready.getPricerule().getWeightarr().size());
    }

    @Test
    public void costRulesForShortDayLightAndUnknownWeight() {
        // within the base distance, the lightest class, a day time: the base cost and the service
        ready("34.7500", "113.6300", "5", "12:00", "0");
        assertEquals("8", views.ready.getEstimated());
        assertEquals("9", views.ready.getAllcost());
        // canps 1 marks a point the service can deliver to.
        assertEquals(1, views.ready.getCanps());

        // no weight chosen is the first class
        ready("34.7500", "113.6300", "", "", "0");
        assertEquals("8", views.ready.getEstimated());

        // 7 kg is not an offered weight class, so no estimate comes and the backend's message is
        // shown as a toast.
        ready(FAR_LAT, FAR_LNG, "7", "12:00", "0");
        assertNull(views.ready);
        assertEquals("weight_not_offered", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pointsBeyondTheRangeCannotBeDelivered() {
        // About 50 km north of the pickup point, beyond the delivery range.
        ready("35.2000", "113.6253", "5", "12:00", "0");
        assertEquals(0, views.ready.getCanps());
    }

    @Test
    public void submitStoresTheOrderWithTheServersCostUnpaid() {
        submit("13800000011");

        assertNotNull(views.created);
        JsonObject order = stored(views.created);
        assertEquals("0", order.get("status").getAsString());
        // the client's allcost "0" is not taken: 8 + 2 + 5 + tip 2 + service 1
        assertEquals("18", order.get("allcost").getAsString());
    }

    @Test
    public void submitWithoutAPhoneIsRefused() {
        int before = backend.store.list("errand", "orders").size();
        submit("");

        assertNull(views.created);
        assertEquals(1, views.submitFailed);
        // The refusal reaches the view once and the backend's message is toasted.
        assertEquals("getphone_missing", ShadowToast.getTextOfLatestToast());
        // The order count is unchanged, so nothing was stored.
        assertEquals(before, backend.store.list("errand", "orders").size());
    }

    @Test
    public void payingWithTheBalanceMovesItAndPaysTheOrder() {
        submit("13800000011");
        BeltaNexOrderPresenter presenter = new BeltaNexOrderPresenter(views, api);
        presenter.getGotoPay(views.created, "10");
        Screens.settle(500);
        // The member balance offered for paying starts at 100.00.
        assertEquals("100.00", views.gotoPay.getMembercost());

        presenter.payOrder(views.created, "5", "acountpay", "18");
        Screens.settle(500);

        assertEquals("1", views.pay.getPaysuccess());
        assertEquals("1", stored(views.created).get("status").getAsString());
        // 100.00 minus the order's 18 leaves 82.00.
        assertEquals("82.00", backend.store.find("core", "users", "uid", "1").get("balance").getAsString());
    }

    @Test
    public void payingByWechatLeavesTheOrderUnpaid() {
        submit("13800000011");
        new BeltaNexOrderPresenter(views, api).payOrder(views.created, "5", "wxapppay", "18");
        Screens.settle(500);

        assertEquals("0", views.pay.getPaysuccess());
        // Support 0 in the WeChat data, and the order stays at status "0".
        assertEquals(0, views.pay.getWxdata().getSupport());
        assertEquals("0", stored(views.created).get("status").getAsString());
    }

    @Test
    public void orderDetailShowsAddressesCostsAndTheActionsOfItsState() {
        new OrderDetailPresenter(views, api).loadOrderDetail("801");
        Screens.settle(500);

        BeltanexOrderDetailBean.Order order = views.detail.getOrder();
        assertEquals("1", order.getStatus());
        assertEquals("11", order.getAllcost());
        // The second address of the order is the delivery one.
        assertEquals("Send Road 9", order.getAdrinfo().getAddress().get(1).getAdr());
        List<String> types = new ArrayList<>();
        for (BeltanexOrderDetailBean.Operatelist op : order.getOperatelist()) {
            types.add(op.getType());
        }
        assertTrue(types.contains("cancelorder"));
        assertTrue(types.contains("applyreback"));
    }

    @Test
    public void cancelIsForOrdersNotYetDelivered() {
        OrderDetailPresenter presenter = new OrderDetailPresenter(views, api);
        presenter.cancelOrder("801");
        Screens.settle(500);
        assertEquals("order_cancelled", views.cancelled);
        assertEquals("4", stored("801").get("status").getAsString());
        // 801 was paid: its 11 goes back to the balance
        assertEquals("111.00", backend.store.find("core", "users", "uid", "1").get("balance").getAsString());

        views.cancelled = null;
        presenter.cancelOrder("802");
        Screens.settle(500);
        assertNull(views.cancelled);
        assertEquals("order_cannot_cancel", ShadowToast.getTextOfLatestToast());
        // Order 802 (status 3) is refused and keeps its status.
        assertEquals("3", stored("802").get("status").getAsString());
    }

    @Test
    public void deleteIsForDeliveredOrCancelledOrders() {
        OrderDetailPresenter presenter = new OrderDetailPresenter(views, api);
        presenter.deleteOrder("801");
        Screens.settle(500);
        // Order 801 (status 1) is neither delivered nor cancelled, so it stays in the store.
        assertNull(views.deleted);
        assertNotNull(stored("801"));

        presenter.deleteOrder("802");
        Screens.settle(500);
        assertEquals("order_deleted", views.deleted);
        assertNull(stored("802"));
    }

    @Test
    public void againGivesTheOrderToPlaceAgain() {
        new OrderDetailPresenter(views, api).buyAgain("802");
        Screens.settle(500);
        // The callback receives the id of the order to place again.
        assertEquals("802", views.again);
    }

    @Test
    public void applyBackThenRefundProgress() {
        ApplyBackPresenter applyBack = new ApplyBackPresenter(views, api);
        applyBack.loadApplyBack("801");
        Screens.settle(500);
        // The refundable amount equals order 801's allcost of 11.
        assertEquals("11", views.applyBack.getBackcost());
        assertEquals(3, views.applyBack.getBackreason().size());

        applyBack.submitApplyBack("801", "reason_late", "", "1");
        Screens.settle(500);
        assertNotNull(views.applied);
        // Applying moves order 801 to status 5.
        assertEquals("5", stored("801").get("status").getAsString());

        new RefundProgressPresenter(views, api).loadRefundInfo("801");
        Screens.settle(500);
        assertEquals("reason_late", views.refund.getDrawinfo().getReason());
        // The refund progress shows the reason sent and one progress entry.
        assertEquals(1, views.refund.getDrawlist().size());
    }

    @Test
    public void applyBackNeedsAReasonAndAPaidOpenOrder() {
        ApplyBackPresenter applyBack = new ApplyBackPresenter(views, api);
        // An empty reason is refused with a toast and nothing is applied.
        applyBack.submitApplyBack("801", "", "", "1");
        Screens.settle(500);
        assertNull(views.applied);
        assertEquals("reason_missing", ShadowToast.getTextOfLatestToast());

        applyBack.loadApplyBack("802");
        Screens.settle(500);
        // Order 802 (status 3) gives no apply back page, only the toast.
        assertNull(views.applyBack);
        assertEquals("order_cannot_reback", ShadowToast.getTextOfLatestToast());
    }
}
