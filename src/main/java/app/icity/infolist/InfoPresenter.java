/*
 * Sends this screen's network requests. Each public method fills a parameter map and calls one
 * IcityApi endpoint on the io scheduler. The result is delivered on the Android main thread to the
 * matching InfoPayView method. A response whose msg is null produces no view call, so the screen
 * hears nothing in that case. The view and model are fixed at construction and shared by every
 * request.
 */
package app.icity.infolist;

import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.common.bean.GotopayBean;
import com.brirorex.common.bean.PayBean;
import com.brirorex.icity.bean.SetTopPayBean;
import com.brirorex.icity.bean.UserInfolistBean;

import app.base2.BasePresenter;
import app.base2.LoadingView;
import app.icity.network.IcityApi;
import app.net.BaseResultObserver;
import app.util.RequestParams;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class InfoPresenter extends BasePresenter {
    /**
     * Held as InfoPayView so callbacks can reach the screen-specific methods, while
     * BaseResultObserver receives it as a LoadingView.
     */
    public InfoPayView view;
    public IcityApi model;

    public InfoPresenter(LoadingView view, IcityApi model) {
        // The cast throws ClassCastException unless the view passed in also implements
        // InfoPayView.
        this.view = (InfoPayView) view;
        this.model = model;

    }

    /**
     * Only forwards to BasePresenter; there is no extra setup here.
     */
    @Override
    public void init2() {
        super.init2();
    }

    /**
     * 去支付
     * @param orderid
     * @param dopaytype
     * @param payto
     */
    public void gotoPay(String orderid,String dopaytype,String payto){
        // Each argument is put under its own key without validation, so a null argument becomes a
        // null map value.
        HashMap<String, String> params = RequestParams.create(null, true);
        params.put("orderid", orderid);
        params.put("dopaytype", dopaytype);
        params.put("payto", payto);
        model.gotoPay(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<GotopayBean>>(view,true) {
                    @Override
                    public void onSuccess(BaseResult<GotopayBean> result) {
                        GotopayBean msg = result.getMsg();
                        if(msg!=null){
                            view.showGotoPay(msg);
                        }

                    }
                });


    }

    /**
     * 支付
     * @param orderid
     * @param dopaytype
     * @param payname
     * @param cost
     */
    public void pay(String orderid,String dopaytype,String payname,String cost){
        // Same request shape as gotoPay, with payname and cost in place of payto.
        HashMap<String, String> params = RequestParams.create(null, true);
        params.put("orderid", orderid);
        params.put("dopaytype", dopaytype);
        params.put("payname", payname);
        params.put("cost", cost);
        model.pay(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<PayBean>>(view,true) {
                    @Override
                    public void onSuccess(BaseResult<PayBean> result) {
                        PayBean msg = result.getMsg();
                        if(msg!=null){
                            view.showPay(msg);
                        }

                    }
                });


    }


    /**
     * 置顶
     * @param infoid 信息ID
     * @param toptype
     * @param topday
     * @param topcost
     */
    public void topInfo(String infoid,String toptype,String topday,String topcost) {
        // All four values travel as strings exactly as given. topInfo("12", "1", "3", "6") puts
        // topday 3 and topcost 6 into the map unchanged.
        HashMap<String, String> params = RequestParams.create(null, true);
        params.put("infoid", infoid);
        params.put("toptype", toptype);
        params.put("topday", topday);
        params.put("topcost", topcost);

        model.setTopPay(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<SetTopPayBean>>(view,true) {
                    @Override
                    public void onSuccess(BaseResult<SetTopPayBean> result) {
                        SetTopPayBean msg = result.getMsg();
                        if(msg!=null){
                            view.showTopPay(msg);
                        }

                    }
                });

    }

    /**
     * 信息列表
     * @param status
     * @param page 当前页
     */
    public void loadInfoList(String status, String page) {
        // The page number is passed as a string, so the caller formats it; the whole response
        // object goes to showInfoList.
        HashMap<String, String> params = RequestParams.create(null, true);
        params.put("status", status);
        params.put("page", page);
        model.userInfoList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<UserInfolistBean>>(view,true) {
                    @Override
                    public void onSuccess(BaseResult<UserInfolistBean> result) {
                        UserInfolistBean msg = result.getMsg();
                        if(msg!=null){
                            view.showInfoList(msg);
                        }

                    }
                });

    }


    /**
     * infoid		信息ID
     */
    public void cancelInfo(String infoid) {
        HashMap<String, String> params = RequestParams.create(null, true);
        params.put("infoid", infoid);
        // This calls the deleteInfo endpoint, and the server's message string is passed to
        // showDeleted.
        model.deleteInfo(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<String>>(view,true) {
                    @Override
                    public void onSuccess(BaseResult<String> result) {
                        String msg = result.getMsg();
                        if(msg!=null){
                            view.showDeleted(msg);
                        }

                    }
                });

    }




    @Override
    public void onDestroy2() {
        // Only forwards to BasePresenter; this class keeps no references to its running requests.
        super.onDestroy2();
    }
}
