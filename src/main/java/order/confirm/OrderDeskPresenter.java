/*
 * Sends the order-confirm requests and routes each parsed reply back to a ConfirmView. Each public
 * method packs its arguments into a parameter map from RequestParams.create and calls the matching
 * CateApi endpoint on the io scheduler. It observes on the Android main thread, so every view
 * callback runs on the UI thread. A reply whose msg payload is null produces no view callback at
 * all. Only loadOrderDesk forwards failures to view.showError; the other three leave errors to
 * BaseResultObserver's own handling.
 */
package order.confirm;

import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.catering.bean.CateUserOrderdeskBean;
import com.brirorex.catering.bean.CateUserSubuorderBean;
import com.brirorex.common.bean.GotopayBean;
import com.brirorex.common.bean.PayBean;

import app.base2.BasePresenter;
import app.base2.LoadingView;
import app.net.BaseResultObserver;
import app.util.RequestParams;
import catering.network.CateApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class OrderDeskPresenter extends BasePresenter {

    /**
     * Set once in the constructor; every observer below calls back into this view.
     */
    public ConfirmView view;
    public CateApi service;

    public OrderDeskPresenter(LoadingView view, CateApi service) {
        // The cast throws ClassCastException unless the passed LoadingView also implements
        // ConfirmView, so callers must pass a ConfirmView.
        this.view = (ConfirmView) view;
        this.service = service;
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
     * Fetches the order desk for one shop; shopId goes out under the key "id", and on success the
     * desk bean is passed to showOrderDesk.
     */
    public void loadOrderDesk(String shopId, String type, String goodsvalue) {
        HashMap<String, String> map = RequestParams.create(null, true);
        map.put("id", shopId);
        map.put("type", type);
        map.put("goodsvalue", goodsvalue);
        service.getOrderDesk(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<CateUserOrderdeskBean>>(view, true) {
                    @Override
                    public void showError(ErrorType errorType) {
                        // The base handling runs first, then the same error type is passed to the
                        // screen so it can react to a failed desk load.
                        super.showError(errorType);
                        view.showError(errorType);
                    }

                    @Override
                    public void onSuccess(BaseResult<CateUserOrderdeskBean> cateUserOrderdeskBeanBaseResult) {
                        CateUserOrderdeskBean ss = cateUserOrderdeskBeanBaseResult.getMsg();
                        // A successful reply with no msg leaves the screen untouched rather than
                        // passing null to it.
                        if (ss != null) {
                            view.showOrderDesk(ss);
                        }
                    }
                });
    }

    /**
     * isRegulate goes out under the key "is_regulate"; every other parameter keeps its own name as
     * its key. The map is a HashMap, so the order of the puts has no effect on the request.
     */
    public void submitOrder(String areacode, String dingtype, String shopid, String adcode, String goodsvalue,
                            String contactname, String ordertype, String instro, String peoplenum,
                            String phone, String score, String yhjid, String sendday, String sendtime,
                            String yucost, String typeid, String isRegulate, String sex) {
        HashMap<String, String> map = RequestParams.create(null, true);
        map.put("dingtype", dingtype);
        map.put("shopid", shopid);
        map.put("adcode", adcode);
        map.put("goodsvalue", goodsvalue);
        map.put("contactname", contactname);
        map.put("ordertype", ordertype);
        map.put("instro", instro);
        map.put("peoplenum", peoplenum);
        map.put("phone", phone);
        map.put("score", score);
        map.put("yhjid", yhjid);
        map.put("sendday", sendday);
        map.put("sendtime", sendtime);
        map.put("yucost", yucost);
        map.put("typeid", typeid);
        map.put("is_regulate", isRegulate);
        map.put("sex", sex);
        map.put("areacode", areacode);
        // There is no showError override here, so a failed submit never reaches view.showError;
        // only the base observer sees it.
        service.submitOrder(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<CateUserSubuorderBean>>(view, true) {


                    @Override
                    public void onSuccess(BaseResult<CateUserSubuorderBean> cateUserOrderdeskBeanBaseResult) {
                        CateUserSubuorderBean ss = cateUserOrderdeskBeanBaseResult.getMsg();
                        if (ss != null) {
                            view.showSubOrder(ss);
                        }
                    }
                });
    }

    /**
     * The order id goes out as "orderid", type as "dopaytype" and payTo as "payto"; a non-null
     * reply goes to showGotoPay.
     */
    public void loadGotoPay(String order, String shopType, String type, String payTo) {
        HashMap<String, String> map = RequestParams.create(null, true);
        map.put("orderid", order);
        map.put("shoptype", shopType);
        map.put("dopaytype", type);
        map.put("payto", payTo);
        service.gotoPay(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<GotopayBean>>(view, true) {


                    @Override
                    public void onSuccess(BaseResult<GotopayBean> cateUserOrderdeskBeanBaseResult) {
                        GotopayBean ss = cateUserOrderdeskBeanBaseResult.getMsg();
                        if (ss != null) {
                            view.showGotoPay(ss);
                        }
                    }
                });
    }

    public void pay(String id, String shoptype, String dopaytype, String payname, String amount) {
        HashMap<String, String> map = RequestParams.create(null, true);
        map.put("orderid", id);
        map.put("shoptype", shoptype);
        map.put("dopaytype", dopaytype);
        map.put("payname", payname);
        // The amount is sent under the key "cost", alongside the same "orderid", "shoptype" and
        // "dopaytype" keys that loadGotoPay uses.
        map.put("cost", amount);
        service.pay(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<PayBean>>(view, true) {


                    @Override
                    public void onSuccess(BaseResult<PayBean> cateUserOrderdeskBeanBaseResult) {
                        PayBean ss = cateUserOrderdeskBeanBaseResult.getMsg();
                        if (ss != null) {
                            view.showPay(ss);
                        }
                    }
                });
    }
}
