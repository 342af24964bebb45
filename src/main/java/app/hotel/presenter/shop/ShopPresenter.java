/*
 * Loads shop-page data through HotelApi and hands each non-null result to a ShopView. The data
 * covers coupons, goods detail popup, shop home, goods list and shop status, plus a shop-type
 * change request. Every method builds its parameters with RequestParams.create and adds its own
 * keys. The call runs on the io scheduler and the result is delivered on the Android main thread
 * to a BaseResultObserver bound to the view. A response whose msg is null reaches the view through
 * no callback at all. Only the shop-home request overrides showError to pass the error on to the
 * view as well.
 */
package app.hotel.presenter.shop;

import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.hotel.bean.HotelUserHavejuanBean;
import com.brirorex.hotel.bean.HotelUserShophome;
import com.brirorex.hotel.bean.HotelUsergoodslistBean;
import com.brirorex.hotel.bean.HotelUsergoodspopBean;

import app.base2.BasePresenter;
import app.base2.LoadingView;
import hotel.api.HotelApi;
import app.net.BaseResultObserver;
import app.net.BaseResultObserver.ErrorType;
import app.util.RequestParams;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

public class ShopPresenter extends BasePresenter {

    public HotelApi api;
    public ShopView view;


    public ShopPresenter(LoadingView view, HotelApi api) {
        super();
        // The LoadingView is cast to ShopView, so passing a view that does not implement ShopView
        // throws ClassCastException right here.
        this.view = (ShopView) view;
        this.api = api;
    }

    @Override
    public void init2() {
        super.init2();

    }

    //获取套餐券信息列表
    public void loadCoupons(String actid) {
        // The coupon activity id is sent under the key juanactid.
        HashMap<String, String> hashMap = RequestParams.create(null, true);
        hashMap.put("juanactid", actid);
        api.getCoupons(hashMap).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<List<HotelUserHavejuanBean>>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<List<HotelUserHavejuanBean>> listBaseResult) {
                        List<HotelUserHavejuanBean> data = listBaseResult.getMsg();
                        // A null msg is skipped silently. The view must not wait on showCoupons to
                        // clear loading state for that case.
                        if (data != null) {
                            view.showCoupons(data);
                        }
                    }
                });

    }

    // 获取店铺服务项目分类数据
    public void loadGoodsPop(String goodsid, String inputday) {
        // Requests the detail popup for one goods item for the given inputday.
        HashMap<String, String> hashMap = RequestParams.create(null, true);
        hashMap.put("goodsid", goodsid);
        hashMap.put("inputday", inputday);
        api.getGoodsPop(hashMap).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<HotelUsergoodspopBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<HotelUsergoodspopBean> basebean) {
                        HotelUsergoodspopBean data = basebean.getMsg();
                        if (data != null) {
                            view.showGoodsPop(data);
                        }
                    }
                });
    }

    // 获取店铺首页信息
    public void loadShopHome(String shopid, String adcode, String user_uid, String lat, String lng) {
        // loadShopHome is the only request that passes false as the second argument to
        // RequestParams.create. It also sends the shop id, area code, user uid and coordinates as
        // given.
        HashMap<String, String> hashMap = RequestParams.create(null, false);
        hashMap.put("shopid", shopid);
        hashMap.put("adcode", adcode);
        hashMap.put("user_uid", user_uid);
        hashMap.put("lat", lat);
        hashMap.put("lng", lng);
        api.getShopHome(hashMap).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<HotelUserShophome>>(view, true) {
                    @Override
                    public void showError(ErrorType errorType) {
                        // The base handling runs first, then the view gets the same error type so
                        // the shop page can show its own error state.
                        super.showError(errorType);
                        view.showError(errorType);
                    }

                    @Override
                    public void onSuccess(BaseResult<HotelUserShophome> basebean) {
                        HotelUserShophome data = basebean.getMsg();
                        if (data != null) {
                            view.showShopHome(data);
                        }
                    }
                });

    }

    // 获取店铺商品列表
    public void loadGoodsList(String shopid, String inputday) {
        // Fetches the goods list for a shop and inputday; the result feeds GoodsAdapter items.
        HashMap<String, String> hashMap = RequestParams.create(null, true);
        hashMap.put("shopid", shopid);
        hashMap.put("inputday", inputday);
        api.getGoodsList(hashMap).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<HotelUsergoodslistBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<HotelUsergoodslistBean> basebean) {
                        HotelUsergoodslistBean data = basebean.getMsg();
                        if (data != null) {
                            view.showGoodsList(data);
                        }
                    }
                });

    }

    /**
     * Fetches the shop status as a raw string and passes it unchanged to showShopStatus.
     */
    public void loadShopStatus(String shopid) {
        HashMap<String, String> hashMap = RequestParams.create(null, true);
        hashMap.put("shopid", shopid);
        api.getShopStatus(hashMap).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<String>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<String> basebean) {
                        String data = basebean.getMsg();
                        if (data != null) {
                            view.showShopStatus(data);
                        }
                    }
                });

    }

    /**
     * Sends a new shop type for the shop. The server's string reply goes to showShopTypeResult
     * without being interpreted here.
     */
    public void changeShopType(String shopid, String shoptype) {
        HashMap<String, String> hashMap = RequestParams.create(null, true);
        hashMap.put("shopid", shopid);
        hashMap.put("shoptype", shoptype);
        api.changeShopType(hashMap).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<String>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<String> basebean) {
                        String data = basebean.getMsg();
                        if (data != null) {
                            view.showShopTypeResult(data);
                        }
                    }
                });

    }

    @Override
    public void onDestroy2() {
        super.onDestroy2();

    }
}
