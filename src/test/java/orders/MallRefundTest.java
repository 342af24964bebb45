/*
 * Drives the refund presenters directly, with no screen, through one Views object that records
 * what each callback hands back. Each test gets a new session and an ApiService built from the
 * application's Retrofit, then calls a presenter. It waits with Screens.settle because the answers
 * arrive later. It then checks the captured beans and the order and refund records in the
 * backend's store. Refusals are read through ShadowToast.
 */
package orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.brirorex.baselib.base.BaseApplication;
import com.brirorex.common.bean.ApplyRebackBean;
import com.brirorex.common.bean.CheckRefundBean;
import com.brirorex.common.bean.RefundLogBean;
import com.brirorex.common.bean.UpLoadBean;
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
import app.net.BaseResultObserver;
import com.brirorex.common.bean.RebackDetailBean;
import app.order.reback.RebackDetailPresenter;
import app.order.reback.RefundDetailView;
import app.refund.RefundPresenter;
import app.refund.RefundView;
import app.refund.submit.RefundSubmitPresenter;
import app.refund.submit.RefundSubmitView;
import host.Screens;
import host.Session;
import shop.refund.RefundLogPresenter;
import shop.refund.RefundLogView;
import stub.backend.Backend;

/**
 * Refunds of a mall order's goods through the common refund screens' presenters: what chosen
 * goods come to, the warning when a reduction is shared, asking the refund, its progress and
 * actions, cancelling it, sending goods back and the refund's log.
 */
@RunWith(RobolectricTestRunner.class)
public class MallRefundTest {

    /**
     * Each show callback overwrites its field, so a test sees only the last answer. A field stays
     * null until its callback runs, which the test of goods already in refund relies on for
     * reback.
     */
    static class Views implements RefundView, RefundDetailView, RefundSubmitView, RefundLogView {
        ApplyRebackBean apply;
        CheckRefundBean check;
        JsonObject reback;
        RebackDetailBean detail;
        RefundLogBean log;
        List<String> toasts = new ArrayList<>();

        public void showLoading() { }
        public void hideLoading() { }
        public void showCheckRefund(CheckRefundBean b) { check = b; }
        public void showError(BaseResultObserver.ErrorType e) { }
        public void showApplyReback(ApplyRebackBean b) { apply = b; }
        public void showUploadResult(UpLoadBean b) { }
        public void showRebackResult(JsonObject o) { reback = o; }
        public void addDisposable(BaseResultObserver.ErrorType status) { }
        public void showDetail(RebackDetailBean b) { detail = b; }
        public void showToast(String msg) { toasts.add(msg); }
        public void showRefundLog(RefundLogBean b) { log = b; }
    }

    Backend backend;
    Views views;
    ApiService api;

    @Before
    public void setUp() {
        // Called before every test; the returned Backend's store is read and edited directly by
        // the tests.
        backend = Session.start();
        views = new Views();
        api = new ApiModule().createApiService(BaseApplication.getInstance().getAppComponent().getRetrofit());
    }

    /**
     * Looks up a refund record by id in the "orders" store's market_draws list.
     */
    JsonObject draw(String id) {
        return backend.store.find("orders", "market_draws", "id", id);
    }

    @Test
    public void askingARefundOfSomeGoods() {
        RefundPresenter refund = new RefundPresenter(views, api);
        // The second argument is a comma list of order-line ids, as the whole-order test passes
        // "50011,50012".
        refund.applyReback("5001", "50011", "1");
        Screens.settle(500);
        // the T-shirts (2 x 30) less their share of the 5 off over 75 of goods
        assertEquals("56", views.apply.getBackcost());
        // det holds both lines of the order while choosedet holds only the one asked for.
        assertEquals(2, views.apply.getDet().size());
        assertEquals(1, views.apply.getChoosedet().size());

        // The answer's drawid names the new refund record, which stores the same 56 and status 10.
        refund.submitReback("5001", "50011", "1", "0", "0", "0", "1", "2", "Wrong size", "", "", "1");
        Screens.settle(500);

        String drawid = views.reback.get("drawid").getAsString();
        assertEquals("56", draw(drawid).get("cost").getAsString());
        assertEquals("10", draw(drawid).get("status").getAsString());
    }

    @Test
    public void aRefundsProgressAndCancellingIt() {
        RefundPresenter refund = new RefundPresenter(views, api);
        refund.submitReback("5001", "50012", "1", "0", "0", "0", "15", "3", "Wrong size", "", "", "1");
        Screens.settle(500);
        String drawid = views.reback.get("drawid").getAsString();

        RebackDetailPresenter detail = new RebackDetailPresenter(views, api);
        detail.loadOrderDetail("5001");
        Screens.settle(500);
        // The new refund comes first in the order's drawlist, and its first offered operation is
        // cancelreback.
        assertEquals(drawid, views.detail.getDrawlist().get(0).getId());
        assertEquals("cancelreback", views.detail.getDrawlist().get(0).getOperatelist().get(0).getType());

        // Afterwards the record's status reads 40, and the order's det entry at index 1 has reback
        // back at "0".
        detail.confirmReback("5001", drawid);
        Screens.settle(500);
        assertEquals("40", draw(drawid).get("status").getAsString());
        // the goods can be refunded again
        assertEquals("0", backend.store.find("orders", "market_orders", "id", "5001").getAsJsonArray("det").get(1).getAsJsonObject().get("reback").getAsString());
    }

    @Test
    public void sendingGoodsBackByCourierAndTheLog() {
        RefundSubmitPresenter send = new RefundSubmitPresenter(views, api);
        // Sends courier SF and number SF123 for refund 5501, which then reads status 21.
        send.submitRefund("5002", "5501", "2", "SF", "SF123");
        Screens.settle(500);
        assertEquals("21", draw("5501").get("status").getAsString());

        new RefundLogPresenter(views, api).loadRefundLog("5501");
        Screens.settle(500);
        // The log has three entries, and the first joins the courier and the number with a space.
        assertEquals(3, views.log.getLoglist().size());
        assertEquals("SF SF123", views.log.getLoglist().get(0).getContent());
    }

    // ---- rules -------------------------------------------------------------------------------

    @Test
    public void theWholeOrderBeforeShippingAlsoGetsItsFees() {
        // Sets order 5001 to status "1", the state the test name calls before shipping.
        backend.store.find("orders", "market_orders", "id", "5001").addProperty("status", "1");
        new RefundPresenter(views, api).applyReback("5001", "50011,50012", "1");
        Screens.settle(500);

        // 60 + 15 of goods less 5 off, plus 6 delivery: the whole 76 paid
        assertEquals("76", views.apply.getBackcost());
    }

    @Test
    public void refundingPartOfAReducedOrderWarnsFirst() {
        RefundPresenter refund = new RefundPresenter(views, api);
        // Asking for one of the two lines gives backpass 1; asking for both gives 0.
        refund.checkRefund("5001", "2", "50011");
        Screens.settle(400);
        assertEquals(1, views.check.getBackpass());

        refund.checkRefund("5001", "2", "50011,50012");
        Screens.settle(400);
        assertEquals(0, views.check.getBackpass());
    }

    @Test
    public void goodsAlreadyBeingRefundedCanNotBeAskedAgain() {
        // the cap of order 5002 is in refund 5501
        new RefundPresenter(views, api).submitReback("5002", "50021", "1", "0", "0", "0", "40", "1", "Wrong size", "", "", "1");
        Screens.settle(500);

        // showRebackResult never ran, so reback is still null, and the refusal comes only as the
        // toast orderdetid.
        assertNull(views.reback);
        assertEquals("orderdetid", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sendingBackNeedsTheAgreementAndTheCourierNumber() {
        RefundSubmitPresenter send = new RefundSubmitPresenter(views, api);
        // An empty courier number is refused with returnodd_missing, and the refund keeps status
        // 20.
        send.submitRefund("5002", "5501", "2", "SF", "");
        Screens.settle(400);
        assertEquals("returnodd_missing", ShadowToast.getTextOfLatestToast());
        assertEquals("20", draw("5501").get("status").getAsString());

        // a cancelled refund has nothing to send back
        draw("5501").addProperty("status", "40");
        // With the status at 40 the send is refused as refund_not_agreed, before the empty courier
        // fields are checked.
        send.submitRefund("5002", "5501", "1", "", "");
        Screens.settle(400);
        assertEquals("refund_not_agreed", ShadowToast.getTextOfLatestToast());
    }
}
