/*
 * Callbacks that OrderPayPresenter calls on the main thread: coupons, two post-result variants
 * chosen by isPost, goto-pay and pay data, the created order, error type or message, and the
 * submit-done signal.
 */
package app.order.pay;

import com.brirorex.common.bean.GotopayBean;
import com.brirorex.common.bean.PayBean;
import com.brirorex.common.order.bean.UserOrderjuanlistBean;
import com.brirorex.homeservice.bean.ServiceOrderBean;
import com.brirorex.homeservice.bean.ServicePostResultBean;

import app.base2.LoadingView;
import app.net.BaseResultObserver;

public interface OrderPayView extends LoadingView {
    void showUserCoupons(UserOrderjuanlistBean sm);

    void showPostResult(ServicePostResultBean sm);

    void showRequestError(BaseResultObserver.ErrorType errorType);

    void showBackPostResult(ServicePostResultBean sm);

    void showGotoPay(GotopayBean sm);

    void showPayInfo(PayBean sm);

    void showServiceOrder(ServiceOrderBean sm);

    void showErrorMsg(String errormsg);

    void onSubmitSuccess();
}
