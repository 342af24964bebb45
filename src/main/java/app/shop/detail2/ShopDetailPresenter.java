/*
 * Fetches shop data for the shop detail screen and hands each result to its view: the shop home
 * record, the category tree, and two string results from requests sent with the shop id. Every
 * request runs on the IO scheduler and delivers on the Android main thread, so view callbacks can
 * touch widgets. A view method is called only when the response payload is non-null; a null
 * payload is dropped silently. Only the home record and category requests also forward errors to
 * showRequestHandle.
 */
package app.shop.detail2;

import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.mall.bean.ShopClassBean;
import com.brirorex.mall.bean.ShopDetailBean;

import app.api3.MallApi;
import app.base2.BasePresenter;
import app.base2.LoadingView;
import app.net.BaseResultObserver;
import app.util.EmptyUtils;
import app.util.PrefsStore;
import app.util.RequestParams;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class ShopDetailPresenter extends BasePresenter {

    /**
     * Held as ShopDetailView after a cast in the constructor, so the LoadingView given there must
     * implement ShopDetailView or construction throws ClassCastException.
     */
    public ShopDetailView view;
    public MallApi repository;

    public ShopDetailPresenter(LoadingView view, MallApi repository) {
        this.view = (ShopDetailView) view;
        this.repository = repository;
    }

    /**
     * Static accessor that the anonymous observers below use to reach the view through the
     * enclosing presenter.
     */
    public static ShopDetailView getView(ShopDetailPresenter presenter) {
        return presenter.view;
    }

    @Override
    public void init2() {
        super.init2();

    }

    @Override
    public void onDestroy2() {
        super.onDestroy2();

    }

    public void loadShopDetail(String shopId, String shopType) {
        // Coordinates prefer the stored clatitude and clongitude and fall back to latitude and
        // longitude when EmptyUtils.isEmpty2 finds them empty; with clatitude empty and latitude
        // "30.5", "30.5" is sent.
        repository.getShopHome(shopId, shopType,
                EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getStringOrEmpty("clatitude")) ? PrefsStore.getLoginStore().getStringOrEmpty("latitude") : PrefsStore.getLoginStore().getStringOrEmpty("clatitude"),
                EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getStringOrEmpty("clongitude")) ? PrefsStore.getLoginStore().getStringOrEmpty("longitude") : PrefsStore.getLoginStore().getStringOrEmpty("clongitude"),
                "android")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<ShopDetailBean>>(view, true) {
                    @Override
                    public void showError(ErrorType errorType) {
                        // After the base observer's showError runs, the error type is passed to
                        // the view so the screen can show its own error state.
                        super.showError(errorType);
                        ShopDetailPresenter.getView(ShopDetailPresenter.this).showRequestHandle(errorType);
                    }

                    @Override
                    public void onSuccess(BaseResult<ShopDetailBean> shopDetailBeanBaseResult) {
                        ShopDetailBean content = shopDetailBeanBaseResult.getMsg();
                        if (content != null) {
                            ShopDetailPresenter.getView(ShopDetailPresenter.this).showShopDetail(content);
                        }
                    }
                });

    }

    public void loadShopGoods(String shopId, String shopType) {
        // The map from RequestParams.create is filled with shopid and shoptype before it is sent
        // to getCollShop, and the returned message string goes to showShopInfo.
        HashMap<String, String> map = RequestParams.create(null, true);
        map.put("shopid", shopId);
        map.put("shoptype", shopType);
        repository.getCollShop(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<String>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<String> content) {
                        String msg = content.getMsg();
                        if (msg != null) {
                            ShopDetailPresenter.getView(ShopDetailPresenter.this).showShopInfo(msg);
                        }
                    }
                });
    }

    public void loadShopClasses(String shopId) {
        repository.getShopGoodsCat(shopId, "android")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<ShopClassBean>>(view, true) {
                    @Override
                    public void showError(ErrorType errorType) {
                        super.showError(errorType);
                        ShopDetailPresenter.getView(ShopDetailPresenter.this).showRequestHandle(errorType);
                    }

                    @Override
                    public void onSuccess(BaseResult<ShopClassBean> content) {
                        ShopClassBean msg = content.getMsg();
                        if (msg != null) {
                            ShopDetailPresenter.getView(ShopDetailPresenter.this).showShopClasses(msg);
                        }
                    }
                });

    }

    public void loadShopStatus(String shopId) {
        // Only shopid is added here. The request goes to deleteShopCollect and its message string
        // is passed to showShopStatus, again without showRequestHandle on error.
        HashMap<String, String> map = RequestParams.create(null, true);
        map.put("shopid", shopId);
        repository.deleteShopCollect(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<String>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<String> shopDetailBeanBaseResult) {
                        String msg = shopDetailBeanBaseResult.getMsg();
                        if (msg != null) {
                            ShopDetailPresenter.getView(ShopDetailPresenter.this).showShopStatus(msg);
                        }
                    }
                });
    }

}
