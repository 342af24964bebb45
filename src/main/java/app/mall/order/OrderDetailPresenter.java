/*
 * Sends the order-detail screen's requests to MallApi and routes each reply back to
 * OrderDetailView. Every method builds a HashMap from RequestParams.create(null, true), adds its
 * own keys, subscribes on the io scheduler and observes on the Android main thread. Because of
 * that, each view callback runs on the UI thread. Each request is observed by a BaseResultObserver
 * built with the view. Only loadOrderDetail and applyRefund also forward errors to view.showError.
 * The view passed in must implement OrderDetailView.
 */
package app.mall.order;

import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.common.bean.CheckRefundBean;
import com.brirorex.common.bean.GotopayBean;
import com.brirorex.common.bean.PayBean;
import com.brirorex.mall.bean.OrderDetailBean;

import app.api3.MallApi;
import app.base2.BasePresenter;
import app.base2.LoadingView;
import app.net.BaseResultObserver;
import app.util.RequestParams;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class OrderDetailPresenter extends BasePresenter {

    public OrderDetailView view;
    public MallApi api;

    /**
     * The cast happens once, here. A LoadingView that is not an OrderDetailView throws
     * ClassCastException at construction, not at the first callback.
     */
    public OrderDetailPresenter(LoadingView view, MallApi api) {
        this.view = (OrderDetailView) view;
        this.api = api;
    }

    @Override
    public void init2() {
        super.init2();
    }

    @Override
    public void onDestroy2() {
        super.onDestroy2();
    }

    //获取订单详情
    public void loadOrderDetail(String orderId) {

        HashMap<String, String> param = RequestParams.create(null, true);
        param.put("id", orderId);

        // Subscribing starts the request at once; the returned subscription is not stored anywhere
        // in this class.
        api.getOrderDet(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<OrderDetailBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<OrderDetailBean> data) {
                        OrderDetailBean msg = data.getMsg();
                        // A reply with a null payload produces no view callback at all, so the
                        // screen is never told the request finished.
                        if(msg != null){
                            view.showOrderDetail(msg);
                        }
                    }

                    @Override
                    public void showError(BaseResultObserver.ErrorType type) {
                        // super runs the observer's default error handling first, then the view
                        // gets the same ErrorType for its own display.
                        super.showError(type);
                        view.showError(type);
                    }
                });

    }

    //退款
    public void applyRefund(String orderId, String type, String detId) {

        HashMap<String, String> param = RequestParams.create(null, true);
        param.put("orderid", orderId);
        param.put("type", type);
        param.put("detid", detId);

        api.getCheckReback(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<CheckRefundBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<CheckRefundBean> data) {
                        CheckRefundBean msg = data.getMsg();
                        if(msg != null){
                            view.showRefundCheck(msg);
                        }
                    }

                    @Override
                    public void showError(BaseResultObserver.ErrorType type) {
                        super.showError(type);
                        view.showError(type);
                    }
                });

    }

    /**
     * Posts id and overtime through api.cancelOrder and reports a non-null reply via
     * showDelayResult. Errors get only the observer's default handling.
     */
    public void delayReceive(String orderId, String overTime) {

        HashMap<String, String> param = RequestParams.create(null, true);
        param.put("id", orderId);
        param.put("overtime", overTime);

        api.cancelOrder(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<String>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<String> data) {
                        String msg = data.getMsg();
                        if(msg != null){
                            view.showDelayResult(msg);
                        }
                    }

                });
    }

    /**
     * Posts only the id through api.delOrder; a non-null reply string goes to showCancelResult.
     */
    public void cancelOrder(String orderId) {

        HashMap<String, String> param = RequestParams.create(null, true);
        param.put("id", orderId);

        api.delOrder(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<String>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<String> data) {
                        String msg = data.getMsg();
                        if(msg != null){
                            view.showCancelResult(msg);
                        }
                    }

                });
    }

    /**
     * Goes through api.completeOrder with id and overtime. Error handling is left to the
     * observer's default.
     */
    public void extendOvertime(String orderId, String overTime) {
        HashMap<String, String> param = RequestParams.create(null, true);
        param.put("id", orderId);
        param.put("overtime", overTime);

        api.completeOrder(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<String>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<String> data) {
                        String msg = data.getMsg();
                        // There is no null check here, unlike the other methods, so
                        // showExtendResult must cope with a null message.
                        view.showExtendResult(msg);
                    }

                });
    }


    /**
     * Sends orderid, shoptype, dopaytype and payto to api.gotopay. A non-null GotopayBean is
     * handed to showGotoPay.
     */
    public void gotoPay(String orderId, String shopType, String dopayType, String payTo) {
        HashMap<String, String> param = RequestParams.create(null, true);
        param.put("orderid", orderId);
        param.put("shoptype", shopType);
        param.put("dopaytype", dopayType);
        param.put("payto", payTo);

        api.gotopay(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<GotopayBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<GotopayBean> data) {
                        GotopayBean msg = data.getMsg();
                        if(msg != null){
                            view.showGotoPay(msg);
                        }
                    }

                });
    }

    /**
     * Adds payname and cost to the gotoPay-style keys and posts them through api.pay. A non-null
     * PayBean goes to showPayResult.
     */
    public void payOrder(String orderId, String shopType, String dopayType, String payName, String cost) {
        HashMap<String, String> param = RequestParams.create(null, true);
        param.put("orderid", orderId);
        param.put("shoptype", shopType);
        param.put("dopaytype", dopayType);
        param.put("payname", payName);
        param.put("cost", cost);

        api.pay(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<PayBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<PayBean> data) {
                        PayBean msg = data.getMsg();
                        if(msg != null){
                            view.showPayResult(msg);
                        }
                    }

                });
    }


}
