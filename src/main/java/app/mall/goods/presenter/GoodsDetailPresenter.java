/*
 * Sends the goods-detail screen's network requests through MallApi and delivers the results to a
 * GoodsDetailView. Each method builds a parameter map with RequestParams.create and adds its
 * fields, often with the stored location. It then subscribes on the io scheduler, observes on the
 * Android main thread, and wraps the call in a BaseResultObserver tied to the view. Most onSuccess
 * handlers forward the payload only when it is non-null. The view is resolved through getView at
 * callback time.
 */
package app.mall.goods.presenter;

import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.common.bean.GetCodeBean;
import com.brirorex.common.bean.MallGoodsAttrEventBean;
import com.brirorex.common.bean.ResultBean;
import com.brirorex.mall.bean.MallGoodsDetailBean;

import app.base2.BasePresenter;
import app.base2.LoadingView;
import app.net.BaseResultObserver;
import app.util.EmptyUtils;
import app.util.PrefsStore;
import app.util.RequestParams;
import app.api3.MallApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

public class GoodsDetailPresenter extends BasePresenter {


    /**
     * This holds the same object passed to the constructor, cast to GoodsDetailView. The observers
     * receive it as a LoadingView and call its GoodsDetailView callbacks.
     */
    public GoodsDetailView view;
    public MallApi repository;

    public GoodsDetailPresenter(LoadingView view, MallApi repository) {
        // The cast throws ClassCastException when the given LoadingView does not also implement
        // GoodsDetailView.
        this.view = (GoodsDetailView) view;
        this.repository = repository;

    }

    public void loadGoodsDetail(String uid, String goodsId) {
        HashMap<String, String> params = RequestParams.create(null, false);
        params.put("user_uid", uid);
        params.put("id", goodsId);
        // The latitude prefers the stored "clatitude" and falls back to "latitude" when isEmpty2
        // reports it empty. For example, clatitude "" with latitude "31.2" sends "31.2". Longitude
        // follows the same rule on the next line.
        params.put("lat", EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getStringOrEmpty("clatitude")) ? PrefsStore.getLoginStore().getStringOrEmpty("latitude") : PrefsStore.getLoginStore().getStringOrEmpty("clatitude"));
        params.put("lng", EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getStringOrEmpty("clongitude")) ? PrefsStore.getLoginStore().getStringOrEmpty("longitude") : PrefsStore.getLoginStore().getStringOrEmpty("clongitude"));
        repository.getGoodsDetail(params)

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<MallGoodsDetailBean>>(view, true) {

                    @Override
                    public void showError(ErrorType type) {
                        // After the base observer's own error handling, the error type is passed
                        // on so the screen can react to the specific failure.
                        super.showError(type);
                        getView(GoodsDetailPresenter.this).onRequestError(type);
                    }

                    @Override
                    public void onNext(BaseResult<MallGoodsDetailBean> result) {
                        super.onNext(result);
                        // A result flagged as an error also triggers the view's no-argument
                        // showError, on top of whatever the base onNext does with it.
                        if (result.isError()) {
                            getView(GoodsDetailPresenter.this).showError();
                        }
                    }


                    @Override
                    public void onSuccess(BaseResult<MallGoodsDetailBean> result) {
                        MallGoodsDetailBean bean = result.getMsg();
                        // A null payload is ignored, and the view is not told that the load
                        // returned nothing.
                        if (null != bean) {
                            getView(GoodsDetailPresenter.this).showGoodsDetail(bean);
                        }

                    }


                });
    }

    //添加购物车
    public void addToCart(String goodsDetid, String goodsid, String goodnum, String uid, String singlenum, final String shopId) {
        // The cart request sends the chosen spec, goods, quantity, user, single count and shop. It
        // also sends region and location, each preferring the "c"-prefixed stored value and
        // falling back to the plain key when isEmpty2 reports that value empty.
        HashMap<String, String> params = RequestParams.create(null, true);
        params.put("goodsdetid", goodsDetid);
        params.put("goodsid", goodsid);
        params.put("goodnum", goodnum);
        params.put("user_uid", uid);
        params.put("singlenum", singlenum);
        params.put("shopid", shopId);
        params.put("adcode", EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getStringOrEmpty("cadcode")) ? PrefsStore.getLoginStore().getStringOrEmpty("adcode") : PrefsStore.getLoginStore().getStringOrEmpty("cadcode"));
        params.put("lat", EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getStringOrEmpty("clatitude")) ? PrefsStore.getLoginStore().getStringOrEmpty("latitude") : PrefsStore.getLoginStore().getStringOrEmpty("clatitude"));
        params.put("lng", EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getStringOrEmpty("clongitude")) ? PrefsStore.getLoginStore().getStringOrEmpty("longitude") : PrefsStore.getLoginStore().getStringOrEmpty("clongitude"));
        repository.addCart(params)

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<ResultBean>>(view, true) {

                    @Override
                    public void onSuccess(BaseResult<ResultBean> result) {
                        ResultBean bean = result.getMsg();
                        if (null != bean) {
                            // shopId is declared final so the callback can capture it. It is
                            // passed back together with goodsid and goodnum, so the view knows
                            // which item the cart result belongs to.
                            getView(GoodsDetailPresenter.this).onAddToCart(bean, shopId, goodsid, goodnum);
                        }


                    }


                });

    }

    //获取码列表
    public void loadCodeList(String juanActId) {
        // The coupon code list is requested with only the activity id added to the base
        // parameters.
        HashMap<String, String> params = RequestParams.create(null, true);
        params.put("juanactid", juanActId);
        repository.getCoupon(params)

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<List<GetCodeBean>>>(view, true) {

                    @Override
                    public void onSuccess(BaseResult<List<GetCodeBean>> result) {
                        List<GetCodeBean> bean = result.getMsg();
                        if (null != bean) {
                            getView(GoodsDetailPresenter.this).showCodeList(bean);
                        }

                    }


                });
    }

    //收藏商品
    public void redeemCode(String brand_id, String uid, String cardid, String goodsId) {
        // Only goodsid is added to the request, which goes to getUserCollectGoods. The result is
        // reported through onCollectSuccess.
        HashMap<String, String> params = RequestParams.create(null, true);
        params.put("goodsid", goodsId);
        repository.getUserCollectGoods(params)

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<String>>(view, true) {

                    @Override
                    public void onSuccess(BaseResult<String> result) {
                        // Only the wrapper is checked here, so a null message is still passed to
                        // onCollectSuccess.
                        if (result != null) {
                            getView(GoodsDetailPresenter.this).onCollectSuccess(result.getMsg());
                        }
                    }

                });
    }

    //取消收藏商品
    public void exchangeGoods(String brand_id, String uid, String cardid, String goodsId) {
        // Removing a collected item sends only goodsid to getUserDelCollectGoods.
        HashMap<String, String> params = RequestParams.create(null, true);
        params.put("goodsid", goodsId);
        repository.getUserDelCollectGoods(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<String>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<String> result) {
                        String b = result.getMsg();
                        // Unlike the collect callback, a null message here means
                        // onCancelCollectSuccess is not called at all.
                        if (null != b) {
                            getView(GoodsDetailPresenter.this).onCancelCollectSuccess(b);
                        }
                    }

                });
    }

    /**
     * Loads the data for a chosen spec combination. The user id comes from the login store's "uid"
     * value rather than from an argument.
     */
    public void loadGoodsAttr(String goodsId, String ggids, String sizeName, final String shopId) {
        HashMap<String, String> params = RequestParams.create(null, false);
        params.put("goodsid", goodsId);
        params.put("ggdetids", ggids);
        params.put("gdtype", sizeName);
        params.put("shopid", shopId);
        params.put("user_uid", PrefsStore.getLoginStore().getStringOrEmpty("uid"));
        repository.loadOneAjaxData(params)

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<MallGoodsAttrEventBean>>(this.view, true) {

                    @Override
                    public void onSuccess(BaseResult<MallGoodsAttrEventBean> result) {
                        MallGoodsAttrEventBean bean = result.getMsg();
                        if (null != bean) {
                            // The shopId passed by the caller is written into goodsinfo before the
                            // bean reaches the view, so the view always sees the shop the request
                            // was made for.
                            bean.getGoodsinfo().setShopid(shopId);
                            getView(GoodsDetailPresenter.this).showGoodsAttr(bean);
                        }

                    }


                });
    }

    /**
     * Static accessor used by the anonymous observers. It reads the public view field at the
     * moment a callback runs, not when the request was sent.
     */
    public static GoodsDetailView getView(GoodsDetailPresenter basePresenter) {
        return basePresenter.view;
    }



    /**
     * Adds nothing beyond the base class setup.
     */
    @Override
    public void init2() {
        super.init2();

    }

    /**
     * Adds nothing beyond the base class teardown. The request subscriptions made above are not
     * tracked here.
     */
    @Override
    public void onDestroy2() {
        super.onDestroy2();

    }
}
