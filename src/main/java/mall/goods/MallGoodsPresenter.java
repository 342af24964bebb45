/*
 * Loads mall goods data and cart actions for a MallGoodsView. Each public method builds its
 * request from its arguments and, where used, values read from the PrefsStore login store. It runs
 * the ApiService call on the io scheduler and handles the reply on the Android main thread.
 * BaseResultObserver then delivers the decoded msg to one matching view callback. The view and api
 * passed to the constructor are shared by every request, and the methods keep no other state
 * between calls, so they may be called in any order.
 */
package mall.goods;

import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.common.bean.ClassChildListBean;
import com.brirorex.common.bean.GetCodeBean;
import com.brirorex.common.bean.MallGoodsAttrEventBean;
import com.brirorex.common.bean.ResultBean;
import com.brirorex.common.index.bean.MainpageOneBean;

import app.api2.ApiService;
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

public class MallGoodsPresenter extends BasePresenter {

    /**
     * Holds the constructor's LoadingView cast to MallGoodsView, so every callback below goes
     * through this reference.
     */
    public MallGoodsView view;
    public ApiService api;

    public MallGoodsPresenter(LoadingView view, ApiService api) {
        // The cast succeeds only if the LoadingView passed in also implements MallGoodsView; any
        // other object throws ClassCastException here, at construction.
        this.view = (MallGoodsView) view;
        this.api = api;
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
     * 加载主页
     *
     * @param shopid   shopid
     */
    public void loadMainpage(String shopid, String kindid, String queryname, String language) {
        // A null stored uid is sent as "0". The trailing language value comes from the stored
        // "LANGUAGE" key, defaulting to "zh_cn", and is sent alongside the language argument.
        api.api_app_special(shopid, kindid, queryname, language,
                PrefsStore.getLoginStore().getString("uid") == null ? "0" : PrefsStore.getLoginStore().getString("uid"),
                "android",
                PrefsStore.getLoginStore().getString("LANGUAGE", "zh_cn"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<MainpageOneBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<MainpageOneBean> t) {
                        MainpageOneBean msg = t.getMsg();
                        // A reply whose msg is null produces no view callback at all, so the view
                        // is left as it was.
                        if (msg != null) {
                            view.showMainpage(msg);
                        }
                    }
                });
    }

    /**
     * 加载类别分类 筛选
     */
    public void loadClassChildList(String freshcatid, String queryname) {
        // The second argument of RequestParams.create is true here and in loadCodeList and
        // addToCartSimple, and false in loadGoodsAttr and addToCart.
        HashMap<String, String> map = RequestParams.create(null, true);
        map.put("freshcatid", freshcatid);
        map.put("queryname", queryname);
        api.api_decorate_goodscatfilterchild(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<ClassChildListBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<ClassChildListBean> t) {
                        ClassChildListBean msg = t.getMsg();
                        if (msg != null) {
                            view.showClassChildList(msg);
                        }
                    }
                });
    }

    /**
     * 获取优惠券列表
     *
     * @param juanactid actId
     */
    public void loadCodeList(String juanactid) {
        HashMap<String, String> map = RequestParams.create(null, true);
        map.put("juanactid", juanactid);
        api.api_juan_havejuan(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<List<GetCodeBean>>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<List<GetCodeBean>> t) {
                        List<GetCodeBean> msg = t.getMsg();
                        if (msg != null) {
                            view.showCodeList(msg);
                        }
                    }
                });
    }

    /**
     * 获取单个商品的规格属性
     *
     * @param shopid   shopid
     * @param goodsid  goodsid
     */
    public void loadGoodsAttr(String shopid, String goodsid, String ggdetids, String gdtype) {
        // user_uid is taken from the store as is. Unlike loadMainpage, there is no "0" substitute
        // when it is missing.
        HashMap<String, String> map = RequestParams.create(null, false);
        map.put("goodsid", goodsid);
        map.put("ggdetids", ggdetids);
        map.put("gdtype", gdtype);
        map.put("shopid", shopid);
        map.put("user_uid", PrefsStore.getLoginStore().getString("uid"));
        api.com_user_loadoneajaxdata(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<MallGoodsAttrEventBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<MallGoodsAttrEventBean> t) {
                        MallGoodsAttrEventBean msg = t.getMsg();
                        if (msg != null) {
                            // The returned goodsinfo is stamped with the goodsid this request
                            // asked for, so the view sees the requested id whatever the server put
                            // there.
                            msg.getGoodsinfo().setId(goodsid);
                            view.showGoodsAttr(msg);
                        }
                    }
                });
    }

    /**
     * 加入购物车
     *
     * @param goodsdetid   goods属性id
     * @param goodsid      goodsid
     * @param goodnum      goodnum
     * @param user_uid     uid
     * @param singlenum    singlenum
     * @param shopid       shopid
     */
    public void addToCart(String goodsdetid, String goodsid, String goodnum, String user_uid,
                          String singlenum, String shopid) {
        HashMap<String, String> map = RequestParams.create(null, false);
        map.put("goodsdetid", goodsdetid);
        map.put("goodsid", goodsid);
        map.put("goodnum", goodnum);
        map.put("user_uid", user_uid);
        map.put("singlenum", singlenum);
        map.put("shopid", shopid);
        // For adcode, lat and lng, the "c" key (cadcode, clatitude, clongitude) is used when
        // EmptyUtils.isEmpty2 says it holds a value, otherwise the plain key. Each of the three
        // falls back separately. For example, an empty cadcode with a filled clatitude sends the
        // plain adcode with the c latitude.
        map.put("adcode", EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getString("cadcode")) ? PrefsStore.getLoginStore().getString("adcode") : PrefsStore.getLoginStore().getString("cadcode"));
        map.put("lat", EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getString("clatitude")) ? PrefsStore.getLoginStore().getString("latitude") : PrefsStore.getLoginStore().getString("clatitude"));
        map.put("lng", EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getString("clongitude")) ? PrefsStore.getLoginStore().getString("longitude") : PrefsStore.getLoginStore().getString("clongitude"));

        api.api_app_addcart(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<ResultBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<ResultBean> t) {
                        ResultBean msg = t.getMsg();
                        if (msg != null) {
                            // shopid, goodsid and goodnum are this call's own arguments passed
                            // back, so the view knows which add produced this result.
                            view.showAddCartResult(msg, shopid, goodsid, goodnum);
                        }
                    }
                });
    }

    /**
     * 直接加入购物车
     *
     * @param gid    goodsid
     * @param gnum   goodsnum
     * @param shopid shopid
     */
    public void addToCartSimple(String gid, String gnum, String shopid) {
        // This is the shorter add path: goodsdetid is fixed at "0", no user_uid is put in the map,
        // and the request goes to api_waimai_addcart rather than api_app_addcart.
        HashMap<String, String> map = RequestParams.create(null, true);
        map.put("shopid", shopid);
        map.put("goodsid", gid);
        map.put("goodsdetid", "0");
        map.put("goodnum", gnum);
        map.put("adcode", EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getString("cadcode")) ? PrefsStore.getLoginStore().getString("adcode") : PrefsStore.getLoginStore().getString("cadcode"));
        map.put("lat", EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getString("clatitude")) ? PrefsStore.getLoginStore().getString("latitude") : PrefsStore.getLoginStore().getString("clatitude"));
        map.put("lng", EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getString("clongitude")) ? PrefsStore.getLoginStore().getString("longitude") : PrefsStore.getLoginStore().getString("clongitude"));
        api.api_waimai_addcart(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<ResultBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<ResultBean> t) {
                        ResultBean msg = t.getMsg();
                        // There is no null check here, unlike the other callbacks, so
                        // showCartResult can receive a null msg.
                        view.showCartResult(msg, shopid, gid);
                    }
                });
    }
}
