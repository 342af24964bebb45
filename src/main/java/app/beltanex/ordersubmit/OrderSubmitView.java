/*
 * Screen callbacks that OrderSubmitPresenter invokes on the main thread, one per request, each
 * receiving a non-null payload. showOrderSubmitted gets only the id string read from the submit
 * response. The presenter calls showError only from the error path of requestOrderReady.
 */
package app.beltanex.ordersubmit;

import com.brirorex.common.bean.GotopayBean;
import com.brirorex.common.bean.PayBean;
import com.brirorex.common.order.bean.UserOrderjuanlistBean;
import com.brirorex.beltanex.bean.AgainDataBean;
import com.brirorex.beltanex.bean.CheckAddressBean;
import com.brirorex.beltanex.bean.OrderReadyBean;
import com.brirorex.beltanex.bean.BeltaNexTimeBean;

import app.base2.LoadingView;
import app.net.BaseResultObserver;

public interface OrderSubmitView extends LoadingView {
    void showOrderReady(OrderReadyBean data);

    void showTimeInfo(BeltaNexTimeBean data);

    void showError(BaseResultObserver.ErrorType errorType);

    void showCouponResult(UserOrderjuanlistBean data);

    void showAgainData(AgainDataBean data);

    void showOrderSubmitted(String id);

    void showCheckAddress(CheckAddressBean data);

    void showGotoPay(GotopayBean data);

    void showPay(PayBean data);
}
