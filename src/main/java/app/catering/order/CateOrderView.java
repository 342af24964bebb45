/*
 * Declares the callbacks CateOrderPresenter uses to deliver order-desk, submit, pay-start and pay
 * results, plus an error callback; extending LoadingView lets the same object be passed to each
 * BaseResultObserver.
 */
package app.catering.order;

import app.base2.LoadingView;
import app.net.BaseResultObserver;
import com.brirorex.catering.bean.CateUserOrderdeskBean;
import com.brirorex.catering.bean.CateUserSubuorderBean;
import com.brirorex.common.bean.GotopayBean;
import com.brirorex.common.bean.PayBean;

public interface CateOrderView extends LoadingView {
    void showOrderDesk(CateUserOrderdeskBean dataBean);

    void showSubOrder(CateUserSubuorderBean dataBean);

    void showPay(PayBean dataBean);

    void showError(BaseResultObserver.ErrorType type);

    void showGotoPay(GotopayBean dataBean);
}
