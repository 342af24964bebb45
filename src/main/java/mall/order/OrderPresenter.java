/*
 * Sends the mall's order requests: it fetches the post-order result, submits a pre-order, starts a
 * payment, pays again, loads a shop list for the user's location and loads usable coupons. Each
 * method fills a parameter map or passes the caller's values, calls MallApi on the IO scheduler
 * and delivers to OrderView on the main thread. A view method is called only when the message body
 * is non-null. Stored location values come from the login preference store, with the c-prefixed
 * keys used when they are non-empty.
 */
package mall.order;

import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.common.bean.GotopayBean;
import com.brirorex.common.bean.PayBean;
import com.brirorex.common.bean.PostOrderResultBean;
import com.brirorex.common.order.bean.UserOrderjuanlistBean;
import com.brirorex.mall.bean.SureOrderBean;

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

public class OrderPresenter extends BasePresenter {

    public OrderView mView;
    public MallApi mApi;

    /**
     * The view passed in must implement OrderView, or this cast throws ClassCastException.
     */
    public OrderPresenter(LoadingView view, MallApi api) {
        mView = (OrderView) view;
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
     * orderid is sent under goodsvalue and shopid under addressid, with the stored uid as
     * user_uid. The location keys use the c-prefixed values when they are non-empty.
     */
    public void submitPostOrder(String orderid, String version, String shopid) {
        HashMap<String, String> params = RequestParams.create(null, false);
        params.put("user_uid", PrefsStore.getLoginStore().getStringOrEmpty("uid"));
        params.put("goodsvalue", orderid);
        params.put("addressid", shopid);
        params.put("adcode", EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getStringOrEmpty("cadcode"))?PrefsStore.getLoginStore().getStringOrEmpty("adcode"):PrefsStore.getLoginStore().getStringOrEmpty("cadcode"));
        params.put("lat", EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getStringOrEmpty("clatitude"))?PrefsStore.getLoginStore().getStringOrEmpty("latitude"):PrefsStore.getLoginStore().getStringOrEmpty("clatitude"));
        params.put("lng", EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getStringOrEmpty("clongitude"))?PrefsStore.getLoginStore().getStringOrEmpty("longitude"):PrefsStore.getLoginStore().getStringOrEmpty("clongitude"));
        mApi.getPostOrderResult(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<PostOrderResultBean>>(mView, true) {
                    @Override
                    public void showError(ErrorType errorType) {
                        super.showError(errorType);
                        // After the base handling, the failure type also goes to the view. This is
                        // the only request here that calls OrderView.showError.
                        mView.showError(errorType);
                    }

                    @Override
                    public void onSuccess(BaseResult<PostOrderResultBean> result) {
                        PostOrderResultBean bean = result.getMsg();
                        if (bean != null) {
                            mView.showPostOrder(bean);
                        }
                    }
                });
    }



    /**
     * 商城 预下单
     */
    public void submitSureOrder(String areacode, String orderver, String useractivity, String iskj, String adcode, String ordertype, String contactname, String phone, String address, String detaddress, String addresslnglat, String goodsvalue, String shopvalue, HashMap<String, String> pafmap, String score, String platyhj, String addressid, String address_areaids,String invited_uid) {
        // Builds the pre-order map from the address, contact and goods arguments, posts it to
        // submarketorder and passes a non-null SureOrderBean to showSureOrder.
        HashMap<String, String> params = RequestParams.create(null, true);
        params.put("adcode", adcode);
        params.put("ordertype", ordertype);
        params.put("contactname", contactname);
        params.put("phone", phone);
        params.put("address", address);
        params.put("detaddress", detaddress);
        params.put("addresslnglat", addresslnglat);
        params.put("goodsvalue", goodsvalue);
        params.put("shopvalue", shopvalue);
        params.put("platyhj", platyhj);
        params.put("areacode", areacode);
        // score is left out only when it equals the string "0". Values such as "0.0", an empty
        // string or null are put in as given.
        if (!"0".equals(score)) {
            params.put("score", score);
        }
        // address_id, address_areaids and invited_uid are added only when EmptyUtils reports them
        // non-empty, so an empty value sends no key at all.
        if (EmptyUtils.isNotEmpty(addressid)) {
            params.put("address_id", addressid);
        }
        if (EmptyUtils.isNotEmpty(address_areaids)) {
            params.put("address_areaids", address_areaids);
        }
        if (EmptyUtils.isNotEmpty(invited_uid)){
            params.put("invited_uid",invited_uid);

        }
        // This copy runs last, so any key in pafmap replaces the same key set above; for example,
        // an adcode entry in pafmap replaces the adcode argument. If pafmap is null, putAll throws
        // NullPointerException.
        params.putAll(pafmap);
        mApi.submarketorder(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<SureOrderBean>>(mView, true) {
                    @Override
                    public void onSuccess(BaseResult<SureOrderBean> result) {
                        SureOrderBean bean = result.getMsg();
                        if (bean != null) {
                            mView.showSureOrder(bean);
                        }
                    }
                });
    }

    public void goToPay(String cost, String orderpaycost, String orderid, String shopid, String shoptype, String dopaytype, String payname) {
        // Sends orderid, shoptype, dopaytype and payname to gotopay, with payname under the key
        // payto. The result goes to showGoToPay.
        HashMap<String, String> params = RequestParams.create(null, true);
        params.put("orderid", orderid);
        params.put("shoptype", shoptype);
        params.put("dopaytype", dopaytype);
        params.put("payto", payname);
        mApi.gotopay(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<GotopayBean>>(mView, true) {
                    @Override
                    public void handleError(BaseResult<GotopayBean> bean) {
                        // Only uses the base error handling; the view gets no extra call when
                        // starting payment fails.
                        super.handleError(bean);
                    }

                    @Override
                    public void onSuccess(BaseResult<GotopayBean> bean) {
                        GotopayBean gotopayBean = bean.getMsg();
                        if (gotopayBean != null) {
                            mView.showGoToPay(gotopayBean);
                        }
                    }
                });
    }

    public void loadShopList(String ordernum, String tplat, String tplng) {
        HashMap<String, String> params = RequestParams.create(null, false);
        // ordernum is sent under shopid. tplat and tplng come from the stored location, using
        // clatitude and clongitude when they are non-empty.
        params.put("shopid", ordernum);
        params.put("tplat", EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getStringOrEmpty("clatitude"))?PrefsStore.getLoginStore().getStringOrEmpty("latitude"):PrefsStore.getLoginStore().getStringOrEmpty("clatitude"));
        params.put("tplng", EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getStringOrEmpty("clongitude"))?PrefsStore.getLoginStore().getStringOrEmpty("longitude"):PrefsStore.getLoginStore().getStringOrEmpty("clongitude"));
        mApi.getFadanList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<PostOrderResultBean.Newshoplist>>(mView, true) {
                    @Override
                    public void onSuccess(BaseResult<PostOrderResultBean.Newshoplist> result) {
                        PostOrderResultBean.Newshoplist bean = result.getMsg();
                        if (bean != null) {
                            mView.showShopList(bean);
                        }
                    }
                });


    }


    //再次支付
    public void payOrder(String orderid, String shoptype, String dopaytype, String payname, String cost) {
        // Unlike goToPay, this posts to the pay endpoint, sends payname under its own key,
        // includes cost, and passes a PayBean to showPay.
        HashMap<String, String> params = RequestParams.create(null, true);
        params.put("orderid", orderid);
        params.put("shoptype", shoptype);
        params.put("dopaytype", dopaytype);
        params.put("payname", payname);
        params.put("cost", cost);
        mApi.pay(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<PayBean>>(mView, true) {
                    @Override
                    public void onSuccess(BaseResult<PayBean> bean) {
                        PayBean result = bean.getMsg();
                        if (result != null) {
                            mView.showPay(result);
                        }
                    }
                });
    }

    public void loadUserCoupons(String orderid, String ordercost, String cxtype, String allcost, String adcode, String type, String usescore,String yhjurl) {
        HashMap params = RequestParams.create(null, true);
        // orderid is sent as shopid and ordercost as shopcost, while shoptype is fixed at "5".
        // pstype and usescore come from the caller.
        params.put("shopid", orderid);
        params.put("shopcost", ordercost);
        params.put("cxtype", cxtype);
        params.put("allcost", allcost);
        params.put("shoptype", "5");
        params.put("adcode", adcode);
        params.put("pstype", type);
        params.put("usescore", usescore);
        // Concatenating an empty string turns a null yhjurl into the text "null" instead of
        // putting a null value in the map.
        params.put("yhjurl",yhjurl+"");
        mApi.getCoupons(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<UserOrderjuanlistBean>>(mView, true) {
                    @Override
                    public void onSuccess(BaseResult<UserOrderjuanlistBean> bean) {
                        UserOrderjuanlistBean result = bean.getMsg();
                        // A null coupon result causes no showCoupons call.
                        if (result != null) {
                            mView.showCoupons(result);

                        }
                    }
                });
    }
}
