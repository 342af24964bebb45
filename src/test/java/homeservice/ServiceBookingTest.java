/*
 * Robolectric tests of booking a home service. They start ServiceDetailActivity through detail(),
 * step to HomeSureOrderActivity through booking(), and compare screen text with the rows written
 * to the backend store's service_orders and user_juan lists. Other tests skip the screens and call
 * OrderPayPresenter and ServiceOrderPresenter directly, with the api built in setUp and the shared
 * Views, then read what each callback left in its fields. Results from picker screens started by
 * hand are handed back with ShadowActivity.receiveResult.
 */
package homeservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brirorex.baselib.base.BaseApplication;
import com.brirorex.common.bean.GotopayBean;
import com.brirorex.common.bean.PayBean;
import com.brirorex.common.order.quanpingjia.QuanPingJiaActivity;
import com.brirorex.common.order.quanyouhj.QuanYouhjActivity;
import com.brirorex.common.order.bean.UserOrderjuanlistBean;
import com.brirorex.homeservice.bean.ServiceOrderBean;
import com.brirorex.homeservice.bean.ServiceOrderDetailBean;
import com.brirorex.homeservice.bean.ServicePostResultBean;
import com.brirorex.homeservice.choosetechnician.ChooseTechnicianActivity;
import com.brirorex.homeservice.order.ServiceOrderDetailActivity;
import com.brirorex.homeservice.servicedetail.ServiceDetailActivity;
import com.brirorex.homeservice.shophome.ShopDetailActivity;
import com.brirorex.homeservice.sureorder.HomeSureOrderActivity;
import com.google.gson.JsonObject;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;

import app.net.BaseResultObserver;
import app.order.pay.OrderPayPresenter;
import app.order.pay.OrderPayView;
import cn.ralnoRex.R;
import homeservice.api.ServiceApi;
import homeservice.di.HomeServiceModule;
import homeservice.order.ServiceOrderPresenter;
import homeservice.order.ServiceOrderView;
import host.Screens;
import host.Session;
import host.Ui;
import stub.backend.Backend;

import static host.Ui.text;

/**
 * The home-service jobs against the backend stand-in: a service's page and its reviews, booking it
 * on the booking page (the order placed at the service's price for the time offered, less a coupon
 * of the shop), its order and its log, cancelling, deleting and buying it again.
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceBookingTest {

    /** One view for the order presenters; it keeps what each callback received. */
    static class Views implements OrderPayView, ServiceOrderView {
        /**
         * Set by both showPostResult and showBackPostResult; null means neither was called.
         */
        ServicePostResultBean page;
        ServiceOrderBean placed;
        ServiceOrderDetailBean order;
        String overtime;
        String deleted;
        /**
         * An Integer so that null means showIsShow was never called, unlike a default of 0.
         */
        Integer isShow;

        public void showLoading() { }
        public void hideLoading() { }
        public void showUserCoupons(UserOrderjuanlistBean sm) { }
        public void showPostResult(ServicePostResultBean sm) { page = sm; }
        public void showRequestError(BaseResultObserver.ErrorType errorType) { }
        public void showBackPostResult(ServicePostResultBean sm) { page = sm; }
        public void showGotoPay(GotopayBean sm) { }
        public void showPayInfo(PayBean sm) { }
        public void showServiceOrder(ServiceOrderBean sm) { placed = sm; }
        public void showErrorMsg(String errormsg) { }
        public void onSubmitSuccess() { }
        public void showPay(PayBean payBean) { }
        public void showOrderDetail(ServiceOrderDetailBean b) { order = b; }
        public void showError(BaseResultObserver.ErrorType type) { }
        public void showDeleteResult(String s) { deleted = s; }
        public void showIsShow(int is_show) { isShow = is_show; }
        public void showOvertimeResult(String s) { overtime = s; }
    }

    Backend backend;
    Views views;
    ServiceApi api;

    @Before
    public void setUp() {
        backend = Session.start();
        views = new Views();
        // The api is built by HomeServiceModule over the app's own Retrofit, and a fresh Views is
        // made for each test.
        api = new HomeServiceModule().createHomeServiceApi(BaseApplication.getInstance().getAppComponent().getRetrofit());
    }

    Activity detail(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ServiceDetailActivity.class);
        intent.putExtra("id", id);
        Activity a = Screens.start(intent);
        Screens.settle(1000);
        return a;
    }

    /** Taps buy on a service's page and opens the booking page it asks for. */
    static Activity booking(Activity detail) {
        detail.findViewById(R.id.tv_buy).performClick();
        Screens.settle(300);
        // Ui.nextScreen gives the intent the buy tap started, and that intent is started by hand
        // here.
        Activity sure = Screens.start(Ui.nextScreen());
        Screens.settle(1000);
        return sure;
    }

    JsonObject stored(String id) {
        // Returns null once the order is gone, which the delete test relies on.
        return backend.store.find("stay", "service_orders", "id", id);
    }

    @Test
    public void bookingAServicePlacesAnOrderForItsStartCountAtItsPrice() {
        Activity a = detail("501");
        assertEquals("Home Cleaning", text(a, R.id.tv_name));
        // The expected price is the logged-in store's moneysign followed by 80, so no currency
        // symbol is fixed in the test.
        assertEquals(app.util.PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + "80", text(a, R.id.tv_price_normal));
        // before is the index the new order will take in service_orders.
        int before = backend.store.list("stay", "service_orders").size();

        a.findViewById(R.id.tv_buy).performClick();
        Screens.settle(300);
        Intent next = Screens.nextStarted();
        assertEquals(HomeSureOrderActivity.class.getName(), next.getComponent().getClassName());
        Activity sure = Screens.start(next);
        Screens.settle(1000);
        // two hours at least, 80 each
        assertEquals("160", text(sure, R.id.tv_total));
        assertEquals("1 Demo Road Room 101", text(sure, R.id.tv_shop_address));

        sure.findViewById(R.id.tv_pay).performClick();
        Screens.settle(1000);
        assertEquals(before + 1, backend.store.list("stay", "service_orders").size());
        JsonObject order = backend.store.list("stay", "service_orders").get(before).getAsJsonObject();
        // The placed order is stored with status "0", the 160 total and the user's contact name.
        assertEquals("0", order.get("status").getAsString());
        assertEquals("160", order.get("allcost").getAsString());
        assertEquals("Demo User", order.get("contactname").getAsString());
        // stored with its year
        assertEquals(text(sure, R.id.tv_time), order.get("post_date").getAsString().substring(5));
    }

    @Test
    public void theServicePageShowsTheServicesReviews() {
        RecyclerView reviews = detail("501").findViewById(R.id.recycle_view_evaluate);
        assertEquals(View.VISIBLE, reviews.getVisibility());
        // The first row of the detail page's review list shows the review text "Very tidy work",
        // and the list holds two rows.
        assertEquals("Very tidy work", ((TextView) Ui.row(reviews, 0).findViewById(R.id.tv_pingjianei)).getText().toString());
        assertEquals(2, reviews.getAdapter().getItemCount());
    }

    @Test
    public void theServicesAllReviewsPageListsItsReviewsByKind() {
        detail("501").findViewById(R.id.tv_number).performClick();
        Screens.settle(300);
        QuanPingJiaActivity all = (QuanPingJiaActivity) Screens.start(Ui.nextScreen());
        Screens.settle(800);
        // Both reviews are listed before any label is chosen.
        assertEquals(2, all.commentInfo.size());
        // the poor ones
        all.labels.getChildAt(3).performClick();
        Screens.settle(800);
        assertEquals(1, all.commentInfo.size());
        assertEquals("Came late", all.commentInfo.get(0).getContent());
    }

    @Test
    public void aRetryAfterTheServicesReviewsFailedToLoadAsksForTheServicesReviewsAgain() {
        detail("501").findViewById(R.id.tv_number).performClick();
        Screens.settle(300);
        QuanPingJiaActivity all = (QuanPingJiaActivity) Screens.start(Ui.nextScreen());
        Screens.settle(800);
        // the network fails on a page of them, and the user taps retry
        all.showError(BaseResultObserver.ErrorType.CONNECT_ERROR);
        backend.calls.clear();
        all.netErrorsDialog.findViewById(R.id.tv_refresh).performClick();
        Screens.settle(800);
        // Comparing the whole call list proves the retry sends the review list request once and
        // nothing else.
        assertEquals(java.util.Collections.singletonList("service/user_comment_list"), new java.util.ArrayList<>(backend.calls));
        assertEquals(2, all.commentInfo.size());
    }

    @Test
    public void aCouponClaimedOnTheShopsPageIsOfferedOnTheBookingPageAndTakenOffTheOrder() {
        ShopDetailActivity shop = (ShopDetailActivity) Ui.open(ShopDetailActivity.class, 1500, "id", "451");
        // Claiming the coupon on shop 451's first row must happen before booking, so that the
        // booking page's picker can offer it.
        Ui.tapRow(shop.rvCode, 0, R.id.tv_get);
        Activity sure = booking(detail("501"));
        sure.findViewById(R.id.tv_code).performClick();
        Screens.settle(100);
        Intent pick = Ui.nextScreen();
        QuanYouhjActivity page = (QuanYouhjActivity) Screens.start(pick);
        Screens.settle(800);
        // the user's coupon for any shop, then the shop's own
        assertEquals(2, page.canUseList.size());
        // Two coupons can be used, and the second belongs to shop 451.
        assertEquals("451", page.canUseList.get(1).getShopid());
        Ui.tapRow(page.recycleView, 1, R.id.ll_item);
        page.findViewById(R.id.tv_sure).performClick();
        ShadowActivity picked = Shadows.shadowOf(page);
        // The picker was started by hand, so its result code and intent are passed back to the
        // booking page explicitly.
        Shadows.shadowOf(sure).receiveResult(pick, picked.getResultCode(), picked.getResultIntent());
        Screens.settle(100);
        // The shop coupon takes 10 off the 160 total, giving 150.
        assertEquals("150", text(sure, R.id.tv_total));

        sure.findViewById(R.id.tv_pay).performClick();
        Screens.settle(1000);
        JsonObject order = backend.store.list("stay", "service_orders").get(backend.store.list("stay", "service_orders").size() - 1).getAsJsonObject();
        assertEquals("150", order.get("allcost").getAsString());
        // After paying, the first user_juan row is stored as used.
        assertEquals(true, backend.store.list("stay", "user_juan").get(0).getAsJsonObject().get("used").getAsBoolean());
    }

    @Test
    public void aNormalTapOnBuyOpensTheBookingPageOnceAndASecondTapWithin300msDoesNothingMore() {
        Activity a = detail("501");
        View buy = a.findViewById(R.id.tv_buy);
        // a finger tap held 110 ms, and a second one 200 ms after the first went down
        new Handler(Looper.getMainLooper()).postDelayed(() -> Ui.touch(buy, 110), 200);
        // This touch runs now, and the posted one begins 200 ms after it, inside the 300 ms
        // window, so exactly one booking page may be started.
        Ui.touch(buy, 110);
        assertEquals(HomeSureOrderActivity.class.getName(), Ui.nextScreen().getComponent().getClassName());
        assertNull(Ui.nextScreen());
    }

    @Test
    public void aServiceWithoutTechniciansIsBookedForTheDayAndHourPickedOnTheBookingPage() {
        backend.store.find("stay", "workers", "uid", "601").addProperty("status", "0");
        Activity a = detail("503");
        // With worker 601 set to status 0, service 503's page hides ll_choose, and the booking
        // page then hides tv_no_pay.
        assertEquals(View.GONE, a.findViewById(R.id.ll_choose).getVisibility());
        a.findViewById(R.id.tv_buy).performClick();
        Screens.settle(300);
        HomeSureOrderActivity sure = (HomeSureOrderActivity) Screens.start(Screens.nextStarted());
        Screens.settle(1000);
        assertEquals(View.GONE, sure.findViewById(R.id.tv_no_pay).getVisibility());

        // the shop's next three days at its hours; the day after tomorrow at 14:00
        sure.findViewById(R.id.tv_time).performClick();
        Screens.settle(300);
        RecyclerView days = sure.timeChooseDialog.findViewById(R.id.recycle_left);
        assertEquals(3, days.getAdapter().getItemCount());
        Ui.row(days, 1).performClick();
        Ui.row(sure.timeChooseDialog.findViewById(R.id.recycle_right), 2).performClick();
        Screens.settle(300);
        sure.findViewById(R.id.tv_pay).performClick();
        Screens.settle(1000);
        // The expected day is worked out from the calendar when the test runs, two days ahead and
        // formatted yyyy-MM-dd, so the check does not depend on the date.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, 2);
        JsonObject order = backend.store.list("stay", "service_orders").get(backend.store.list("stay", "service_orders").size() - 1).getAsJsonObject();
        assertEquals("503", order.get("goodsid").getAsString());
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(day.getTime()) + " 14:00", order.get("post_date").getAsString());
    }

    @Test
    public void theTimePickedWithTheTechnicianIsTheOneStored() {
        Activity a = detail("501");
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_choose).getVisibility());
        a.findViewById(R.id.ll_choose).performClick();
        Screens.settle(300);
        Intent pick = Screens.nextStarted();
        ChooseTechnicianActivity chooser = (ChooseTechnicianActivity) Screens.start(pick);
        Screens.settle(1000);
        // the first technician is shown chosen and is confirmed without tapping him
        Ui.row(chooser.recycle_date, 1).performClick();
        Ui.row(chooser.recycle_time, 2).performClick();
        chooser.tv_sure.performClick();
        Shadows.shadowOf(a).receiveResult(pick, Shadows.shadowOf(chooser).getResultCode(), Shadows.shadowOf(chooser).getResultIntent());
        Screens.settle(1000);
        // The chooser's result, fed back by hand, names the technician in tv_pt.
        assertEquals("Worker Li", text(a, R.id.tv_pt));

        Activity sure = booking(a);
        sure.findViewById(R.id.tv_pay).performClick();
        Screens.settle(1000);
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, 2);
        // The expected time uses the same two-days-ahead day at 14:00, formatted MM-dd as the
        // booking page shows it.
        String picked = new SimpleDateFormat("MM-dd").format(day.getTime()) + " 14:00";
        assertEquals(picked, text(sure, R.id.tv_time));
        JsonObject order = backend.store.list("stay", "service_orders").get(backend.store.list("stay", "service_orders").size() - 1).getAsJsonObject();
        assertEquals("601", order.get("worker_uid").getAsString());
        // the app adds this year to the picked day
        assertEquals(picked, order.get("post_date").getAsString().substring(5));
    }

    @Test
    public void aServiceOffSaleOrBelowItsStartCountIsNotBooked() {
        Activity a = detail("502");
        assertEquals(View.GONE, a.findViewById(R.id.tv_buy).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_qgm).getVisibility());

        OrderPayPresenter pay = new OrderPayPresenter(views, api);
        // The rejected calls differ from the accepted one only in service id or count: 502 is off
        // sale, and 501 with a count of 1 is below its start of 2.
        pay.submitWorkerOrder(true, "1", "451||502|1|1|0|null", "", "0", "", "", "", "");
        pay.submitWorkerOrder(true, "1", "451||501|1|1|0|null", "", "0", "", "", "", "");
        Screens.settle(800);
        // Neither rejected call reaches showPostResult, so page stays null.
        assertNull(views.page);

        pay.submitWorkerOrder(true, "1", "451||501|3|1|0|null", "", "0", "", "", "", "");
        Screens.settle(800);
        // A count of 3 at 80 each gives 240.
        assertEquals("240", views.page.getGather().getAllcost());
    }

    @Test
    public void anOrderWithoutAddressOrTimeIsNotPlaced() {
        OrderPayPresenter pay = new OrderPayPresenter(views, api);
        int before = backend.store.list("stay", "service_orders").size();
        // The first call leaves the address argument empty. The second supplies it but empties the
        // day in the time string, keeping only the hour; neither may store an order.
        pay.createServiceOrder("1", "", "1", "", "", "", "2", "Demo User", "13800000001", "", "",
                "", "451||501|2|1|0|null", "451,5,12-16,09:00,0,0,0", new HashMap<>(), "0", "0", "");
        pay.createServiceOrder("1", "", "1", "", "", "", "2", "Demo User", "13800000001", "1 Demo Road", "",
                "", "451||501|2|1|0|null", "451,5,,09:00,0,0,0", new HashMap<>(), "0", "0", "");
        Screens.settle(800);
        assertNull(views.placed);
        assertEquals(before, backend.store.list("stay", "service_orders").size());
    }

    @Test
    public void theOrderScreenShowsTheOrderAndItsActions() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ServiceOrderDetailActivity.class);
        intent.putExtra("orderid", "8001");
        Activity a = Screens.start(intent);
        Screens.settle(1000);
        // The status name is shown as the raw "status_done".
        assertEquals("status_done", text(a, R.id.tv_order_status_name));
        assertEquals("At home", text(a, R.id.tv_pstype));
        assertEquals("Worker Li", text(a, R.id.tv_service_person));
        LinearLayout bar = a.findViewById(R.id.ll_operatelist_bar);
        java.util.List<String> actions = new java.util.ArrayList<>();
        // Collects each bar button's Bundle type in on-screen order.
        for (int i = 0; i < bar.getChildCount(); i++) {
            actions.add(((android.os.Bundle) bar.getChildAt(i).getTag()).getString("type"));
        }
        // the backend's actions for a done order with a repair warranty, then the app's "more"
        // for rating and complaint
        assertEquals("[delorder, againbuy, applyrepair, more]", actions.toString());
    }

    @Test
    public void theOrdersStatusOpensItsLog() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ServiceOrderDetailActivity.class);
        intent.putExtra("orderid", "8001");
        Activity a = Screens.start(intent);
        Screens.settle(1000);
        Ui.tap(a, R.id.tv_order_status_name);
        Activity log = Screens.start(Ui.nextScreen());
        Screens.settle(1000);
        RecyclerView rows = log.findViewById(R.id.rv);
        // The status tap opens a log of three rows, and the last is "Finished".
        assertEquals(3, rows.getAdapter().getItemCount());
        assertEquals("Finished", ((TextView) Ui.row(rows, 2).findViewById(R.id.tv_type_name)).getText().toString());
    }

    @Test
    public void anUnpaidOrderIsCancelledThenDeletedAndAPaidOneIsNot() {
        OrderPayPresenter pay = new OrderPayPresenter(views, api);
        pay.createServiceOrder("1", "", "1", "", "", "", "2", "Demo User", "13800000001", "1 Demo Road", "",
                "", "451||501|2|1|0|null", "451,5,12-16,09:00,0,0,0", new HashMap<>(), "0", "0", "");
        Screens.settle(800);
        // The order id comes from showServiceOrder and is used by the calls below.
        String id = views.placed.getId();
        assertEquals("160", views.placed.getAllordercost());
        ServiceOrderPresenter orders = new ServiceOrderPresenter(views, api);

        // still in progress: not deleted
        orders.deleteOrder(id);
        Screens.settle(600);
        assertNull(views.deleted);
        orders.extendOvertime(id, "0");
        Screens.settle(600);
        assertNotNull(views.overtime);
        // Cancelling stores status -1, after which the second deleteOrder is accepted and the
        // order can no longer be found.
        assertEquals("-1", stored(id).get("status").getAsString());
        orders.deleteOrder(id);
        Screens.settle(600);
        assertNotNull(views.deleted);
        assertNull(stored(id));

        // paid: it takes a refund, not a cancel
        views.overtime = null;
        orders.extendOvertime("8002", "0");
        Screens.settle(600);
        // Order 8002 has been paid, so extendOvertime gives no result and its stored status reads
        // 30.
        assertNull(views.overtime);
        assertEquals("30", stored("8002").get("status").getAsString());
    }

    @Test
    public void buyingAgainOnlyWhileTheServiceIsOnSale() {
        ServiceOrderPresenter orders = new ServiceOrderPresenter(views, api);
        orders.checkIsShow("8001");
        Screens.settle(600);
        // Order 8001's service 501 is on sale, so showIsShow reports 1; setting its gg_is_show to
        // "0" makes the next check report 0.
        assertEquals(Integer.valueOf(1), views.isShow);

        backend.store.find("stay", "services", "id", "501").addProperty("gg_is_show", "0");
        orders.checkIsShow("8001");
        Screens.settle(600);
        assertEquals(Integer.valueOf(0), views.isShow);
    }

    @Test
    public void aRemarksPictureBeingUploadedShowsTheLoadingSpinner() {
        com.brirorex.homeservice.remarks.RemarksActivity remarks = (com.brirorex.homeservice.remarks.RemarksActivity) Ui.open(com.brirorex.homeservice.remarks.RemarksActivity.class, 300);
        LocalMedia picked = new LocalMedia();
        picked.setPath(RuntimeEnvironment.getApplication().getCacheDir() + "/picked.png");
        picked.setMimeType("image/png");
        // what the picture picker hands back
        remarks.new ImageResultCallback(remarks.imageAdapter).onResult(new ArrayList<>(Collections.singletonList(picked)));
        remarks.tvRight.performClick();
        // Checked right after the tvRight tap and before Screens.settle, while the upload is still
        // pending.
        assertTrue(remarks.loadingDialog.dialog != null && remarks.loadingDialog.dialog.isShowing());
        Screens.settle(800);
    }
}
