/*
 * Sends the two payment requests of the pay screen: goToPay and pay each build a map from
 * RequestParams.create, call one ApiService endpoint on the io scheduler and observe on the main
 * thread. A non-null response body goes to the matching PayView callback, while a null body is
 * dropped without telling the view.
 */
package app.beltanex.pay;

import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.common.bean.GotopayBean;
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
 * Payment-screen presenter. It sends the same request keys as the beltanex order presenter's payment
 * calls.
 */
public class PayPresenter extends BasePresenter {
    public PayView view;
    public ApiService api;

    /**
     * The view must implement PayView, or this cast throws ClassCastException.
     */
    public PayPresenter(LoadingView view, ApiService api) {
        this.view = (PayView) view;
        this.api = api;
    }

    @Override
    public void init2() {
        super.init2();
    }

    /**
     * Only delegates to BasePresenter; no subscription is stored here to dispose.
     */
    @Override
    public void onDestroy2() {
        super.onDestroy2();
    }

    /**
     * dryId is sent as shoptype, and payto is always "4".
     */
    public void goToPay(String orderId, String dryId, String dopaytype) {
        HashMap<String, String> hashMap = RequestParams.create(null, true);
        hashMap.put("orderid", orderId);
        hashMap.put("shoptype", dryId);
        hashMap.put("dopaytype", dopaytype);
        hashMap.put("payto", "4");
        api.com_site_gotopay(hashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<GotopayBean>>(view, true) {
                    // Only delegates, so failed responses get BaseResultObserver's default
                    // handling.
                    @Override
                    public void handleError(BaseResult<GotopayBean> t) {
                        super.handleError(t);
                    }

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
     * Arguments fill orderid, shoptype, dopaytype, payname and cost in signature order, unlike
     * BeltanexOrderPresenter.pay, whose parameter order differs from its keys.
     */
    public void pay(String orderId, String dryId, String dopaytype, String payName, String cost) {
        HashMap<String, String> hashMap = RequestParams.create(null, true);
        hashMap.put("orderid", orderId);
        hashMap.put("shoptype", dryId);
        hashMap.put("dopaytype", dopaytype);
        hashMap.put("payname", payName);
        hashMap.put("cost", cost);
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

}
