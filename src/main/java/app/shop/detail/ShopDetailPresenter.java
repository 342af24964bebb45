/*
 * Sends the shop-detail screen's network requests and hands each decoded payload to the matching
 * ShopDetailView callback. Each method builds a parameter map, runs the ServiceApi call on the
 * RxJava io scheduler, and observes on the Android main thread, so view callbacks happen on the UI
 * thread. Results go through a BaseResultObserver built with the view and true. onSuccess drops
 * null payloads silently, and the first three requests also forward errors to the view's
 * showError.
 */
package app.shop.detail;

import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.common.bean.GetCodeBean;
import com.brirorex.common.bean.ShopDetailBean;

import app.base2.BasePresenter;
import app.base2.LoadingView;
import app.net.BaseResultObserver;
import app.util.RequestParams;
import app.util.PrefsStore;
import homeservice.api.ServiceApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

public class ShopDetailPresenter extends BasePresenter {
    /**
     * Cast from the LoadingView given to the constructor, so that object must implement
     * ShopDetailView or the constructor throws ClassCastException.
     */
    public ShopDetailView view;
    public ServiceApi shopApi;

    public ShopDetailPresenter(LoadingView loadingView, ServiceApi shopApi) {
        view = (ShopDetailView) loadingView;
        this.shopApi = shopApi;
    }

    /**
     * Static accessor the anonymous observers use to reach the view of the enclosing presenter
     * instance.
     */
    public static ShopDetailView getView(ShopDetailPresenter presenter) {
        return presenter.view;
    }


    /**
     * 商店详情
     */
    public void loadShopInfo(String shopid, String shopuid, String loginuid, String lat, String lng) {
        // The second argument is false here and in loadShopDetail, but true for the coupon and
        // collect requests.
        HashMap<String, String> map = RequestParams.create(null, false);
        map.put("shopid", shopid);
        map.put("loginuid", loginuid);
        map.put("lat", lat);
        map.put("lng", lng);
        shopApi.shopHome(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<ShopDetailBean>>(view, true) {

                    @Override
                    public void showError(BaseResultObserver.ErrorType error) {
                        // The base observer's handling runs first, then the view's own showError
                        // gets the same error type.
                        super.showError(error);
                        ShopDetailPresenter.getView(ShopDetailPresenter.this).showError(error);
                    }

                    @Override
                    public void onSuccess(BaseResult<ShopDetailBean> result) {
                        // A null payload ends the call with no view update, so the screen keeps
                        // whatever shop info it already shows.
                        ShopDetailBean msg = result.getMsg();
                        if(msg!=null){
                            ShopDetailPresenter.getView(ShopDetailPresenter.this).showShopInfo(msg);
                        }
                    }
                });
    }
    /**
     * 商店详情
     */
    public void loadShopDetail(String shopid, String shopuid, String loginuid, String lat, String lng) {
        // Sends the same shopHome request with the same parameters as loadShopInfo. Only the
        // success callback differs, delivering to showShopDetail instead of showShopInfo, so the
        // caller picks the view path by choosing the method.
        HashMap<String, String> map = RequestParams.create(null, false);
        map.put("shopid", shopid);
        map.put("loginuid", loginuid);
        map.put("lat", lat);
        map.put("lng", lng);
        shopApi.shopHome(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<ShopDetailBean>>(view, true) {

                    @Override
                    public void showError(BaseResultObserver.ErrorType error) {
                        super.showError(error);
                        ShopDetailPresenter.getView(ShopDetailPresenter.this).showError(error);
                    }

                    @Override
                    public void onSuccess(BaseResult<ShopDetailBean> result) {
                        ShopDetailBean msg = result.getMsg();
                        if(msg!=null){
                            ShopDetailPresenter.getView(ShopDetailPresenter.this).showShopDetail(msg);
                        }
                    }
                });
    }

    /**
     * 获取优惠券列表
     */
    public void fetchCodes(String shopid, String loginuid) {
        // shopid is sent as juanactid and the loginuid argument as juanfrom. The loginuid key
        // itself, loginpwd and logintype come from the stored login values, each an empty string
        // if absent.
        HashMap<String, String> map = RequestParams.create(null, true);
        map.put("juanactid", shopid);
        map.put("juanfrom", loginuid);
        map.put("loginuid", PrefsStore.getLoginStore().getStringOrEmpty("uid"));
        map.put("loginpwd", PrefsStore.getLoginStore().getStringOrEmpty("password"));
        map.put("logintype", PrefsStore.getLoginStore().getStringOrEmpty("logintype"));
        shopApi.listAvailableCoupons(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<List<GetCodeBean>>>(view, true) {

                    @Override
                    public void showError(BaseResultObserver.ErrorType error) {
                        super.showError(error);
                        ShopDetailPresenter.getView(ShopDetailPresenter.this).showError(error);
                    }

                    @Override
                    public void onSuccess(BaseResult<List<GetCodeBean>> result) {
                        // The list is passed on as returned; an empty list still reaches
                        // showCodes, and only null is dropped.
                        List<GetCodeBean> msg = result.getMsg();
                        if(msg!=null){
                            ShopDetailPresenter.getView(ShopDetailPresenter.this).showCodes(msg);
                        }
                    }
                });
    }



    /**
     * 收藏,取消收藏
     */
    public void updateShopType(String shopid,String shoptype) {
        // shoptype is sent as given; this method does not interpret or toggle it, and the server's
        // message string goes to showShopTypeResult.
        HashMap<String, String> map = RequestParams.create(null, true);
        map.put("shopid", shopid);
        map.put("shoptype", shoptype);
        shopApi.collectShop(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<String>>(view, true) {
                    // Only onSuccess is overridden here and in checkShop, so failures of these two
                    // requests never reach the view's showError from this class.
                    @Override
                    public void onSuccess(BaseResult<String> result) {
                        String msg = result.getMsg();
                        if(msg!=null){
                            ShopDetailPresenter.getView(ShopDetailPresenter.this).showShopTypeResult(msg);
                        }
                    }
                });
    }

    /**
     * Posts shopid to deleteShopCollect and reports the returned message through showCheckResult.
     */
    public void checkShop(String shopid) {
        HashMap<String, String> map = RequestParams.create(null, true);
        map.put("shopid", shopid);
        shopApi.deleteShopCollect(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<String>>(view, true) {

                    @Override
                    public void onSuccess(BaseResult<String> result) {
                        String msg = result.getMsg();
                        if(msg!=null){
                            ShopDetailPresenter.getView(ShopDetailPresenter.this).showCheckResult(msg);
                        }
                    }
                });
    }

    /**
     * Adds nothing to the base lifecycle hooks; both simply call through to BasePresenter.
     */
    @Override
    public void init2() {
        super.init2();

    }

    @Override
    public void onDestroy2() {
        super.onDestroy2();
    }
}
