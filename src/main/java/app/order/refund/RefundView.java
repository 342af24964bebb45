/*
 * Declares the callbacks RefundPresenter invokes on the main thread. It receives applied-refund
 * data from two sources, results from two submit endpoints, and errors from the load calls.
 */
package app.order.refund;

import com.brirorex.catering.bean.CateUserRefundapplyBean;
import com.brirorex.common.order.bean.UserRebackBean;

import app.base2.LoadingView;
import app.net.BaseResultObserver;

public interface RefundView extends LoadingView{

    void showRefundApply(CateUserRefundapplyBean cateUserRefundapplyBean);

    void showRefundResult(UserRebackBean userRebackBean);

    void showDrawResult(UserRebackBean userRebackBean);

    void showError(BaseResultObserver.ErrorType errorType);

    void showRefundDetail(CateUserRefundapplyBean cateUserRefundapplyBean);
}
