/*
 * Sends the order-list request and the per-order action requests for a screen that implements
 * OrderListView, and routes each reply to one view callback. Every method builds a parameter map
 * through RequestParams.create, adds its own keys and calls one ApiService endpoint. The call runs
 * on the io scheduler, and the result arrives on the Android main thread through a
 * BaseResultObserver bound to the same view. Apart from the view and api fields set in the
 * constructor, the presenter keeps no state between calls. The methods can therefore be called in
 * any order, and replies are handled as they arrive, not in call order.
 */
package app.order.list;

import com.google.gson.JsonObject;
import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.common.bean.GotopayBean;
import com.brirorex.common.bean.PayBean;
import com.brirorex.common.bean.WaiMaiCartBean;
import com.brirorex.common.order.bean.OrdersListBean;

import app.api2.ApiService;
import app.base2.BasePresenter;
import app.base2.LoadingView;
import app.net.BaseResultObserver;
import app.util.RequestParams;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class OrderPayPresenter extends BasePresenter {
    public ApiService api;
    public OrderListView view;

    /**
     * The loadingView passed in must implement OrderListView, because the cast throws
     * ClassCastException here at construction rather than later on the first reply.
     */
    public OrderPayPresenter(LoadingView loadingView, ApiService apiService) {
        view = (OrderListView) loadingView;
        api = apiService;
    }



    /**
     * Requests one page of orders, passing page and i_type as the strings given along with
     * tdsourcetag. A reply whose body is null is dropped, so showOrders never receives null.
     */
    public void loadOrderList(String tdsourcetag, String page, String itype) {
        HashMap<String, String> params = RequestParams.create(null,true);
        params.put("tdsourcetag", tdsourcetag);
        params.put("page", page);
        params.put("i_type", itype);
        // subscribeOn runs the network call on the io pool, and observeOn moves onSuccess to the
        // main thread so that the view callbacks may touch widgets. Every method below repeats
        // this pair.
        api.api_order_orderlist(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<OrdersListBean>>(view,true) {

                    @Override
                    public void onSuccess(BaseResult<OrdersListBean> bean) {
                        OrdersListBean msg = bean.getMsg();
                        if (msg != null)
                            view.showOrders(msg);
                    }
                });
    }



    /**
     * Sends the id under the key orderid to api_beltanex_again_buy_pt and passes a non-null string
     * reply to showDeleteResult.
     */
    public void loadPayInfo(String id) {
        HashMap<String, String> params = RequestParams.create(null,true);
        params.put("orderid", id);
        api.api_beltanex_again_buy_pt(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<String>>(view,true) {

                    @Override
                    public void onSuccess(BaseResult<String> bean) {
                        String msg = bean.getMsg();
                        if (msg != null)
                            view.showDeleteResult(msg);
                    }
                });
    }

    /**
     * Posts the id under the key orderid to api_waimai_surepick.
     */
    public void loadOrderStatus(String id) {
        HashMap<String, String> params = RequestParams.create(null,true);
        params.put("orderid", id);
        api.api_waimai_surepick(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<String>>(view,true) {

                    @Override
                    public void onSuccess(BaseResult<String> bean) {
                        String msg = bean.getMsg();
                            // Unlike most handlers in this class, this one skips the null check,
                            // so showSureResult can be called with null and the view must accept
                            // it.
                            view.showSureResult(msg);
                    }
                });

    }

    /**
     * Posts the id under the key id, not orderid, to api_hotel_delorder and passes a non-null
     * reply to showPickupResult.
     */
    public void urgeOrder(String id) {
        HashMap<String, String> params = RequestParams.create(null,true);
        params.put("id", id);
        api.api_hotel_delorder(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<String>>(view,true) {

                    @Override
                    public void onSuccess(BaseResult<String> bean) {
                        String msg = bean.getMsg();
                            if (msg != null)
                                view.showPickupResult(msg);


                    }
                });
    }

    /**
     * Has the same request shape as urgeOrder but calls api_market_delorder. Its reply goes to
     * showSureResult, which loadOrderStatus and both extend methods also use, so the view cannot
     * tell these replies apart by callback alone.
     */
    public void confirmReceipt(String id) {

        HashMap<String, String> params = RequestParams.create(null,true);
        params.put("id", id);
        api.api_market_delorder(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<String>>(view,true) {

                    @Override
                    public void onSuccess(BaseResult<String> bean) {
                        String msg = bean.getMsg();
                            if (msg != null)
                                view.showSureResult(msg);


                    }
                });
    }

    /**
     * Posts the id to api_beltanex_delorder. The reply text goes to showMessage, the same callback
     * applyRefund and cancelOrder use.
     */
    public void deleteOrder(String id) {
        HashMap<String, String> params = RequestParams.create(null,true);
        params.put("id", id);
        api.api_beltanex_delorder(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<String>>(view,true) {

                    @Override
                    public void onSuccess(BaseResult<String> bean) {
                        String msg = bean.getMsg();
                            if (msg != null)
                                view.showMessage(msg);


                    }
                });
    }

    /**
     * Posts the id to api_waimai_delorder and passes a non-null reply to showCancelResult.
     */
    public void closeOrder(String id) {

        HashMap<String, String> params = RequestParams.create(null,true);
        params.put("id", id);
        api.api_waimai_delorder(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<String>>(view,true) {

                    @Override
                    public void onSuccess(BaseResult<String> bean) {
                        String msg = bean.getMsg();
                            if (msg != null)
                                view.showCancelResult(msg);


                    }
                });

    }

    /**
     * Posts the id to api_service_delorder and shows a non-null reply through showMessage.
     */
    public void applyRefund(String id) {
        HashMap<String, String> params = RequestParams.create(null,true);
        params.put("id", id);
        api.api_service_delorder(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<String>>(view,true) {

                    @Override
                    public void onSuccess(BaseResult<String> bean) {
                        String msg = bean.getMsg();
                        if (msg != null)
                            view.showMessage(msg);
                    }
                });
    }

    /**
     * Posts the id to api_waimaiyu_delorder and gets back only a string, which goes to
     * showRefundResult when it is not null.
     */
    public void loadOrderDetail(String id) {
        HashMap<String, String> params = RequestParams.create(null,true);
        params.put("id", id);
        api.api_waimaiyu_delorder(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<String>>(view,true) {

                    @Override
                    public void onSuccess(BaseResult<String> bean) {
                        String msg = bean.getMsg();
                            if (msg != null)
                                view.showRefundResult(msg);
                    }
                });

    }

    /**
     * Sends orderid under the key id to api_groupbuy_unorder, the same key the other delete-style
     * calls use, and shows a non-null reply through showMessage.
     */
    public void cancelOrder(String orderid) {
        HashMap<String, String> params = RequestParams.create(null,true);
        params.put("id", orderid);
        api.api_groupbuy_unorder(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<String>>(view,true) {

                    @Override
                    public void onSuccess(BaseResult<String> bean) {
                        String msg = bean.getMsg();
                            if (msg != null)
                            view.showMessage(msg);

                    }
                });

    }

    /**
     * Sends the id plus times under the key overtime to api_market_overorder. As in
     * loadOrderStatus, the reply reaches showSureResult even when it is null.
     */
    public void extendOvertime(String id, String times) {
        HashMap<String, String> params = RequestParams.create(null,true);
        params.put("id", id);
        params.put("overtime", times);
        api.api_market_overorder(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<String>>(view,true) {

                    @Override
                    public void onSuccess(BaseResult<String> bean) {
                        String msg = bean.getMsg();
                                view.showSureResult(msg);
                    }
                });


    }

    /**
     * Has the same request shape and null handling as extendOvertime but calls
     * api_waimai_overorder.
     */
    public void extendReceiveTime(String id, String times) {
        HashMap<String, String> params = RequestParams.create(null,true);
        params.put("id", id);
        params.put("overtime", times);
        api.api_waimai_overorder(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<String>>(view,true) {

                    @Override
                    public void onSuccess(BaseResult<String> bean) {
                        String msg = bean.getMsg();
                                view.showSureResult(msg);
                    }
                });

    }

    /**
     * Asks com_site_gotopay for payment data, sending type under the key shoptype. All four values
     * pass through unchecked, and a non-null GotopayBean goes to showGoToPay.
     */
    public void requestPayment(String id, String type, String dopaytype, String payto) {
        HashMap<String, String> params = RequestParams.create(null,true);
        params.put("orderid", id);
        params.put("shoptype", type);
        params.put("dopaytype", dopaytype);
        params.put("payto", payto);
        api.com_site_gotopay(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<GotopayBean>>(view,true) {

                    @Override
                    public void onSuccess(BaseResult<GotopayBean> bean) {
                        GotopayBean payBean2 = bean.getMsg();
                        if (payBean2!=null)
                        view.showGoToPay(payBean2);
                    }
                });

    }

    /**
     * Sends the chosen payname and cost to com_user_pay along with the orderid, shoptype and
     * dopaytype keys that requestPayment uses. A non-null PayBean reaches showPayInfo.
     */
    public void payWithMethod(String orderid, String shoptype, String dopaytype, String payname, String cost) {

        HashMap<String, String> params = RequestParams.create(null,true);
        params.put("orderid", orderid);
        params.put("shoptype", shoptype);
        params.put("dopaytype", dopaytype);
        params.put("payname", payname);
        params.put("cost", cost);
        api.com_user_pay(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<PayBean>>(view,true) {

                    @Override
                    public void onSuccess(BaseResult<PayBean> bean) {
                        PayBean msg = bean.getMsg();
                                if (msg != null)
                            view.showPayInfo(msg);

                    }
                });
    }

    /**
     * Example: a reply body of {"is_show":0} reaches showStatusError as the int 0 together with
     * the caller's text.
     */
    public void queryShowStatus(String orderid, String text) {
        HashMap<String, String> params = RequestParams.create(null,true);
        params.put("orderid", orderid);
        api.api_service_checkorderservice(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<JsonObject>>(view,true) {

                    // The text argument is never sent. It is only handed back to the view together
                    // with the flag. JsonElement.getAsString gives "1" for a numeric 1 and for a
                    // JSON string "1", so both parse. If "is_show" is absent, the view is not
                    // called.
                    @Override
                    public void onSuccess(BaseResult<JsonObject> bean) {
                        JsonObject msg = bean.getMsg();
                        // "is_show" is read as a string value
                        if (msg != null && msg.has("is_show"))
                            view.showStatusError(Integer.parseInt(msg.get("is_show")
                                    .getAsString()),text);
                    }
                });

    }

    /**
     * Builds no RequestParams map; goodsid and goodssum go straight to api_waimai_shopcart as
     * separate arguments, and a non-null cart bean goes to showWaiMaiCart.
     */
    public void loadWaiMaiCart(String goodsid, String goodssum) {
        api.api_waimai_shopcart(goodsid, goodssum)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<WaiMaiCartBean>>(view,true) {
                    @Override
                    public void onSuccess(BaseResult<WaiMaiCartBean> bean) {
                        WaiMaiCartBean msg = bean.getMsg();
                            if (msg != null)

                            view.showWaiMaiCart(msg);
                    }
                });
    }
}
