/*
 * Callbacks a loading-capable screen implements so the order-confirm presenter can hand it the
 * order desk, a submitted order, payment and go-to-pay data, or a request error type.
 */
package order.confirm;

import com.brirorex.catering.bean.CateUserOrderdeskBean;
import com.brirorex.catering.bean.CateUserSubuorderBean;
import com.brirorex.common.bean.GotopayBean;
import com.brirorex.common.bean.PayBean;

import app.base2.LoadingView;
import app.net.BaseResultObserver;

public interface ConfirmView extends LoadingView {

    void showOrderDesk(CateUserOrderdeskBean ss);

    void showSubOrder(CateUserSubuorderBean ss);

    void showPay(PayBean ss);

    void showError(BaseResultObserver.ErrorType errorType);

    void showGotoPay(GotopayBean ss);
}
