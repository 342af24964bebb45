/*
 * Sends the order screen requests to the hotel API and hands each non-null response body to the
 * matching ConfirmOrderView callback. Every request method follows one pattern. It builds a base
 * map with RequestParams, adds its own keys, runs the call on the IO scheduler, observes on the
 * Android main thread, and delivers the body through a BaseResultObserver bound to the same view.
 * The view and API are set once in the constructor and shared by all requests. Each call
 * subscribes on its own, so requests can overlap and their results arrive in completion order.
 */
package hotel.confirmorder.presenter;

import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.common.bean.GotopayBean;
import com.brirorex.common.bean.PayBean;
import com.brirorex.hotel.bean.HotelUserCheckunorderBean;
import com.brirorex.hotel.bean.HotelUserOrderdetBean;
import com.brirorex.hotel.bean.HotelUserordercostdetailBean;

import app.base2.BasePresenter;
import app.base2.LoadingView;
import app.net.BaseResultObserver;
import app.util.RequestParams;

import hotel.api.HotelApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class ConfirmOrderPresenter extends BasePresenter {
    /**
     * This is the same object as the constructor's LoadingView, and it is passed to every observer
     * as well as used for the callbacks.
     */
    public ConfirmOrderView view;
    public HotelApi api;

    public ConfirmOrderPresenter(LoadingView baseView, HotelApi api) {
        // The supplied LoadingView must implement ConfirmOrderView, or this cast throws
        // ClassCastException when the presenter is built.
        this.view = (ConfirmOrderView) baseView;
        this.api = api;
    }

    /**
     * init2 and onDestroy2 only defer to BasePresenter, and this class keeps no subscription
     * references of its own.
     */
    @Override
    public void init2() {
        super.init2();
    }

    //订单详情
    public void loadOrderDetail(String orderId) {
        // Only the order id is added to the map from RequestParams.create, under the key "id".
        HashMap<String, String> map = RequestParams.create(null, true);
        map.put("id", orderId);
        // subscribeOn(io) keeps the network call off the UI thread, and observeOn(mainThread) lets
        // onSuccess touch the view directly.
        api.getOrderDetail(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<HotelUserOrderdetBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<HotelUserOrderdetBean> response) {
                        HotelUserOrderdetBean msg = response.getMsg();
                        // A null body is dropped silently, so no callback runs and the screen
                        // keeps its previous state. Every request here follows the same rule.
                        if (msg != null) {
                            view.showOrderDetail(msg);
                        }
                    }
                });
    }

    //取消订单，成功后的提示经 showText 显示
    public void cancelOrder(String id) {
        HashMap<String, String> map = RequestParams.create(null, true);
        map.put("id", id);
        api.cancelOrder(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<String>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<String> response) {
                        String msg = response.getMsg();
                        if (msg != null) {
                            view.showText(msg);
                        }
                    }
                });
    }

    @Override
    public void onDestroy2() {
        super.onDestroy2();
    }

    //删除订单
    public void deleteOrder(String orderId) {
        HashMap<String, String> map = RequestParams.create(null, true);
        map.put("id", orderId);
        // Unlike cancelOrder, the delete result goes to showSubmitResult rather than showText. A
        // screen that offers both actions must therefore handle the two callbacks separately.
        api.deleteOrder(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<String>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<String> response) {
                        String msg = response.getMsg();
                        if (msg != null) {
                            view.showSubmitResult(msg);
                        }
                    }
                });
    }

    //去支付
    public void goToPay(String orderId, String type, String payType, String desc) {
        // goToPay and pay share the keys orderid, shoptype and dopaytype. goToPay adds payto from
        // desc and yields a GotopayBean. pay adds payname and cost and yields a PayBean.
        HashMap<String, String> map = RequestParams.create(null, true);
        map.put("orderid", orderId);
        map.put("shoptype", type);
        map.put("dopaytype", payType);
        map.put("payto", desc);
        api.goToPay(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<GotopayBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<GotopayBean> response) {
                        GotopayBean msg = response.getMsg();
                        if (msg != null) {
                            view.showGoToPay(msg);
                        }
                    }
                });
    }

    //支付
    public void pay(String orderId, String type, String payType, String payName, String cost) {
        HashMap<String, String> map = RequestParams.create(null, true);
        map.put("orderid", orderId);
        map.put("shoptype", type);
        map.put("dopaytype", payType);
        map.put("payname", payName);
        map.put("cost", cost);
        api.pay(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<PayBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<PayBean> response) {
                        PayBean msg = response.getMsg();
                        if (msg != null) {
                            view.showPayInfo(msg);
                        }
                    }
                });
    }

    //检测订单是否有效
    public void checkUnorder(String goodId) {
        // The goods id is sent under the generic key "id", like the order requests, not under
        // "goodsid" as in loadCostDetail.
        HashMap<String, String> map = RequestParams.create(null, true);
        map.put("id", goodId);
        api.checkUnorder(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<HotelUserCheckunorderBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<HotelUserCheckunorderBean> response) {
                        HotelUserCheckunorderBean msg = response.getMsg();
                        if (msg != null) {
                            view.showCheckUnorder(msg);
                        }
                    }
                });
    }

    //获取费用明细
    public void loadCostDetail(String goodsId, String shopId, String day, String disBrandCost, String groupCost, String couponCost, String scoreCost, String roomNum) {
        // Several server keys differ from the parameter names: day goes as inputday, disBrandCost
        // as zhekoucost, groupCost as xinkecost and couponCost as yhjcost. A null argument is
        // stored in the HashMap as a null value.
        HashMap<String, String> map = RequestParams.create(null, true);
        map.put("goodsid", goodsId);
        map.put("shopid", shopId);
        map.put("inputday", day);
        map.put("zhekoucost", disBrandCost);
        map.put("xinkecost", groupCost);
        map.put("yhjcost", couponCost);
        map.put("scorecost", scoreCost);
        map.put("roomnum", roomNum);
        api.getCostDetail(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<HotelUserordercostdetailBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<HotelUserordercostdetailBean> response) {
                        HotelUserordercostdetailBean msg = response.getMsg();
                        if(msg!=null){
                            view.showCostDetail(msg);
                        }
                    }
                });
    }
}
