/*
 * Drives an order screen's network calls: each public method packs its arguments into a string map
 * from RequestParams, calls one BeltaNexApi endpoint, runs the request on the RxJava IO scheduler
 * and delivers the result on the Android main thread. On success the unwrapped msg is handed to
 * one matching BeltaNexOrderView callback, and nothing is delivered when that msg is null. No
 * state is kept between calls besides the view and api given to the constructor, so the methods
 * may be called in any order. getOrderReady also forwards errors to the view, and createOrder
 * passes back the new order's id.
 */
package beltanex.order2;

import com.google.gson.JsonElement;
import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.common.bean.GotopayBean;
import com.brirorex.common.bean.PayBean;
import com.brirorex.common.order.bean.UserOrderjuanlistBean;
import com.brirorex.beltanex.bean.AddressBeltaNexBean;
import com.brirorex.beltanex.bean.AgainDataBean;
import com.brirorex.beltanex.bean.CheckAddressBean;
import com.brirorex.beltanex.bean.OrderReadyBean;

import app.base2.BasePresenter;
import app.base2.LoadingView;
import app.net.BaseResultObserver;
import app.util.RequestParams;
import beltanex.network.BeltaNexApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class BeltaNexOrderPresenter extends BasePresenter {

    /**
     * Set once by the constructor; every observer below calls back into it on the main thread.
     */
    public BeltaNexOrderView view;
    /**
     * Supplies the Observable for each request method; nothing else in the class reads it.
     */
    public BeltaNexApi api;

    /**
     * The loading view must also implement BeltaNexOrderView, or the cast throws ClassCastException.
     */
    public BeltaNexOrderPresenter(LoadingView loadingView, BeltaNexApi api) {
        this.view = (BeltaNexOrderView) loadingView;
        this.api = api;
    }

    @Override
    public void init2() {
        super.init2();
    }

    public void getAddressByLatLng(String lat, String lng) {
        // A fresh map is built per call, so keys from one request never carry into another; the
        // keys below are added on top of whatever create returns.
        HashMap<String, String> params = RequestParams.create(null, true);
        params.put("lat", lat);
        params.put("lng", lng);
        // subscribeOn moves the request onto the IO pool and observeOn brings onSuccess back to
        // the main thread, where view methods may touch the UI; the same pairing is used by every
        // request in this class.
        this.api.getNearestAddress(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<AddressBeltaNexBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<AddressBeltaNexBean> t) {
                        AddressBeltaNexBean msg = t.getMsg();
                        // A result whose msg is null is dropped, so the view gets no callback at
                        // all; the same guard is in every onSuccess here.
                        if (msg != null) {
                            view.showAddress(msg);
                        }
                    }
                });
    }

    /**
     * Sends two coordinate pairs, getlat/getlng and shoulat/shoulng, plus the order options, all
     * as strings; a null argument is stored in the map as is, since HashMap accepts null values.
     */
    public void checkAddress(String getlat, String getlng, String shoulat, String shoulng, String paotuitype, String is_nearbuy, String sendtype, String adcode, String adrType) {
        HashMap<String, String> params = RequestParams.create(null, true);
        params.put("getlat", getlat);
        params.put("getlng", getlng);
        params.put("shoulat", shoulat);
        params.put("shoulng", shoulng);
        params.put("paotuitype", paotuitype);
        params.put("is_nearbuy", is_nearbuy);
        params.put("sendtype", sendtype);
        params.put("adcode", adcode);
        // The adrType argument goes out under the lower-case key adrtype.
        params.put("adrtype", adrType);
        this.api.checkAddress(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<CheckAddressBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<CheckAddressBean> t) {
                        CheckAddressBean msg = t.getMsg();
                        if (msg != null) {
                            view.showCheckAddress(msg);
                        }
                    }
                });
    }

    public void loadCoupons(String orderid, String usescore, String pttype) {
        HashMap<String, String> params = RequestParams.create(null, true);
        // The orderid argument is sent under the key yhjurl, not under orderid.
        params.put("yhjurl", orderid);
        params.put("usescore", usescore);
        params.put("pttype", pttype);
        this.api.getUserCoupons(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<UserOrderjuanlistBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<UserOrderjuanlistBean> t) {
                        UserOrderjuanlistBean msg = t.getMsg();
                        if (msg != null) {
                            view.showCoupons(msg);
                        }
                    }
                });
    }

    public void getGotoPay(String orderId, String shopType) {
        HashMap<String, String> params = RequestParams.create(null, true);
        params.put("orderid", orderId);
        params.put("shoptype", shopType);
        // dopaytype and payto are the same on every call; only orderId and shopType change between
        // requests.
        params.put("dopaytype", "order");
        params.put("payto", "4");
        this.api.gotoPay(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<GotopayBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<GotopayBean> t) {
                        GotopayBean msg = t.getMsg();
                        if (msg != null) {
                            view.showGotoPay(msg);
                        }
                    }
                });
    }

    public void payOrder(String id, String shoptype, String payKey, String cost) {
        HashMap<String, String> params = RequestParams.create(null, true);
        // Shares orderid, shoptype and the fixed dopaytype with getGotoPay, then adds payname from
        // payKey and the cost string, which is passed through without parsing.
        params.put("orderid", id);
        params.put("shoptype", shoptype);
        params.put("dopaytype", "order");
        params.put("payname", payKey);
        params.put("cost", cost);
        this.api.pay(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<PayBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<PayBean> t) {
                        PayBean msg = t.getMsg();
                        if (msg != null) {
                            view.showPay(msg);
                        }
                    }
                });
    }

    /**
     * Needs only the order id; the AgainDataBean that comes back goes to showAgainData.
     */
    public void getAgainData(String orderId) {
        HashMap<String, String> params = RequestParams.create(null, true);
        params.put("orderid", orderId);
        this.api.getAgainOrderData(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<AgainDataBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<AgainDataBean> t) {
                        AgainDataBean msg = t.getMsg();
                        if (msg != null) {
                            view.showAgainData(msg);
                        }
                    }
                });
    }

    /**
     * 下单准备调取的接口
     */
    public void getOrderReady(String getlat, String getlng, String shoulat, String shoulng, String paotuitype, String adcode, String weightkg, String selecttime,
                              String is_nearbuy, String tipcost, String sendday, String post_day, String sendtype, String scoredata) {
        // Sends the same coordinate, paotuitype, adcode and is_nearbuy keys as checkAddress plus
        // weight, time, tip and day fields; the order of the puts does not matter because a
        // HashMap keeps no order.
        HashMap<String, String> params = RequestParams.create(null, true);
        params.put("paotuitype", paotuitype);
        params.put("getlat", getlat);
        params.put("getlng", getlng);
        params.put("shoulat", shoulat);
        params.put("shoulng", shoulng);
        params.put("adcode", adcode);
        params.put("weightkg", weightkg);
        params.put("selecttime", selecttime);
        params.put("is_nearbuy", is_nearbuy);
        params.put("tipcost", tipcost);
        params.put("sendday", sendday);
        params.put("sendtype", sendtype);
        params.put("post_day", post_day);
        params.put("scoredata", scoredata);
        this.api.getReadyOrder(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<OrderReadyBean>>(view, true) {
                    @Override
                    public void showError(ErrorType desp) {
                        // The base handling runs first, then the error type is passed on; this is
                        // the only request in the class whose errors reach the view's showError.
                        super.showError(desp);
                        view.showError(desp);
                    }

                    @Override
                    public void onSuccess(BaseResult<OrderReadyBean> t) {
                        OrderReadyBean msg = t.getMsg();
                        if (msg != null) {
                            view.showOrderReady(msg);
                        }
                    }
                });
    }

    public void createOrder(String getlat, String getlng, String getaddress, String getcontact, String getphone,
                            String shoulat, String shoulng, String shouaddress, String shoucontact, String shouphone,
                            String paotuitype, String adcode, String weightkg, String weightindex, String selecttime,
                            String is_nearbuy, String sendday, String sendtype,
                            String categoryid, String remark, String tipcost, String allcost, String estimatedcost,
                            String is_bookorder, String specialtimecost, String post_day, String platyhj, String score) {
        HashMap<String, String> params = RequestParams.create(null, true);
        // ordertype is fixed at 2 for orders created here; the 28 arguments each map onto a key of
        // the same name.
        params.put("ordertype", "2");
        params.put("paotuitype", paotuitype);
        params.put("getlat", getlat);
        params.put("getlng", getlng);
        params.put("getaddress", getaddress);
        params.put("getcontact", getcontact);
        params.put("getphone", getphone);
        params.put("shoulat", shoulat);
        params.put("shoulng", shoulng);
        params.put("shouaddress", shouaddress);
        params.put("shoucontact", shoucontact);
        params.put("shouphone", shouphone);
        params.put("adcode", adcode);
        params.put("weightkg", weightkg);
        params.put("weightindex", weightindex);
        params.put("selecttime", selecttime);
        params.put("is_nearbuy", is_nearbuy);
        params.put("tipcost", tipcost);
        params.put("allcost", allcost);
        params.put("estimatedcost", estimatedcost);
        params.put("sendday", sendday);
        params.put("sendtype", sendtype);
        params.put("categoryid", categoryid);
        params.put("remark", remark);
        params.put("is_bookorder", is_bookorder);
        params.put("specialtimecost", specialtimecost);
        params.put("post_day", post_day);
        params.put("platyhj", platyhj);
        params.put("score", score);
        this.api.submitOrder(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<JsonElement>>(view, true) {
                    @Override
                    public void handleError(BaseResult<JsonElement> t) {
                        super.handleError(t);
                        view.onSubmitSuccess();
                    }

                    @Override
                    public void onSuccess(BaseResult<JsonElement> t) {
                        JsonElement msg = t.getMsg();
                        if (msg != null) {
                            // The msg must be a JSON object with an id field: Gson's
                            // getAsJsonObject throws IllegalStateException for any other element,
                            // and get returns null for a missing key, making getAsString throw
                            // NullPointerException. For a msg of {"id": 42} the view receives the
                            // string "42".
                            String id = msg.getAsJsonObject().get("id").getAsString();
                            view.onOrderCreated(id);
                        }
                    }
                });
    }

    @Override
    public void onDestroy2() {
        super.onDestroy2();
    }
}
