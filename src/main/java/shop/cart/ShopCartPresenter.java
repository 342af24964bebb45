/*
 * Drives the shop and cart screen. Each public method gathers its arguments, and sometimes values
 * read from the login store, into request parameters. It calls one TakeOutApi endpoint on the
 * RxJava io scheduler and hands the result back on the Android main thread. Results reach the
 * screen through the static getView, which reads the view field set in the constructor. A success
 * reaches the screen only when the payload from getMsg is non-null, and some methods also pass
 * failures to the view after the base observer has handled them.
 */
package shop.cart;

import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.common.bean.ComGoodsDetailBean;
import com.brirorex.common.bean.GetCodeBean;
import com.brirorex.common.bean.GoodsList;
import com.brirorex.common.bean.WaiMaiCartBean;
import com.brirorex.takeout.bean.ResultBean;
import com.brirorex.takeout.bean.ShopDetailBean;

import app.base2.BasePresenter;
import app.base2.LoadingView;
import app.net.BaseResultObserver;
import app.util.PrefsStore;
import app.util.RequestParams;
import shop.network.TakeOutApi;
import app.toast.ToastUtils2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

public class ShopCartPresenter extends BasePresenter {
    /**
     * Set in the constructor and read by every observer through getView; because it is public it
     * can be replaced, and later callbacks then go to the new view.
     */
    public ShopCartView view;
    public TakeOutApi api;


    //region [Init]
    public ShopCartPresenter(LoadingView view, TakeOutApi repo) {
        super();
        // The cast means the presenter can only be built with a screen that implements
        // ShopCartView; any other LoadingView throws ClassCastException here rather than later
        // inside a callback.
        this.view = (ShopCartView) view;
        this.api = repo;
    }

    @Override
    public void init2() {
        // Only defers to BasePresenter; this presenter adds no setup of its own.
        super.init2();
    }
    //endregion

    public void loadGoodsDetail(String goodsid, String gdType, String ggdetids, String lshopid) {
        HashMap<String, String> map = RequestParams.create(null, false);
        map.put("shopid", lshopid);
        map.put("goodsid", goodsid);
        map.put("gdtype", gdType);
        map.put("ggdetids", ggdetids);
        // The uid is read from the login store each time the method runs, so the request carries
        // whoever is logged in at that moment, not when the presenter was built.
        String uid = PrefsStore.getLoginStore().getStringOrEmpty("uid");
        map.put("loginuid", uid);
        api.getGoodsDetail(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<ComGoodsDetailBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<ComGoodsDetailBean> bean) {
                        ComGoodsDetailBean msg = bean.getMsg();
                        // A success whose payload is null is dropped: no view method is called.
                        if (msg != null) {
                            getView(ShopCartPresenter.this).showGoodsDetail(msg);
                        }
                    }
                });
    }
    /**
     * Adds a quantity of one goods item to the cart. The goodsprice argument is what is sent as
     * goodsdetid, while goods, goodsname and goodsimage are not sent at all and are only captured
     * for the success callback.
     */
    public void addToCart(int i, String goodsname, String goodsimage, String goodsprice, String
            lgoodsid, String lgoodnummm,
                          String lshopid, GoodsList goods, String adcode, String lat, String lng)  {
        HashMap<String, String> map = RequestParams.create(null, true);
        map.put("shopid", lshopid);
        map.put("goodsid", lgoodsid);
        map.put("goodsdetid", goodsprice);
        map.put("goodnum", lgoodnummm);
        map.put("adcode", adcode);
        map.put("lat", lat);
        map.put("lng", lng);
        api.addToCart(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<ResultBean>>(view, true) {
                    @Override
                    public void showError(ErrorType errorType) {
                        super.showError(errorType);
                        // The base handling runs first, then the view gets the same ErrorType so
                        // the screen can react to a failed add.
                        getView(ShopCartPresenter.this).showError(errorType);
                    }

                    @Override
                    public void onSuccess(BaseResult<ResultBean> bean) {
                        ResultBean data = bean.getMsg();
                        // The view is told about the add before the payload is checked, so this
                        // call happens on every success, even when getMsg returns null.
                        getView(ShopCartPresenter.this).showAddCartResult(goods, lgoodnummm, goodsname, goodsimage);
                        if (data != null) {
                            // The server message is toasted only when it is not exactly "ok" and i
                            // is non-zero. For example, i = 0 with the message "sold out" shows
                            // nothing, while i = 1 shows "sold out". A null message also passes
                            // the test and is handed to ToastUtils2.show.
                            if (!"ok".equals(data.getMsg())&&i != 0)
                                ToastUtils2.show(data.getMsg());
                        }
                    }

                });
    }

    /**
     * Unlike the other calls, the parameters go to getCart as separate arguments rather than in a
     * RequestParams map, with the uid taken from the login store.
     */
    public void loadWaiMaiCart(String shopid, String
            shoptype, String lat, String lng, String adcode
    ) {
        String uid = PrefsStore.getLoginStore().getStringOrEmpty("uid");
        api.getCart(shopid, shoptype, uid, lat, lng, adcode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<WaiMaiCartBean>>(view, true) {
                    @Override
                    public void showError(ErrorType errorType) {
                        super.showError(errorType);
                        getView(ShopCartPresenter.this).showError(errorType);
                    }

                    @Override
                    public void onSuccess(BaseResult<WaiMaiCartBean> bean) {
                        WaiMaiCartBean msg = bean.getMsg();
                        if (msg != null) {
                            getView(ShopCartPresenter.this).showCart(msg);
                        }
                    }
                });
    }

    /**
     * Sends shopid and shoptype to the collectShop endpoint and passes the returned message string
     * to showUpdateResult; errors are not passed to the view.
     */
    public void updateShopType(String shopid, String shoptype) {
        HashMap<String, String> map = RequestParams.create(null, true);
        map.put("shopid", shopid);
        map.put("shoptype", shoptype);
        api.collectShop(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<String>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<String> bean) {
                        String msg = bean.getMsg();
                        if (msg != null) {
                            getView(ShopCartPresenter.this).showUpdateResult(msg);
                        }
                    }
                });
    }

    /**
     * Calls the uncollectShop endpoint with the shopid and hands the returned string to
     * showShopStatus; errors get only the base handling.
     */
    public void loadShopInfo(String shopid) {
        HashMap<String, String> map = RequestParams.create(null, true);
        map.put("shopid", shopid);
        api.uncollectShop(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<String>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<String> bean) {
                        String msg = bean.getMsg();
                        if (msg != null) {
                            getView(ShopCartPresenter.this).showShopStatus(msg);
                        }
                    }
                });
    }

    /**
     * Loads the shop home data for lstoreId with the caller's coordinates; here the uid comes from
     * the caller rather than from the login store.
     */
    public void loadShopDetail(String lstoreId, String ltime, String uid, String llatitude, String llongitude) {
        HashMap<String, String> map = RequestParams.create(null, false);
        map.put("shopid", lstoreId);
        map.put("loginuid", uid);
        map.put("lat", llatitude);
        map.put("lng", llongitude);
        api.getShopHome(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<ShopDetailBean>>(view, true) {
                    @Override
                    public void showError(ErrorType errorType) {
                        super.showError(errorType);
                        getView(ShopCartPresenter.this).showError(errorType);
                    }

                    @Override
                    public void onSuccess(BaseResult<ShopDetailBean> bean) {
                        ShopDetailBean msg = bean.getMsg();
                        if (msg != null) {
                            getView(ShopCartPresenter.this).showShopDetail(msg);
                        }
                    }

                    @Override
                    public void handleError(BaseResult<ShopDetailBean> t) {
                        super.handleError(t);
                        getView(ShopCartPresenter.this).hideLoading20();
                    }
                });
    }

    /**
     * Fetches usable vouchers: lstoreId is sent as juanactid and shoptype as juanfrom, together
     * with the uid, password and logintype read from the login store when the call runs.
     */
    public void loadJuanCodes(String lstoreId, String shoptype) {
        HashMap<String, String> map = RequestParams.create(null, true);
        map.put("juanactid", lstoreId);
        map.put("juanfrom", shoptype);
        String uid = PrefsStore.getLoginStore().getStringOrEmpty("uid");
        String loginpwd = PrefsStore.getLoginStore().getStringOrEmpty("password");
        String logintype = PrefsStore.getLoginStore().getStringOrEmpty("logintype");
        map.put("loginuid", uid);
        map.put("loginpwd", loginpwd);
        map.put("logintype", logintype);
        api.getAvailableVouchers(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<List<GetCodeBean>>>(view, true) {
                    @Override
                    public void showError(ErrorType errorType) {
                        super.showError(errorType);
                        getView(ShopCartPresenter.this).showError(errorType);
                    }

                    @Override
                    public void onSuccess(BaseResult<List<GetCodeBean>> bean) {
                        List<GetCodeBean> msg = bean.getMsg();
                        if (msg != null) {
                            getView(ShopCartPresenter.this).showJuanCodes(msg);
                        }
                    }
                });
    }

    /**
     * Sends the same request as addToCart plus a random value under the random key; the success
     * and error handling is identical, including the toast rule on i and the "ok" message.
     */
    public void addToCartWithRandom(int i, String goodsName, String goodsimage, String
            goodsprice, String lgoodsid, String lgoodnummm,
                                    String lshopid, GoodsList goods, String adcode, String lat, String
                                            lng, String random) {
        HashMap<String, String> map = RequestParams.create(null, true);
        map.put("shopid", lshopid);
        map.put("goodsid", lgoodsid);
        map.put("goodsdetid", goodsprice);
        map.put("goodnum", lgoodnummm);
        map.put("adcode", adcode);
        map.put("lat", lat);
        map.put("lng", lng);
        map.put("random", random);
        api.addToCart(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<ResultBean>>(view, true) {
                    @Override
                    public void showError(ErrorType errorType) {
                        super.showError(errorType);
                        getView(ShopCartPresenter.this).showError(errorType);
                    }

                    @Override
                    public void onSuccess(BaseResult<ResultBean> bean) {
                        ResultBean data = bean.getMsg();
                        getView(ShopCartPresenter.this).showAddCartResult(goods, lgoodnummm, goodsName, goodsimage);
                        if (data != null) {
                            if (!"ok".equals(data.getMsg())&&i != 0)
                                ToastUtils2.show(data.getMsg());
                        }
                    }

                });
    }

    @Override
    public void onDestroy2() {
        super.onDestroy2();
    }

    //region [Getters]
    public static ShopCartView getView(ShopCartPresenter presenter) {
        return presenter.view;
    }
    //endregion
}
