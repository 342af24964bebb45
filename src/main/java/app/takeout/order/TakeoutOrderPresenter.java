/*
 * Sends the takeout order screen's network requests through TakeOutApi and passes the results to a
 * TakeoutOrderView. Each call runs on the io scheduler and is observed on the Android main thread.
 * A BaseResultObserver bound to the view with the flag true receives the response, and its
 * onSuccess unwraps getMsg and calls exactly one view method. Some handlers skip a null payload
 * while others forward it as is. Only some handlers override showError to notify the view as well.
 */
package app.takeout.order;

import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.common.bean.CheckRefundBean;
import com.brirorex.common.bean.GotopayBean;
import com.brirorex.common.bean.OrderDetailBean;
import com.brirorex.common.bean.PayBean;
import com.brirorex.common.bean.WaiMaiCartBean;

import app.base2.BasePresenter;
import app.base2.LoadingView;
import app.net.BaseResultObserver;
import app.util.PrefsStore;
import app.util.EmptyUtils;
import app.util.RequestParams;
import shop.network.TakeOutApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class TakeoutOrderPresenter extends BasePresenter {
    public TakeoutOrderView view;
    public TakeOutApi model;

    /**
     * The cast throws ClassCastException here, at construction, if the given LoadingView does not
     * also implement TakeoutOrderView.
     */
    public TakeoutOrderPresenter(LoadingView view, TakeOutApi model) {
        this.view = (TakeoutOrderView) view;
        this.model = model;
    }


    public void loadOrderDetail(String orderId) {
        // Each request starts from the map that RequestParams.create(null, true) returns, then
        // adds its own keys.
        HashMap<String, String> hash = RequestParams.create(null, true);
        hash.put("id", orderId);
        model.getOrderDetail(hash)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<OrderDetailBean>>(view, true) {
                    @Override
                    public void showError(ErrorType errorType) {
                        // The base observer's error handling runs first, and then the view
                        // receives the same ErrorType.
                        super.showError(errorType);
                        view.showError(errorType);
                    }

                    @Override
                    public void onSuccess(BaseResult<OrderDetailBean> baseResult) {
                        OrderDetailBean resultListBean = baseResult.getMsg();
                        // A null payload leaves the view untouched, so the screen keeps whatever
                        // it showed before.
                        if (resultListBean != null) {
                            view.showOrderDetail(resultListBean);
                        }
                    }
                });
    }


    public void loadOrderMessage(String orderid) {
        HashMap<String, String> hash = RequestParams.create(null, true);
        hash.put("orderid", orderid);
        // The orderid goes to confirmPickup, and the returned message is forwarded to showMessage
        // without a null check.
        model.confirmPickup(hash)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<String>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<String> baseResult) {
                        String message = baseResult.getMsg();
                        view.showMessage(message);
                    }
                });
    }

    public void checkRefund(String orderid, String type, String detid) {
        HashMap<String, String> hash = RequestParams.create(null, true);
        hash.put("orderid", orderid);
        hash.put("type", type);
        hash.put("detid", detid);
        // The orderid, type and detid are sent as given. Only a non-null CheckRefundBean reaches
        // showRefundCheck, while errors reach the view through showError.
        model.checkRefund(hash)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<CheckRefundBean>>(view, true) {
                    @Override
                    public void showError(ErrorType errorType) {
                        super.showError(errorType);
                        view.showError(errorType);
                    }

                    @Override
                    public void onSuccess(BaseResult<CheckRefundBean> baseResult) {
                        CheckRefundBean bean = baseResult.getMsg();
                        if (bean != null) {
                            view.showRefundCheck(bean);
                        }
                    }
                });
    }

    public void cancelOrder(String orderId) {
        HashMap<String, String> hash = RequestParams.create(null, true);
        hash.put("id", orderId);
        // The id is sent to deleteOrder, and a non-null message goes to showCancelResult. No
        // showError override exists here, so failures get only the base observer's handling.
        model.deleteOrder(hash)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<String>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<String> baseResult) {
                        String message = baseResult.getMsg();
                        if (message != null) {
                            view.showCancelResult(message);
                        }
                    }
                });
    }

    // Uses the current location when one is stored, otherwise the saved one
    public void submitCartWithLocation(String branchId, String qaId, String address) {
        // Latitude and longitude fall back separately. For example, an empty clatitude with a
        // stored clongitude sends the saved latitude together with the current longitude. The uid
        // is read from the same login store.
        model.getCart(branchId,
                qaId,
                PrefsStore.getLoginStore().getStringOrEmpty("uid"),
                address,
                EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getStringOrEmpty("clatitude")) ? PrefsStore.getLoginStore().getStringOrEmpty("latitude") : PrefsStore.getLoginStore().getStringOrEmpty("clatitude"),
                EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getStringOrEmpty("clongitude")) ? PrefsStore.getLoginStore().getStringOrEmpty("longitude") : PrefsStore.getLoginStore().getStringOrEmpty("clongitude"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<WaiMaiCartBean>>(view, true) {
                    @Override
                    public void showError(ErrorType errorType) {
                        super.showError(errorType);
                        view.showError(errorType);
                    }

                    @Override
                    public void onSuccess(BaseResult<WaiMaiCartBean> baseResult) {
                        WaiMaiCartBean bean = baseResult.getMsg();
                        if (bean != null) {
                            view.showCart(bean);
                        }
                    }
                });
    }

    public void setOvertime(String orderId, String type) {
        HashMap<String, String> hash = RequestParams.create(null, true);
        hash.put("id", orderId);
        hash.put("overtime", type);
        // The id and overtime type go to cancelOrder, and only a non-null message reaches
        // showOvertimeResult.
        model.cancelOrder(hash)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<String>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<String> baseResult) {
                        String message = baseResult.getMsg();
                        if (message != null) {
                            view.showOvertimeResult(message);
                        }
                    }
                });
    }

    public void extendOvertime(String orderId, String type) {
        HashMap<String, String> hash = RequestParams.create(null, true);
        hash.put("id", orderId);
        hash.put("overtime", type);
        // The same two keys go to finishOrder, and the message, possibly null, is forwarded to
        // showMessage.
        model.finishOrder(hash)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<String>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<String> baseResult) {
                        String message = baseResult.getMsg();
                        view.showMessage(message);
                    }
                });
    }

    public void loadRefundStatus(String orderId) {
        HashMap<String, String> hash = RequestParams.create(null, true);
        hash.put("id", orderId);
        // The id is sent to remindMerchant, and the message, possibly null, is forwarded to
        // showRequestResult.
        model.remindMerchant(hash)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<String>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<String> baseResult) {
                        String message = baseResult.getMsg();
                        view.showRequestResult(message);
                    }
                });
    }

    public void goToPay(String orderid, String shoptype, String islentui, String mypayto) {
        // The argument islentui is sent under "dopaytype" and mypayto under "payto". Only a
        // non-null GotopayBean reaches showGoToPay.
        HashMap<String, String> hash = RequestParams.create(null, true);
        hash.put("orderid", orderid);
        hash.put("shoptype", shoptype);
        hash.put("dopaytype", islentui);
        hash.put("payto", mypayto);
        model.goToPay(hash)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<GotopayBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<GotopayBean> baseResult) {
                        GotopayBean msg = baseResult.getMsg();
                        if (msg != null) {
                            view.showGoToPay(msg);
                        }
                    }
                });
    }

    public void pay(String orderid, String shopname, String paytype, String dopaytype, String cost) {
        // Keys are filled by position, not by argument name: shopname becomes "shoptype", paytype
        // becomes "dopaytype" and dopaytype becomes "payname". Callers must pass the arguments in
        // exactly this order.
        HashMap<String, String> hash = RequestParams.create(null, true);
        hash.put("orderid", orderid);
        hash.put("shoptype", shopname);
        hash.put("dopaytype", paytype);
        hash.put("payname", dopaytype);
        hash.put("cost", cost);

        model.pay(hash)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<PayBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<PayBean> baseResult) {
                        PayBean msg = baseResult.getMsg();
                        if (msg != null) {
                            view.showPay(msg);
                        }
                    }
                });
    }

    /**
     * Both lifecycle hooks only delegate to BasePresenter.
     */
    @Override
    public void init2() {
        super.init2();
    }

    @Override
    public void onDestroy2() {
        super.onDestroy2();
    }

}
