/*
 * Presenter for the shop listing screen that sends two ShopApi requests and passes the results to
 * a ShopListView. Each method copies its arguments into a map from RequestParams.create under the
 * server's field names. It subscribes on the io scheduler and observes on the main thread through
 * a BaseResultObserver bound to the view. Null payloads are dropped without notifying the view,
 * and only the category request forwards errors to the view itself.
 */
package app.soldalin.list;

import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.soldalin.bean.UserShopcatlistBean;
import com.brirorex.shortvideo.bean.UserShoplistBean;

import app.base2.BasePresenter;
import app.base2.LoadingView;
import app.net.BaseResultObserver;
import app.util.RequestParams;
import soldalin.api.ShopApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class ShopListPresenter extends BasePresenter {

    public ShopListView view;
    public ShopApi service;

    /**
     * Throws ClassCastException at construction if the injected LoadingView does not implement
     * ShopListView.
     */
    public ShopListPresenter(LoadingView view, ShopApi service) {
        this.view = (ShopListView) view;
        this.service = service;
    }

    /**
     * Static accessor through which the anonymous observers reach the stored view.
     */
    public static ShopListView getView(ShopListPresenter presenter) {
        return presenter.view;
    }

    @Override
    public void init2() {
        super.init2();
    }

    public void loadCatList(String city) {
        HashMap<String, String> params = RequestParams.create(null, false);
        // The city argument is sent under the key adcode.
        params.put("adcode", city);
        service.getUserShopCatList(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<UserShopcatlistBean>>(view, true) {
                    @Override
                    public void showError(ErrorType error) {
                        super.showError(error);
                        getView(ShopListPresenter.this).showError(error);
                    }

                    @Override
                    public void onSuccess(BaseResult<UserShopcatlistBean> bean) {
                        UserShopcatlistBean msg = bean.getMsg();
                        if (msg != null) {
                            getView(ShopListPresenter.this).showCatList(msg);
                        }
                    }
                });
    }

    /**
     * Arguments map to server keys as follows: city to adcode, sort to pxid, areaId to areaid,
     * catId to catid, juliId to juliid and keyword to searchvalue. Failures get only the base
     * observer's handling.
     */
    public void loadShopList(String lat, String lng, String city, String sort, String areaId, String catId, String juliId, String keyword) {
        HashMap<String, String> params = RequestParams.create(null, false);
        params.put("lat", lat);
        params.put("lng", lng);
        params.put("adcode", city);
        params.put("pxid", sort);
        params.put("areaid", areaId);
        params.put("catid", catId);
        params.put("juliid", juliId);
        params.put("searchvalue", keyword);
        service.getUserShopList(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<UserShoplistBean>>(view, true) {

                    @Override
                    public void onSuccess(BaseResult<UserShoplistBean> bean) {
                        UserShoplistBean msg = bean.getMsg();
                        if (msg != null) {
                            getView(ShopListPresenter.this).showShopList(msg);
                        }
                    }
                });
    }

    @Override
    public void onDestroy2() {
        super.onDestroy2();
    }
}
