/*
 * Runs the actions of an order detail screen, namely loading the detail, paying, cancelling,
 * reordering and deleting, and reports each result to an OrderDetailView. Each request method
 * builds a map with RequestParams.create(null, true), adds the order id under the key its endpoint
 * expects, calls BeltaNexApi on an IO thread and observes on the main thread. A success carrying a
 * null msg triggers no callback. loadOrderDetail, cancelOrder, buyAgain and deleteOrder pass
 * failures on to showError, while gotoPay and pay leave them to BaseResultObserver alone.
 */
package beltanex.order;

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
 * 描述 订单详情
 */
public class OrderDetailPresenter extends BasePresenter {

    /**
     * Read at callback time through getView, not captured when the request starts.
     */
    public OrderDetailView view;

    public BeltaNexApi api;

    /**
     * Throws ClassCastException at construction if the given view does not implement
     * OrderDetailView.
     */
    public OrderDetailPresenter(LoadingView view, BeltaNexApi api) {
        this.view = (OrderDetailView) view;
        this.api = api;
    }

    /**
     * Static helper that lets the anonymous observers reach the enclosing presenter's view field.
     */
    public static OrderDetailView getView(OrderDetailPresenter presenter) {
        return presenter.view;
    }

    /**
     * Adds nothing to BasePresenter's init2.
     */
    @Override
    public void init2() {
        super.init2();
    }

    /**
     * 去付款
     * @param orderId
     * @param shopType
     * @param dopaytype
     */
    public void gotoPay(String orderId,String shopType,String dopaytype) {
        HashMap<String, String> params = RequestParams.create(null,true);
        params.put("orderid",orderId);
        params.put("shoptype",shopType);
        params.put("dopaytype",dopaytype);
        // payto is always sent as the fixed string 4, whatever the caller passes.
        params.put("payto","4");
        api.gotoPay(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<GotopayBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<GotopayBean> model) {
                        GotopayBean msg = model.getMsg();
                        if (msg != null) {
                            getView(OrderDetailPresenter.this).showGotoPay(msg);
                        }
                    }
                });

    }

    /**
     * 支付
     * @param orderId
     * @param shopType
     * @param payname
     * @param cost
     */
    public void pay(String orderId, String shopType,String payname,String cost, String dopaytype) {
        // Unlike gotoPay, no payto key is added, and cost is sent exactly as the caller passes it.
        HashMap<String, String> params = RequestParams.create(null,true);
        params.put("orderid",orderId);
        params.put("shoptype",shopType);
        params.put("dopaytype",dopaytype);
        params.put("payname",payname);
        params.put("cost",cost);
        api.pay(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<PayBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<PayBean> model) {
                        PayBean msg = model.getMsg();
                        if (msg != null) {
                            getView(OrderDetailPresenter.this).showPay(msg);
                        }
                    }
                });
    }

    /**
     * 订单详情
     * @param orderId
     */
    public void loadOrderDetail(String orderId){
        HashMap<String, String> params = RequestParams.create(null,true);
        // The order id goes under id here and in cancelOrder and deleteOrder, but under orderid in
        // gotoPay, pay and buyAgain.
        params.put("id",orderId);
        api.getOrderDetail(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<BeltanexOrderDetailBean>>(view,true) {
                    // Base handling runs first, then the same error type is forwarded to the view.
                    @Override
                    public void showError(ErrorType errorType) {
                        super.showError(errorType);
                        getView(OrderDetailPresenter.this).showError(errorType);
                    }

                    @Override
                    public void onSuccess(BaseResult<BeltanexOrderDetailBean> o) {
                        BeltanexOrderDetailBean msg = o.getMsg();
                        if (msg != null) {
                            getView(OrderDetailPresenter.this).showOrderDetail(msg);
                        }
                    }
                });

    }

    /**
     * 取消订单
     * @param orderId
     */
    public void cancelOrder(String orderId){
        HashMap<String, String> params = RequestParams.create(null,true);
        params.put("id",orderId);
        api.cancelOrder(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<String>>(view,true) {
                    @Override
                    public void showError(ErrorType errorType) {
                        super.showError(errorType);
                        getView(OrderDetailPresenter.this).showError(errorType);
                    }

                    @Override
                    public void onSuccess(BaseResult<String> o) {
                        // The server's string reply is handed on unchanged, so showCancelResult
                        // receives whatever text the endpoint returns.
                        String msg = o.getMsg();
                        if (msg != null) {
                            getView(OrderDetailPresenter.this).showCancelResult(msg);
                        }
                    }
                });
    }

    /**
     * 再来一单
     * @param orderId
     */
    public void buyAgain(String orderId){
        HashMap<String, String> params = RequestParams.create(null,true);
        params.put("orderid",orderId);
        api.buyAgain(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<String>>(view,true) {
                    @Override
                    public void showError(ErrorType errorType) {
                        super.showError(errorType);
                        getView(OrderDetailPresenter.this).showError(errorType);
                    }

                    @Override
                    public void onSuccess(BaseResult<String> o) {
                        String msg = o.getMsg();
                        // Only null is filtered, so an empty string reply still reaches
                        // showBuyAgainResult.
                        if (msg != null) {
                            getView(OrderDetailPresenter.this).showBuyAgainResult(msg);
                        }
                    }
                });
    }

    /**
     * 删除订单
     * @param orderId
     */
    public void deleteOrder(String orderId){
        HashMap<String, String> params = RequestParams.create(null,true);
        params.put("id",orderId);
        api.deleteOrder(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<String>>(view,true) {
                    @Override
                    public void showError(ErrorType errorType) {
                        super.showError(errorType);
                        getView(OrderDetailPresenter.this).showError(errorType);
                    }

                    @Override
                    public void onSuccess(BaseResult<String> o) {
                        String msg = o.getMsg();
                        // Uses the same id key as cancelOrder, and the string reply goes to
                        // showDeleteResult as it is.
                        if (msg != null) {
                            getView(OrderDetailPresenter.this).showDeleteResult(msg);
                        }
                    }
                });
    }

    /**
     * Adds no teardown beyond BasePresenter's onDestroy2.
     */
    @Override
    public void onDestroy2() {
        super.onDestroy2();
    }
}
