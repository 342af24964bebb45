/*
 * Loads refund application data and submits refund requests, then routes the results back to a
 * RefundView. Each method puts the order id under "id" in a map from RequestParams.create and
 * calls one ApiService endpoint. The call runs on the io scheduler and its result is observed on
 * the Android main thread. The two load methods pass a non-null CateUserRefundapplyBean to the
 * view and forward errors to showError. The two submit methods pass a non-null UserRebackBean to
 * separate callbacks and have no showError override.
 */
package app.order.refund;

import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.catering.bean.CateUserRefundapplyBean;
import com.brirorex.common.order.bean.UserRebackBean;

import app.api2.ApiService;
import app.base2.BasePresenter;
import app.base2.LoadingView;
import app.net.BaseResultObserver;
import app.util.RequestParams;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class RefundPresenter extends BasePresenter {
    public RefundView view;
    public ApiService api;

    public RefundPresenter(LoadingView view, ApiService api) {
        // The cast throws ClassCastException at construction if the view does not implement
        // RefundView.
        this.view = (RefundView) view;
        this.api = api;
    }

    @Override
    public void init2() {
        super.init2();
    }

    /**
     * 获取申请退款
     *
     * @param id
     */
    public void loadRefundApply(String id) {
        HashMap<String, String> map = RequestParams.create(null,true);
        map.put("id", id);
        // Reads from api_waimaiyu_refundapply, and the result goes to showRefundApply.
        api.api_waimaiyu_refundapply(map).subscribeOn(Schedulers.io()) //在io线程取事件
                .observeOn(AndroidSchedulers.mainThread()) //在主线程处理事件
                .subscribe(new BaseResultObserver<BaseResult<CateUserRefundapplyBean>>(view,true) {
                    @Override
                    public void onSuccess(BaseResult<CateUserRefundapplyBean> o) {
                        CateUserRefundapplyBean cateUserRefundapplyBean = o.getMsg();
                        if (cateUserRefundapplyBean != null) {
                            view.showRefundApply(cateUserRefundapplyBean);
                        }
                    }
                    @Override
                    public void showError(ErrorType errorType) {
                        // Base error handling runs first, then the view receives the same error
                        // type.
                        super.showError(errorType);
                        view.showError(errorType);
                    }
                });
    }
    /**
     * 获取申请退款
     *
     * @param id
     */
    public void loadRefundDetail(String id) {
        HashMap<String, String> map = RequestParams.create(null,true);
        map.put("id", id);
        // Reads from api_hotel_refundapply. The result goes to showRefundDetail, not
        // showRefundApply, so the view can tell the two sources apart.
        api.api_hotel_refundapply(map).subscribeOn(Schedulers.io()) //在io线程取事件
                .observeOn(AndroidSchedulers.mainThread()) //在主线程处理事件
                .subscribe(new BaseResultObserver<BaseResult<CateUserRefundapplyBean>>(view,true) {
                    @Override
                    public void onSuccess(BaseResult<CateUserRefundapplyBean> o) {
                        CateUserRefundapplyBean cateUserRefundapplyBean = o.getMsg();
                        if (cateUserRefundapplyBean != null) {
                            view.showRefundDetail(cateUserRefundapplyBean);
                        }
                    }
                    @Override
                    public void showError(ErrorType errorType) {
                        super.showError(errorType);
                        view.showError(errorType);
                    }
                });
    }

    /**
     * 提交申请退款
     *
     * @param id
     * @param draw_reason
     * @param draw_content
     * @param draw_type
     *
     */
    public void submitRefundRequest(String id, String draw_reason, String draw_content, String draw_type) {
        // The four arguments are sent unchanged under their own names.
        HashMap<String, String> map = RequestParams.create(null,true);
        map.put("id", id);
        map.put("draw_reason", draw_reason);
        map.put("draw_content", draw_content);
        map.put("draw_type", draw_type);
        // Posts to api_waimaiyu_reback. A non-null result goes to showRefundResult, and failures
        // are not passed to view.showError.
        api.api_waimaiyu_reback(map).subscribeOn(Schedulers.io()) //在io线程取事件
                .observeOn(AndroidSchedulers.mainThread()) //在主线程处理事件
                .subscribe(new BaseResultObserver<BaseResult<UserRebackBean>>(view,true) {
                    @Override
                    public void onSuccess(BaseResult<UserRebackBean> o) {
                        UserRebackBean userRebackBean = o.getMsg();
                        if (userRebackBean != null) {
                            view.showRefundResult(userRebackBean);
                        }
                    }
                });
    }

    /**
     * 提交申请退款
     *
     * @param id
     * @param draw_reason
     * @param draw_content
     * @param draw_type
     */
    public void submitRefundDraw(String id, String draw_reason, String draw_content, String draw_type) {
        // Uses the same four keys as submitRefundRequest.
        HashMap<String, String> map = RequestParams.create(null,true);
        map.put("id", id);
        map.put("draw_reason", draw_reason);
        map.put("draw_content", draw_content);
        map.put("draw_type", draw_type);
        // Posts to api_hotel_reback, and a non-null result goes to showDrawResult instead of
        // showRefundResult.
        api.api_hotel_reback(map).subscribeOn(Schedulers.io()) //在io线程取事件
                .observeOn(AndroidSchedulers.mainThread()) //在主线程处理事件
                .subscribe(new BaseResultObserver<BaseResult<UserRebackBean>>(view,true) {
                    @Override
                    public void onSuccess(BaseResult<UserRebackBean> o) {
                        UserRebackBean userRebackBean = o.getMsg();
                        if (userRebackBean != null) {
                            view.showDrawResult(userRebackBean);

                        }
                    }
                });
    }

    @Override
    public void onDestroy2() {
        super.onDestroy2();
    }

}
