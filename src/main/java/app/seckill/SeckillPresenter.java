/*
 * Builds request maps for the flash-sale screen and sends them through ApiService, handing each
 * decoded result to the SeckillView. Two listing loads share one endpoint and differ in extra time
 * fields and in which view callback gets the data; the attribute, buy and cart calls each use
 * their own endpoint. Location and user id come from the login preference store. Requests run on
 * the io scheduler and results arrive on the Android main thread, so view callbacks can touch the
 * UI. Each observer reaches the view through viewOf.
 */
package app.seckill;

import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.common.bean.MallGoodsAttrEventBean;
import com.brirorex.common.bean.ResultBean;
import com.brirorex.common.bean.SeckillGoodsBean;

import app.base2.BasePresenter;
import app.base2.LoadingView;
import app.net.BaseResultObserver;
import app.api2.ApiService;
import app.util.EmptyUtils;
import app.util.PrefsStore;
import app.util.RequestParams;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class SeckillPresenter extends BasePresenter {

    /**
     * Holds the view cast from the LoadingView passed in; any other LoadingView fails the cast in
     * the constructor.
     */
    public SeckillView v;
    public ApiService api;

    public SeckillPresenter(LoadingView v, ApiService api) {
        this.v = (SeckillView) v;
        this.api = api;
    }

    /**
     * Static accessor the anonymous observers use to reach the view through the outer presenter.
     */
    public static SeckillView viewOf(SeckillPresenter presenter) {
        return presenter.v;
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
     * Loads the goods of one time slot on one day; success goes to showSeckillGoods.
     */
    public void loadTimeGoods(String id, String uid, String timeId, String day, int page, String type,String shoptype) {

        HashMap<String, String> map = RequestParams.create(null, false);
        // Exactly one of "id" or "goodsid" is sent; a non-empty id wins and uid is then ignored.
        if (EmptyUtils.isNotEmpty(id)) {
            map.put("id", id);
        } else {
            map.put("goodsid", uid);
        }
        map.put("time_id", timeId);
        map.put("daytime", day);
        map.put("shoptype", shoptype);
        map.put("page", page + "");
        // Empty category, latitude, longitude or user id are all sent as "0", so these keys always
        // carry a value.
        map.put("ctid", EmptyUtils.isNotEmpty(type) ? type : "0");
        map.put("lat", EmptyUtils.isNotEmpty(PrefsStore.getLoginStore().getStringOrEmpty("latitude")) ? PrefsStore.getLoginStore().getStringOrEmpty("latitude") : "0");
        map.put("lng", EmptyUtils.isNotEmpty(PrefsStore.getLoginStore().getStringOrEmpty("longitude")) ? PrefsStore.getLoginStore().getStringOrEmpty("longitude") : "0");
        map.put("loginuid", EmptyUtils.isNotEmpty(PrefsStore.getLoginStore().getStringOrEmpty("uid")) ? PrefsStore.getLoginStore().getStringOrEmpty("uid") : "0");
        api.api_app_misha(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<SeckillGoodsBean>>(v, true) {
                    @Override
                    public void showError(ErrorType errType) {
                        super.showError(errType);
                        // Errors go to the view's own showError after the base observer's handling
                        // runs.
                        viewOf(SeckillPresenter.this).showError(errType);
                    }

                    @Override
                    public void onSuccess(BaseResult<SeckillGoodsBean> result) {
                        SeckillGoodsBean bean = result.getMsg();
                        // A response with no message body leaves the view unchanged.
                        if (bean != null) {
                            viewOf(SeckillPresenter.this).showSeckillGoods(bean);
                        }
                    }
                });
    }

    /**
     * Same endpoint and fields as loadTimeGoods without time_id and daytime; results go to
     * showMoreGoods, and the countdown timer calls this when it ends.
     */
    public void loadSeckillGoods(String id, String uid, int page, String type,String shoptype) {

        HashMap<String, String> map = RequestParams.create(null, false);
        if (EmptyUtils.isNotEmpty(id)) {
            map.put("id", id);
        } else {
            map.put("goodsid", uid);
        }
        map.put("shoptype", shoptype);
        map.put("page", page + "");
        map.put("ctid", EmptyUtils.isNotEmpty(type) ? type : "0");
        map.put("lat", EmptyUtils.isNotEmpty(PrefsStore.getLoginStore().getStringOrEmpty("latitude")) ? PrefsStore.getLoginStore().getStringOrEmpty("latitude") : "0");
        map.put("lng", EmptyUtils.isNotEmpty(PrefsStore.getLoginStore().getStringOrEmpty("longitude")) ? PrefsStore.getLoginStore().getStringOrEmpty("longitude") : "0");
        map.put("loginuid", EmptyUtils.isNotEmpty(PrefsStore.getLoginStore().getStringOrEmpty("uid")) ? PrefsStore.getLoginStore().getStringOrEmpty("uid") : "0");
        api.api_app_misha(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<SeckillGoodsBean>>(v, true) {
                    @Override
                    public void showError(ErrorType errType) {
                        super.showError(errType);
                        viewOf(SeckillPresenter.this).showError(errType);
                    }

                    @Override
                    public void onSuccess(BaseResult<SeckillGoodsBean> result) {
                        SeckillGoodsBean bean = result.getMsg();
                        if (bean != null) {
                            viewOf(SeckillPresenter.this).showMoreGoods(bean);
                        }
                    }
                });
    }

    /**
     * Loads a goods item's attributes for one spec id; unlike the listing calls, an empty stored
     * uid is sent as is and not replaced by "0".
     */
    public void loadGoodsAttr(String shopId, String goodsId, String ggId, String gdType) {
        HashMap<String, String> map = RequestParams.create(null, false);
        map.put("goodsid", goodsId);
        map.put("ggdetids", ggId);
        map.put("gdtype", gdType);
        map.put("shopid", shopId);
        map.put("user_uid", PrefsStore.getLoginStore().getStringOrEmpty("uid"));
        api.com_user_loadoneajaxdata(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<MallGoodsAttrEventBean>>(v, true) {
                    @Override
                    public void onSuccess(BaseResult<MallGoodsAttrEventBean> result) {
                        MallGoodsAttrEventBean bean = result.getMsg();
                        if (bean != null) {
                            // Writes the requested goods id into the returned goods info before
                            // the view gets it, so the view sees the id it asked about.
                            bean.getGoodsinfo().setId(goodsId);
                            viewOf(SeckillPresenter.this).showGoodsAttr(bean);
                        }
                    }
                });
    }

    /**
     * Places an immediate order for one spec of a goods item; success passes shopId, goodsId and
     * num back so the view has them with the result.
     */
    public void buyNow(String goodsDetailId, String goodsId, String num, String uid, String singleNum, String shopId) {
        HashMap<String, String> map = RequestParams.create(null, false);
        map.put("goodsdetid", goodsDetailId);
        map.put("goodsid", goodsId);
        map.put("goodnum", num);
        map.put("user_uid", uid);
        map.put("singlenum", singleNum);
        map.put("shopid", shopId);
        // Prefers the stored "c"-prefixed adcode, latitude and longitude; when isEmpty2 reports
        // one empty, the plain stored value is sent instead.
        map.put("adcode", EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getStringOrEmpty("cadcode")) ? PrefsStore.getLoginStore().getStringOrEmpty("adcode") : PrefsStore.getLoginStore().getStringOrEmpty("cadcode"));
        map.put("lat", EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getStringOrEmpty("clatitude")) ? PrefsStore.getLoginStore().getStringOrEmpty("latitude") : PrefsStore.getLoginStore().getStringOrEmpty("clatitude"));
        map.put("lng", EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getStringOrEmpty("clongitude")) ? PrefsStore.getLoginStore().getStringOrEmpty("longitude") : PrefsStore.getLoginStore().getStringOrEmpty("clongitude"));
        api.api_app_addcart(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<ResultBean>>(v, true) {
                    @Override
                    public void onSuccess(BaseResult<ResultBean> result) {
                        ResultBean bean = result.getMsg();
                        if (bean != null) {
                            viewOf(SeckillPresenter.this).showOrderResult(bean, shopId, goodsId, num);
                        }
                    }
                });
    }

    /**
     * Adds a goods item to the cart with spec id "0"; the goodsDetailId argument is sent as
     * "goodsid" and supplierId as "shopid".
     */
    public void addToCart(String goodsDetailId, String quantity, String supplierId) {
        // Unlike the other requests, the second argument to RequestParams.create is true here.
        HashMap<String, String> map = RequestParams.create(null, true);
        map.put("shopid", supplierId);
        map.put("goodsid", goodsDetailId);
        map.put("goodsdetid", "0");
        map.put("goodnum", quantity);
        map.put("adcode", EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getStringOrEmpty("cadcode")) ? PrefsStore.getLoginStore().getStringOrEmpty("adcode") : PrefsStore.getLoginStore().getStringOrEmpty("cadcode"));
        map.put("lat", EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getStringOrEmpty("clatitude")) ? PrefsStore.getLoginStore().getStringOrEmpty("latitude") : PrefsStore.getLoginStore().getStringOrEmpty("clatitude"));
        map.put("lng", EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getStringOrEmpty("clongitude")) ? PrefsStore.getLoginStore().getStringOrEmpty("longitude") : PrefsStore.getLoginStore().getStringOrEmpty("clongitude"));
        api.api_waimai_addcart(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<ResultBean>>(v, true) {
                    @Override
                    public void onSuccess(BaseResult<ResultBean> result) {
                        ResultBean bean = result.getMsg();
                        // The message is forwarded without a null check, so showCartResult can
                        // receive null.
                        viewOf(SeckillPresenter.this).showCartResult(bean, supplierId, goodsDetailId);
                    }
                });
    }
}
