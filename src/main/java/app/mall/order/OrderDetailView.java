/*
 * Callbacks that OrderDetailPresenter invokes on the main thread with each request's result or
 * error. As a LoadingView, the view is also what the presenter's observers are built with.
 */
package app.mall.order;

import com.brirorex.common.bean.CheckRefundBean;
import com.brirorex.common.bean.GotopayBean;
import com.brirorex.common.bean.PayBean;
import com.brirorex.mall.bean.OrderDetailBean;

import app.base2.LoadingView;
import app.net.BaseResultObserver;

public interface OrderDetailView extends LoadingView {

    void showOrderDetail(OrderDetailBean data);

    void showCancelResult(String msg);

    void showDelayResult(String msg);


    void showError(BaseResultObserver.ErrorType errorType);

    void showExtendResult(String msg);

    void showRefundCheck(CheckRefundBean data);

    void showGotoPay(GotopayBean data);

    void showPayResult(PayBean data);
}
