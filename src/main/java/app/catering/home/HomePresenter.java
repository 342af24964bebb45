/*
 * Sends the shop home page's network requests through CateApi and passes each parsed result to the
 * HomeView that the constructor casts from its LoadingView. Every request method builds a
 * parameter map with RequestParams.create and adds its own keys. It then subscribes on the IO
 * scheduler and observes on the Android main thread, so every view callback runs on the UI thread.
 * A response whose msg is null leads to no view call at all.
 */
package app.catering.home;

import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.catering.bean.CateUserHavejuanBean;
import com.brirorex.catering.bean.CateUserShophomeBean;

import app.base2.BasePresenter;
import app.base2.LoadingView;
import app.net.BaseResultObserver;
import app.util.RequestParams;
import catering.network.CateApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

/**
 * 店铺首页的请求，结果交给 HomeView 显示
 */

public class HomePresenter extends BasePresenter {

    public HomeView view;

    public  CateApi api;

    /**
     * The cast happens here, so a LoadingView that is not a HomeView fails with ClassCastException
     * at construction rather than at the first response.
     */
    public HomePresenter(LoadingView view, CateApi api){
        this.view = (HomeView)view;
        this.api = api;
    }

    @Override
    public void init2() {
        super.init2();
    }

    /**
     * Posts shopid and shoptype to the collectShop endpoint and passes the returned message string
     * to showShopType.
     */
    public void updateShopType(String shopId,String shopType){
        HashMap<String, String> request = RequestParams.create(null, true);
        request.put("shopid",shopId);
        request.put("shoptype",shopType);
        api.collectShop(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseResultObserver<BaseResult<String>>(view, true) {
            @Override
            public void onSuccess(BaseResult<String> t) {
                String ht = t.getMsg();
                if(ht!=null){
                    view.showShopType(ht);
                }
            }
        });
    }

    /**
     * Posts only shopid to the removeShopCollect endpoint and passes the returned message string
     * to showShopStatus.
     */
    public void loadShopStatus(String shopId){
        HashMap<String, String> request = RequestParams.create(null, true);
        request.put("shopid",shopId);
        api.removeShopCollect(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseResultObserver<BaseResult<String>>(view, true) {
            @Override
            public void onSuccess(BaseResult<String> t) {
                String ht = t.getMsg();
                if(ht!=null){
                    view.showShopStatus(ht);
                }
            }
        });
    }

    /**
     * Unlike the other requests, this one calls RequestParams.create with false, and it is the
     * only one that forwards failures to the view.
     */
    public void loadShopHome(String shopId, String adCode, String userUid,String lat,String lng){
        HashMap<String, String> request = RequestParams.create(null, false);
        request.put("shopid",shopId);
        request.put("adcode",adCode);
        request.put("user_uid",userUid);
        request.put("lat",lat);
        request.put("lng",lng);
        api.getShopHome(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseResultObserver<BaseResult<CateUserShophomeBean>>(view, true) {

            @Override
            public void showError( ErrorType t) {
                // super runs first so the base observer's own error handling still happens before
                // the view receives the error type.
                super.showError(t);
                view.showRequestError(t);
            }

            @Override
            public void onSuccess(BaseResult<CateUserShophomeBean> t) {
                CateUserShophomeBean home = t.getMsg();
                if(home!=null){
                    view.showShopHome(home);
                }
            }
        });
    }

    @Override
    public void onDestroy2() {
        super.onDestroy2();
    }

    public void loadCoupons(String couponId) {
        HashMap<String, String> request = RequestParams.create(null, true);
        request.put("juanactid",couponId);
        api.getHaveJuan(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseResultObserver<BaseResult<List<CateUserHavejuanBean>>>(view, true) {

            @Override
            public void onSuccess(BaseResult<List<CateUserHavejuanBean>> t) {
                List<CateUserHavejuanBean> coupons = t.getMsg();
                if(coupons!=null){
                    view.showCouponList(coupons);
                }
            }
        });
    }
}
