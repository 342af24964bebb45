/*
 * Runs the requests of a goods list screen: it loads a page of goods, adds items to the cart and
 * fetches attribute data for a chosen specification, and passes each non-null result to
 * GoodsListView. Every request runs on the IO scheduler and delivers on the main thread through a
 * BaseResultObserver bound to the view. Unlike the detail presenter, this presenter also reports
 * load failures to the view's own showError.
 */
package mall.goods.list;

import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.common.bean.MallGoodsAttrEventBean;
import com.brirorex.common.bean.ResultBean;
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

public class GoodsListPresenter  extends BasePresenter {

    public GoodsListView mView;
    public MallApi mApi;

    public GoodsListPresenter(LoadingView view, MallApi api) {
        // The view must implement GoodsListView; any other LoadingView makes this cast throw
        // ClassCastException.
        mView = (GoodsListView) view;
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
     * pxid and page go straight to the API, along with the platform string and the stored uid,
     * password and logintype.
     */
    public void loadGoods(String shopid,String pxid,int page) {
        mApi.getCommonGoodsList(shopid,pxid,page,"android",PrefsStore.getLoginStore().getStringOrEmpty("uid"),PrefsStore.getLoginStore().getStringOrEmpty("password"),PrefsStore.getLoginStore().getStringOrEmpty("logintype"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<ShopGoodList>>(mView, true) {
                    @Override
                    public void showError(ErrorType errorType) {
                        super.showError(errorType);
                        // Runs after the base handling, so the view also receives the failure type
                        // and the list screen can respond to a failed page load.
                        mView.showError(errorType);
                    }

                    @Override
                    public void onSuccess(BaseResult<ShopGoodList> bean) {
                        ShopGoodList shopGoodList = bean.getMsg();
                        // A null page is skipped, so the view gets no list call for that request.
                        if (shopGoodList != null) {
                            mView.showGoodsList(shopGoodList);
                        }
                    }
                });
    }

    public void addCart(String goodsdetid, String goodsid, String goodnum, String user_uid, String singlenum,String shopid) {
        // Sends the same keys as the detail presenter's addCart. adcode, lat and lng use the
        // c-prefixed stored values when they are non-empty.
        HashMap<String, String> params = RequestParams.create(null, true);

        params.put("goodsdetid", goodsdetid);
        params.put("goodsid", goodsid);
        params.put("shopid", shopid);
        params.put("goodnum", goodnum);
        params.put("user_uid", user_uid);
        params.put("singlenum", singlenum);
        params.put("adcode", EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getStringOrEmpty("cadcode"))?PrefsStore.getLoginStore().getStringOrEmpty("adcode"):PrefsStore.getLoginStore().getStringOrEmpty("cadcode"));
        params.put("lat", EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getStringOrEmpty("clatitude"))?PrefsStore.getLoginStore().getStringOrEmpty("latitude"):PrefsStore.getLoginStore().getStringOrEmpty("clatitude"));
        params.put("lng", EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getStringOrEmpty("clongitude"))?PrefsStore.getLoginStore().getStringOrEmpty("longitude"):PrefsStore.getLoginStore().getStringOrEmpty("clongitude"));

        mApi.addCart(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<ResultBean>>(mView, true) {
                    @Override
                    public void onSuccess(BaseResult<ResultBean> bean) {
                        ResultBean resultBean = bean.getMsg();
                        // A null body is ignored, so showResult is not called.
                        if (resultBean != null) {
                            mView.showResult(resultBean);
                        }
                    }
                });
    }

    /**
     * Unlike in the detail presenter, the returned attribute data reaches the view unchanged,
     * without the goods id or shop id being set on it.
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
                            mView.showGoodsAttr(attr);
                        }
                    }
                });

    }



}
