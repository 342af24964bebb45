/*
 * Drives the takeout order presenter and the refund detail repository straight against the stub
 * backend, with small recording views in place of screens. Each test signs in afresh, so the
 * backend's orders and refunds are back at their seeds. It then calls a presenter or repository
 * method, polls the recording view with await until the callback's field is set, and checks the
 * bean together with the backend's stored JSON through stored. Before awaiting a second callback
 * of the same kind, a test sets that field back to null, or await would return the old value at
 * once.
 */
package app.takeout;

import com.brirorex.baselib.base.BaseApplication;
import com.brirorex.common.bean.CheckRefundBean;
import com.brirorex.common.bean.GotopayBean;
import com.brirorex.common.bean.OrderDetailBean;
import com.brirorex.common.bean.PayBean;
import com.brirorex.common.bean.WaiMaiCartBean;
import com.brirorex.common.bean.RebackDetailBean;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.net.BaseResultObserver;
import app.refund.detail.RefundDetailRepository;
import app.refund.detail.RefundDetailView;
import app.takeout.order.TakeoutOrderPresenter;
import app.takeout.order.TakeoutOrderView;
import host.Screens;
import shop.network.TakeOutApi;
import stub.backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/** Takeout through the app's presenters and TakeOutApi: the cart with its fees, orders and refunds. */
@RunWith(RobolectricTestRunner.class)
public class TakeoutOrderTest {
    /**
     * Reset to its seeds by signIn before every test; the tests change its orders and refunds in
     * place.
     */
    private Backend backend;
    private TakeOutApi api;

    @Before
    public void setUp() {
        backend = TakeoutScreensTest.signIn();
        // Built from the application's own Retrofit instance.
        api = BaseApplication.getInstance().getAppComponent().getRetrofit().create(TakeOutApi.class);
    }

    /**
     * Polls up to 60 times, settling 50 ms each time, until the callable gives a non-null value.
     * It then returns one last call, which can still be null, so a callback that never comes shows
     * up as a failed assert or a NullPointerException in the caller.
     */
    static <T> T await(Callable<T> value) throws Exception {
        for (int i = 0; i < 60 && value.call() == null; i++) {
            Screens.settle(50);
        }
        return value.call();
    }

    /**
     * Linear search of a backend list by its "id" text; every element needs an "id". It returns
     * the stored object itself, so addProperty on it changes the backend, and null means the
     * record is gone, which is how deletion is checked.
     */
    private JsonObject stored(String list, String id) {
        for (JsonElement e : backend.store.list("food", list)) {
            if (id.equals(e.getAsJsonObject().get("id").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** Records what the order presenter hands to the order detail screen. */
    static class Detail implements TakeoutOrderView {
        OrderDetailBean detail;
        WaiMaiCartBean cart;
        CheckRefundBean check;
        String cancelled, deleted, message, request;
        BaseResultObserver.ErrorType error;

        public void showLoading() { }
        public void hideLoading() { }
        public void showOrderDetail(OrderDetailBean bean) { detail = bean; }
        public void showError(BaseResultObserver.ErrorType type) { error = type; }
        public void showCancelResult(String s) { deleted = s; }
        public void showCart(WaiMaiCartBean bean) { cart = bean; }
        public void showOvertimeResult(String msg) { cancelled = msg; }
        public void showRequestResult(String s) { request = s; }
        public void showMessage(String s) { message = s; }
        public void showGoToPay(GotopayBean bean) { }
        public void showPay(PayBean bean) { }
        public void showRefundCheck(CheckRefundBean bean) { check = bean; }
    }

    /**
     * The order's operation types, in the order the backend lists them, so toString gives a text
     * like "[cancelorder, payorder]".
     */
    static List<String> ops(OrderDetailBean bean) {
        List<String> out = new ArrayList<>();
        for (OrderDetailBean.OrderBean.OperatelistBean op : bean.getOrder().getOperatelist()) {
            out.add(op.getType());
        }
        return out;
    }

    @Test
    public void theCartChargesPackingAndDeliveryAndTakesTheReductionReached() throws Exception {
        Detail view = new Detail();
        TakeoutOrderPresenter presenter = new TakeoutOrderPresenter(view, api);

        // two noodles at 18 and a tea at 6.5: 42.5, over the 30 rule (minus 5) but under the 50 one
        presenter.submitCartWithLocation("11||1001|2|1|0|null,1003|1|1|0|null,1004|1|1|0|null", "11", "100000");
        WaiMaiCartBean cart = await(() -> view.cart);
        // 42.5 less the reduction of 5 gives 37.5 below; the packing fee of 2.5 and the delivery
        // fee of 3 come back separately and are not in allcost.
        assertEquals("42.5", cart.getAlloldcost());
        assertEquals("37.5", cart.getAllcost());
        assertEquals("2.5", cart.getBagcost());
        assertEquals("3", cart.getShopps());
        assertEquals("20", cart.getLimitcost());
        // the sold-out juice stays in the list, marked, and out of the totals
        assertEquals(2, cart.getGoodslisting().get(0).getDet().get(2).getWrong());
    }

    @Test
    public void anUnpaidOrderOffersCancelAndIsCancelledThenDeleted() throws Exception {
        Detail view = new Detail();
        TakeoutOrderPresenter presenter = new TakeoutOrderPresenter(view, api);

        presenter.loadOrderDetail("7002");
        assertEquals("[cancelorder, payorder]", ops(await(() -> view.detail)).toString());

        // While the order is still unpaid, this produces no cancel result within 300 ms.
        presenter.cancelOrder("7002");
        Screens.settle(300);
        assertNull(view.deleted);

        // With "0" the order is cancelled: status becomes "4" and the overtime callback fires.
        presenter.setOvertime("7002", "0");
        assertNotNull(await(() -> view.cancelled));
        assertEquals("4", stored("orders", "7002").get("status").getAsString());

        view.detail = null;
        presenter.loadOrderDetail("7002");
        assertEquals("[againbuy, delorder]", ops(await(() -> view.detail)).toString());

        // Once cancelled, the same call deletes the order, so stored finds nothing.
        presenter.cancelOrder("7002");
        assertNotNull(await(() -> view.deleted));
        assertNull(stored("orders", "7002"));
    }

    @Test
    public void aDeliveredOrderIsReceivedAndAFinishedOneNoLonger() throws Exception {
        // Set on the live seed before the presenter loads anything, so the order starts out
        // delivered.
        stored("orders", "7002").addProperty("status", "2");
        Detail view = new Detail();
        TakeoutOrderPresenter presenter = new TakeoutOrderPresenter(view, api);

        presenter.loadRefundStatus("7002");
        assertNotNull(await(() -> view.request));
        // Receiving moves status from "2" to "3"; after that, loadRefundStatus gives no result
        // within 300 ms.
        presenter.extendOvertime("7002", "0");
        assertNotNull(await(() -> view.message));
        assertEquals("3", stored("orders", "7002").get("status").getAsString());

        // a finished order can't be reminded any more
        view.request = null;
        presenter.loadRefundStatus("7002");
        Screens.settle(300);
        assertNull(view.request);
    }

    @Test
    public void aRefundIsRefusedWhileOneIsOpenAndCancelledFromItsDetail() throws Exception {
        Detail view = new Detail();
        new TakeoutOrderPresenter(view, api).checkRefund("7001", "1", "");
        // Backpass 2 while refund 9001 on order 7001 is still open.
        assertEquals(2, await(() -> view.check).getBackpass());

        Refunds refunds = new Refunds();
        RefundDetailRepository repository = new RefundDetailRepository(refunds, api);
        repository.loadDetail("7001");
        RebackDetailBean.DrawlistBean draw = await(() -> refunds.detail).getDrawlist().get(0);
        assertEquals("cancelreback", draw.getOperatelist().get(0).getType());

        // Cancelling that refund sets its status to "2", after which the same check returns
        // backpass 0.
        repository.cancelRefund("7001", draw.getId());
        assertNotNull(await(() -> refunds.message));
        assertEquals("2", stored("rebacks", "9001").get("status").getAsString());

        view.check = null;
        new TakeoutOrderPresenter(view, api).checkRefund("7001", "1", "");
        assertEquals(0, await(() -> view.check).getBackpass());
    }

    static class Refunds implements RefundDetailView {
        RebackDetailBean detail;
        String message;

        public void showLoading() { }
        public void hideLoading() { }
        public void onDetailLoaded(RebackDetailBean result) { detail = result; }
        public void onError(BaseResultObserver.ErrorType errorType) { }
        public void showMessage(String msg) { message = msg; }
    }
}
