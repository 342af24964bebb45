/*
 * Sends network requests for a goods detail screen and passes each decoded result to the
 * GoodsDetailView this presenter was built with. Every method follows the same path: build the
 * parameters, call MallApi, subscribe on the IO scheduler, observe on the Android main thread, and
 * in onSuccess call one view method, but only when the message body is non-null. The cart request
 * reads its location fields from the login preference store and uses the c-prefixed keys when they
 * are non-empty. Between calls the presenter keeps no state besides the view and API references.
 */
package mall.goods.detail;

import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.common.bean.GetCodeBean;
import com.brirorex.common.bean.MallGoodsAttrEventBean;
import com.brirorex.common.bean.ResultBean;
import com.brirorex.mall.bean.ShopCommentBean;
import com.brirorex.mall.bean.ShopGoodList;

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
import java.util.List;

public class GoodsDetailPresenter extends BasePresenter {

    /**
     * Set only by the constructor. The cast there requires the LoadingView passed in to also
     * implement GoodsDetailView, otherwise construction throws ClassCastException.
     */
    public GoodsDetailView mView;
    public MallApi mApi;

    public GoodsDetailPresenter( LoadingView view, MallApi api) {
        mView = (GoodsDetailView) view;
        mApi = api;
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
     * All six arguments go into the map as given. Location keys are added from the login store,
     * and the server's ResultBean reaches showResult.
     */
    public void addCart(String goodsdetid, String goodsid, String goodnum, String user_uid, String singlenum,String shopid) {
        HashMap<String, String> params = RequestParams.create(null, true);

        params.put("goodsdetid", goodsdetid);
        params.put("goodsid", goodsid);
        params.put("goodnum", goodnum);
        params.put("user_uid", user_uid);
        params.put("singlenum", singlenum);
        params.put("shopid", shopid);
        // Uses cadcode when it is non-empty and adcode otherwise; for example, with cadcode empty
        // and adcode "310115", "310115" is sent. The lat and lng lines below use the same
        // fallback, from clatitude and clongitude to latitude and longitude.
        params.put("adcode", EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getStringOrEmpty("cadcode"))?PrefsStore.getLoginStore().getStringOrEmpty("adcode"):PrefsStore.getLoginStore().getStringOrEmpty("cadcode"));
        params.put("lat", EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getStringOrEmpty("clatitude"))?PrefsStore.getLoginStore().getStringOrEmpty("latitude"):PrefsStore.getLoginStore().getStringOrEmpty("clatitude"));
        params.put("lng", EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getStringOrEmpty("clongitude"))?PrefsStore.getLoginStore().getStringOrEmpty("longitude"):PrefsStore.getLoginStore().getStringOrEmpty("clongitude"));

        // The call runs on the IO scheduler, off the caller's thread, and onSuccess runs on the
        // main thread, where it calls the view.
        mApi.addCart(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<ResultBean>>(mView, true) {
                    @Override
                    public void onSuccess(BaseResult<ResultBean> bean) {
                        ResultBean resultBean = bean.getMsg();
                        // A null message body is dropped without a view call, so the screen gets
                        // no result for that request.
                        if (resultBean != null) {
                            mView.showResult(resultBean);
                        }
                    }
                });
    }

    /**
     * 领券
     */

    public void loadCoupons(String juanactid) {
        // Adds only juanactid to what RequestParams.create supplies, and passes the decoded coupon
        // list to showCodes.
        HashMap<String, String> params = RequestParams.create(null, true);
        params.put("juanactid", juanactid);
        mApi.getCoupon(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<List<GetCodeBean>>>(mView, true) {
                    @Override
                    public void onSuccess(BaseResult<List<GetCodeBean>> bean) {
                        List<GetCodeBean> list = bean.getMsg();
                        if (list != null) {
                            mView.showCodes(list);
                        }
                    }
                });
    }


    public void loadShopGoods(String shopid, String pxid, int page) {
        HashMap params = RequestParams.create(null, true);
        params.put("shopid", shopid);
        params.put("pxid", pxid);
        // page is sent as decimal text; for example, 2 becomes "2".
        params.put("page", page + "");
        mApi.getshopgoodslist(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<ShopGoodList>>(mView, true) {
                    @Override
                    public void onSuccess(BaseResult<ShopGoodList> bean) {
                        ShopGoodList shopGoodList = bean.getMsg();
                        if (shopGoodList != null) {
                            mView.showGoodsList(shopGoodList);
                        }
                    }
                });
    }

    public void loadComments(String shopid, int page, int rows) {
        // Passes the shop id, page, rows and the platform string "android" to the API as separate
        // arguments, not as a parameter map.
        mApi.getShopComments(shopid, page, rows, "android")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<ShopCommentBean>>(mView, true) {
                    @Override
                    public void onSuccess(BaseResult<ShopCommentBean> bean) {
                        ShopCommentBean comment = bean.getMsg();
                        if (comment != null) {
                            mView.showComments(comment);
                        }
                    }
                });
    }


    /**
     * 更多
     */
    public void submitCart(String shopid, int page) {
        // Requests the common goods list with "1" as the second argument, plus the stored uid,
        // password and logintype. The page goes to showMoreGoods, not showGoodsList.
        mApi.getCommonGoodsList(shopid, "1", page, "android", PrefsStore.getLoginStore().getStringOrEmpty("uid"), PrefsStore.getLoginStore().getStringOrEmpty("password"), PrefsStore.getLoginStore().getStringOrEmpty("logintype"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<ShopGoodList>>(mView, true) {
                    @Override
                    public void showError(ErrorType errorType) {
                        // Adds nothing to the base handling. Unlike in the goods list presenter,
                        // no error is passed to the view directly.
                        super.showError(errorType);
                    }

                    @Override
                    public void onSuccess(BaseResult<ShopGoodList> bean) {
                        ShopGoodList shopGoodList = bean.getMsg();
                        if (shopGoodList != null) {
                            mView.showMoreGoods(shopGoodList);
                        }
                    }
                });
    }


    /**
     * goodsid is final because the anonymous observer reads it. The observer also reads shopId, so
     * shopId must stay effectively final.
     */
    public void updateGoodsAttr(String shopId,final String goodsid, String ggdetids, String gdtype) {
        HashMap<String, String> params = RequestParams.create(null, false);
        params.put("goodsid", goodsid);
        params.put("ggdetids", ggdetids);
        params.put("gdtype", gdtype);
        params.put("shopid", shopId);
        params.put("user_uid", PrefsStore.getLoginStore().getStringOrEmpty("uid"));
        mApi.loadOneAjaxData(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<MallGoodsAttrEventBean>>(mView, true) {
                    @Override
                    public void onSuccess(BaseResult<MallGoodsAttrEventBean> bean) {
                        MallGoodsAttrEventBean attr = bean.getMsg();
                        if (attr != null) {
                            // The returned goodsinfo gets the requested goods id and shop id
                            // before the view sees it.
                            attr.getGoodsinfo().setId(goodsid);
                            attr.getGoodsinfo().setShopid(shopId);
                            mView.showGoodsAttr(attr);
                        }
                    }
                });

    }
}
