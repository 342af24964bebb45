/*
 * Sends order-screen requests through CateApi and hands each payload to an OrderView: detail,
 * receipt confirmation, cancellation, pay-jump info, payment info and pending-order check. Each
 * request method is independent and returns at once; results come back later through the matching
 * OrderView callback. Callers must therefore sequence dependent steps themselves, for example by
 * requesting payment info only after showGoToPay has delivered what it needs. A response with a
 * null payload produces no callback at all.
 */
package app.catering.order2;

import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.catering.bean.CateUserCheckunorderBean;
import com.brirorex.catering.bean.CateUserOrderdetBean;
import com.brirorex.common.bean.GotopayBean;
import com.brirorex.common.bean.PayBean;

import app.base2.BasePresenter;
import app.base2.LoadingView;
import catering.network.CateApi;
import app.net.BaseResultObserver;
import app.util.RequestParams;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * Each request builds params from RequestParams.create, runs on the io thread and delivers to the
 * main thread. onSuccess forwards only a non-null getMsg() to the view.
 */
public class OrderPresenter extends BasePresenter {

    /**
     * The view is stored as OrderView. Passing a LoadingView that does not implement it throws
     * ClassCastException in the constructor.
     */
    public OrderView view;
    public CateApi service;
    public OrderPresenter(LoadingView view, CateApi service) {
        this.view = (OrderView) view;
        this.service = service;
    }

    @Override
    public void init2() {
        super.init2();
    }

    //订单详情
    public void loadOrderDetail(String id){
        // Only "id" is added to the base map. Detail, receipt, cancel and pending check all send
        // the order under this same key.
        HashMap<String, String> params = RequestParams.create(null, true);
        params.put("id", id);
        service.getOrderDetail(params)//获取数据
                .subscribeOn(Schedulers.io())//subscribeOn,observeOn组合使用,代表运行环境,io代表网络请求操作
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<CateUserOrderdetBean>>(view,true) {
                    @Override
                    public void onSuccess(BaseResult<CateUserOrderdetBean> data) {
                        CateUserOrderdetBean info = data.getMsg();
                        if(info != null){
                            view.showOrderDetail(info);
                        }
                    }
                });
    }

    //收货
    public void confirmReceipt(String id){
        HashMap<String, String> params = RequestParams.create(null, true);
        params.put("id", id);
        // Receipt confirmation goes to the unOrder endpoint, and its String payload is passed to
        // showReceiveResult.
        service.unOrder(params)//获取数据
                .subscribeOn(Schedulers.io())//subscribeOn,observeOn组合使用,代表运行环境,io代表网络请求操作
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<String>>(view,true) {
                    @Override
                    public void onSuccess(BaseResult<String> data) {
                        String info = data.getMsg();
                        if(info != null){
                            view.showReceiveResult(info);
                        }
                    }
                });
    }

    @Override
    public void onDestroy2() {
        super.onDestroy2();
    }

    //取消订单
    public void cancelOrder(String id){
        HashMap<String, String> params = RequestParams.create(null, true);
        params.put("id", id);
        // Cancellation goes to the deleteOrder endpoint and reports its String payload through
        // showCancelResult.
        service.deleteOrder(params)//获取数据
                .subscribeOn(Schedulers.io())//subscribeOn,observeOn组合使用,代表运行环境,io代表网络请求操作
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<String>>(view,true) {
                    @Override
                    public void onSuccess(BaseResult<String> data) {
                        String info = data.getMsg();
                        if(info != null){
                            view.showCancelResult(info);
                        }
                    }
                });
    }

    //获取支付跳转信息
    public void requestGoToPay(String orderId,String shopType,String dopaytype,String payToType) {
        // The pay-jump request uses the key "orderid", not "id", plus shoptype, dopaytype and
        // payto; payto is filled from payToType.
        HashMap<String, String> params = RequestParams.create(null, true);
        params.put("orderid", orderId);
        params.put("shoptype", shopType);
        params.put("dopaytype", dopaytype);
        params.put("payto", payToType);
        service.gotoPay(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<GotopayBean>>(view,true) {
                               @Override
                               public void onSuccess(BaseResult<GotopayBean> data) {
                                   GotopayBean info = data.getMsg();
                                   if (info != null){
                                       view.showGoToPay(info);
                                   }

                               }
                           }
                );
    }

    //获取支付信息
    public void requestPayInfo(String orderId,String shopType,String dopaytype,String payName,String cost) {
        // cost is sent exactly as the caller's string, with no numeric formatting, alongside
        // payname and the same order, shop-type and pay-type keys as requestGoToPay.
        HashMap<String, String> params = RequestParams.create(null, true);
        params.put("orderid", orderId);
        params.put("shoptype", shopType);
        params.put("dopaytype", dopaytype);
        params.put("payname", payName);
        params.put("cost", cost);
        service.pay(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<PayBean>>(view,true) {
                               @Override
                               public void onSuccess(BaseResult<PayBean> data) {
                                   PayBean info = data.getMsg();
                                   if (info != null){
                                       view.showPayInfo(info);
                                   }

                               }
                           }
                );
    }

    //待支付检测
    public void loadCheckUnorder(String id){
        HashMap<String, String> params = RequestParams.create(null, true);
        params.put("id", id);
        // The pending-order check sends only the id and delivers a CateUserCheckunorderBean to
        // showCheckUnorder.
        service.checkUnorder(params)//获取数据
                .subscribeOn(Schedulers.io())//subscribeOn,observeOn组合使用,代表运行环境,io代表网络请求操作
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<CateUserCheckunorderBean>>(view,true) {
                    @Override
                    public void onSuccess(BaseResult<CateUserCheckunorderBean> data) {
                        CateUserCheckunorderBean info = data.getMsg();
                        if(info != null){
                            view.showCheckUnorder(info);
                        }
                    }
                });
    }
}
