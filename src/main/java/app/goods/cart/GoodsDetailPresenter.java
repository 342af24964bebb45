/*
 * Backs a goods detail screen: loading the goods detail and a spec detail, adding to the cart and
 * loading the cart, each result going to a GoodsDetailView. Requests run on the RxJava IO
 * scheduler and are observed on the Android main thread via a BaseResultObserver that shares the
 * view. loadSpecDetail, addToCart and loadCart send the same keys and follow the same flow as
 * their ShopPresenter counterparts, though addToCart takes its parameters in a different order.
 */
package app.goods.cart;

import catering.network.CateApi;
import app.base2.BasePresenter;
import app.base2.LoadingView;
import app.net.BaseResultObserver;
import app.util.RequestParams;
import app.util.PrefsStore;
import app.toast.ToastUtils2;
import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.common.bean.ComGoodsDetailBean;
import com.brirorex.common.bean.GoodsList;
import com.brirorex.common.bean.ResultBean;
import com.brirorex.common.bean.WaiMaiCartBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class GoodsDetailPresenter extends BasePresenter {

    public GoodsDetailView view;

    public CateApi api;

    public GoodsDetailPresenter(LoadingView view, CateApi api) {
        // Throws ClassCastException if the given LoadingView does not implement GoodsDetailView.
        this.view = (GoodsDetailView) view;
        this.api = api;
    }

    /**
     * Static accessor used by the observers through GoodsDetailPresenter.this.
     */
    public static GoodsDetailView getView(GoodsDetailPresenter presenter) {
        return presenter.view;
    }

    /**
     * 商品详情
     */
    public void loadGoodsDetail(String id, String adcode, String lat, String lng) {
        // Created with false as the second argument, as in loadSpecDetail, while addToCart uses
        // true.
        HashMap<String, String> param = RequestParams.create(null, false);
        param.put("id", id);
        param.put("adcode", adcode);
        param.put("lat", lat);
        param.put("lng", lng);
        api.getGoodsDetail(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<ComGoodsDetailBean>>(view, true) {
                    // Only calls super, so errors never reach the view; the ErrorType is left to
                    // BaseResultObserver's default handling.
                    @Override
                    public void showError(BaseResultObserver.ErrorType errorType) {
                        super.showError(errorType);
                    }

                    @Override
                    public void onSuccess(BaseResult<ComGoodsDetailBean> t) {
                        ComGoodsDetailBean dataBean = t.getMsg();
                        // A null payload means showGoodsDetail is not called.
                        if (dataBean != null) {
                            getView(GoodsDetailPresenter.this).showGoodsDetail(dataBean);
                        }
                    }
                });
    }

    /**
     * 规格详情
     */
    public void loadSpecDetail(String goodsId, String gdtype, String ggdetids, String shopId) {
        HashMap<String, String> param = RequestParams.create(null, false);
        param.put("shopid", shopId);
        param.put("goodsid", goodsId);
        param.put("gdtype", gdtype);
        param.put("ggdetids", ggdetids);
        // Only loginuid comes from the login store; shop, goods and spec ids come from the caller.
        param.put("loginuid", PrefsStore.getLoginStore().getString("uid"));
        api.loadOneGoodsData(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<ComGoodsDetailBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<ComGoodsDetailBean> t) {
                        ComGoodsDetailBean dataBean = t.getMsg();
                        if (dataBean != null) {
                            getView(GoodsDetailPresenter.this).showSpecDetail(dataBean);
                        }
                    }
                });
    }

    /**
     * Only delegates to BasePresenter, as does onDestroy2.
     */
    @Override
    public void init2() {
        super.init2();
    }

    /**
     * 加入购物车；tipMode 为 1 时提示非 "ok" 的返回信息
     */
    public void addToCart(int tipMode, GoodsList goods, String sourceTag, String itemTag, String goodsdetid,
                          String goodsid, String goodnum, String shopid, String adcode, String lat, String lng) {
        // Here goods comes second, before the tags, while ShopPresenter.addToCart takes it after
        // shopid; callers moving between the two must reorder arguments.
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
                        // Called on every successful response, whatever the payload, with the
                        // requested goodnum echoed back.
                        getView(GoodsDetailPresenter.this).onCartAdded(goods, goodnum, sourceTag, itemTag);
                        // Toast only when the payload exists, its message differs from "ok" and
                        // tipMode is 1; tipMode 2 with message "x" stays silent.
                        if (dataBean != null && !"ok".equals(dataBean.getMsg()) && tipMode == 1) {
                            ToastUtils2.show(dataBean.getMsg());
                        }
                    }
                });
    }

    /**
     * 购物车
     */
    public void loadCart(String first, String second) {
        // The two arguments are passed straight through to submitShopCart, with no request map.
        api.submitShopCart(first, second)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<WaiMaiCartBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<WaiMaiCartBean> t) {
                        WaiMaiCartBean dataBean = t.getMsg();
                        if (dataBean != null) {
                            getView(GoodsDetailPresenter.this).showCart(dataBean);
                        }
                    }
                });
    }

    @Override
    public void onDestroy2() {
        super.onDestroy2();
    }
}
