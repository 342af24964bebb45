/*
 * Callbacks that BeltaNexOrderPresenter uses to hand results to the screen, one per request type,
 * plus showError for order-ready failures. Because it extends LoadingView, any implementation is
 * also what the presenter's observers are built with, and every callback arrives on the main
 * thread.
 */
package beltanex.order2;

import com.brirorex.common.bean.GotopayBean;
import com.brirorex.common.bean.PayBean;
import com.brirorex.common.order.bean.UserOrderjuanlistBean;
import com.brirorex.beltanex.bean.AddressBeltaNexBean;
import com.brirorex.beltanex.bean.AgainDataBean;
import com.brirorex.beltanex.bean.CheckAddressBean;
import com.brirorex.beltanex.bean.OrderReadyBean;

import app.base2.LoadingView;
import app.net.BaseResultObserver.ErrorType;

public interface BeltaNexOrderView extends LoadingView {
    void showError(ErrorType type);

    void onOrderCreated(String mId);

    void showAgainData(AgainDataBean msg);

    void showCoupons(UserOrderjuanlistBean msg);

    void showOrderReady(OrderReadyBean msg);

    void showCheckAddress(CheckAddressBean msg);

    void showPay(PayBean msg);

    void showAddress(AddressBeltaNexBean msg);

    void onSubmitSuccess();

    void showGotoPay(GotopayBean bean);
}
