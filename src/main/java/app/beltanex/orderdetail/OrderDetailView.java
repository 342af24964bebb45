/*
 * Screen callbacks that OrderDetailPresenter invokes on the main thread: one per request with its
 * non-null payload or message, plus showError for the requests that override error handling.
 */
package app.beltanex.orderdetail;

import com.brirorex.common.bean.GotopayBean;
import com.brirorex.common.bean.PayBean;
import com.brirorex.beltanex.bean.BeltanexOrderDetailBean;

import app.base2.LoadingView;
import app.net.BaseResultObserver;

public interface OrderDetailView extends LoadingView {
    void showOrderDetail(BeltanexOrderDetailBean data);

    void showError(BaseResultObserver.ErrorType errorType);

    void showCancelMessage(String msg);

    void showPayMessage(String msg);

    void showDeliveryMessage(String msg);

    void showGotoPay(GotopayBean data);

    void showPay(PayBean data);
}
