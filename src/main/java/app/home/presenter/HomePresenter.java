/*
 * Presenter for the home screens. Each method fills a request map from its arguments and from
 * values in the login prefs store, then calls one ApiService endpoint. It subscribes on the io
 * scheduler, observes on the Android main thread, and passes the unwrapped msg to a HomeView
 * callback. Most methods skip the callback when msg is null. Some overrides of showError also pass
 * failures to the view. The location fields come in two forms: some methods send the stored
 * latitude and longitude directly, while others prefer the clatitude and clongitude values when
 * those are non-empty.
 */
package app.home.presenter;

import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.common.bean.ClassChildListBean;
import com.brirorex.common.bean.GetCodeBean;
import com.brirorex.common.bean.MallGoodsAttrEventBean;
import com.brirorex.common.bean.ResultBean;
import com.brirorex.common.index.bean.MainpageOneBean;

import app.base2.BasePresenter;
import app.base2.LoadingView;
import app.net.BaseResultObserver;
import app.util.EmptyUtils;
import app.util.PrefsStore;
import app.util.RequestParams;
import app.api2.ApiService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

public class HomePresenter extends BasePresenter {

    /**
     * view and api are public and set only in the constructor. Every response callback calls back
     * through this view.
     */
    public HomeView view;
    public ApiService api;

    public HomePresenter(LoadingView view, ApiService api) {
        // The LoadingView argument is cast to HomeView, so passing any other LoadingView throws
        // ClassCastException at construction.
        this.view = (HomeView) view;
        this.api = api;
    }

    /**
     * Only delegates to BasePresenter. Work added here runs after whatever the caller does before
     * init2.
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
     * Sends the stored latitude and longitude without the clatitude fallback. There is no
     * showError override here, so failures are handled only by BaseResultObserver and never reach
     * view.showError.
     */
    public void loadMainpageById(String id) {
        // RequestParams.create supplies the base map. This method passes false. loadJuanActivity,
        // loadChildClasses and addToCart pass true.
        HashMap<String, String> params = RequestParams.create(null, false);
        params.put("id", id);
        params.put("lat", PrefsStore.getLoginStore().getStringOrEmpty("latitude"));
        params.put("lng", PrefsStore.getLoginStore().getStringOrEmpty("longitude"));
        // An empty stored uid is sent as loginuid "0". Every method that sends loginuid uses this
        // rule.
        params.put("loginuid", EmptyUtils.isNotEmpty(PrefsStore.getLoginStore().getStringOrEmpty("uid")) ? PrefsStore.getLoginStore().getStringOrEmpty("uid") : "0");
        api.api_app_shopincat(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<MainpageOneBean>>(view, true) {

                    @Override
                    public void onSuccess(BaseResult<MainpageOneBean> data) {
                        MainpageOneBean msg = data.getMsg();
                        // A null msg is dropped without calling the view, so the screen gets no
                        // update for that response.
                        if (msg != null) {
                            view.showMainpage(msg);
                        }
                    }
                });
    }

    /**
     * Loads shops for a category and shop type. Unlike loadMainpageById, it also passes errors to
     * the view.
     */
    public void loadShopsByType(String freshCatId, String shopType) {
        HashMap<String, String> params = RequestParams.create(null, false);
        params.put("loginuid", EmptyUtils.isNotEmpty(PrefsStore.getLoginStore().getStringOrEmpty("uid")) ? PrefsStore.getLoginStore().getStringOrEmpty("uid") : "0");
        // clatitude is used when it is non-empty, and latitude otherwise. For example, an empty
        // clatitude with a latitude stored sends that latitude. The lng line follows the same
        // rule.
        params.put("lat", EmptyUtils.isNotEmpty(PrefsStore.getLoginStore().getStringOrEmpty("clatitude")) ? PrefsStore.getLoginStore().getStringOrEmpty("clatitude") : PrefsStore.getLoginStore().getStringOrEmpty("latitude"));
        params.put("lng", EmptyUtils.isNotEmpty(PrefsStore.getLoginStore().getStringOrEmpty("clongitude")) ? PrefsStore.getLoginStore().getStringOrEmpty("clongitude") : PrefsStore.getLoginStore().getStringOrEmpty("longitude"));
        params.put("catid", freshCatId);
        params.put("shoptype", shopType);
        api.api_app_shopcat(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<MainpageOneBean>>(view, true) {

                    @Override
                    public void showError(ErrorType errorType) {
                        // The super call runs the base error handling first, then view.showError
                        // lets the screen react to the same ErrorType.
                        super.showError(errorType);
                        view.showError(errorType);
                    }

                    @Override
                    public void onSuccess(BaseResult<MainpageOneBean> data) {
                        MainpageOneBean msg = data.getMsg();
                        if (msg != null) {
                            view.showMainpage(msg);
                        }
                    }
                });
    }

    /**
     * Sends queryname and shopid as given, plus the location and a ctid read from storage.
     */
    public void loadShopsByQuery(String shopType, String queryname, String shopId) {
        HashMap<String, String> params = RequestParams.create(null, false);
        params.put("loginuid", EmptyUtils.isNotEmpty(PrefsStore.getLoginStore().getStringOrEmpty("uid")) ? PrefsStore.getLoginStore().getStringOrEmpty("uid") : "0");
        params.put("lat", EmptyUtils.isNotEmpty(PrefsStore.getLoginStore().getStringOrEmpty("clatitude")) ? PrefsStore.getLoginStore().getStringOrEmpty("clatitude") : PrefsStore.getLoginStore().getStringOrEmpty("latitude"));
        params.put("lng", EmptyUtils.isNotEmpty(PrefsStore.getLoginStore().getStringOrEmpty("clongitude")) ? PrefsStore.getLoginStore().getStringOrEmpty("clongitude") : PrefsStore.getLoginStore().getStringOrEmpty("longitude"));
        // ctid is cadcode when that is non-empty, and adcode otherwise. This ternary is written
        // with isEmpty2, so its branches are reversed compared with the lat and lng lines.
        params.put("ctid", EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getStringOrEmpty("cadcode")) ? PrefsStore.getLoginStore().getStringOrEmpty("adcode") : PrefsStore.getLoginStore().getStringOrEmpty("cadcode"));
        params.put("shoptype", shopType);
        params.put("queryname", queryname);
        params.put("shopid", shopId);
        api.api_decorate_search(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<MainpageOneBean>>(view, true) {

                    @Override
                    public void showError(ErrorType errorType) {
                        super.showError(errorType);
                        view.showError(errorType);
                    }

                    @Override
                    public void onSuccess(BaseResult<MainpageOneBean> data) {
                        MainpageOneBean msg = data.getMsg();
                        if (msg != null) {
                            view.showMainpage(msg);
                        }
                    }
                });
    }

    /**
     * Sends id and passes freshCatId as ctid, using the stored latitude and longitude directly.
     */
    public void loadShopByCtid(String id, String freshCatId) {
        HashMap<String, String> params = RequestParams.create(null, false);
        params.put("loginuid", EmptyUtils.isNotEmpty(PrefsStore.getLoginStore().getStringOrEmpty("uid")) ? PrefsStore.getLoginStore().getStringOrEmpty("uid") : "0");
        params.put("lat", PrefsStore.getLoginStore().getStringOrEmpty("latitude"));
        params.put("lng", PrefsStore.getLoginStore().getStringOrEmpty("longitude"));
        params.put("id", id);
        params.put("ctid", freshCatId);
        api.api_app_morelink(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<MainpageOneBean>>(view, true) {

                    @Override
                    public void showError(ErrorType errorType) {
                        super.showError(errorType);
                        view.showError(errorType);
                    }

                    @Override
                    public void onSuccess(BaseResult<MainpageOneBean> data) {
                        MainpageOneBean msg = data.getMsg();
                        if (msg != null) {
                            view.showMainpage(msg);
                        }
                    }
                });
    }


    /**
     * Its observer flag is false, unlike the other cart call. On success, the view gets the result
     * together with goods_sepc, shopId and goodsNum exactly as the caller passed them. No
     * showError override is present.
     */
    public void submitGoodsCart(String goodId, String shopId, String goodsNum, String user_uid, String goods_price, String goods_sepc) {
        HashMap<String, String> params = RequestParams.create(null, false);
        params.put("goodsdetid", goodId);
        params.put("goodsid", shopId);
        params.put("goodnum", goodsNum);
        params.put("user_uid", user_uid);
        params.put("singlenum", goods_price);
        params.put("shopid", goods_sepc);
        // adcode, lat and lng each prefer the c-prefixed stored value and fall back to the plain
        // one when it is empty. An empty cadcode, for example, sends adcode.
        params.put("adcode", EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getStringOrEmpty("cadcode")) ? PrefsStore.getLoginStore().getStringOrEmpty("adcode") : PrefsStore.getLoginStore().getStringOrEmpty("cadcode"));
        params.put("lat", EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getStringOrEmpty("clatitude")) ? PrefsStore.getLoginStore().getStringOrEmpty("latitude") : PrefsStore.getLoginStore().getStringOrEmpty("clatitude"));
        params.put("lng", EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getStringOrEmpty("clongitude")) ? PrefsStore.getLoginStore().getStringOrEmpty("longitude") : PrefsStore.getLoginStore().getStringOrEmpty("clongitude"));
        api.api_app_addcart(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<ResultBean>>(view, false) {

                    @Override
                    public void onSuccess(BaseResult<ResultBean> data) {
                        ResultBean msg = data.getMsg();
                        if (msg != null) {
                            view.onResultWithThreeIds(msg, goods_sepc, shopId, goodsNum);
                        }
                    }
                });
    }

    /**
     * Sends the category id as catid with the stored latitude and longitude, and passes errors to
     * the view.
     */
    public void loadShopByCatId(String id) {
        HashMap<String, String> params = RequestParams.create(null, false);
        params.put("loginuid", (EmptyUtils.isNotEmpty(PrefsStore.getLoginStore().getStringOrEmpty("uid")) ? PrefsStore.getLoginStore().getStringOrEmpty("uid") : "0"));
        params.put("lat", PrefsStore.getLoginStore().getStringOrEmpty("latitude"));
        params.put("lng", PrefsStore.getLoginStore().getStringOrEmpty("longitude"));
        params.put("catid", id);
        api.api_app_goodscat(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<MainpageOneBean>>(view, true) {

                    @Override
                    public void showError(ErrorType errorType) {
                        super.showError(errorType);
                        view.showError(errorType);
                    }

                    @Override
                    public void onSuccess(BaseResult<MainpageOneBean> data) {
                        MainpageOneBean msg = data.getMsg();
                        if (msg != null) {
                            view.showMainpage(msg);
                        }
                    }
                });
    }

    /**
     * Builds the map with create(null, true) and sends only juanactid. An empty list is still
     * passed to showCodes, because only null is filtered out.
     */
    public void loadJuanActivity(String id) {
        HashMap<String, String> params = RequestParams.create(null, true);
        params.put("juanactid", id);
        api.api_juan_havejuan(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<List<GetCodeBean>>>(view, true) {

                    @Override
                    public void onSuccess(BaseResult<List<GetCodeBean>> data) {
                        List<GetCodeBean> msg = data.getMsg();
                        if (msg != null) {
                            view.showCodes(msg);
                        }
                    }
                });
    }

    public void loadChildClasses(String id, String queryName) {
        HashMap<String, String> params = RequestParams.create(null, true);
        params.put("freshcatid", id);
        // queryname is sent only when non-empty, so an empty or null query leaves the key out of
        // the request instead of sending a blank value.
        if (EmptyUtils.isNotEmpty(queryName)) {
            params.put("queryname", queryName);
        }
        api.api_decorate_goodscatfilterchild(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<ClassChildListBean>>(view, true) {

                    @Override
                    public void onSuccess(BaseResult<ClassChildListBean> data) {
                        ClassChildListBean msg = data.getMsg();
                        if (msg != null) {
                            view.showClassChildList(msg);
                        }
                    }
                });
    }

    public void loadGoodsAttr(String shopId, String goodsId, String ggdetIds, String gdtype) {
        HashMap<String, String> params = RequestParams.create(null, false);
        params.put("goodsid", goodsId);
        params.put("ggdetids", ggdetIds);
        params.put("gdtype", gdtype);
        params.put("shopid", shopId);
        // The stored uid goes out as it is, with no "0" fallback, so a logged-out user sends an
        // empty user_uid.
        params.put("user_uid", PrefsStore.getLoginStore().getStringOrEmpty("uid"));
        api.com_user_loadoneajaxdata(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<MallGoodsAttrEventBean>>(view, true) {

                    @Override
                    public void onSuccess(BaseResult<MallGoodsAttrEventBean> data) {
                        MallGoodsAttrEventBean msg = data.getMsg();
                        if (msg != null) {
                            // The response's goodsinfo is stamped with the goodsId and shopId of
                            // this request before the view sees it. getGoodsinfo() must return
                            // non-null here, or the call throws NullPointerException.
                            msg.getGoodsinfo().setId(goodsId);
                            msg.getGoodsinfo().setShopid(shopId);
                            view.showGoodsAttr(msg);
                        }
                    }
                });
    }

    public void addToCart(String goodId, String goodsNum, String shopId) {
        HashMap<String, String> params = RequestParams.create(null, true);
        params.put("shopid", shopId);
        params.put("goodsid", goodId);
        // goodsdetid is always "0" for this call.
        params.put("goodsdetid", "0");
        params.put("goodnum", goodsNum);
        params.put("adcode", EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getStringOrEmpty("cadcode")) ? PrefsStore.getLoginStore().getStringOrEmpty("adcode") : PrefsStore.getLoginStore().getStringOrEmpty("cadcode"));
        params.put("lat", EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getStringOrEmpty("clatitude")) ? PrefsStore.getLoginStore().getStringOrEmpty("latitude") : PrefsStore.getLoginStore().getStringOrEmpty("clatitude"));
        params.put("lng", EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getStringOrEmpty("clongitude")) ? PrefsStore.getLoginStore().getStringOrEmpty("longitude") : PrefsStore.getLoginStore().getStringOrEmpty("clongitude"));
        api.api_waimai_addcart(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<ResultBean>>(view, true) {

                    @Override
                    public void onSuccess(BaseResult<ResultBean> data) {
                        ResultBean msg = data.getMsg();
                        // There is no null check here, so onResultWithIds can receive a null
                        // ResultBean.
                        view.onResultWithIds(msg, shopId, goodId);
                    }
                });
    }
}
