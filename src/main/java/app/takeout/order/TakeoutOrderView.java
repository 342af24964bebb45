/*
 * Callbacks that TakeoutOrderPresenter calls on the main thread, each with one request's result.
 * Implementers also provide LoadingView, which the presenter hands to its observers. The
 * showMessage and showRequestResult methods may receive null, because their callers forward the
 * payload unchecked.
 */
package app.takeout.order;

import com.brirorex.common.bean.CheckRefundBean;
import com.brirorex.common.bean.GotopayBean;
import com.brirorex.common.bean.OrderDetailBean;
import com.brirorex.common.bean.PayBean;
import com.brirorex.common.bean.WaiMaiCartBean;

import app.base2.LoadingView;
import app.net.BaseResultObserver;

public interface TakeoutOrderView extends LoadingView {

    void showOrderDetail(OrderDetailBean orderDetailBean);
    void showError(BaseResultObserver.ErrorType type);
    void showCancelResult(String string);
    void showCart(WaiMaiCartBean cartBean);
    void showOvertimeResult(String msg);
    void showRequestResult(String string);
    void showMessage(String string);

    void showGoToPay(GotopayBean gotopayBean);
    void showPay(PayBean payBean);
    void showRefundCheck(CheckRefundBean checkRefundBean);
}
