/*
 * Loads reback reasons for an order, submits a reback with reason, type and cost fields, and
 * cancels one by id, all through ServiceApi. Each request builds its map with
 * RequestParams.create, runs on the RxJava io scheduler and delivers results to a RebackView on
 * the Android main thread. Submission and cancellation both end in onRebackSubmitted, with a
 * parsed UserRebackBean after a submission and null after a cancellation, so the view must handle
 * both.
 */
package order.reback;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.common.order.bean.UserRebackBean;
import com.brirorex.homeservice.bean.RebackReasonBean;

import app.base2.BasePresenter;
import app.base2.LoadingView;
import app.net.BaseResultObserver;
import app.util.RequestParams;
import app.toast.ToastUtils2;
import homeservice.api.ServiceApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class RebackPresenter extends BasePresenter {

    public RebackView view;
    public ServiceApi repository;

    public RebackPresenter(LoadingView view, ServiceApi repository) {
        // The LoadingView must also implement RebackView, or this cast throws ClassCastException.
        this.view = (RebackView) view;
        this.repository = repository;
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
     * 请求退单原因
     * @param orderId 订单ID
     */
    public void loadRebackReasons(String orderId){
        HashMap<String,String> params = RequestParams.create(null,true);
        params.put("orderid",orderId);

        repository.applyReback(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<RebackReasonBean>>(view, true) {
                    @Override
                    public void showError(ErrorType errorType) {
                        super.showError(errorType);
                        // Load failures reach the view through onRequestError on top of the base
                        // handling; submitReback and cancelReback do not forward errors this way.
                        view.onRequestError(errorType);
                    }

                    @Override
                    public void onSuccess(BaseResult<RebackReasonBean> result) {
                        RebackReasonBean msg = result.getMsg();
                        if (msg != null) {
                            view.onReasonsLoaded(msg);
                        }
                    }
                });
    }

    /**
     * All five values go into the map as given, so a null argument becomes a null entry in the
     * request parameters.
     */
    public void submitReback(String orderId, String reason, String rebackType, String cost,
                             String emptyCost){
        HashMap<String,String> params = RequestParams.create(null,true);
        params.put("orderid",orderId);
        params.put("reason",reason);
        params.put("rebacktype",rebackType);
        params.put("cost",cost);
        params.put("emptycost",emptyCost);

        repository.userReback(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<JsonElement>>(view, true) {

                    @Override
                    public void onSuccess(BaseResult<JsonElement> result) {
                        if (result.getMsg() == null) {
                            return;
                        }
                        // The msg payload can be a JSON primitive or an object, so it is typed as
                        // JsonElement and inspected here before any parsing.
                        if (result.getMsg().isJsonPrimitive()){
                          // For a primitive payload the view is not called; the toast text comes
                          // from getErrormsg with every double quote removed, so "done" in quotes
                          // is shown as done.
                          ToastUtils2.show(result.getErrormsg().toString().replaceAll("\"", ""));
                        }else {
                            // An object payload is turned back into JSON text and parsed by Gson
                            // into UserRebackBean before the view is told.
                            UserRebackBean rebackBean = new Gson().fromJson(result.getMsg().toString(), UserRebackBean.class);
                            if (rebackBean != null){
                                view.onRebackSubmitted(rebackBean);
                            }
                        }
                    }
                });
    }

    public void cancelReback(String id,String cancelReason){

        HashMap<String,String> params = RequestParams.create(null,true);
        params.put("id",id);
        params.put("cancelreason",cancelReason);

        repository.unOrder(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<String>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<String> result) {

                        // The server's message is toasted as is, and the view is then called with
                        // a null bean whatever that message says.
                        ToastUtils2.show(result.getMsg());
                        view.onRebackSubmitted((UserRebackBean) null);
                    }
                });
    }
}
