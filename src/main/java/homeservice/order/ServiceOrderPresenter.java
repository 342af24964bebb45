/*
 * Drives a service order screen. Each public method builds a parameter map, calls one ServiceApi
 * endpoint on the io scheduler, and delivers the result to the ServiceOrderView on the Android
 * main thread. The view and api are fixed at construction and shared by every request. The
 * requests are independent and can run in any order. Each success handler forwards the payload
 * only when it is non-null, and only the order detail request also forwards errors to the view.
 */
package homeservice.order;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.common.bean.GotopayBean;
import com.brirorex.common.bean.PayBean;
import com.brirorex.homeservice.bean.ServiceOrderDetailBean;

import app.base2.BasePresenter;
import app.base2.LoadingView;
import app.net.BaseResultObserver;
import app.util.RequestParams;
import homeservice.api.ServiceApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

@SuppressWarnings("ALL") public class ServiceOrderPresenter extends BasePresenter {
    public ServiceOrderView view;
    public ServiceApi api;

    /**
     * The view must implement ServiceOrderView; otherwise the cast throws ClassCastException here
     * at construction rather than at the first callback.
     */
    public ServiceOrderPresenter(LoadingView view, ServiceApi api) {
        this.view = (ServiceOrderView) view;
        this.api = api;
    }

    /**
     * Static accessor the anonymous observers use with ServiceOrderPresenter.this; it returns the
     * same object as the view field.
     */
    public static ServiceOrderView getView(ServiceOrderPresenter presenter) {
        return presenter.view;
    }

    @Override public void init2() {
        super.init2();
    }

    public void loadOrderDetail(String id) {
        // Each method starts from RequestParams.create(null, true) and then adds its own keys, so
        // a key added here overwrites any same-named entry already in the map.
        HashMap<String, String> map = RequestParams.create(null, true);
        map.put("id", id);
        // subscribeOn(io) keeps the network call off the main thread, and observeOn(mainThread) is
        // needed because the callbacks update the view.
        api.getOrderDetail(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<ServiceOrderDetailBean>>(view, true) {
                    // Only this request passes errors on to the view after the observer's default
                    // handling; the other methods rely on the superclass handling alone.
                    @Override public void showError(ErrorType errnoType) {
                        super.showError(errnoType);
                        getView(ServiceOrderPresenter.this).showError(errnoType);
                    }

                    @Override public void onSuccess(BaseResult<ServiceOrderDetailBean> ret) {
                        ServiceOrderDetailBean data = ret.getMsg();
                        // A null msg leaves the screen unchanged, with no callback at all.
                        if (data != null) {
                            getView(ServiceOrderPresenter.this).showOrderDetail(data);
                        }
                    }
                });
    }

    /**
     * Only delegates to BasePresenter; this override disposes none of the subscriptions made by
     * the methods here.
     */
    @Override public void onDestroy2() {
        super.onDestroy2();
    }

    public void deleteOrder(String id) {
        HashMap<String, String> map = RequestParams.create(null, true);
        map.put("id", id);
        api.deleteOrder(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<String>>(view, true) {
                    @Override public void onSuccess(BaseResult<String> ret) {
                        String data = ret.getMsg();
                        if (data != null) {
                            getView(ServiceOrderPresenter.this).showDeleteResult(data);
                        }
                    }
                });
    }

    public void checkIsShow(String orderid) {
        HashMap<String, String> map = RequestParams.create(null, true);
        map.put("orderid", orderid);
        api.checkOrderService(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<JsonObject>>(view, true) {
                    @Override public void onSuccess(BaseResult<JsonObject> ret) {
                        JsonObject data = ret.getMsg();
                        // The has check skips a response without is_show, so a missing key means
                        // no callback.
                        if (data != null && data.has("is_show")) {
                            // getAsString gives "1" for a numeric 1 and for a JSON string "1".
                            JsonElement is_show = data.get("is_show");
                            // parseInt accepts only integer text: "0" gives 0, while "1.5" or ""
                            // throws NumberFormatException.
                            getView(ServiceOrderPresenter.this).showIsShow(Integer.parseInt(is_show.getAsString()));
                        }
                    }
                });
    }

    public void extendOvertime(String id, String s) {
        HashMap<String, String> map = RequestParams.create(null, true);
        map.put("id", id);
        map.put("overtime", s);
        // Sends id and overtime to the user_unorder action through unOrderService, the same action
        // unOrder names, and passes the returned text to showOvertimeResult.
        api.unOrderService(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<String>>(view, true) {
                    @Override public void onSuccess(BaseResult<String> ret) {
                        String data = ret.getMsg();
                        if (data != null) {
                            getView(ServiceOrderPresenter.this).showOvertimeResult(data);
                        }
                    }
                });
    }

    public void gotoPay(String orderid, String shoptype, String dopayType, String payto) {
        HashMap<String, String> map = RequestParams.create(null, true);
        map.put("orderid", orderid);
        map.put("shoptype", shoptype);
        // The parameter name and the wire key differ: dopayType is sent under the key dopaytype.
        map.put("dopaytype", dopayType);
        map.put("payto", payto);
        api.gotoPay(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<GotopayBean>>(view, true) {
                    @Override public void onSuccess(BaseResult<GotopayBean> ret) {
                        GotopayBean data = ret.getMsg();
                        if (data != null) {
                            getView(ServiceOrderPresenter.this).showGotoPay(data);
                        }
                    }
                });
    }

    public void pay(String orderid, String shoptype, String dopayType, String payType, String cost) {
        HashMap<String, String> map = RequestParams.create(null, true);
        map.put("orderid", orderid);
        map.put("shoptype", shoptype);
        map.put("dopaytype", dopayType);
        // payType travels under the key payname, and cost is sent as plain text, unchanged.
        map.put("payname", payType);
        map.put("cost", cost);
        api.pay(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<PayBean>>(view, true) {
                    @Override public void onSuccess(BaseResult<PayBean> ret) {
                        PayBean data = ret.getMsg();
                        if (data != null) {
                            getView(ServiceOrderPresenter.this).showPay(data);
                        }
                    }
                });
    }
}
