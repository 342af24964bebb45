/*
 * Sends four kinds of server requests for a shop screen and passes each parsed result to a
 * GoodsAttrView: page content for a fragment, coupon claiming, goods specification lookup and
 * adding to the market cart. Every method builds a parameter map from RequestParams.create and
 * adds its own fields. It then runs the ApiService call on the IO scheduler and delivers the reply
 * on the Android main thread through a BaseResultObserver bound to the view. A reply whose payload
 * is null is dropped without calling the view.
 */
package shop.contract;

import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.common.bean.GetCodeBean;
import com.brirorex.common.bean.MallGoodsAttrEventBean;
import com.brirorex.common.bean.ResultBean;
import com.brirorex.common.index.bean.IndexDataListBean;

import app.base2.BasePresenter;
import app.base2.LoadingView;
import app.net.BaseResultObserver;
import app.util.RequestParams;
import app.util.PrefsStore;
import app.util.EmptyUtils;
import app.api2.ApiService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

public class IndexPresenter extends BasePresenter {
    public GoodsAttrView view;
    public ApiService api;

    /**
     * The view is cast to GoodsAttrView here, so passing any other LoadingView throws
     * ClassCastException at construction.
     */
    public IndexPresenter(LoadingView view, ApiService apiService) {
        this.view = (GoodsAttrView) view;
        this.api = apiService;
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
     * All five arguments go into the request unchanged, with fragId sent under the key "id".
     */
    public void fetchIndexData(String fragId,String ctid ,String page,String lat ,String lng){
        HashMap<String, String> map = RequestParams.create(null, false);
        map.put("ctid", ctid);
        map.put("page", page);
        map.put("lat", lat);
        map.put("lng", lng);
        map.put("id", fragId);

        api.api_decorate_listbyfragid(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<IndexDataListBean>>(view, true) {
                    @Override
                    public void showError(ErrorType errorType) {
                        super.showError(errorType);

                    }

                    @Override
                    public void onSuccess(BaseResult<IndexDataListBean> msg) {
                        IndexDataListBean msg1 = msg.getMsg();
                        if (msg1 != null) {
                            view.showIndexData( msg1);
                        }
                    }
                });

    }

    /**
     * 领卷
     */
    public void fetchCodes(String juanActId) {
        HashMap<String, String> map = RequestParams.create(null, true);
        map.put("juanactid", juanActId);
        api.api_juan_havejuan(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseResultObserver<BaseResult<List<GetCodeBean>>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<List<GetCodeBean>> msg) {
                        List<GetCodeBean> msg1 = msg.getMsg();
                        if (msg1 != null) {
                            view.showCodes(msg1);
                        }
                    }
                });
    }


    /**
     * 商品规格属性
     */
    public void loadGoodsAttr(String shopId, String goodsId, String ggdetids,String gdtype) {
        HashMap<String, String> map = RequestParams.create(null, false);

        map.put("goodsid", goodsId);
        map.put("ggdetids", ggdetids);
        map.put("gdtype", gdtype);
        map.put("shopid", shopId);
        // The current user's uid comes from the login store, not from the caller.
        map.put("user_uid", PrefsStore.getLoginStore().getStringOrEmpty( "uid"));

        api.com_user_loadoneajaxdata(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseResultObserver<BaseResult<MallGoodsAttrEventBean>>(view, true) {
            @Override
            public void onSuccess(BaseResult<MallGoodsAttrEventBean> msg) {
                MallGoodsAttrEventBean msg1 = msg.getMsg();
                if (msg1 != null) {
                    // The returned goodsinfo is stamped with the requested goods and shop ids, so
                    // the view sees the ids it asked for, whatever the server echoes.
                    msg1.getGoodsinfo().setId(goodsId);
                    msg1.getGoodsinfo().setShopid(shopId);
                    view.showGoodsAttr(msg1);
                }
            }
        });
    }

    /**
     * 加入购物车--市场
     */
    public void addToCart(String goodsdetid, String goodsid, String goodsNum, String userid,String singleGoods,String shopid) {
        HashMap<String, String> map = RequestParams.create(null, false);
        map.put("goodsdetid", goodsdetid);	//选中的ggdetids
        map.put("goodsid", goodsid);	//商品id
        map.put("goodnum", goodsNum);	//商品数量
        map.put("user_uid", userid);	//userid
        map.put("singlenum", singleGoods);	//单个规格库存
        map.put("shopid", shopid);	//商家id

        // Each location field prefers the stored value whose key starts with "c" and falls back to
        // the plain key when isEmpty2 reports it empty. For example, an empty "cadcode" with
        // "adcode" set sends the "adcode" value.
        map.put("adcode", EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getStringOrEmpty("cadcode")) ? PrefsStore.getLoginStore().getStringOrEmpty("adcode") : PrefsStore.getLoginStore().getStringOrEmpty("cadcode"));
        map.put("lat", EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getStringOrEmpty("clatitude")) ? PrefsStore.getLoginStore().getStringOrEmpty("latitude") : PrefsStore.getLoginStore().getStringOrEmpty("clatitude"));
        map.put("lng", EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getStringOrEmpty("clongitude")) ? PrefsStore.getLoginStore().getStringOrEmpty("longitude") : PrefsStore.getLoginStore().getStringOrEmpty("clongitude"));

        api.api_app_addcart(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new
                BaseResultObserver<BaseResult<ResultBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<ResultBean> msg) {
                        ResultBean msg1 = msg.getMsg();

                        if (msg1 != null) {
                            // The view receives the caller's shop id, goods id and quantity
                            // alongside the result, pairing it with the request that produced it.
                            view.showResult(msg1,shopid,goodsid,goodsNum);
                        }
                    }
                });
    }


}
