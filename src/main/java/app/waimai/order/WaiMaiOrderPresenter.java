/*
 * Runs the order actions of a delivery order screen. Each public method builds a request, calls
 * one ApiService endpoint and passes the unwrapped message to a WaiMaiOrderView callback. The
 * methods share only the view and api fields, so they can be called in any order, and overlapping
 * requests finish independently. No observer overrides showError, so BaseResultObserver alone
 * handles failures. Most success handlers skip a null message, but the three that call
 * showDelayResult forward it unchecked.
 */
package app.waimai.order;

import com.google.gson.JsonElement;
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

public class WaiMaiOrderPresenter extends BasePresenter {

    public WaiMaiOrderView view;
    public ApiService api;

    /**
     * The cast throws ClassCastException unless the given view also implements WaiMaiOrderView;
     * every callback below goes to that view.
     */
    public WaiMaiOrderPresenter(LoadingView view, ApiService api) {
        this.view = (WaiMaiOrderView) view;
        this.api = api;
    }

    public void loadCart(String shopId, String areaCode) {
        // This is the only call that passes its arguments straight to the API method rather than
        // through a RequestParams map. The network call runs on the IO scheduler, and the cart is
        // delivered to showCart on the main thread, where widgets may be updated.
        api.api_waimai_shopcart(shopId, areaCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<WaiMaiCartBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<WaiMaiCartBean> data) {
                        WaiMaiCartBean sb = data.getMsg();
                        if (null != sb) {
                            view.showCart(sb);
                        }
                    }
                });
    }

    /**
     * 取消订单
     */
    public void cancelOrder(String id) {
        HashMap<String, String> param = RequestParams.create(null, true);
        param.put("id", id);
        // cancelOrder, deleteOrder and applyRefund all report through showCancelResult, so that
        // callback alone does not tell the view which action finished.
        api.api_groupbuy_delorder(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<String>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<String> msg) {
                        String str = msg.getMsg();
                        if (null != str) {
                            view.showCancelResult(str);
                        }
                    }
                });
    }

    /**
     * 确认收货
     */
    public void confirmReceipt(String id) {
        HashMap<String, String> param = RequestParams.create(null, true);
        param.put("id", id);
        // Posts the id to api_market_delorder and reports through showCompleteResult.
        api.api_market_delorder(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<String>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<String> msg) {
                        String str = msg.getMsg();
                        if (null != str) {
                            view.showCompleteResult(str);
                        }
                    }
                });
    }

    /**
     * 删除订单
     */
    public void deleteOrder(String id) {
        // Same id key and same callback as cancelOrder, but a different endpoint,
        // api_beltanex_delorder.
        HashMap<String, String> param = RequestParams.create(null, true);
        param.put("id", id);
        api.api_beltanex_delorder(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<String>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<String> msg) {
                        String str = msg.getMsg();
                        if (null != str) {
                            view.showCancelResult(str);
                        }
                    }
                });
    }

    /**
     * 申请退款
     */
    public void applyRefund(String id) {
        HashMap<String, String> param = RequestParams.create(null, true);
        param.put("id", id);
        // Sends the key id to api_service_delorder and reports through showCancelResult.
        // refundOrder below is a separate request with the key orderid and its own callback.
        api.api_service_delorder(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<String>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<String> msg) {
                        String str = msg.getMsg();
                        if (null != str) {
                            view.showCancelResult(str);
                        }
                    }
                });
    }

    /**
     * 催单
     */
    public void remindOrder(String id) {
        HashMap<String, String> param = RequestParams.create(null, true);
        param.put("id", id);
        // remindOrder reports through showReceiptResult, while sendRemind below reports through
        // showRemindResult.
        api.api_hotel_delorder(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<String>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<String> msg) {
                        String str = msg.getMsg();
                        if (null != str) {
                            view.showReceiptResult(str);
                        }
                    }
                });
    }

    /**
     * 虚拟商品索取
     */
    public void signOrder(String id) {
        HashMap<String, String> param = RequestParams.create(null, true);
        param.put("id", id);

        // Posts the id to api_waimai_delorder and reports through showSignResult.
        api.api_waimai_delorder(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<String>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<String> msg) {
                        String str = msg.getMsg();
                        if (null != str) {
                            view.showSignResult(str);
                        }
                    }
                });
    }

    /**
     * 检测是否延期
     */
    public void queryOrderState(String orderid) {
        HashMap<String, String> param = RequestParams.create(null, true);
        // This request uses the key orderid, not id.
        param.put("orderid", orderid);
        api.api_waimai_surepick(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<String>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<String> msg) {
                        String str = msg.getMsg();
                        // With no null check here, showDelayResult receives null when the response
                        // carries no message.
                        view.showDelayResult(str);
                    }
                });
    }

    /**
     * 搜索订单
     */
    public void searchOrders(String searchValue, String page, String i_type) {
        // page is passed on as a string. The presenter keeps no list state, so combining pages is
        // left to whatever showOrderList does.
        HashMap<String, String> param = RequestParams.create(null, true);
        param.put("searchvalue", searchValue);
        param.put("page", page);
        param.put("i_type", i_type);
        api.api_order_orderlist(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<OrdersListBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<OrdersListBean> msg) {
                        OrdersListBean orderListBean = msg.getMsg();
                        if (null != orderListBean) {
                            view.showOrderList(orderListBean);
                        }
                    }
                });
    }

    public void sendRemind(String id) {
        HashMap<String, String> param = RequestParams.create(null, true);
        param.put("id", id);
        // Posts the id to api_waimaiyu_delorder and reports through showRemindResult.
        api.api_waimaiyu_delorder(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<String>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<String> msg) {
                        String str = msg.getMsg();
                        if (null != str) {
                            view.showRemindResult(str);
                        }
                    }
                });
    }

    /**
     * 延时发货
     */
    public void extendOvertime(String id, String overtime) {

        // extendOvertime and extendDeliveryTime send the same id and overtime keys to different
        // endpoints, and both report through showDelayResult.
        HashMap<String, String> param = RequestParams.create(null, true);
        param.put("id", id);
        param.put("overtime", overtime);

        api.api_market_overorder(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<String>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<String> msg) {
                        String str = msg.getMsg();
                        // As in queryOrderState, a null message is passed to the view unchecked.
                        view.showDelayResult(str);
                    }
                });
    }

    /**
     * 延时收货
     */
    public void extendDeliveryTime(String id, String overtime) {

        HashMap<String, String> param = RequestParams.create(null, true);
        param.put("id", id);
        param.put("overtime", overtime);

        // Same keys as extendOvertime, but sent to api_waimai_overorder.
        api.api_waimai_overorder(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<String>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<String> msg) {
                        String str = msg.getMsg();
                        view.showDelayResult(str);
                    }
                });
    }

    /**
     * 获取是否可以评论和查看评论
     */
    public void queryShowState(String orderid, String is_show) {
        HashMap<String, String> param = RequestParams.create(null, true);
        // Only orderid is sent. The is_show argument is not part of the request and is handed back
        // unchanged as the second argument of showReviewState.
        param.put("orderid", orderid);
        api.api_service_checkorderservice(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<JsonObject>>(view, true) {
                    // Typing the message as JsonObject lets the handler read one raw field instead
                    // of mapping the whole response to a bean.
                    @Override
                    public void onSuccess(BaseResult<JsonObject> msg) {
                        JsonObject object = msg.getMsg();
                        // A missing message or a missing is_show field produces no callback at
                        // all.
                        if (null != object && object.has("is_show")) {
                            JsonElement elementval = object.get("is_show");
                            // getAsString gives "1" for a numeric 1 and for a JSON string "1".
                            int ipinglunstate = Integer.parseInt(elementval.getAsString());
                            view.showReviewState(ipinglunstate, is_show);
                        }
                    }
                });
    }

    /**
     * Here allcost is sent under the key payto and no cost key is added, whereas
     * OrderPayPresenter.goToPay sends payto and cost separately. The GotopayBean goes to
     * showGoToPay.
     */
    public void goToPay(String orderid, String shoptype, String dopaytype, String allcost) {
        HashMap<String, String> params = RequestParams.create(null, true);
        params.put("orderid", orderid);
        params.put("shoptype", shoptype);
        params.put("dopaytype", dopaytype);
        params.put("payto", allcost);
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

    /**
     * Builds the same request as OrderPayPresenter.requestPay, with orderid taken from id and cost
     * from allcost, and passes the PayBean to showPayResult.
     */
    public void requestPay(String id,
                           String shoptype,
                           String dopaytype,
                           String payname,
                           String allcost) {
        HashMap<String, String> params = RequestParams.create(null, true);
        params.put("orderid", id);
        params.put("shoptype", shoptype);
        params.put("dopaytype", dopaytype);
        params.put("payname", payname);
        params.put("cost", allcost);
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
     * 申请退款
     */
    public void refundOrder(String id) {
        HashMap<String, String> param = RequestParams.create(null, true);
        // Sends the id under orderid to api_beltanex_again_buy_pt and reports through
        // showRefundResult.
        param.put("orderid", id);
        api.api_beltanex_again_buy_pt(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<String>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<String> msg) {
                        String str = msg.getMsg();
                        if (null != str) {
                            view.showRefundResult(str);
                        }
                    }
                });
    }
}
