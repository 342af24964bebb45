/*
 * Presenter for the hotel order confirmation screen, wrapping six HotelApi requests: order page
 * details, calendar price lookup, cost calculation, order submission, the go-to-pay request and
 * payment creation. Each method copies its arguments into a new parameter map, subscribes on the
 * io scheduler and observes on the main thread. It then forwards a non-null msg body to one
 * HotelConfirmOrderView callback. The presenter keeps no order state, so the caller must carry
 * values such as goods id, shop id and order number from one response into the next call.
 */
package hotelconfirmorder;

import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.common.bean.GotopayBean;
import com.brirorex.common.bean.PayBean;
import com.brirorex.hotel.bean.HotelUsergoodspopBean;
import com.brirorex.hotel.bean.HotelUserordercostdetailBean;
import com.brirorex.hotel.bean.HotelUserpaydosubBean;
import com.brirorex.hotel.bean.HotelUsersubhotelorderBean;

import app.base2.BasePresenter;
import app.base2.LoadingView;
import app.net.BaseResultObserver;
import app.util.RequestParams;
import hotel.api.HotelApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class HotelConfirmOrderPresenter extends BasePresenter {
    /**
     * Set once from the constructor cast; all result callbacks go through it.
     */
    public HotelConfirmOrderView view;
    public HotelApi api;

    /**
     * The view must implement HotelConfirmOrderView, or this cast throws ClassCastException.
     */
    public HotelConfirmOrderPresenter(LoadingView view, HotelApi api) {
        this.view = (HotelConfirmOrderView) view;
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
     * 加载酒店 订单页面
     *
     * @param shopid
     * @param goodsid
     * @param inputday
     */
    public void loadPayDetails(String shopid, String goodsid, String inputday, String roomnum) {
        // Every request in this class builds its map with RequestParams.create(null, true), unlike
        // ServicePresenter, which passes false.
        HashMap<String, String> params = RequestParams.create(null, true);
        params.put("shopid", shopid);
        params.put("goodsid", goodsid);
        params.put("inputday", inputday);

        params.put("roomnum", roomnum);
        api.payDoSub(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<HotelUserpaydosubBean>>(view, true) {
                    // Errors still go through the base observer's showError first and are then
                    // also forwarded to the view, so the screen can react to the ErrorType. Only
                    // this request does that.
                    @Override
                    public void showError(BaseResultObserver.ErrorType type) {
                        super.showError(type);
                        view.showError(type);
                    }

                    @Override
                    public void onSuccess(BaseResult<HotelUserpaydosubBean> homeResultBean) {
                        // getMsg holds the decoded body of the BaseResult; the envelope's other
                        // fields are not checked here.
                        HotelUserpaydosubBean data = homeResultBean.getMsg();
                        if (data != null) {
                            view.showPayDoSub(data);
                        }
                    }

                });
    }


    /**
     * 加载日历选择 获取价格
     */
    public void loadGoodsPop(String goodsid, String starttime) {
        HashMap<String, String> params = RequestParams.create(null, true);
        params.put("goodsid", goodsid);
        // The starttime argument is sent under the key inputday, the same key loadPayDetails uses
        // for its date.
        params.put("inputday", starttime);
        api.getGoodsPop(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<HotelUsergoodspopBean>>(view, true) {

                    @Override
                    public void onSuccess(BaseResult<HotelUsergoodspopBean> homeResultBean) {
                        HotelUsergoodspopBean data = homeResultBean.getMsg();
                        if (data != null) {
                            view.showGoodsPop(data);
                        }
                    }

                });
    }


    /**
     * 加载酒店订单计算
     */
    public void loadOrderCost(String goodsid, String shopid, String inputday, String zhekoucost, String xinkecost, String yhjcost, String scorecost, String roomnums) {
        // All eight arguments are passed through unchanged as strings. The cost calculation
        // happens on the server and the result goes to showOrderCost, so nothing is validated or
        // summed here.
        HashMap<String, String> params = RequestParams.create(null, true);
        params.put("goodsid", goodsid);
        params.put("shopid", shopid);
        params.put("inputday", inputday);
        params.put("zhekoucost", zhekoucost);
        params.put("xinkecost", xinkecost);
        params.put("yhjcost", yhjcost);
        params.put("scorecost", scorecost);
        // The roomnums argument is sent as roomnum, matching loadPayDetails.
        params.put("roomnum", roomnums);
        api.getCostDetail(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<HotelUserordercostdetailBean>>(view, true) {

                    @Override
                    public void onSuccess(BaseResult<HotelUserordercostdetailBean> homeResultBean) {
                        HotelUserordercostdetailBean data = homeResultBean.getMsg();
                        if (data != null) {
                            view.showOrderCost(data);
                        }
                    }

                });
    }


    /**
     * 提交订单
     */
    public void submitSubHotelOrder(String access_token, String phone, String shopid, String goodsid, String contactname, String ordertype, String starttime, String endtime
            , String ruzhuDay, String score, String yhjid, String roomnums) {
        // Most arguments are sent under their own names. The exceptions are roomnums, sent as
        // roomNums, and access_token, sent as areacode.
        HashMap<String, String> params = RequestParams.create(null, true);
        params.put("phone", phone);
        params.put("shopid", shopid);
        params.put("goodsid", goodsid);
        params.put("contactname", contactname);
        params.put("ordertype", ordertype);
        params.put("starttime", starttime);
        params.put("endtime", endtime);
        params.put("ruzhuDay", ruzhuDay);
        params.put("score", score);
        params.put("yhjid", yhjid);
        params.put("roomNums", roomnums);
        params.put("areacode", access_token);

        // Failures here are handled only by the base observer; the view's own showError is not
        // called.
        api.subHotelOrder(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<HotelUsersubhotelorderBean>>(view, true) {

                    @Override
                    public void onSuccess(BaseResult<HotelUsersubhotelorderBean> homeResultBean) {
                        HotelUsersubhotelorderBean data = homeResultBean.getMsg();
                        if (data != null) {
                            view.showSubHotelOrder(data);
                        }
                    }

                });
    }

    /**
     * 前往支付
     */
    public void loadGotoPay(String ordersn, String shoptype, String dopaytype, String paytype) {

        // The ordersn argument is sent as orderid and paytype as payto. submitPay uses the same
        // orderid key but sends paytype as payname.
        HashMap<String, String> params = RequestParams.create(null, true);
        params.put("orderid", ordersn);
        params.put("shoptype", shoptype);
        params.put("dopaytype", dopaytype);
        params.put("payto", paytype);

        api.goToPay(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<GotopayBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<GotopayBean> homeResultBean) {
                        GotopayBean data = homeResultBean.getMsg();
                        if (data != null) {
                            view.showGotoPay(data);
                        }
                    }

                });
    }

    /**
     * 生成支付订单信息
     */
    public void submitPay(String ordersn, String shoptype, String dopaytype, String paytype, String totalprice) {
        // Like loadGotoPay, but it adds totalprice under the key cost and sends paytype as
        // payname. The reply goes to showPay.
        HashMap<String, String> params = RequestParams.create(null, true);
        params.put("orderid", ordersn);
        params.put("shoptype", shoptype);
        params.put("dopaytype", dopaytype);
        params.put("payname", paytype);
        params.put("cost", totalprice);

        api.pay(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<PayBean>>(view, true) {

                    @Override
                    public void onSuccess(BaseResult<PayBean> homeResultBean) {
                        PayBean data = homeResultBean.getMsg();
                        if (data != null) {
                            view.showPay(data);
                        }
                    }

                });
    }


}
