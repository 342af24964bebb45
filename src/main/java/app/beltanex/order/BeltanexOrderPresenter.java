/*
 * Presenter for the beltanex order screen: each public method fills a parameter map from
 * RequestParams.create, calls one ApiService endpoint, and subscribes a BaseResultObserver built
 * with the view and true. The request runs on the RxJava io scheduler and the result is observed
 * on the Android main thread, where onSuccess unwraps getMsg and hands it to one BeltanexOrderView
 * callback. The view and api fields, set in the constructor, are shared by all five requests, and
 * none of the methods depends on another having run first.
 */
package app.beltanex.order;

import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.common.bean.GotopayBean;
import com.brirorex.common.bean.BeltanexOrderListBean;
import com.brirorex.common.bean.PayBean;

import app.base2.BasePresenter;
import app.base2.LoadingView;
import app.net.BaseResultObserver;
import app.util.RequestParams;
import app.api2.ApiService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * Sends the beltanex order list, confirm, delete and payment requests. Every response reaches the
 * view on the main thread, and a null message body skips the view callback.
 */
public class BeltanexOrderPresenter extends BasePresenter {
    /**
     * Held as BeltanexOrderView so the success callbacks can reach its order-specific methods; the
     * same object is passed to every BaseResultObserver.
     */
    public BeltanexOrderView view;
    public ApiService api;

    /**
     * The view must implement BeltanexOrderView; any other LoadingView makes this cast throw
     * ClassCastException.
     */
    public BeltanexOrderPresenter(LoadingView view, ApiService api) {
        this.view = (BeltanexOrderView) view;
        this.api = api;
    }

    @Override
    public void init2() {
        super.init2();
    }

    /**
     * 订单确认送达
     * @param orderid 订单id
     */
    public void confirmOrder(String orderid) {
        // The map starts from whatever RequestParams.create(null, true) supplies; this request
        // adds only orderid to it.
        HashMap<String, String> hashMap = RequestParams.create(null, true);
        hashMap.put("orderid", orderid);
        // Confirming delivery goes through api_beltanex_again_buy_pt, and the reply body is a
        // plain String message rather than a bean.
        api.api_beltanex_again_buy_pt(hashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<String>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<String> t) {
                        String msg = t.getMsg();
                        if (msg != null) {
                            view.onOrderConfirmed(msg);
                        }
                    }
                });
    }

    /**
     * 删除订单
     * @param id 订单id
     */
    public void deleteOrder(String id) {
        HashMap<String, String> hashMap = RequestParams.create(null, true);
        hashMap.put("id", id);
        api.api_beltanex_delorder(hashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<String>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<String> t) {
                        String msg = t.getMsg();
                        if (msg != null) {
                            view.onOrderDeleted(msg);
                        }
                    }
                });
    }

    public void loadOrderList(int page) {
        //request data
        HashMap hashMap = RequestParams.create(null, true);
        // The page number is sent as its decimal string, so page 3 becomes "3".
        hashMap.put("page", page + "");
        api.com_beltanex_ptorderlist(hashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<BeltanexOrderListBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<BeltanexOrderListBean> t) {
                        BeltanexOrderListBean msg = t.getMsg();
                        if (msg != null) {
                            view.showOrderList(msg);
                        }
                    }
                });
    }

    /**
     * Arguments map onto request keys by position: deliveryUserId is sent as shoptype and payType
     * as dopaytype.
     */
    public void goToPay(String orderId, String deliveryUserId, String payType) {
        HashMap<String, String> hashMap = RequestParams.create(null, true);
        hashMap.put("orderid", orderId);
        hashMap.put("shoptype", deliveryUserId);
        hashMap.put("dopaytype", payType);
        // payto is always "4", whatever arguments are passed.
        hashMap.put("payto", "4");
        api.com_site_gotopay(hashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<GotopayBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<GotopayBean> t) {
                        GotopayBean msg = t.getMsg();
                        if (msg != null) {
                            view.showGotoPay(msg);
                        }
                    }
                });
    }

    /**
     * Parameter names differ from the keys they fill: dryId becomes shoptype, wx becomes
     * dopaytype, payType becomes payname and money becomes cost, so callers must pass values in
     * this signature's order, not in the key order.
     */
    public void pay(String orderId, String dryId, String payType, String money, String wx) {
        HashMap<String, String> hashMap = RequestParams.create(null, true);
        hashMap.put("orderid", orderId);
        hashMap.put("shoptype", dryId);
        hashMap.put("dopaytype", wx);
        hashMap.put("payname", payType);
        hashMap.put("cost", money);
        api.com_user_pay(hashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<PayBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<PayBean> t) {
                        PayBean msg = t.getMsg();
                        if (msg != null) {
                            view.showPayResult(msg);
                        }
                    }
                });
    }

    /**
     * Only delegates to BasePresenter; this presenter stores no subscription of its own to
     * dispose.
     */
    @Override
    public void onDestroy2() {
        super.onDestroy2();
    }

}
