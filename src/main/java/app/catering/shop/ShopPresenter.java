/*
 * Drives a catering shop screen: loading shop info, its goods, the cart and a goods spec detail,
 * claiming a coupon and adding to the cart, each result going to a ShopView. Every request runs on
 * the RxJava IO scheduler and is observed on the Android main thread through a BaseResultObserver
 * built with the same view. Some inputs come from the caller and others are read from PrefsStore's
 * login store at call time, so those values reflect whatever was stored when the method runs. Read
 * callbacks fire only for non-null payloads, while the add-to-cart callback fires on every
 * success.
 */
package app.catering.shop;

import catering.network.CateApi;
import app.base2.BasePresenter;
import app.base2.LoadingView;
import app.net.BaseResultObserver;
import app.util.RequestParams;
import app.util.PrefsStore;
import app.toast.ToastUtils2;
import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.catering.bean.CateShopInfo;
import com.brirorex.common.bean.ComGoodsDetailBean;
import com.brirorex.common.bean.GetCodeBean;
import com.brirorex.common.bean.GoodsList;
import com.brirorex.common.bean.ResultBean;
import com.brirorex.common.bean.ShopGoodList;
import com.brirorex.common.bean.WaiMaiCartBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

public class ShopPresenter extends BasePresenter {

    /**
     * The same object is passed to every BaseResultObserver as its LoadingView.
     */
    public ShopView view;

    public CateApi api;

    public ShopPresenter(LoadingView view, CateApi api) {
        // A view that does not implement ShopView makes this cast throw ClassCastException.
        this.view = (ShopView) view;
        this.api = api;
    }

    /**
     * Used by the anonymous observers through ShopPresenter.this to reach the current view field.
     */
    public static ShopView getView(ShopPresenter presenter) {
        return presenter.view;
    }

    /**
     * Only delegates to BasePresenter, as does onDestroy2.
     */
    @Override
    public void init2() {
        super.init2();
    }

    @Override
    public void onDestroy2() {
        super.onDestroy2();
    }

    /**
     * 购物车
     */
    public void loadCart(String first, String second) {
        // The two strings go straight to submitShopCart as separate arguments, with no request
        // map.
        api.submitShopCart(first, second)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<WaiMaiCartBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<WaiMaiCartBean> t) {
                        WaiMaiCartBean dataBean = t.getMsg();
                        if (dataBean != null) {
                            getView(ShopPresenter.this).showCart(dataBean);
                        }
                    }
                });
    }

    /**
     * 店铺信息
     */
    public void loadShopInfo(String shopid, String loginuid, String lng, String lat, String type) {
        HashMap<String, String> param = RequestParams.create(null, true);
        param.put("shopid", shopid);
        // Location comes from the caller here, whereas loadShopGoods reads it from the login
        // store.
        param.put("loginuid", loginuid);
        param.put("lng", lng);
        param.put("lat", lat);
        param.put("type", type);
        api.getShopInfo(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<CateShopInfo>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<CateShopInfo> t) {
                        CateShopInfo dataBean = t.getMsg();
                        if (dataBean != null) {
                            getView(ShopPresenter.this).showShopInfo(dataBean);
                        }
                    }
                });
    }

    /**
     * 领取优惠券
     */
    public void receiveCoupon(String juanactid, String juanfrom) {
        HashMap<String, String> param = RequestParams.create(null, true);
        param.put("juanactid", juanactid);
        param.put("juanfrom", juanfrom);
        // Login uid, password and login type are read from the login store on each call rather
        // than passed in.
        param.put("loginuid", PrefsStore.getLoginStore().getString("uid"));
        param.put("loginpwd", PrefsStore.getLoginStore().getString("password"));
        param.put("logintype", PrefsStore.getLoginStore().getString("logintype"));
        api.getHaveCode(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<List<GetCodeBean>>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<List<GetCodeBean>> t) {
                        List<GetCodeBean> list = t.getMsg();
                        // The whole list, empty or not, reaches showCoupons; only a null list is
                        // skipped.
                        if (list != null) {
                            getView(ShopPresenter.this).showCoupons(list);
                        }
                    }
                });
    }

    /**
     * 店铺商品
     */
    public void loadShopGoods(String shopid) {
        HashMap<String, String> param = RequestParams.create(null, true);
        param.put("shopid", shopid);
        // lat and lng come from the stored "latitude" and "longitude" keys, so they are whatever
        // location was last saved there.
        param.put("lat", PrefsStore.getLoginStore().getString("latitude"));
        param.put("lng", PrefsStore.getLoginStore().getString("longitude"));
        param.put("loginuid", PrefsStore.getLoginStore().getString("uid"));
        api.getShopGoods(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<ShopGoodList>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<ShopGoodList> t) {
                        ShopGoodList dataBean = t.getMsg();
                        if (dataBean != null) {
                            getView(ShopPresenter.this).showShopGoods(dataBean);
                        }
                    }
                });
    }

    /**
     * 规格详情
     */
    public void loadSpecDetail(String goodsId, String gdtype, String ggdetids, String shopId) {
        // Unlike the other requests in this class, this map is created with false as the second
        // argument to RequestParams.create.
        HashMap<String, String> param = RequestParams.create(null, false);
        param.put("shopid", shopId);
        param.put("goodsid", goodsId);
        param.put("gdtype", gdtype);
        param.put("ggdetids", ggdetids);
        param.put("loginuid", PrefsStore.getLoginStore().getString("uid"));
        api.loadOneGoodsData(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<ComGoodsDetailBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<ComGoodsDetailBean> t) {
                        ComGoodsDetailBean dataBean = t.getMsg();
                        if (dataBean != null) {
                            getView(ShopPresenter.this).showSpecDetail(dataBean);
                        }
                    }
                });
    }

    /**
     * 加入购物车；tipMode 为 1 时提示非 "ok" 的返回信息
     */
    public void addToCart(int tipMode, String sourceTag, String itemTag, String goodsdetid, String goodsid,
                          String goodnum, String shopid, GoodsList goods, String adcode, String lat, String lng) {
        // The goods object and sourceTag/itemTag are never sent; they are only handed back through
        // onCartAdded.
        HashMap<String, String> param = RequestParams.create(null, true);
        param.put("shopid", shopid);
        param.put("goodsid", goodsid);
        param.put("goodsdetid", goodsdetid);
        param.put("goodnum", goodnum);
        param.put("adcode", adcode);
        param.put("lat", lat);
        param.put("lng", lng);
        api.addCart(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<ResultBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<ResultBean> t) {
                        ResultBean dataBean = t.getMsg();
                        // onCartAdded runs on every successful response, before and regardless of
                        // the payload check, and receives the requested goodnum rather than any
                        // count from the server.
                        getView(ShopPresenter.this).onCartAdded(goods, goodnum, sourceTag, itemTag);
                        // A toast appears only when all three hold: a payload exists, its message
                        // is not "ok", and tipMode is 1; e.g. tipMode 0 with message "sold out"
                        // shows nothing, and tipMode 1 with "ok" shows nothing.
                        if (dataBean != null && !"ok".equals(dataBean.getMsg()) && tipMode == 1) {
                            ToastUtils2.show(dataBean.getMsg());
                        }
                    }
                });
    }
}
