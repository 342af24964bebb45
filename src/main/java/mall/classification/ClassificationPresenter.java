/*
 * Presenter for the classification screen: each public method builds a request against MallApi,
 * runs it on the io scheduler, delivers the result on the main thread and hands a non-null msg
 * payload to one ClassificationView callback. Login values (uid, password, logintype) and location
 * values are read from PrefsStore's login store at call time. loadClassification, login and
 * updatePxState forward errors to view.showError after the base observer's own handling, while
 * addToCart and loadGoodsAttr leave failures to BaseResultObserver alone. A result whose msg is
 * null is dropped without any view call.
 */
package mall.classification;

import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.common.bean.MallGoodsAttrEventBean;
import com.brirorex.common.bean.ResultBean;
import com.brirorex.mall.bean.Classification;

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

public class ClassificationPresenter extends BasePresenter {


    /**
     * The constructor casts the LoadingView it receives to ClassificationView, so passing any
     * other LoadingView fails with a ClassCastException at construction.
     */
    public ClassificationView view;
    public MallApi model;

    public ClassificationPresenter(LoadingView view, MallApi model) {
        this.view = (ClassificationView) view;
        this.model = model;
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
     * loadClassification feeds showClassification, login feeds showCategoryGoods and updatePxState
     * feeds showSubClassification, all with the same Classification type, so the view tells the
     * results apart only by which callback fires.
     */
    public void loadClassification(String pxid) {
        model.getMarketClass(pxid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<Classification>>(view, true) {
                    @Override
                    public void showError(ErrorType errorType) {
                        super.showError(errorType);
                        view.showError(errorType);

                    }

                    @Override
                    public void onSuccess(BaseResult<Classification> result) {
                        Classification data = result.getMsg();
                        if (null != data) {

                            view.showClassification(data);
                        }
                    }
                });
    }







    /**
     * Fetches the class list for catid and accid, sending the stored uid, password and logintype
     * along with them.
     */
    public void login(String catid,String accid) {
        model.getClasslist(catid, accid,
                PrefsStore.getLoginStore().getStringOrEmpty("uid"),
                PrefsStore.getLoginStore().getStringOrEmpty("password"),
                PrefsStore.getLoginStore().getStringOrEmpty("logintype"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<Classification>>(view, true) {
                    @Override
                    public void showError(ErrorType errorType) {
                        super.showError(errorType);
                        view.showError(errorType);
                    }

                    @Override
                    public void onSuccess(BaseResult<Classification> result) {
                        Classification data = result.getMsg();
                        if (null != data) {
                            view.showCategoryGoods(data);
                        }
                    }
                });
    }


    public void updatePxState(String pxid,String sort,int state) {
        // Note the parameter mapping: the pxid argument is sent as id, sort is sent as pxid, and
        // state is turned into a string under is_com, e.g. state 1 is sent as "1".
        HashMap<String, String> params = RequestParams.create(null, false);
        params.put("id", pxid);
        params.put("pxid", sort);
        params.put("is_com", state+"");

        model.getplatShopClassList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<Classification>>(view, true) {
                    @Override
                    public void showError(ErrorType errorType) {
                        super.showError(errorType);
                        view.showError(errorType);
                    }

                    @Override
                    public void onSuccess(BaseResult<Classification> result) {
                        Classification data = result.getMsg();
                        if (null != data) {
                            view.showSubClassification(data);
                        }
                    }
                });
    }



    /**
     * 添加购物车
     *
     */

    public void addToCart(String goodsdetid, String goodsid, String goodnum,String uid, String singleNum,String shopId) {
        HashMap<String, String> params = RequestParams.create(null, true);
        params.put("goodsdetid", goodsdetid);
        params.put("goodsid", goodsid);
        params.put("shopid", shopId);
        params.put("goodnum", goodnum);
        params.put("user_uid", uid);
        params.put("singlenum", singleNum);
        // Each location field prefers the c-prefixed stored value (cadcode, clatitude, clongitude)
        // and falls back to the plain key when that one is empty per isEmpty2; e.g. an empty
        // cadcode with adcode set sends adcode.
        params.put("adcode", EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getStringOrEmpty( "cadcode")) ? PrefsStore.getLoginStore().getStringOrEmpty( "adcode") : PrefsStore.getLoginStore().getStringOrEmpty( "cadcode"));
        params.put("lat", EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getStringOrEmpty( "clatitude")) ? PrefsStore.getLoginStore().getStringOrEmpty( "latitude") : PrefsStore.getLoginStore().getStringOrEmpty( "clatitude"));
        params.put("lng", EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getStringOrEmpty( "clongitude")) ? PrefsStore.getLoginStore().getStringOrEmpty( "longitude") : PrefsStore.getLoginStore().getStringOrEmpty( "clongitude"));



        model.addCart(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<ResultBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<ResultBean> result) {
                        ResultBean data = result.getMsg();
                        if (null != data) {
                            view.showAddCartResult(data);

                        }
                    }
                });
    }

    /**
     * 加载商品规格
     */
    public void loadGoodsAttr(String shopid,String goodsid, String ggdetids, String gdtype) {

        HashMap<String, String> params = RequestParams.create(null, false);
        params.put("goodsid", goodsid);
        params.put("ggdetids", ggdetids);
        params.put("gdtype", gdtype);
        params.put("shopid", shopid);
        // Unlike addToCart, the user id here comes from the login store rather than from a
        // parameter.
        params.put("user_uid", PrefsStore.getLoginStore().getStringOrEmpty("uid"));
        model.loadOneAjaxData(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<MallGoodsAttrEventBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<MallGoodsAttrEventBean> result) {
                        MallGoodsAttrEventBean bean = result.getMsg();
                        if (null != bean) {
                            // The returned goodsinfo is stamped with the requested goodsid and
                            // shopid before reaching the view, so showGoodsAttr sees the ids of
                            // the request that was made.
                            bean.getGoodsinfo().setId(goodsid);
                            bean.getGoodsinfo().setShopid(shopid);
                            view.showGoodsAttr(bean);
                        }
                    }
                });
    }




}
