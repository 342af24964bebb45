/*
 * Drives the card purchase screen. Each public method builds a request map from
 * RequestParams.create and adds its own keys. It then calls one ApiService endpoint and hands the
 * result to the BuycardView through a BaseResultObserver. Every onSuccess skips the view when the
 * response's msg is null, and the two submit methods also call the view on error results. The
 * presenter enforces no order between loading, submitting and paying; the caller passes the ids
 * each step needs.
 */
package buycard;

import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.common.bean.BuycardBean;
import com.brirorex.common.bean.BuyplusBean;
import com.brirorex.common.bean.GotopayBean;
import com.brirorex.common.bean.PayBean;
import com.brirorex.common.bean.SubmitbuycardBean;

import app.base2.BasePresenter;
import app.base2.LoadingView;
import app.api2.ApiService;
import app.net.BaseResultObserver;
import app.util.RequestParams;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class BuycardPresenter extends BasePresenter {
    public BuycardView view;
    public ApiService apiService;

    public BuycardPresenter(LoadingView view, ApiService apiService) {
        // The cast throws ClassCastException unless the given LoadingView also implements
        // BuycardView.
        this.view = (BuycardView) view;
        this.apiService = apiService;
    }

    /**
     * Posts id, plusid and ordertype to api_app_submitbuyplus; a non-null msg goes to
     * showSubmitResult.
     */
    public void submitBuycard(String id, String plusid, String ordertype) {
        HashMap<String, String> params = RequestParams.create(null, true);
        params.put("id", id);
        params.put("plusid", plusid);
        params.put("ordertype", ordertype);
        // Network work runs on the io scheduler and the callbacks run on the Android main thread,
        // where the view can touch its widgets.
        apiService.api_app_submitbuyplus(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<SubmitbuycardBean>>(view, true) {

                    // After the base error handling runs, onSubmitSuccess is called; it is reached
                    // only on this error path, never from onSuccess.
                    @Override
                    public void handleError(BaseResult<SubmitbuycardBean> result) {
                        super.handleError(result);
                        view.onSubmitSuccess();
                    }

                    @Override
                    public void onSuccess(BaseResult<SubmitbuycardBean> result) {
                        SubmitbuycardBean msg = result.getMsg();
                        if (null != msg) {
                            view.showSubmitResult(msg);
                        }
                    }
                });
    }

    /**
     * Requests the card list for id; a null msg leaves the view untouched instead of clearing what
     * it shows.
     */
    public void loadBuycard(String id) {
        HashMap<String, String> params = RequestParams.create(null, true);
        params.put("id", id);

        apiService.api_app_buycard(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<BuycardBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<BuycardBean> result) {
                        BuycardBean msg = result.getMsg();
                        if (null != msg) {
                            view.showBuycard(msg);
                        }
                    }
                });
    }

    /**
     * Follows the same pattern as loadBuycard, with plusid added and the result sent to
     * showBuyplus.
     */
    public void loadBuyplus(String id, String plusid) {
        HashMap<String, String> params = RequestParams.create(null, true);
        params.put("id", id);
        params.put("plusid", plusid);

        apiService.api_app_buyplus(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<BuyplusBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<BuyplusBean> result) {
                        BuyplusBean msg = result.getMsg();
                        if (null != msg) {
                            view.showBuyplus(msg);
                        }
                    }
                });
    }


    @Override
    public void init2() {
        super.init2();
    }

    /**
     * Differs from submitBuycard in three ways: it calls the api_app_submitbuycard endpoint, sends
     * selectid instead of plusid, and delivers a non-null msg to showSubmitbuycard.
     */
    public void submitCardSelection(String id, String selectid, String ordertype) {
        HashMap<String, String> params = RequestParams.create(null, true);
        params.put("id", id);
        params.put("selectid", selectid);
        params.put("ordertype", ordertype);
        apiService.api_app_submitbuycard(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<SubmitbuycardBean>>(view, true) {

                    // As in submitBuycard, an error result ends in onSubmitSuccess after the base
                    // handling.
                    @Override
                    public void handleError(BaseResult<SubmitbuycardBean> result) {
                        super.handleError(result);
                        view.onSubmitSuccess();
                    }

                    @Override
                    public void onSuccess(BaseResult<SubmitbuycardBean> result) {
                        SubmitbuycardBean msg = result.getMsg();
                        if (null != msg) {
                            view.showSubmitbuycard(msg);
                        }
                    }
                });
    }


    /**
     * Sends the four arguments under keys of the same names to com_site_gotopay and passes a
     * non-null msg to showGotopay.
     */
    public void goToPay(String orderid, String shoptype, String dopaytype, String payto) {
        HashMap<String, String> params = RequestParams.create(null, true);
        params.put("orderid", orderid);
        params.put("shoptype", shoptype);
        params.put("dopaytype", dopaytype);
        params.put("payto", payto);

        apiService.com_site_gotopay(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<GotopayBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<GotopayBean> result) {
                        GotopayBean msg = result.getMsg();
                        if (null != msg) {
                            view.showGotopay(msg);
                        }
                    }
                });
    }


    /**
     * The wire keys differ from the parameter names: id is sent as orderid, orderno as shoptype,
     * paytype as dopaytype, openid as payname and from as cost.
     */
    public void payOrder(String id, String orderno, String paytype, String openid, String from) {
        HashMap<String, String> params = RequestParams.create(null, true);
        params.put("orderid", id);
        params.put("shoptype", orderno);
        params.put("dopaytype", paytype);
        params.put("payname", openid);
        params.put("cost", from);

        apiService.com_user_pay(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<PayBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<PayBean> result) {
                        PayBean msg = result.getMsg();
                        if (null != msg) {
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
