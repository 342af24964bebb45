/*
 * Drives the order detail screen by packing each method's arguments into a RequestParams map and
 * calling one ApiService endpoint on the io scheduler. Results are delivered on the main thread to
 * an OrderDetView callback, which is skipped when the result's msg is null. The constructor casts
 * the LoadingView it receives to OrderDetView, so the caller must implement that interface. Only
 * loadOrderDetail adds its own error and completion handling; the other methods rely on
 * BaseResultObserver.
 */
package app.order.detail2;

import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.common.bean.GotopayBean;
import com.brirorex.common.bean.PayBean;
import com.brirorex.common.order.bean.UserOrderdetBean;

import app.base2.BasePresenter;
import app.base2.LoadingView;
import app.net.BaseResultObserver;
import app.api2.ApiService;
import app.util.RequestParams;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class OrderDetPresenter extends BasePresenter {

    private OrderDetView view;
    private ApiService api;

    public OrderDetPresenter(LoadingView view, ApiService api) {
        this.view = (OrderDetView) view;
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

    /**
     * Loads the full order by id and ends the screen's loading state on both the error and the
     * completion path.
     */
    public void loadOrderDetail(String id) {
        HashMap<String, String> params = RequestParams.create(null, true);
        params.put("id", id);
        api.api_groupbuy_orderdet(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<UserOrderdetBean>>(view, true) {
                    // Ends loading before reporting the error, so the screen does not stay in its
                    // loading state on this path.
                    @Override
                    public void showError(ErrorType e) {
                        super.showError(e);

                        view.finishLoading();
                        view.showError(e);
                    }

                    @Override
                    public void onSuccess(BaseResult<UserOrderdetBean> r) {
                        UserOrderdetBean msg = r.getMsg();
                        if (msg != null) {
                            view.showOrderDetail(msg);
                        }


                    }

                    // Runs the base completion handling first and then ends loading, so
                    // finishLoading can be reached from here as well as from showError.
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        view.finishLoading();
                    }
                });
    }


    /**
     * Sends overtime, id and reason as given to the unorder endpoint and passes the server's
     * message to showDelayResult.
     */
    public void delayOrder(String time, String id, String reason) {
        HashMap<String, String> params = RequestParams.create(null, true);
        params.put("overtime", time);
        params.put("id", id);
        params.put("reason", reason);
        api.api_groupbuy_unorder(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<String>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<String> r) {
                        String msg = r.getMsg();
                        if (msg != null) {
                            view.showDelayResult(msg);

                        }
                    }
                });
    }


    /**
     * orderType travels as shoptype, payType as dopaytype and payFrom as payto; a non-null
     * GotopayBean goes to showGotoPay.
     */
    public void goToPay(String orderid, String orderType, String payType, String payFrom) {
        HashMap<String, String> params = RequestParams.create(null, true);
        params.put("orderid", orderid);
        params.put("shoptype", orderType);
        params.put("dopaytype", payType);
        params.put("payto", payFrom);
        api.com_site_gotopay(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<GotopayBean>>(view, true) {

                    @Override
                    public void onSuccess(BaseResult<GotopayBean> r) {
                        GotopayBean msg = r.getMsg();
                        if (msg != null) {
                            view.showGotoPay(msg);

                        }

                    }
                });
    }

    /**
     * payName is sent as payname and payPower under the key cost; a non-null PayBean is passed to
     * showPayInfo.
     */
    public void pay(String orderid, String shopType, String payType, String payName, String payPower) {
        HashMap<String, String> params = RequestParams.create(null, true);
        params.put("orderid", orderid);
        params.put("shoptype", shopType);
        params.put("dopaytype", payType);
        params.put("payname", payName);
        params.put("cost", payPower);

        api.com_user_pay(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<PayBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<PayBean> r) {
                        PayBean msg = r.getMsg();
                        if (msg != null) {
                            view.showPayInfo(msg);
                        }
                    }
                });
    }
}
