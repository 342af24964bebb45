/*
 * Sends the pay screen's order and payment requests and passes each decoded result to the
 * OrderPayView. Each method builds a parameter map from RequestParams.create plus its own fields.
 * It then runs the ServiceApi call on the io scheduler and handles the result on the Android main
 * thread, through a BaseResultObserver bound to the view. A response whose msg is null is dropped
 * without telling the view.
 */
package app.order.pay;

import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.common.bean.GotopayBean;
import com.brirorex.common.bean.PayBean;
import com.brirorex.common.order.bean.UserOrderjuanlistBean;
import com.brirorex.homeservice.bean.ServiceOrderBean;
import com.brirorex.homeservice.bean.ServicePostResultBean;

import app.base2.BasePresenter;
import app.base2.LoadingView;
import app.net.BaseResultObserver;
import app.util.EmptyUtils;
import app.util.PrefsStore;
import app.util.RequestParams;
import homeservice.api.ServiceApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class OrderPayPresenter extends BasePresenter {
    private OrderPayView view;
    private ServiceApi api;

    /**
     * The given LoadingView must also implement OrderPayView, or this cast throws
     * ClassCastException.
     */
    public OrderPayPresenter(LoadingView view, ServiceApi api) {
        this.view = (OrderPayView) view;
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
     * Fetches the coupons for an order. yhjurl and pstype are joined to "", so a null one is sent
     * as the text "null".
     */
    public void exchangeCoupon(String usescore, String yhjurl, String pstype) {
        HashMap<String, String> map = RequestParams.create(null, true);
        map.put("usescore", usescore);
        map.put("yhjurl", "" + yhjurl);
        map.put("pstype", "" + pstype);
        api.getCoupons(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<UserOrderjuanlistBean>>(view, true) {
                    // The base observer handles the failure first, then the error type goes to the
                    // view.
                    @Override
                    public void showError(ErrorType type) {
                        super.showError(type);
                        view.showRequestError(type);
                    }

                    @Override
                    public void onSuccess(BaseResult<UserOrderjuanlistBean> respond) {
                        UserOrderjuanlistBean sm = respond.getMsg();
                        if (sm != null) {
                            view.showUserCoupons(sm);
                        }
                    }
                });
    }

    /**
     * Posts goods values for a worker order. isPost decides whether the result goes to
     * showPostResult or to showBackPostResult.
     */
    public void submitWorkerOrder(boolean isPost, String user_uid, String goodsvalue, String addressid, String workeruid, String timeChuo,
                                  String adcode, String lat, String lng) {
        HashMap<String, String> map = RequestParams.create(null, false);

        map.put("user_uid", user_uid);
        map.put("goodsvalue", goodsvalue);
        map.put("addressid", addressid);
        // With no adcode, the area and both coordinates come from the stored login location, and
        // the lat and lng passed in are ignored.
        if (EmptyUtils.isEmpty2(adcode)) {
            map.put("adcode", PrefsStore.getLoginStore().getStringOrEmpty("adcode"));
            map.put("lat", PrefsStore.getLoginStore().getStringOrEmpty("latitude"));
            map.put("lng", PrefsStore.getLoginStore().getStringOrEmpty("longitude"));
        } else {
            map.put("adcode", adcode);
            map.put("lat", lat);
            map.put("lng", lng);
        }
        map.put("workeruid", workeruid);
        if (EmptyUtils.isNotEmpty(timeChuo)) {
            map.put("time_chuo", timeChuo);
        }

        api.paySubmit(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<ServicePostResultBean>>(view, true) {
                    @Override
                    public void showError(ErrorType type) {
                        super.showError(type);
                        view.showRequestError(type);
                    }

                    // After the base handling of a server-reported error, the view gets
                    // onSubmitSuccess; the success path does not call it.
                    @Override
                    public void handleError(BaseResult<ServicePostResultBean> baseResult) {
                        super.handleError(baseResult);
                        view.onSubmitSuccess();
                    }

                    @Override
                    public void onSuccess(BaseResult<ServicePostResultBean> respond) {
                        ServicePostResultBean sm = respond.getMsg();
                        if (sm != null) {
                            if (isPost) {
                                view.showPostResult(sm);
                            } else {
                                view.showBackPostResult(sm);
                            }

                        }
                    }
                });
    }


    /**
     * Creates the service order from the contact, address and value fields plus the extra keys
     * from the caller. The buyer position is sent as "longitude,latitude" from the stored login
     * location.
     */
    public void createServiceOrder(String paytype, String areacode, String pickupcode, String stockid, String gytid, String adcode,
                                   String ordertype, String contactname, String phone, String address, String detaddress, String addresslnglat,
                                   String goodsvalue, String shopvalue, HashMap<String, String> map, String score, String platYhj, String selectuid) {
        HashMap<String, String> rmap = RequestParams.create(null, true);
        rmap.put("areacode", areacode);

        rmap.put("adcode", adcode);
        rmap.put("ordertype", ordertype);

        rmap.put("contactname", contactname);
        rmap.put("phone", phone);
        rmap.put("address", address);
        rmap.put("detaddress", detaddress);
        rmap.put("addresslnglat", addresslnglat);

        rmap.put("goodsvalue", goodsvalue);
        rmap.put("shopvalue", shopvalue);
        rmap.put("platyhj", platYhj);

        rmap.put("paytype", paytype);

        rmap.put("buyerlnglat", PrefsStore.getLoginStore().getStringOrEmpty("longitude") + "," + PrefsStore.getLoginStore().getStringOrEmpty("latitude"));
        // A score of "0" is left out; any other value, null included, is sent.
        if (!"0".equals(score)) {
            rmap.put("score", score);
        }
        if (EmptyUtils.isNotEmpty(selectuid)) {
            rmap.put("selectuid", selectuid);
        }
        // The extra map is added last, so its keys replace same-named fields set above. A null map
        // throws here.
        rmap.putAll(map);

        api.submitServiceOrder(rmap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<ServiceOrderBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<ServiceOrderBean> respond) {
                        ServiceOrderBean sm = respond.getMsg();
                        if (sm != null) {
                            view.showServiceOrder(sm);
                        }
                    }

                    @Override
                    public void handleError(BaseResult<ServiceOrderBean> baseResult) {
                        super.handleError(baseResult);
                        // Only code 100001 shows the server's error message; other codes get only
                        // the base handling.
                        if (baseResult.getCode() == 100001) {
                            view.showErrorMsg(baseResult.getErrormsg());
                        }
                    }
                });
    }


    /**
     * Requests what is needed to start paying an existing order, sending orderid, shoptype,
     * dopaytype and payto.
     */
    public void requestGotoPay(String platyhj, String couponPrice, String useScoreNumber, String orderid,
                               String shoptype, String dopaytype, String payto) {
        HashMap<String, String> map = RequestParams.create(null, true);

        map.put("orderid", orderid);
        map.put("shoptype", shoptype);
        map.put("dopaytype", dopaytype);
        map.put("payto", payto);


        api.gotoPay(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<GotopayBean>>(view, true) {
                    @Override
                    public void handleError(BaseResult<GotopayBean> baseResult) {
                        super.handleError(baseResult);
                    }

                    @Override
                    public void onSuccess(BaseResult<GotopayBean> respond) {
                        GotopayBean sm = respond.getMsg();
                        if (sm != null) {
                            view.showGotoPay(sm);
                        }
                    }
                });
    }

    /**
     * Fetches the payment details for an order, using the chosen pay name and cost, and hands them
     * to showPayInfo.
     */
    public void requestPayInfo(String orderid, String shoptype, String dopaytype, String payname, String cost) {
        HashMap<String, String> map = RequestParams.create(null, true);

        map.put("orderid", orderid);
        map.put("shoptype", shoptype);
        map.put("dopaytype", dopaytype);
        map.put("payname", payname);
        map.put("cost", cost);


        api.pay(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<PayBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<PayBean> respond) {
                        PayBean sm = respond.getMsg();
                        if (sm != null) {
                            view.showPayInfo(sm);
                        }
                    }
                });
    }
}
