/*
 * Each method copies form values from the caller into a parameter map under the server's field
 * keys, then runs the matching BeltaNexApi call on the io scheduler. The unwrapped payload is
 * delivered to one OrderSubmitView method on the main thread. The presenter stores no results, so
 * the methods are independent of one another. A null payload produces no callback. Only
 * requestOrderReady also forwards failures to view.showError; every other failure is handled by
 * BaseResultObserver alone.
 */
package app.beltanex.ordersubmit;

import android.annotation.SuppressLint;

import com.google.gson.JsonElement;
import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.common.bean.GotopayBean;
import com.brirorex.common.bean.PayBean;
import com.brirorex.common.order.bean.UserOrderjuanlistBean;
import com.brirorex.beltanex.bean.AgainDataBean;
import com.brirorex.beltanex.bean.CheckAddressBean;
import com.brirorex.beltanex.bean.OrderReadyBean;
import com.brirorex.beltanex.bean.BeltaNexTimeBean;

import app.base2.BasePresenter;
import app.base2.LoadingView;
import app.net.BaseResultObserver;
import app.util.RequestParams;
import beltanex.network.BeltaNexApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * Wraps the BeltaNexApi calls behind the order-submit screen. Each call passes a non-null payload to
 * OrderSubmitView on the main thread.
 */
public class OrderSubmitPresenter extends BasePresenter {
    public OrderSubmitView view;
    public BeltaNexApi orderApi;

    /**
     * The cast runs immediately, so a LoadingView that does not implement OrderSubmitView throws
     * ClassCastException at construction.
     */
    public OrderSubmitPresenter(LoadingView view, BeltaNexApi orderApi) {
        this.view = (OrderSubmitView) view;
        this.orderApi = orderApi;
    }

    /**
     * This method builds a bare HashMap instead of starting from RequestParams.create as every
     * other request here does, so adcode is the only entry this class puts in.
     */
    @SuppressLint("CheckResult")
    public void loadTimeInfo(String adcode) {
        HashMap<String, String> map = new HashMap<>();
        map.put("adcode", adcode);
        orderApi.getPaidTime(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<BeltaNexTimeBean>>(view, true) {

                    @Override
                    public void onSuccess(BaseResult<BeltaNexTimeBean> data) {
                        BeltaNexTimeBean msg = data.getMsg();
                        if (msg != null) {
                            view.showTimeInfo(msg);
                        }
                    }
                });

    }

    /**
     * Sends orderId under "orderid" to getAgainOrderData and passes a non-null AgainDataBean to
     * showAgainData.
     */
    public void loadAgainData(String orderId) {
        HashMap<String, String> map = RequestParams.create(null, true);
        map.put("orderid", orderId);
        orderApi.getAgainOrderData(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<AgainDataBean>>(view, true) {

                    @Override
                    public void onSuccess(BaseResult<AgainDataBean> data) {
                        AgainDataBean msg = data.getMsg();
                        if (msg != null) {
                            view.showAgainData(msg);
                        }
                    }
                });
    }


    @Override
    public void init2() {
        super.init2();
    }

    /**
     * couponUrl is sent under "yhjurl", while usescore and pttype keep their own names as keys. A
     * non-null coupon list goes to showCouponResult.
     */
    @SuppressLint("CheckResult")
    public void requestCoupon(String couponUrl, String usescore, String pttype) {
        HashMap<String, String> map = RequestParams.create(null, true);
        map.put("yhjurl", couponUrl);
        map.put("usescore", usescore);
        map.put("pttype", pttype);
        orderApi.getUserCoupons(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<UserOrderjuanlistBean>>(view, true) {

                    @Override
                    public void onSuccess(BaseResult<UserOrderjuanlistBean> data) {
                        UserOrderjuanlistBean msg = data.getMsg();
                        if (msg != null) {
                            view.showCouponResult(msg);
                        }
                    }
                });
    }

    /**
     * Parameter names differ from the keys they are sent under. For example, statLon goes to
     * "getlng", endLat to "shoulat", beltaNexType to "paotuitype", isNearByuy to "is_nearbuy" and
     * save_tag to "scoredata". The OrderReadyBean result goes to showOrderReady.
     */
    @SuppressLint("CheckResult")
    public void requestOrderReady(String startLat, String statLon, String endLat, String endLon, String beltaNexType, String adCode, String weightKg, String selectTime, String isNearByuy, String tipCost, String timeLong, String postDay, String sendDay, String sendType, String save_tag) {
        HashMap<String, String> map = RequestParams.create(null, true);
        map.put("paotuitype", beltaNexType);
        map.put("getlat", startLat);
        map.put("getlng", statLon);
        map.put("shoulat", endLat);
        map.put("shoulng", endLon);
        map.put("adcode", adCode);
        map.put("weightkg", weightKg);
        map.put("selecttime", selectTime);
        map.put("is_nearbuy", isNearByuy);
        map.put("tipcost", tipCost);
        map.put("sendtype", sendType);
        map.put("post_day", postDay);
        map.put("timelong", timeLong);
        map.put("sendday", sendDay);
        map.put("scoredata", save_tag);

        orderApi.getReadyOrder(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<OrderReadyBean>>(view, true) {

                    @Override
                    public void onSuccess(BaseResult<OrderReadyBean> data) {
                        OrderReadyBean msg = data.getMsg();
                        if (msg != null) {
                            view.showOrderReady(msg);
                        }
                    }

                    // This is the only request in this class that also passes failures to
                    // view.showError, after the base observer's handling.
                    @Override
                    public void showError(ErrorType errorType) {
                        super.showError(errorType);
                        view.showError(errorType);

                    }
                });

    }

    /**
     * ordertype is always "2". Every other value comes from the caller as a string and is put
     * unchanged, so a null argument becomes a null map value. userName and tel go to "getcontact"
     * and "getphone"; shouName and shouTel go to "shoucontact" and "shouphone"; workProCost goes
     * to "workprecost".
     */
    @SuppressLint("CheckResult")
    public void submitOrder(String getLat, String getLng, String getAddr, String userName, String tel, String shouLat, String shouLng, String shouAddr, String shouName, String shouTel, String beltaNexType, String adCode, String weightKg, String weightIndex, String selectTime, String isNearByuy, String sendDay, String sendType, String categoryId, String remark, String tipCost, String allCost, String estimatedCost, String isBookOrder, String specialTimeCost, String postDay, String timeLong, String workProCost, String mapAddress) {
        HashMap<String, String> map = RequestParams.create(null, true);
        map.put("ordertype", "2");
        map.put("paotuitype", beltaNexType);
        map.put("getlat", getLat);
        map.put("getlng", getLng);
        map.put("getaddress", getAddr);
        map.put("getcontact", userName);
        map.put("getphone", tel);
        map.put("shoulat", shouLat);
        map.put("shoulng", shouLng);
        map.put("shouaddress", shouAddr);
        map.put("shoucontact", shouName);
        map.put("shouphone", shouTel);
        map.put("adcode", adCode);
        map.put("weightkg", weightKg);
        map.put("weightindex", weightIndex);
        map.put("selecttime", selectTime);
        map.put("is_nearbuy", isNearByuy);
        map.put("tipcost", tipCost);
        map.put("allcost", allCost);
        map.put("estimatedcost", estimatedCost);
        map.put("sendday", sendDay);
        map.put("sendtype", sendType);
        map.put("categoryid", categoryId);
        map.put("remark", remark);
        map.put("is_bookorder", isBookOrder);
        map.put("specialtimecost", specialTimeCost);
        map.put("post_day", postDay);
        map.put("timelong", timeLong);
        map.put("workprecost", workProCost);
        map.put("mapaddress", mapAddress);

        orderApi.submitOrder(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<JsonElement>>(view, true) {

                    @Override
                    public void onSuccess(BaseResult<JsonElement> data) {
                        JsonElement msg = data.getMsg();
                        if (msg != null) {
                            // The payload must be a JSON object with an "id" member. Gson's
                            // getAsJsonObject throws IllegalStateException for any other element
                            // type, and a missing id makes get return null, so getAsString then
                            // throws NullPointerException. For example, {"id":"123"} or {"id":123}
                            // both yield showOrderSubmitted("123").
                            String asString = msg.getAsJsonObject().get("id").getAsString();
                            view.showOrderSubmitted(asString);
                        }
                    }
                });
    }

    /**
     * dopaytype is fixed to "order" and payto to "4", whereas OrderDetailPresenter.requestGotoPay
     * takes dopaytype from its caller.
     */
    @SuppressLint("CheckResult")
    public void requestGotoPay(String orderId, String shopType) {
        HashMap<String, String> map = RequestParams.create(null, true);
        map.put("orderid", orderId);
        map.put("shoptype", shopType);
        map.put("dopaytype", "order");
        map.put("payto", "4");
        orderApi.gotoPay(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<GotopayBean>>(view, true) {

                    @Override
                    public void onSuccess(BaseResult<GotopayBean> data) {
                        GotopayBean msg = data.getMsg();
                        if (msg != null) {
                            view.showGotoPay(msg);
                        }
                    }
                });
    }

    /**
     * isLight is sent under "payname" and selectType under "cost", while dopaytype is fixed to
     * "order" as in requestGotoPay. Failures are left to the base observer.
     */
    public void requestPay(String orderId, String shopType, String isLight, String selectType) {
        HashMap<String, String> map = RequestParams.create(null, true);
        map.put("orderid", orderId);
        map.put("shoptype", shopType);
        map.put("dopaytype", "order");
        map.put("payname", isLight);
        map.put("cost", selectType);
        orderApi.pay(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<PayBean>>(view, true) {

                    @Override
                    public void onSuccess(BaseResult<PayBean> data) {
                        PayBean msg = data.getMsg();
                        if (msg != null) {
                            view.showPay(msg);
                        }
                    }
                });
    }

    /**
     * Sends both coordinate pairs together with paotuitype, is_nearbuy, sendtype and adcode. The
     * final argument, type, goes under "adrtype", and the CheckAddressBean result goes to
     * showCheckAddress.
     */
    @SuppressLint("CheckResult")
    public void checkAddress(String getLat, String getLng, String shouLat, String shouLng, String beltaNexType, String isNearByuy, String sendType, String adCode, String type) {
        HashMap<String, String> map = RequestParams.create(null, true);
        map.put("getlat", getLat);
        map.put("getlng", getLng);
        map.put("shoulat", shouLat);
        map.put("shoulng", shouLng);
        map.put("paotuitype", beltaNexType);
        map.put("is_nearbuy", isNearByuy);
        map.put("sendtype", sendType);
        map.put("adcode", adCode);
        map.put("adrtype", type);

        orderApi.checkAddress(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<CheckAddressBean>>(view, true) {

                    @Override
                    public void onSuccess(BaseResult<CheckAddressBean> data) {
                        CheckAddressBean msg = data.getMsg();
                        if (msg != null) {
                            view.showCheckAddress(msg);
                        }
                    }
                });
    }

    /**
     * Only delegates to BasePresenter.
     */
    @Override
    public void onDestroy2() {
        super.onDestroy2();
    }
}
