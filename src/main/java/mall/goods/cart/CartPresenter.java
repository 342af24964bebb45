/*
 * Sends cart and checkout requests through MallApi and passes the results to a CartView. Every
 * request subscribes on the io scheduler and is observed on the Android main thread. Each result
 * reaches the view only when its getMsg() payload is non-null. addToCart, submitOrder and
 * updateCart read location from the login PrefsStore: they prefer cadcode, clatitude and
 * clongitude and fall back to adcode, latitude and longitude when those are empty. fetchMessage
 * reads only the plain keys. The constructor casts its LoadingView to CartView, so callers must
 * pass a CartView.
 */
package mall.goods.cart;

import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.common.bean.GetCodeBean;
import com.brirorex.common.bean.ResultBean;
import com.brirorex.mall.bean.CartGoodBean;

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

public class CartPresenter extends BasePresenter {

    private MallApi api;
    private CartView view;

    public CartPresenter(LoadingView view, MallApi api) {
        // The cast throws ClassCastException if the LoadingView passed in does not implement
        // CartView.
        this.view = (CartView) view;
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
     * Calls gosettle with the goods value, the stored adcode, longitude and latitude (never the
     * c-prefixed keys) and the platform string "android". A non-null message string goes to
     * showMessage.
     */
    public void fetchMessage(String goodsValue) {
        api.gosettle(
                goodsValue,
                PrefsStore.getLoginStore().getStringOrEmpty("adcode"),
                PrefsStore.getLoginStore().getStringOrEmpty("longitude"),
                PrefsStore.getLoginStore().getStringOrEmpty("latitude"),
                "android"
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<String>>(view,true){
                    @Override
                    public void onSuccess(BaseResult<String> data) {
                        String msg = data.getMsg();
                        if(msg != null){
                            view.showMessage(msg);
                        }
                    }
                });
    }


    public void addToCart(String id, String goodsId, String num, String uid, String singleNum, String shopId) {
        // The base map comes from RequestParams.create(null, true). Goods, quantity, user and shop
        // fields are added to it, followed by the location fields below.
        HashMap<String, String> params = RequestParams.create(null, true);
        params.put("goodsdetid", id);
        params.put("goodsid", goodsId);
        params.put("goodnum", num);
        params.put("user_uid", uid);
        params.put("singlenum", singleNum);
        params.put("shopid", shopId);
        // Each location field takes the c-prefixed value unless EmptyUtils.isEmpty2 reports it
        // empty. For example, an empty cadcode with a stored adcode sends adcode, and when both
        // are present cadcode is sent.
        params.put("adcode", EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getStringOrEmpty("cadcode")) ?
                PrefsStore.getLoginStore().getStringOrEmpty("adcode") :
                PrefsStore.getLoginStore().getStringOrEmpty("cadcode"));
        params.put("lat", EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getStringOrEmpty("clatitude")) ?
                PrefsStore.getLoginStore().getStringOrEmpty("latitude") :
                PrefsStore.getLoginStore().getStringOrEmpty("clatitude"));

        params.put("lng", EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getStringOrEmpty("clongitude")) ?
                PrefsStore.getLoginStore().getStringOrEmpty("longitude") :
                PrefsStore.getLoginStore().getStringOrEmpty("clongitude"));

        api.addCart(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<ResultBean>>(view,true){
                    @Override
                    public void onSuccess(BaseResult<ResultBean> data) {
                        ResultBean msg = data.getMsg();
                        // A null ResultBean is dropped, so showResult is never called with null.
                        if(msg != null){
                            view.showResult(msg);
                        }
                    }
                });
    }


    /**
     * Sends the goods value and user id, plus the same c-first location fallback. The location is
     * passed by position in the order adcode, longitude, latitude.
     */
    public void submitOrder(String goodsValue, String userUid) {
        api.getCartListTwo(
                goodsValue,
                userUid,
                EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getStringOrEmpty("cadcode")) ?
                        PrefsStore.getLoginStore().getStringOrEmpty("adcode") :
                        PrefsStore.getLoginStore().getStringOrEmpty("cadcode"),
                EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getStringOrEmpty("clongitude")) ?
                        PrefsStore.getLoginStore().getStringOrEmpty("longitude") :
                        PrefsStore.getLoginStore().getStringOrEmpty("clongitude"),
                EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getStringOrEmpty("clatitude")) ?
                        PrefsStore.getLoginStore().getStringOrEmpty("latitude") :
                        PrefsStore.getLoginStore().getStringOrEmpty("clatitude"),
                "android")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<CartGoodBean>>(view,true){
                    // Runs the base error handling first and then also forwards the error type to
                    // the view. Only this request overrides showError.
                    @Override
                    public void showError(ErrorType errorType) {
                        super.showError(errorType);
                        view.showError(errorType);
                    }

                    @Override
                    public void onSuccess(BaseResult<CartGoodBean> data) {
                        CartGoodBean msg = data.getMsg();
                        if(msg != null){
                            view.showCartGoods(msg);
                        }
                    }
                });
    }

    /**
     * 获取劵码列表
     * @param juanActid 优惠券id
     */

    public void fetchCouponCodes(String juanActid){
        // Only juanactid is added to the base map; no location or user fields are sent.
        HashMap<String,String> params = RequestParams.create(null,true);
        params.put("juanactid",juanActid);
        api.getJuan(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<List<GetCodeBean>>>(view,true){
                    @Override
                    public void onSuccess(BaseResult<List<GetCodeBean>> data) {
                        // Any non-null list is passed to showCodes, including an empty one.
                        List<GetCodeBean> msg = data.getMsg();
                        if(msg != null){
                            view.showCodes(msg);
                        }
                    }
                });

    }

    /**
     * Sends goodsvalue, user_uid, the two shop cost strings and the location fields to
     * getselectcart_two. The returned CartGoodBean goes to showUpdatedCartGood, not showCartGoods.
     */
    public void updateCart(String goodsValue, String userUid, String shopAllCost, String shopYhCost) {
        // Unlike addToCart and fetchCouponCodes, this request creates its base map with false as
        // the second argument.
        HashMap<String,String> params = RequestParams.create(null,false);
        params.put("goodsvalue", goodsValue);
        params.put("user_uid", userUid);
        params.put("shopallcost",shopAllCost);
        params.put("shopyhcost",shopYhCost);
        // Uses the same fallback as addToCart: lat pairs clatitude with latitude, and lng pairs
        // clongitude with longitude.
        params.put("adcode", EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getStringOrEmpty("cadcode")) ?
                PrefsStore.getLoginStore().getStringOrEmpty("adcode") :
                PrefsStore.getLoginStore().getStringOrEmpty("cadcode"));
        params.put("lat", EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getStringOrEmpty("clatitude")) ?
                PrefsStore.getLoginStore().getStringOrEmpty("latitude") :
                PrefsStore.getLoginStore().getStringOrEmpty("clatitude"));

        params.put("lng", EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getStringOrEmpty("clongitude")) ?
                PrefsStore.getLoginStore().getStringOrEmpty("longitude") :
                PrefsStore.getLoginStore().getStringOrEmpty("clongitude"));
        api.getselectcart_two(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<CartGoodBean>>(view,true){
                    @Override
                    public void onSuccess(BaseResult<CartGoodBean> data) {
                        CartGoodBean msg = data.getMsg();
                        if(msg != null){
                            view.showUpdatedCartGood(msg);
                        }
                    }
                });

    }
}
