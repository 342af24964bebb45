/*
 * Presenter for a single shop's screen that sends ShopApi requests and passes the results to a
 * ShopHomeView. Every request method follows the same path. It builds a parameter map with
 * RequestParams.create and adds its fields, then subscribes on the io scheduler. Results are
 * observed on the Android main thread and handled by a BaseResultObserver bound to the view.
 * Success callbacks drop a null payload without telling the view. They reach the view through the
 * static getView accessor, so each request only reaches the single view stored in the constructor.
 */
package app.soldalin.home;

import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.soldalin.bean.GoodUserHavejuanBean;
import com.brirorex.soldalin.bean.ShopSimpleBean;
import com.brirorex.soldalin.bean.UserShophomeBean;

import app.base2.BasePresenter;
import app.base2.LoadingView;
import app.net.BaseResultObserver;
import app.util.RequestParams;
import soldalin.api.ShopApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

public class ShopHomePresenter extends BasePresenter {
    public ShopHomeView view;
    public ShopApi service;

    /**
     * The LoadingView must really be a ShopHomeView; any other object fails this cast with
     * ClassCastException when the presenter is built.
     */
    public ShopHomePresenter(LoadingView view, ShopApi service) {
        this.view = (ShopHomeView) view;
        this.service = service;
    }

    @Override
    public void init2() {
        super.init2();
    }

    /**
     * Queries the user's juan holdings for one juanactid and passes the list to showJuanList.
     */
    public void loadJuanList(String juanactid) {
        HashMap<String, String> params = RequestParams.create(null, true);
        params.put("juanactid", juanactid);
        service.getUserHaveJuan(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<List<GoodUserHavejuanBean>>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<List<GoodUserHavejuanBean>> bean) {
                        List<GoodUserHavejuanBean> msg = bean.getMsg();
                        if (msg != null) {
                            getView(ShopHomePresenter.this).showJuanList(msg);
                        }
                    }
                });
    }

    public void loadShopHome(String shopid, String adcode, String user_uid, String lat, String lng) {
        // Unlike the other requests here, this map is created with false as the second argument.
        HashMap<String, String> params = RequestParams.create(null, false);
        params.put("shopid", shopid);
        params.put("adcode", adcode);
        params.put("user_uid", user_uid);
        params.put("lat", lat);
        params.put("lng", lng);
        service.getUserShopHome(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<UserShophomeBean>>(view, true) {
                    // Runs the base observer's error handling first, then also hands the ErrorType
                    // to the view.
                    @Override
                    public void showError(ErrorType error) {
                        super.showError(error);
                        getView(ShopHomePresenter.this).showError(error);
                    }

                    @Override
                    public void onSuccess(BaseResult<UserShophomeBean> bean) {
                        UserShophomeBean msg = bean.getMsg();
                        if (msg != null) {
                            getView(ShopHomePresenter.this).showShopHome(msg);
                        }
                    }
                });
    }

    /**
     * Sends shopid through the service's deleteShopCollect request and reports the returned string
     * through showCollectResult.
     */
    public void collectShop(String shopid) {
        HashMap<String, String> params = RequestParams.create(null, true);
        params.put("shopid", shopid);
        service.deleteShopCollect(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<String>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<String> bean) {
                        String msg = bean.getMsg();
                        if (msg != null) {
                            getView(ShopHomePresenter.this).showCollectResult(msg);
                        }
                    }
                });
    }

    /**
     * Fetches one page of nearby shops; the page number is sent as its decimal string, so 3
     * becomes "3".
     */
    public void loadShops(String shopid, int page) {
        HashMap<String, String> params = RequestParams.create(null, true);
        params.put("shopid", shopid);
        params.put("page", String.valueOf(page));
        service.getPeripheryShops(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<List<ShopSimpleBean>>>(view, false) {
                    @Override
                    public void onSuccess(BaseResult<List<ShopSimpleBean>> bean) {
                        List<ShopSimpleBean> msg = bean.getMsg();
                        if (msg != null) {
                            // The refresh flag is computed from the captured page argument: page 1
                            // yields true, and page 2 or any other value yields false.
                            getView(ShopHomePresenter.this).showShops(msg, page == 1);
                        }
                    }
                });
    }

    /**
     * Static accessor used by the anonymous observers to read the view field of the presenter that
     * issued the request.
     */
    public static ShopHomeView getView(ShopHomePresenter presenter) {
        return presenter.view;
    }

    /**
     * Sends shopid and shoptype through the service's collectShop request and reports the returned
     * string through showShopTypeResult.
     */
    public void setShopType(String shopid, String shoptype) {
        HashMap<String, String> params = RequestParams.create(null, true);
        params.put("shopid", shopid);
        params.put("shoptype", shoptype);
        service.collectShop(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<String>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<String> bean) {
                        String msg = bean.getMsg();
                        if (msg != null) {
                            getView(ShopHomePresenter.this).showShopTypeResult(msg);
                        }
                    }
                });
    }

    @Override
    public void onDestroy2() {
        super.onDestroy2();
    }

}
