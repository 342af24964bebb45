/*
 * Loads shop details and shop qualification data for a ShopDetailView. Each method runs an
 * ApiService call on the io scheduler and observes it on the Android main thread. A non-null msg
 * goes to one view callback. The view and api set in the constructor are shared by all three
 * requests, and nothing else is kept between calls.
 */
package shop.detail;

import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.common.bean.QualificationBean;
import com.brirorex.common.bean.ShopDetailBean;

import app.api2.ApiService;
import app.base2.BasePresenter;
import app.base2.LoadingView;
import app.net.BaseResultObserver;
import app.util.EmptyUtils;
import app.util.PrefsStore;
import app.util.RequestParams;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class ShopDetailPresenter extends BasePresenter {

    public ShopDetailView view;
    public ApiService api;

    public ShopDetailPresenter(LoadingView view, ApiService api) {
        // Throws ClassCastException at construction if the given LoadingView does not also
        // implement ShopDetailView.
        this.view = (ShopDetailView) view;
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
     * 获取商家详情
     */
    public void loadShopDetail(String shopid, String shoptype) {
        // Latitude and longitude each prefer the "c" key from the login store when
        // EmptyUtils.isEmpty2 finds it filled, and otherwise use the plain key. The two choices
        // are made separately.
        api.api_market_shophome(shopid, shoptype, EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getString("clatitude")) ? PrefsStore.getLoginStore().getString("latitude") : PrefsStore.getLoginStore().getString("clatitude"),
                EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getString("clongitude")) ? PrefsStore.getLoginStore().getString("longitude") : PrefsStore.getLoginStore().getString("clongitude"),
                "android")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<ShopDetailBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<ShopDetailBean> t) {
                        ShopDetailBean msg = t.getMsg();
                        if (msg != null) {
                            view.showShopDetail(msg);
                        }
                    }
                });
    }

    /*
     * 加载商家资质
     * */
    public void loadQualification(String id) {
        // Only the shop id is added to the map that RequestParams.create builds.
        HashMap<String, String> map = RequestParams.create(null, true);
        map.put("id", id);
        api.api_shop_attestation(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<QualificationBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<QualificationBean> t) {
                        QualificationBean msg = t.getMsg();
                        if (msg != null) {
                            view.showQualification(msg);
                        }
                    }
                });
    }

    /**
     * 按商家类型获取商家详情
     *
     * @param shopid   商家ID
     * @param shoptype 商家类型
     */
    public void loadShopByType(String shopid, String shoptype) {
        Observable<BaseResult<ShopDetailBean>> observable;
        // The endpoint is chosen by shoptype: "market" uses api_market_shopdet, "waimai" uses
        // api_waimai_shopdet, and any other value, including null, falls to api_service_shopdet.
        // Writing the equals on the literal keeps a null shoptype from throwing.
        if ("market".equals(shoptype)) {   //超市/便利店
            observable = api.api_market_shopdet(shopid, "android");
        } else if ("waimai".equals(shoptype)) {    //外卖
            observable = api.api_waimai_shopdet(shopid, "android");
        } else {
            observable = api.api_service_shopdet(shopid, "android");
        }
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<ShopDetailBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<ShopDetailBean> t) {
                        ShopDetailBean msg = t.getMsg();
                        if (msg != null) {
                            // All three endpoints report through showShopDetailByType, which is
                            // separate from the showShopDetail used by loadShopDetail.
                            view.showShopDetailByType(msg);
                        }
                    }
                });
    }
}
