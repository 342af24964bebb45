/*
 * Sends shop-menu, shop-detail and cart requests through ApiService and passes the results to a
 * ShopGoodsView. Each method builds its parameters, mostly through RequestParams plus the uid and
 * coordinates from the login store. Each request subscribes on the io scheduler and observes on
 * the Android main thread, so every view callback runs on the UI thread. Several operations come
 * in pairs that differ only in the endpoint, and both members of a pair report to the same
 * callback. Load and cart-content methods drop a success whose body is null, while the add-to-cart
 * methods report back either way.
 */
package app.shop.goods;

import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.common.bean.ComGoodsDetailBean;
import com.brirorex.common.bean.GoodsList;
import com.brirorex.common.bean.ResultBean;
import com.brirorex.common.bean.ShopDetailBean;
import com.brirorex.common.bean.ShopGoodList;
import com.brirorex.common.bean.WaiMaiCartBean;

import app.api2.ApiService;
import app.base2.BasePresenter;
import app.base2.LoadingView;
import app.net.BaseResultObserver;
import app.util.PrefsStore;
import app.util.RequestParams;
import app.toast.ToastUtils2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class ShopGoodsPresenter extends BasePresenter {

    /**
     * Holds the constructor argument cast to ShopGoodsView, so passing a LoadingView that does not
     * implement it throws ClassCastException at construction.
     */
    public ShopGoodsView view;
    public ApiService shopApi;

    public ShopGoodsPresenter(LoadingView view, ApiService shopApi) {
        this.view = (ShopGoodsView) view;
        this.shopApi = shopApi;
    }

    @Override
    public void init2() {
        super.init2();
    }

    /**
     * Adds count units of goodsid, variant goodsdetid, to the shop's cart. gdtype, ggdetids and
     * goodsList are not sent; they only flow back to the view through onCartUpdated, which lets
     * the view match the response to its row.
     */
    public void addGoodsToCart(int showToast, String gdtype, String ggdetids, String goodsdetid, String goodsid, String count, String shopid, GoodsList goodsList, String adcode, String lat, String lng) {
        HashMap<String, String> params = RequestParams.create(null, true);
        params.put("shopid", shopid);
        params.put("goodsid", goodsid);
        params.put("goodsdetid", goodsdetid);
        params.put("goodnum", count);
        params.put("adcode", adcode);
        params.put("lat", lat);
        params.put("lng", lng);
        shopApi.api_waimai_addcart(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseResultObserver<BaseResult<ResultBean>>(view, true) {
            @Override
            public void showError(ErrorType errorType) {
                super.showError(errorType);
                // Failures are forwarded to the view after the base observer's own error handling.
                ShopGoodsPresenter.this.view.onRequestError(errorType);
            }

            @Override
            public void onSuccess(BaseResult<ResultBean> bean) {
                ResultBean msg = bean.getMsg();
                // onCartUpdated fires on every success, before the message check and regardless of
                // its result. A message other than "ok" appears as a toast only when showToast is
                // 1, and a null body skips the toast.
                view.onCartUpdated(goodsList , count , gdtype , ggdetids);
                if (msg != null && !"ok".equals(msg.getMsg())) {
                    if (showToast == 1) {
                        ToastUtils2.show(msg.getMsg());
                    }
                }
            }
        });
    }


    /**
     * Loads the shop's goods list with coordinates and uid read from the login store rather than
     * from arguments.
     */
    public void loadShopGoods(String shopId) {

        HashMap<String, String> params = RequestParams.create(null, false);
        params.put("shopid", shopId);
        params.put("lat", PrefsStore.getLoginStore().getStringOrEmpty("latitude"));
        params.put("lng", PrefsStore.getLoginStore().getStringOrEmpty("longitude"));
        params.put("loginuid", PrefsStore.getLoginStore().getStringOrEmpty("uid"));
        shopApi.api_waimai_shopgoods(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseResultObserver<BaseResult<ShopGoodList>>(view, true) {

            @Override
            public void onSuccess(BaseResult<ShopGoodList> bean) {
                ShopGoodList msg = bean.getMsg();
                if (msg != null) {
                    view.onShopGoodList(msg);
                }
            }
        });
    }

    /**
     * Sends the same parameters as loadShopGoods, but through api_waimaiyu_shopgoods and with
     * RequestParams.create's second argument set to true. Results also go to onShopGoodList.
     */
    public void loadShopGoodsLogged(String shopId) {

        HashMap<String, String> params = RequestParams.create(null, true);
        params.put("shopid", shopId);
        params.put("lat", PrefsStore.getLoginStore().getStringOrEmpty("latitude"));
        params.put("lng", PrefsStore.getLoginStore().getStringOrEmpty("longitude"));
        params.put("loginuid", PrefsStore.getLoginStore().getStringOrEmpty("uid"));
        shopApi.api_waimaiyu_shopgoods(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseResultObserver<BaseResult<ShopGoodList>>(view, true) {

            @Override
            public void onSuccess(BaseResult<ShopGoodList> bean) {
                ShopGoodList msg = bean.getMsg();
                if (msg != null) {
                    view.onShopGoodList(msg);
                }
            }
        });
    }

    /**
     * Fetches one goods item's detail for the given type and specification ids. There is no
     * showError override, so failures do not reach onRequestError.
     */
    public void loadComGoodsDetail(String goodsid, String gdtype, String ggdetids , String shopId) {
        HashMap<String, String> params = RequestParams.create(null, false);
        params.put("shopid", shopId);
        params.put("goodsid", goodsid);
        params.put("gdtype", gdtype);
        params.put("ggdetids", ggdetids);
        params.put("loginuid", PrefsStore.getLoginStore().getStringOrEmpty("uid"));
        shopApi.api_waimai_loadoneajaxdata(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseResultObserver<BaseResult<ComGoodsDetailBean>>(view, true) {

            @Override
            public void onSuccess(BaseResult<ComGoodsDetailBean> bean) {
                ComGoodsDetailBean msg = bean.getMsg();
                if (msg != null) {
                    view.onComGoodsDetail(msg);
                }
            }
        });
    }

    /**
     * Differs from loadComGoodsDetail only in using the waimaiyu endpoint; it reports to the same
     * onComGoodsDetail callback.
     */
    public void loadComGoodsDetailExt(String goodsid, String gdtype, String ggdetids , String shopId) {
        HashMap<String, String> params = RequestParams.create(null, false);
        params.put("shopid", shopId);
        params.put("goodsid", goodsid);
        params.put("gdtype", gdtype);
        params.put("ggdetids", ggdetids);
        params.put("loginuid", PrefsStore.getLoginStore().getStringOrEmpty("uid"));
        shopApi.api_waimaiyu_loadoneajaxdata(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseResultObserver<BaseResult<ComGoodsDetailBean>>(view, true) {

            @Override
            public void onSuccess(BaseResult<ComGoodsDetailBean> bean) {
                ComGoodsDetailBean msg = bean.getMsg();
                if (msg != null) {
                    view.onComGoodsDetail(msg);
                }
            }
        });
    }

    /**
     * Loads the shop's home detail with coordinates supplied by the caller. Errors go to
     * onRequestError as well as to the base observer.
     */
    public void loadShopDetail(String shopId, String serviceScore, String serviceSpeed, String lat, String lng) {
        HashMap<String, String> params = RequestParams.create(null, false);
        params.put("shopid", shopId);
        params.put("lat", lat);
        params.put("lng", lng);
        shopApi.api_waimai_shophome(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseResultObserver<BaseResult<ShopDetailBean>>(view, true) {
            @Override
            public void showError(ErrorType errorType) {
                super.showError(errorType);
                ShopGoodsPresenter.this.view.onRequestError(errorType);
            }

            @Override
            public void onSuccess(BaseResult<ShopDetailBean> bean) {
                ShopDetailBean msg = bean.getMsg();
                if (msg != null) {
                    view.onShopDetail(msg);
                }
            }
        });
    }

    /**
     * Calls api_waimai_shopcart with only the shop and specification id and no user id. Unlike
     * addWaiMaiCart, it does not pass errors to onRequestError.
     */
    public void addWaiMaiCartSimple(String shopid, String ggdetid) {
        shopApi.api_waimai_shopcart(shopid, ggdetid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<WaiMaiCartBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<WaiMaiCartBean> cartBean) {
                        WaiMaiCartBean bean = cartBean.getMsg();
                        if (bean != null) {
                            view.onWaiMaiCart(bean);
                        }
                    }
                });
    }
    /**
     * Makes the per-user form of the cart call, adding the stored uid, quantity and coordinates,
     * and forwards failures to onRequestError.
     */
    public void addWaiMaiCart(String shopid, String ggdetid, String quantity, String lat, String lng) {
        shopApi.api_waimai_user_shopcart(shopid, ggdetid, PrefsStore.getLoginStore().getStringOrEmpty("uid"), quantity, lat, lng)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<WaiMaiCartBean>>(view, true) {
                    @Override
                    public void showError(ErrorType errorType) {
                        super.showError(errorType);
                        view.onRequestError(errorType);
                    }
                    @Override
                    public void onSuccess(BaseResult<WaiMaiCartBean> cartBean) {
                        WaiMaiCartBean bean = cartBean.getMsg();
                        if (bean != null) {
                            view.onWaiMaiCart(bean);
                        }
                    }
                });
    }

    /**
     * Uses the same parameters and success handling as addGoodsToCart, sent to
     * api_waimaiyu_addcart. Without a showError override, failures do not reach onRequestError.
     */
    public void addGoodsToCartAlt(int showToast, String gdtype, String ggdetids, String goodsdetid, String goodsid, String count, String shopid, GoodsList goodsList, String adcode, String lat, String lng) {
        HashMap<String, String> params = RequestParams.create(null, true);
        params.put("shopid", shopid);
        params.put("goodsid", goodsid);
        params.put("goodsdetid", goodsdetid);
        params.put("goodnum", count);
        params.put("adcode", adcode);
        params.put("lat", lat);
        params.put("lng", lng);
        shopApi.api_waimaiyu_addcart(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseResultObserver<BaseResult<ResultBean>>(view, true) {

            @Override
            public void onSuccess(BaseResult<ResultBean> bean) {
                ResultBean msg = bean.getMsg();
                view.onCartUpdated(goodsList , count , gdtype , ggdetids);
                if (msg != null && !"ok".equals(msg.getMsg())) {
                    if (showToast == 1) {
                        ToastUtils2.show(msg.getMsg());
                    }
                }
            }
        });
    }

    @Override
    public void onDestroy2() {
        super.onDestroy2();
    }
}
