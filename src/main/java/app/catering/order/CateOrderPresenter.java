/*
 * Sends catering order requests (loading the order desk, submitting an order, fetching pay-start
 * data and paying) and hands each decoded result to a CateOrderView. Every public request method
 * builds a string map, runs the call on the RxJava IO scheduler and delivers the result on the
 * Android main thread through a BaseResultObserver built with the same view. A null payload is
 * dropped silently, so the view only hears about non-null results. Only the order-desk request
 * also forwards errors to the view's own showError.
 */
package app.catering.order;

import catering.network.CateApi;
import app.base2.BasePresenter;
import app.base2.LoadingView;
import app.net.BaseResultObserver;
import app.util.RequestParams;
import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.catering.bean.CateUserOrderdeskBean;
import com.brirorex.catering.bean.CateUserSubuorderBean;
import com.brirorex.common.bean.GotopayBean;
import com.brirorex.common.bean.PayBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class CateOrderPresenter extends BasePresenter {

    /**
     * Held as CateOrderView so results can be pushed to it; the same object is passed to every
     * BaseResultObserver as its LoadingView.
     */
    public CateOrderView view;


    public CateApi api;


    /**
     * The cast throws ClassCastException at construction if the given LoadingView does not also
     * implement CateOrderView, so a mismatched screen fails here rather than on the first
     * response.
     */
    public CateOrderPresenter(LoadingView view, CateApi api) {
        this.view = (CateOrderView) view;
        this.api = api;
    }

    /**
     * Static accessor used from the anonymous observers via CateOrderPresenter.this; it reads the
     * field when the response arrives, not when the request was made.
     */
    public static CateOrderView getView(CateOrderPresenter presenter) {
        return presenter.view;
    }

    /**
     * Only delegates to BasePresenter, as does onDestroy2; no extra setup or teardown happens
     * here.
     */
    @Override
    public void init2() {
        super.init2();
    }

    @Override
    public void onDestroy2() {
        super.onDestroy2();
    }


    /**
     * 加载数据
     */
    public void loadOrderDesk(String areacode) {
        // The caller's areacode is sent under the key "id", with "type" fixed to "1", the same
        // pair OrderDeskPresenter sends.
        HashMap<String, String> param = RequestParams.create(null, true);
        param.put("id", areacode);
        param.put("type", "1");
        api.getOrderDesk(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<CateUserOrderdeskBean>>(view, true) {
                    @Override
                    public void showError(BaseResultObserver.ErrorType errorType) {
                        // Calling super first keeps the observer's default error handling; the
                        // view then gets the same ErrorType, which none of the other requests here
                        // pass on.
                        super.showError(errorType);
                        getView(CateOrderPresenter.this).showError(errorType);
                    }

                    @Override
                    public void onSuccess(BaseResult<CateUserOrderdeskBean> t) {
                        CateUserOrderdeskBean dataBean = t.getMsg();
                        // A response with a null payload ends here without any view callback.
                        if (dataBean != null) {
                            getView(CateOrderPresenter.this).showOrderDesk(dataBean);
                        }
                    }
                });
    }

    /**
     * 提交订单
     */
    public void submitOrder(String areaCode, String dingtype,
                     String shopid,
                     String contactname,
                     String ordertype,
                     String instro,
                     String peoplenum,
                     String phone,
                     String score,
                     String yhjid,
                     String sendday,
                     String sendtime,
                     String yucost,
                     String typeid,
                     String is_regulate,
                     String sex) {
        // Each argument goes under the key of the same name except areaCode, which becomes
        // lowercase "areacode"; null arguments are stored as they are, since HashMap accepts null
        // values.
        HashMap<String, String> param = RequestParams.create(null, true);
        param.put("dingtype", dingtype);
        param.put("shopid", shopid);
        param.put("contactname", contactname);
        param.put("ordertype", ordertype);
        param.put("instro", instro);
        param.put("peoplenum", peoplenum);
        param.put("phone", phone);
        param.put("score", score);
        param.put("yhjid", yhjid);
        param.put("sendday", sendday);
        param.put("sendtime", sendtime);
        param.put("yucost", yucost);
        param.put("typeid", typeid);
        param.put("is_regulate", is_regulate);
        param.put("sex", sex);
        param.put("areacode", areaCode);

        // No showError override here, so a failed submit only gets the observer's default handling
        // and showSubOrder is never called.
        api.submitOrder(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<CateUserSubuorderBean>>(view, true) {

                    @Override
                    public void onSuccess(BaseResult<CateUserSubuorderBean> t) {
                        CateUserSubuorderBean dataBean = t.getMsg();
                        if (dataBean != null) {
                            getView(CateOrderPresenter.this).showSubOrder(dataBean);
                        }
                    }
                });

    }

    /**
     * 立即支付
     */
    public void loadGotoPay(String orderid, String shoptype, String dopaytype, String payTo) {
        HashMap<String, String> param = RequestParams.create(null, true);
        param.put("orderid", orderid);
        param.put("shoptype", shoptype);
        param.put("dopaytype", dopaytype);
        // payTo is sent under the lowercase key "payto".
        param.put("payto", payTo);

        api.gotoPay(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<GotopayBean>>(view, true) {

                    @Override
                    public void onSuccess(BaseResult<GotopayBean> t) {
                        GotopayBean dataBean = t.getMsg();
                        if (dataBean != null) {
                            getView(CateOrderPresenter.this).showGotoPay(dataBean);
                        }
                    }
                });

    }


    /**
     * 支付
     */
    public void submitPay(String orderid, String shoptype, String dopaytype, String payname, String cost) {
        HashMap<String, String> param = RequestParams.create(null, true);
        param.put("orderid", orderid);
        param.put("shoptype", shoptype);
        param.put("dopaytype", dopaytype);
        param.put("payname", payname);
        param.put("cost", cost);

        // This call goes to api.pay and yields a PayBean, unlike loadGotoPay which calls
        // api.gotoPay for a GotopayBean; both send orderid, shoptype and dopaytype.
        api.pay(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<PayBean>>(view, true) {

                    @Override
                    public void onSuccess(BaseResult<PayBean> t) {
                        PayBean dataBean = t.getMsg();
                        if (dataBean != null) {
                            getView(CateOrderPresenter.this).showPay(dataBean);
                        }
                    }
                });

    }


}
