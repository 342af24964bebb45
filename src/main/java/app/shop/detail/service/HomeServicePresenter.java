/*
 * Loads the shop's service data (comments, goods pages and goods categories) and passes each
 * non-null payload to the matching HomeServiceView callback. Every request runs on the io
 * scheduler and is observed on the main thread through a BaseResultObserver built with the view
 * and true. Only onSuccess is overridden, so errors are left entirely to that observer.
 */
package app.shop.detail.service;

import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.mall.bean.ShopCommentBean;
import com.brirorex.homeservice.bean.HomeGoodsBean;
import com.brirorex.homeservice.bean.PxidBean;

import app.base2.BasePresenter;
import app.base2.LoadingView;
import app.net.BaseResultObserver;
import app.util.RequestParams;
import homeservice.api.ServiceApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class HomeServicePresenter extends BasePresenter {

    public HomeServiceView view;
    public ServiceApi shopApi;

    public HomeServicePresenter(LoadingView loadingView, ServiceApi shopApi) {
        // The LoadingView passed in must also implement HomeServiceView, otherwise this cast
        // throws ClassCastException.
        this.view = (HomeServiceView) loadingView;
        this.shopApi = shopApi;
    }

    public static HomeServiceView getView(HomeServicePresenter presenter) {
        return presenter.view;
    }

    @Override
    public void init2() {
        super.init2();

    }

    /**
     * Arguments go positionally to listShopComments with the platform fixed as "android"; page and
     * page_size are passed through unchecked.
     */
    public void loadComments(String shopid, int page, int page_size) {
        shopApi.listShopComments(
                shopid,
                page,
                page_size,
                "android")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<ShopCommentBean>>(view, true) {

                    @Override
                    public void onSuccess(BaseResult<ShopCommentBean> result) {
                        ShopCommentBean msg = result.getMsg();
                        if (msg != null) {
                            HomeServicePresenter.getView(HomeServicePresenter.this).showComments(msg);
                        }
                    }
                });
    }

    /**
     * 请求商店的服务列表
     * @param shopid 商店id
     * @param page  页数
     */
    public void loadGoods(String shopid, String typeid, String pxid,String page) {
        // Unlike loadComments, parameters travel in a map built with create(null, false). page is
        // a string here, so callers format it themselves.
        HashMap<String, String> map = RequestParams.create(null, false);
        map.put("shopid", shopid);
        map.put("pxid", pxid);
        map.put("typeid", typeid);
        map.put("page", page);
        shopApi.shopGoodsList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<HomeGoodsBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<HomeGoodsBean> result) {
                        HomeGoodsBean msg = result.getMsg();
                        if (msg != null) {
                            // Only the goods list inside the bean reaches the view; the other
                            // fields of HomeGoodsBean are not passed on.
                            HomeServicePresenter.getView(HomeServicePresenter.this).showGoods(msg.getGoodslist());
                        }
                    }
                });
    }
    /**
     * 请求商店的栏目列表
     * @param shopid 商店id
     */
    public void loadPxidList(String shopid) {
        // The shop id is the only argument, and the whole PxidBean is handed to showPxidList.
        shopApi.listShopGoodsCategories(shopid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<PxidBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<PxidBean> result) {
                        PxidBean msg = result.getMsg();
                        if (msg != null) {
                            HomeServicePresenter.getView(HomeServicePresenter.this).showPxidList(msg);
                        }
                    }
                });
    }

    /**
     * Calls through to BasePresenter with no extra cleanup.
     */
    @Override
    public void onDestroy2() {
        super.onDestroy2();
    }
}
