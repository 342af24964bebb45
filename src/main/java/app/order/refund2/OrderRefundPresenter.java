/*
 * Sends two requests through ApiService and passes their results to an OrderRefundView.
 * requestRefund sends one id, and submitReturn sends an id, reason, buycode and draw_type. Each
 * builds its map from RequestParams.create(null, true), adds its own keys, runs the call on the
 * RxJava io scheduler and observes on the Android main thread through a BaseResultObserver bound
 * to the view. The refund result is handed to the view as is. The return result's msg is checked
 * first, because it can be a JSON primitive or an object.
 */
package app.order.refund2;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.common.order.bean.UserRebackBean;
import com.brirorex.common.order.bean.UserRefundapplyBean;

import app.api2.ApiService;
import app.base2.BasePresenter;
import app.base2.LoadingView;
import app.net.BaseResultObserver;
import app.util.RequestParams;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import app.toast.ToastUtils2;

public class OrderRefundPresenter extends BasePresenter {
    private OrderRefundView view;
    private ApiService model;

    public OrderRefundPresenter(LoadingView view, ApiService model) {
        // The view is cast to OrderRefundView here, so passing any other LoadingView fails at
        // construction with ClassCastException rather than later in a callback.
        this.view = (OrderRefundView) view;
        this.model = model;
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
     * 申请退款
     */
    public void requestRefund(String i_id) {
        // Each call starts from a fresh map, so fields from one request never carry into the next.
        HashMap<String, String> hashMap = RequestParams.create(null, true);
        hashMap.put("id", i_id);
        // The network call runs on the io scheduler, and the observer's callbacks run on the main
        // thread, which is where the view methods are invoked.
        model.api_groupbuy_refundapply(hashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<UserRefundapplyBean>>(view, true) {

                    @Override
                    public void showError(ErrorType errorType) {
                        // The base handling runs first, and then the same error type is forwarded
                        // to the view so the screen can react to it.
                        super.showError(errorType);
                        view.onRequestError(errorType);
                    }

                    @Override
                    public void onSuccess(BaseResult<UserRefundapplyBean> result) {
                        // A null msg is ignored, so the view is only notified when the server
                        // returned a bean.
                        UserRefundapplyBean userRefundapplyBean = result.getMsg();
                        if (userRefundapplyBean != null)
                            view.onRefundApplySuccess(userRefundapplyBean);

                    }
                });
    }

    /**
     * 提交退货申请
     */
    public void submitReturn(String i_id, String reason, String buycode, String draw_type) {
        // The four values are put in unchecked, so a null argument is stored as a null value in
        // the map.
        HashMap<String, String> hashMap = RequestParams.create(null, true);
        hashMap.put("id", i_id);
        hashMap.put("draw_reason", reason);
        hashMap.put("buycode", buycode);
        hashMap.put("draw_type", draw_type);
        model.api_groupbuy_reback(hashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<JsonElement>>(view, true) {

                    @Override
                    public void onSuccess(BaseResult<JsonElement> result) {

                        // msg is either a JSON primitive or an object, and only the object form is
                        // parsed into UserRebackBean. In the primitive case, errormsg has its
                        // double quotes removed, e.g. "\"abc\"" becomes abc, and goes to ToastUtils2.show
                        // instead of the view.
                        if (result.getMsg().isJsonPrimitive()) {
                            ToastUtils2.show(result.getErrormsg().toString().replaceAll("\"", ""));
                        } else {
                            Gson gson = new Gson();
                            // Gson maps the object's JSON text onto UserRebackBean by field name;
                            // fields the bean lacks are ignored, and missing ones keep their
                            // defaults.
                            UserRebackBean userRebackBean = gson.fromJson(result.getMsg().toString(), UserRebackBean.class);
                            if (userRebackBean != null)
                                view.onReturnSuccess(userRebackBean);
                        }
                    }
                });
    }
}
