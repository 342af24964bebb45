/*
 * Covers the order flow: posting goods, confirming the order with submitOrder, listing usable
 * coupons, and starting payment with payOrder or loadGoToPay. Each method fills a RequestParams
 * map and calls one TakeOutApi endpoint on the io scheduler. A non-null payload is passed to the
 * OrderPayView in view on the main thread through getView. Only postOrder passes errors on to the
 * view; the others rely on BaseResultObserver's own handling.
 */
package shop.order;

import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.common.bean.GotopayBean;
import com.brirorex.common.bean.PayBean;
import com.brirorex.common.bean.PostOrderResultBean;
import com.brirorex.common.order.bean.UserOrderjuanlistBean;
import com.brirorex.takeout.bean.SureOrderBean;

import app.base2.BasePresenter;
import app.base2.LoadingView;
import app.net.BaseResultObserver;
import app.util.PrefsStore;
import app.util.RequestParams;
import shop.network.TakeOutApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class OrderPresenter extends BasePresenter {
    public OrderPayView view;
    public TakeOutApi api;

    public OrderPresenter(LoadingView view, TakeOutApi repo) {
        super();
        // The cast makes construction fail with ClassCastException when the screen does not
        // implement OrderPayView.
        this.view = (OrderPayView) view;
        this.api = repo;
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
     * Asks which coupons fit an order. The costs and type codes are sent as given, while shoptype
     * is always "1".
     */
    public void loadAvailableJuan(String shopid, String shopcost, String cxtype, String allcost, String adcode, String pstype, String usescore, String yhjUrl) {
        // The map is used as a raw HashMap here, so the compiler does not check the types put into
        // it.
        HashMap map = RequestParams.create(null, true);
        map.put("shopid", shopid);
        map.put("shopcost", shopcost);
        map.put("cxtype", cxtype);
        map.put("allcost", allcost);
        map.put("shoptype", "1");
        map.put("adcode", adcode);
        map.put("pstype", pstype);
        map.put("usescore", usescore);
        // Concatenating with "" turns a null yhjUrl into the text "null" in the request rather
        // than a null value.
        map.put("yhjurl", yhjUrl + "");
        api.getCoupons(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<UserOrderjuanlistBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<UserOrderjuanlistBean> bean) {
                        UserOrderjuanlistBean msg = bean.getMsg();
                        if (msg != null) {
                            getView(OrderPresenter.this).showJuanList(msg);
                        }
                    }
                });
    }

    /**
     * dotype is sent under the dopaytype key, and the returned PayBean goes to showPayInfo.
     */
    public void payOrder(String orderid, String shoptype, String dotype, String payname, String cost) {
        HashMap<String, String> map = RequestParams.create(null, true);
        map.put("orderid", orderid);
        map.put("shoptype", shoptype);
        map.put("dopaytype", dotype);
        map.put("payname", payname);
        map.put("cost", cost);
        api.pay(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<PayBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<PayBean> bean) {
                        PayBean msg = bean.getMsg();
                        if (msg != null) {
                            getView(OrderPresenter.this).showPayInfo(msg);
                        }
                    }
                });
    }

    public void loadGoToPay(String shoptype, String vers, String orderid, String order_shoptype, String dopaytype, String payname,
                            String cost) {
        // Only orderid, order_shoptype (as shoptype), dopaytype and payname (as payto) are put
        // into this request.
        HashMap<String, String> map = RequestParams.create(null, true);
        map.put("orderid", orderid);
        map.put("shoptype", order_shoptype);
        map.put("dopaytype", dopaytype);
        map.put("payto", payname);
        api.goToPay(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<GotopayBean>>(view, true) {
                    @Override
                    public void handleError(BaseResult<GotopayBean> t) {
                        super.handleError(t);

                    }

                    @Override
                    public void onSuccess(BaseResult<GotopayBean> bean) {
                        GotopayBean msg = bean.getMsg();
                        if (msg != null) {
                            getView(OrderPresenter.this).showGoToPay(msg);
                        }
                    }
                });
    }

    /**
     * goodOrderStr is sent as goodsvalue and uid as user_uid, while the coordinates come from the
     * login store when the call runs.
     */
    public void postOrder(String uid, String goodOrderStr, String addressid) {
        HashMap<String, String> map = RequestParams.create(null, false);
        map.put("user_uid", uid);
        map.put("goodsvalue", goodOrderStr);
        map.put("addressid", addressid);
        map.put("lat", PrefsStore.getLoginStore().getStringOrEmpty("latitude"));
        map.put("lng", PrefsStore.getLoginStore().getStringOrEmpty("longitude"));
        api.postOrder(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<PostOrderResultBean>>(view, true) {
                    @Override
                    public void showError(ErrorType errorType) {
                        super.showError(errorType);
                        // The base handling runs first, then the view gets the ErrorType so it can
                        // react to a failed order post.
                        getView(OrderPresenter.this).showError(errorType);
                    }

                    @Override
                    public void onSuccess(BaseResult<PostOrderResultBean> bean) {
                        PostOrderResultBean msg = bean.getMsg();
                        if (msg != null) {
                            getView(OrderPresenter.this).showPostOrderResult(msg);
                        }
                    }
                });
    }

    /**
     * Builds the order confirmation request. Order type, phone, goods and shop values, the coupon
     * juan (as platyhj) and pstype (as paytype) are always sent.
     */
    public void submitOrder(String shoptype, String pstype, String areacode, String address
            , String detaddress, String addresslnglat, String adcode, String ordertype,
                            String contactname, String mobile, String buyeraddress,
                            String buyerdetaddress, String buyerlnglat, String goodsvalue,
                            String shopcost, HashMap<String, String> shopFullOrder, String useScore, String juan) {
        HashMap<String, String> map = RequestParams.create(null, true);
        map.put("areacode", areacode);
        map.put("adcode", adcode);
        map.put("ordertype", ordertype);
        map.put("phone", mobile);
        // For shoptype "4" the contact name and buyer address fields are left out; for any other
        // value, including null, they are sent.
        if (!"4".equals(shoptype)) {
            map.put("contactname", contactname);
            map.put("address", buyeraddress);
            map.put("detaddress", buyerdetaddress);
        }
        // The addresslnglat key carries the buyerlnglat argument, while the buyerlnglat key below
        // is rebuilt from the stored location.
        map.put("addresslnglat", buyerlnglat);
        map.put("goodsvalue", goodsvalue);
        map.put("shopvalue", shopcost);

        map.put("platyhj", juan);
        map.put("paytype", pstype);

        // The stored location is joined longitude first, so longitude 116.3 and latitude 39.9 give
        // "116.3,39.9".
        String lnglat = PrefsStore.getLoginStore().getStringOrEmpty("longitude") + "," + PrefsStore.getLoginStore().getStringOrEmpty("latitude");

        map.put("buyerlnglat", lnglat);
        // The score is sent only when useScore is not the string "0"; a null useScore is not equal
        // to "0" and is therefore put in.
        if (!"0".equals(useScore))
            map.put("score", useScore);
        // Merged last, so any key in shopFullOrder replaces the value set above, e.g. a paytype
        // entry overrides pstype; a null map makes HashMap.putAll throw NullPointerException.
        map.putAll(shopFullOrder);
        api.submitOrder(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<SureOrderBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<SureOrderBean> bean) {
                        SureOrderBean msg = bean.getMsg();
                        if (msg != null) {
                            getView(OrderPresenter.this).showSureOrder(msg);
                        }
                    }
                });
    }


    //region [Getters]
    public static OrderPayView getView(OrderPresenter presenter) {
        return presenter.view;
    }
    //endregion
}
