/*
 * Callbacks that OrderRefundPresenter drives: an error type when a request fails, and the bean
 * parsed from a successful refund or return request.
 */
package app.order.refund2;

import com.brirorex.common.order.bean.UserRebackBean;
import com.brirorex.common.order.bean.UserRefundapplyBean;

import app.base2.LoadingView;
import app.net.BaseResultObserver;

public interface OrderRefundView extends LoadingView {
    //请求失败
    void onRequestError(BaseResultObserver.ErrorType errorType);

    /**
     * 退款申请成功
     */
    void onRefundApplySuccess(UserRefundapplyBean userRefundapplyBean);

    /**
     * 退货申请成功
     */
    void onReturnSuccess(UserRebackBean userRebackBean);
}
