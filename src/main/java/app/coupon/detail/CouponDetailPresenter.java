/*
 * Fetches coupon data over the network for a detail screen and hands the results to a
 * CouponDetailView. Each load builds a parameter map with RequestParams and calls one ApiService
 * endpoint. The request runs on the RxJava io scheduler and results are delivered on the Android
 * main thread, so view callbacks run on the UI thread. A null payload is ignored, and only the two
 * detail loads forward errors to the view's showError.
 */
package app.coupon.detail;

import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.common.bean.GetCodeBean;
import com.brirorex.common.order.bean.UserJuandetailBean;

import app.base2.BasePresenter;
import app.base2.LoadingView;
import app.net.BaseResultObserver;
import app.util.RequestParams;
import app.api2.ApiService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

public class CouponDetailPresenter extends BasePresenter {


    public ApiService api;
    public CouponDetailView view;

    public CouponDetailPresenter(LoadingView view, ApiService api) {
        // The cast throws ClassCastException if the supplied view does not implement
        // CouponDetailView, so callers must pass one that does.
        this.view = (CouponDetailView) view;
        this.api = api;
    }

    @Override
    public void init2() {
        super.init2();

    }

    /**
     * 获取优惠券详情信息
     */
    public void loadCouponDetail(String id) {
        HashMap<String, String> params = RequestParams.create(null, true);
        params.put("id", id);
        api.getJuanDetails(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<UserJuandetailBean>>(view, true) {
                    @Override
                    public void showError(BaseResultObserver.ErrorType errorType) {
                        // The base observer handles the error before the view is told, so the
                        // view's showError runs in addition to what the base observer does, not
                        // instead of it.
                        super.showError(errorType);
                        view.showError(errorType);
                    }

                    @Override
                    public void onSuccess(BaseResult<UserJuandetailBean> result) {
                        UserJuandetailBean msg = result.getMsg();
                        if (msg != null) {
                            view.showCouponDetail(msg);
                        }
                    }
                });
    }

    @Override
    public void onDestroy2() {
        super.onDestroy2();

    }

    /**
     * Requests the codes for one coupon activity id under the key juanactid. Unlike the detail
     * loads it does not override showError, so a failure reaches only the base observer and the
     * view's showError is never called.
     */
    public void loadCouponCodes(String juanActId) {
        HashMap<String, String> params = RequestParams.create(null, true);
        params.put("juanactid", juanActId);
        api.api_juan_havejuan(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<List<GetCodeBean>>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<List<GetCodeBean>> result) {
                        List<GetCodeBean> codes = result.getMsg();
                        if (codes != null) {
                            view.showCouponCodes(codes);

                        }
                    }
                });
    }

    /**
     * Uses the com_juan_juansuredetail endpoint instead of getJuanDetails but renders through the
     * same showCouponDetail, so the view cannot tell which of the two calls produced a given
     * result.
     */
    public void refreshCouponDetail(String id) {
        HashMap<String, String> params = RequestParams.create(null, true);
        params.put("id", id);
        api.com_juan_juansuredetail(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<UserJuandetailBean>>(view, true) {
                    @Override
                    public void showError(BaseResultObserver.ErrorType errorType) {
                        super.showError(errorType);
                        view.showError(errorType);
                    }

                    @Override
                    public void onSuccess(BaseResult<UserJuandetailBean> result) {
                        UserJuandetailBean msg = result.getMsg();
                        if (msg != null) {
                            view.showCouponDetail(msg);
                        }
                    }
                });
    }
}
