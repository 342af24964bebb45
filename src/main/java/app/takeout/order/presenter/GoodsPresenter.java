/*
 * Sends takeout goods requests through TakeOutApi and passes the results to a GoodsView: shop
 * goods detail, spec detail, add to cart and cart contents. Each method builds a parameter map,
 * runs the call on the io scheduler and delivers on the Android main thread to a
 * BaseResultObserver built with the view. Success handlers pass the message payload to the
 * matching view callback, and most of them skip a null payload. The constructor casts the given
 * LoadingView to GoodsView, so a view that does not implement GoodsView throws ClassCastException
 * at construction.
 */
package app.takeout.order.presenter;

import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.common.bean.ComGoodsDetailBean;
import com.brirorex.common.bean.GoodsList;
import com.brirorex.common.bean.WaiMaiCartBean;
import com.brirorex.takeout.bean.ResultBean;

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

public class GoodsPresenter extends BasePresenter {

    public GoodsView view;
    public TakeOutApi apiService;

    public GoodsPresenter(LoadingView view, TakeOutApi apiService) {
        this.view = (GoodsView) view;
        this.apiService = apiService;
    }

    /**
     * Sends the goods id with adcode, lat, lng and the uid from the login store; the second
     * argument to RequestParams.create is true here and false in loadGoodsSpecDetail.
     */
    public void loadGoodsDetail(String id, String getcity, String latitude, String longitude) {
        HashMap<String, String> params = RequestParams.create(null, true);
        params.put("id", id);
        params.put("adcode", getcity);
        params.put("lat", latitude);
        params.put("lng", longitude);
        params.put("loginuid", PrefsStore.getLoginStore().getStringOrEmpty("uid"));
        apiService.getGoodsDetail(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<ComGoodsDetailBean>>(view, true) {

                    @Override
                    public void onSuccess(BaseResult<ComGoodsDetailBean> o) {
                        // A null payload shows nothing, so the view is not called at all.
                        ComGoodsDetailBean data = o.getMsg();
                        if (data != null) {
                            view.showShopGoodsDetail(data);
                        }
                    }

                    @Override
                    public void showError(ErrorType errorType) {
                        super.showError(errorType);
                    }
                });

    }

    /**
     * The arguments map to shopid (id), goodsid (goodsId), gdtype and ggdetids (goodsdetid), plus
     * the uid from the login store.
     */
    public void loadGoodsSpecDetail(String goodsId, String gdtype, String goodsdetid, String id) {
        HashMap<String, String> params = RequestParams.create(null, false);
        params.put("shopid", id);
        params.put("goodsid", goodsId);
        params.put("gdtype", gdtype);
        params.put("ggdetids", goodsdetid);
        params.put("loginuid", PrefsStore.getLoginStore().getStringOrEmpty("uid"));

        apiService.loadOneGoodsData(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<ComGoodsDetailBean>>(view, true) {

                    @Override
                    public void onSuccess(BaseResult<ComGoodsDetailBean> o) {
                        ComGoodsDetailBean data = o.getMsg();
                        if (data != null) {
                            view.showGoodsDetail(data);
                        }
                    }
                });


    }

    /**
     * Only delegates to BasePresenter.
     */
    @Override
    public void init2() {
        super.init2();
    }

    /**
     * goodsid is sent from selectGoodSpecId and goodsdetid from goodsId; style, goodsList,
     * unitName and goodSpecPrice are not sent and are used only in the success handler.
     */
    public void addToCart(int style, GoodsList goodsList, String unitName, String goodSpecPrice, String goodsId, String selectGoodSpecId, String goodsCount, String id, String getcity, String latitude, String longitude) {
        HashMap<String, String> params = RequestParams.create(null, true);
        params.put("shopid", id);
        params.put("goodsid", selectGoodSpecId);
        params.put("goodsdetid", goodsId);
        params.put("goodnum", goodsCount);
        params.put("adcode", getcity);
        params.put("lat", latitude);
        params.put("lng", longitude);
        apiService.addToCart(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<ResultBean>>(view, true) {

                    @Override
                    public void onSuccess(BaseResult<ResultBean> o) {
                        ResultBean cart = o.getMsg();
                        // onCartAdded runs on every success, even when the server message is not
                        // "ok". The message is shown as a toast only when it is not "ok" and style
                        // is 1 or more, so style 0 keeps it silent.
                        view.onCartAdded(goodsList, goodsCount, unitName, goodSpecPrice);
                        if (cart != null && !"ok".equals(cart.getMsg()) && style >= 1) {
                            ToastUtils2.show(cart.getMsg());
                        }
                    }
                });
    }

    public void loadWaiMaiCart(String other, String takeoutShop, String latitude, String longitude, String getcity) {
        // The cart endpoint takes positional arguments instead of a map, with the uid read from
        // the login store at call time.
        apiService.getCart(other, takeoutShop, PrefsStore.getLoginStore().getStringOrEmpty("uid"), latitude, longitude, getcity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<WaiMaiCartBean>>(view, true) {

                    @Override
                    public void onSuccess(BaseResult<WaiMaiCartBean> o) {
                        WaiMaiCartBean waiMaiCartBean = o.getMsg();
                        if (waiMaiCartBean != null) {
                            view.showCart(waiMaiCartBean);
                        }
                    }
                });
    }

    /**
     * Only delegates to BasePresenter.
     */
    @Override
    public void onDestroy2() {
        super.onDestroy2();
    }
}
