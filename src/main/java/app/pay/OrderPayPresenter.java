/*
 * Drives an order payment screen. Each public method builds a request map, calls one ApiService
 * endpoint and routes the unwrapped response to the matching OrderPayView callback. Requests are
 * subscribed on the RxJava IO scheduler and observed on the Android main thread. The methods share
 * only the view and api fields, so they can be called in any order, and a response whose message
 * is null never reaches the view. Only updateGoodsCount also forwards errors to the view.
 */
package app.pay;

import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.common.bean.GotopayBean;
import com.brirorex.common.bean.PayBean;
import com.brirorex.common.order.bean.UserOrderjuanlistBean;
import com.brirorex.common.order.bean.UserSubgrouporderBean;
import com.brirorex.common.order.bean.UserSuborderpageBean;

import app.api2.ApiService;
import app.base2.BasePresenter;
import app.base2.LoadingView;
import app.net.BaseResultObserver;
import app.net.BaseResultObserver.ErrorType;
import app.util.RequestParams;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class OrderPayPresenter extends BasePresenter {

    public OrderPayView view;
    public ApiService api;

    /**
     * The cast throws ClassCastException unless the given view also implements OrderPayView; every
     * callback below goes to that view.
     */
    public OrderPayPresenter(LoadingView view, ApiService api) {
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
     * Sends the order id under the key orderid and allcost under the key cost, and passes the
     * resulting PayBean to showPayResult.
     */
    public void requestPay(String id,
                           String shoptype,
                           String dopaytype,
                           String payname,
                           String allcost) {
        // RequestParams.create supplies the starting map, and each put below overwrites any entry
        // it already holds under the same key.
        HashMap<String, String> params = RequestParams.create(null, true);
        params.put("orderid", id);
        params.put("shoptype", shoptype);
        params.put("dopaytype", dopaytype);
        params.put("payname", payname);
        params.put("cost", allcost);
        // The network call runs on the IO scheduler so it stays off the main thread, and observeOn
        // brings onSuccess back to the main thread because the view updates widgets.
        api.com_user_pay(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<PayBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<PayBean> data) {
                        PayBean sub = data.getMsg();
                        if (null != sub) {
                            view.showPayResult(sub);
                        }
                    }

                });
    }

    /**
     * Posts id and goodscount to api_groupbuy_suborderpage and passes the returned page to
     * showSubOrderPage.
     */
    public void updateGoodsCount(String id, String goodscount) {
        HashMap<String, String> params = RequestParams.create(null, true);
        params.put("id", id);
        params.put("goodscount", goodscount);
        api.api_groupbuy_suborderpage(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<UserSuborderpageBean>>(view, true) {
                    @Override
                    public void showError(ErrorType errorType) {
                        // The base handling runs first, and then the error also goes to the view's
                        // showError, which no other request in this class does.
                        super.showError(errorType);
                        OrderPayPresenter.this.view.showError(errorType);
                    }

                    @Override
                    public void onSuccess(BaseResult<UserSuborderpageBean> data) {
                        UserSuborderpageBean sub = data.getMsg();
                        if (null != sub) {
                            view.showSubOrderPage(sub);
                        }
                    }

                });
    }

    /**
     * Every argument is put into the map unchanged, and the resulting group order goes to
     * showSubOrderGroup.
     */
    public void createSubGroupOrder(String areacode,
                                    String phone,
                                    String shopid,
                                    String yhjid,
                                    String score,
                                    String goodsid,
                                    String goodscount,
                                    String ordertype,
                                    String content) {
        HashMap<String, String> params = RequestParams.create(null, true);
        params.put("phone", phone);
        params.put("shopid", shopid);
        params.put("yhjid", yhjid);
        params.put("score", score);
        params.put("goodsid", goodsid);
        params.put("goodscount", goodscount);
        params.put("ordertype", ordertype);
        // areacode is the first parameter but is put last; the order of these puts does not change
        // the map's contents.
        params.put("areacode", areacode);
        params.put("content", content);

        api.api_groupbuy_subgrouporder(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<UserSubgrouporderBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<UserSubgrouporderBean> data) {
                        UserSubgrouporderBean sub = data.getMsg();
                        if (null != sub) {
                            view.showSubOrderGroup(sub);
                        }
                    }

                });
    }

    /**
     * Calls the same api_juan_getcoupons endpoint as CouponPresenter.submitCoupon, always with the
     * order fields and without any pttype key, and sends the coupon list to showCouponList.
     */
    public void submitCouponOrder(String id,
                                  String shopid,
                                  String shopcost,
                                  String cxtype,
                                  String allcost,
                                  String shoptype,
                                  String adcode,
                                  String ignored,
                                  String yhjurl,
                                  String pstype,
                                  String usescore) {

        HashMap<String, String> params = RequestParams.create(null, true);
        params.put("shopid", shopid);
        params.put("cxtype", cxtype);
        params.put("allcost", allcost);
        params.put("shoptype", shoptype);
        params.put("adcode", adcode);
        params.put("id", id);
        params.put("shopcost", shopcost);

        // A null yhjurl is sent as the text "null" because of the string concatenation.
        params.put("yhjurl", "" + yhjurl);

        params.put("pstype", pstype);
        params.put("usescore", usescore);

        // This observer gets false rather than true as its second constructor argument, unlike the
        // others here, and it has no showError override, so only the base observer sees failures.
        api.api_juan_getcoupons(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<UserOrderjuanlistBean>>(view, false) {
                    @Override
                    public void onSuccess(BaseResult<UserOrderjuanlistBean> data) {
                        UserOrderjuanlistBean sub = data.getMsg();
                        if (null != sub) {
                            view.showCouponList(sub);
                        }
                    }
                });
    }

    /**
     * Unlike requestPay, this sends payto instead of payname, calls com_site_gotopay, and passes
     * the GotopayBean to showGoToPay.
     */
    public void goToPay(String orderid, String shoptype, String dopaytype, String payto, String allcost) {
        HashMap<String, String> params = RequestParams.create(null, true);
        params.put("orderid", orderid);
        params.put("shoptype", shoptype);
        params.put("dopaytype", dopaytype);
        params.put("payto", payto);
        params.put("cost", allcost);
        api.com_site_gotopay(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<GotopayBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<GotopayBean> data) {
                        GotopayBean sub = data.getMsg();
                        if (null != sub) {
                            view.showGoToPay(sub);
                        }
                    }

                });
    }
}
