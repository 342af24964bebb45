/*
 * Sends order-id requests to two drawbackshow endpoints and two unreback endpoints, one of each
 * under waimai and one under market, and hands the unwrapped results to RefundDetailView. Each
 * request runs on the IO scheduler with callbacks on the Android main thread. Detail responses go
 * to showDetail, and the two unreback calls show their returned string with showToast. Every
 * observer here overrides showError so that, after the base handling, the error type is passed to
 * view.addDisposable. The constructor downcasts the LoadingView to RefundDetailView, so it throws
 * ClassCastException for any other view.
 */
package app.order.reback;

import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.common.bean.RebackDetailBean;

import app.api2.ApiService;
import app.base2.BasePresenter;
import app.base2.LoadingView;
import app.net.BaseResultObserver;
import app.util.RequestParams;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class RebackDetailPresenter extends BasePresenter {
    public RefundDetailView view;
    public ApiService api;

    public RebackDetailPresenter(LoadingView view, ApiService api) {
        this.view = (RefundDetailView) view;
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
     * Uses the waimai drawbackshow endpoint. loadOrderDetail sends the same orderid-only request
     * to the market endpoint, and both feed showDetail.
     */
    public void loadRebackDetail(String orderid) {
        HashMap<String, String> map;
        map = RequestParams.create(null, true);
        map.put("orderid", orderid);
        api.api_waimai_drawbackshow(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseResultObserver<BaseResult<RebackDetailBean>>(view, true) {
            @Override
            public void showError(ErrorType type) {
                super.showError(type);
                view.addDisposable(type);
            }

            @Override
            public void onSuccess(BaseResult<RebackDetailBean> message) {
                final RebackDetailBean rebackDetailBean = message.getMsg();
                // A null payload shows nothing and raises no error.
                if (rebackDetailBean != null) {
                    view.showDetail(rebackDetailBean);
                }
            }
        });
    }

    public void loadOrderDetail(String orderid) {
        HashMap<String, String> map;
        map = RequestParams.create(null, true);
        map.put("orderid", orderid);
        api.api_market_drawbackshow(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseResultObserver<BaseResult<RebackDetailBean>>(view, true) {
            @Override
            public void showError(ErrorType type) {
                super.showError(type);
                view.addDisposable(type);
            }

            @Override
            public void onSuccess(BaseResult<RebackDetailBean> message) {
                final RebackDetailBean rebackDetailBean = message.getMsg();
                if (rebackDetailBean != null) {
                    view.showDetail(rebackDetailBean);
                }
            }
        });
    }

    /**
     * Sends orderid and drawid to api_waimai_unreback, and confirmReback sends the same pair to
     * api_market_unreback.
     */
    public void applyReback(String orderid, String drawId) {
        HashMap<String, String> map;
        map = RequestParams.create(null, true);
        map.put("orderid", orderid);
        map.put("drawid", drawId);
        api.api_waimai_unreback(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseResultObserver<BaseResult<String>>(view, true) {
            @Override
            public void showError(ErrorType type) {
                super.showError(type);
                view.addDisposable(type);
            }

            @Override
            public void onSuccess(BaseResult<String> message) {
                final String msg = message.getMsg();
                // The returned string itself is the message shown, and a null result shows no
                // toast.
                if (msg != null) {
                    view.showToast(msg);
                }
            }
        });
    }

    public void confirmReback(String orderid, String drawId) {
        HashMap<String, String> map;
        map = RequestParams.create(null, true);
        map.put("orderid", orderid);
        map.put("drawid", drawId);
        api.api_market_unreback(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseResultObserver<BaseResult<String>>(view, true) {
            @Override
            public void showError(ErrorType type) {
                super.showError(type);
                view.addDisposable(type);
            }

            @Override
            public void onSuccess(BaseResult<String> message) {
                final String msg = message.getMsg();
                if (msg != null) {
                    view.showToast(msg);
                }
            }
        });
    }
}
