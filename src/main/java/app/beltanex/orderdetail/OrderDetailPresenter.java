/*
 * Each public action starts from the map RequestParams.create builds, adds the order id under "id"
 * or "orderid" plus any extra fields, and calls one BeltaNexApi endpoint on the io scheduler.
 * Results are observed on the main thread. Each BaseResultObserver unwraps getMsg, and only a
 * non-null payload reaches its one OrderDetailView callback, so a null payload produces no screen
 * update. The cancel, detail, urge and review requests also forward failures to view.showError
 * after the base handling. The two payment requests leave failures to the base observer alone.
 */
package app.beltanex.orderdetail;

import android.annotation.SuppressLint;

import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.common.bean.GotopayBean;
import com.brirorex.common.bean.PayBean;
import com.brirorex.beltanex.bean.BeltanexOrderDetailBean;

import app.base2.BasePresenter;
import app.base2.LoadingView;
import app.net.BaseResultObserver;
import app.util.RequestParams;
import beltanex.network.BeltaNexApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * Issues order-detail requests through BeltaNexApi and passes each non-null result payload to
 * OrderDetailView on the main thread.
 */
public class OrderDetailPresenter extends BasePresenter {
    public OrderDetailView view;
    public BeltaNexApi orderApi;

    /**
     * The cast runs at construction, so a LoadingView that does not implement OrderDetailView
     * throws ClassCastException here rather than on the first response.
     */
    public OrderDetailPresenter(LoadingView view, BeltaNexApi orderApi) {
        this.view = (OrderDetailView) view;
        this.orderApi = orderApi;
    }


    /**
     * Sends the id under "id" to orderApi.deleteOrder. A non-null reply message goes to
     * showCancelMessage.
     */
    public void cancelOrder(String orderId) {
        HashMap<String, String> map = RequestParams.create(null, true);
        map.put("id", orderId);
        orderApi.deleteOrder(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<String>>(view, true) {

                    @Override
                    public void onSuccess(BaseResult<String> data) {
                        String msg = data.getMsg();
                        if (msg != null) {
                            view.showCancelMessage(msg);
                        }
                    }

                    // super.showError runs first, so the base observer's own handling completes
                    // before the screen-specific error callback is invoked.
                    @Override
                    public void showError(ErrorType errorType) {
                        super.showError(errorType);
                        view.showError(errorType);
                    }
                });
    }

    /**
     * Fetches the detail for the id under "id". The BeltanexOrderDetailBean is passed to
     * showOrderDetail only when the payload is present.
     */
    @SuppressLint("CheckResult")
    public void loadOrderDetail(String orderId) {

        HashMap<String, String> map = RequestParams.create(null, true);
        map.put("id", orderId);
        orderApi.getOrderDetail(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<BeltanexOrderDetailBean>>(view, true) {

                    @Override
                    public void onSuccess(BaseResult<BeltanexOrderDetailBean> data) {
                        BeltanexOrderDetailBean msg = data.getMsg();
                        if (msg != null) {
                            view.showOrderDetail(msg);
                        }
                    }

                    @Override
                    public void showError(ErrorType errorType) {
                        super.showError(errorType);
                        view.showError(errorType);
                    }
                });


    }

    /**
     * Sends the id under "id" to orderApi.cancelOrder, an endpoint separate from the deleteOrder
     * call used by cancelOrder above. The returned text goes to showDeliveryMessage.
     */
    @SuppressLint("CheckResult")
    public void urgeOrder(String orderId) {

        HashMap<String, String> map = RequestParams.create(null, true);
        map.put("id", orderId);
        orderApi.cancelOrder(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<String>>(view, true) {

                    @Override
                    public void onSuccess(BaseResult<String> data) {
                        String msg = data.getMsg();
                        if (msg != null) {
                            view.showDeliveryMessage(msg);
                        }
                    }

                    @Override
                    public void showError(ErrorType errorType) {
                        super.showError(errorType);
                        view.showError(errorType);
                    }
                });


    }

    /**
     * Unlike the three calls above, this one keys the id as "orderid", calls orderApi.buyAgain,
     * and routes the reply text to showPayMessage.
     */
    @SuppressLint("CheckResult")
    public void reviewOrder(String orderId) {
        HashMap<String, String> map = RequestParams.create(null, true);

        map.put("orderid", orderId);
        orderApi.buyAgain(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<String>>(view, true) {

                    @Override
                    public void onSuccess(BaseResult<String> data) {
                        String msg = data.getMsg();
                        if (msg != null) {
                            view.showPayMessage(msg);
                        }
                    }

                    @Override
                    public void showError(ErrorType errorType) {
                        super.showError(errorType);
                        view.showError(errorType);
                    }
                });
    }


    /**
     * init2 and onDestroy2 only delegate to BasePresenter and add no behavior of their own.
     */
    @Override
    public void init2() {
        super.init2();
    }

    /**
     * The caller supplies shoptype and shouyintaiorder; the latter is sent under "dopaytype".
     * payto is always the fixed "4". The resulting GotopayBean goes to showGotoPay.
     */
    @SuppressLint("CheckResult")
    public void requestGotoPay(String orderId, String shoptype, String shouyintaiorder) {
        HashMap<String, String> map = RequestParams.create(null, true);
        map.put("orderid", orderId);
        map.put("shoptype", shoptype);
        map.put("dopaytype", shouyintaiorder);
        map.put("payto", "4");
        orderApi.gotoPay(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<GotopayBean>>(view, true) {

                    // Only success is overridden, so a failure is handled by BaseResultObserver
                    // alone and OrderDetailView.showError is not called.
                    @Override
                    public void onSuccess(BaseResult<GotopayBean> data) {
                        GotopayBean msg = data.getMsg();
                        if (msg != null) {
                            view.showGotoPay(msg);
                        }
                    }
                });
    }

    /**
     * payname, cost and dopaytype all come from the caller and are sent unchanged. The PayBean
     * goes to showPay, and errors, as in requestGotoPay, are left to the base observer.
     */
    @SuppressLint("CheckResult")
    public void requestPay(String orderId, String shoptype, String payname, String cost, String dopaytype) {
        HashMap<String, String> map = RequestParams.create(null, true);
        map.put("orderid", orderId);
        map.put("shoptype", shoptype);
        map.put("dopaytype", dopaytype);
        map.put("payname", payname);
        map.put("cost", cost);
        orderApi.pay(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<PayBean>>(view, true) {

                    @Override
                    public void onSuccess(BaseResult<PayBean> data) {
                        PayBean msg = data.getMsg();
                        if (msg != null) {
                            view.showPay(msg);
                        }
                    }
                });

    }

    @Override
    public void onDestroy2() {
        super.onDestroy2();
    }
}
