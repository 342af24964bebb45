/*
 * Callbacks the order payment screen implements. OrderPayPresenter calls each one on the main
 * thread with a non-null result, and calls showError only when a goods-count update fails.
 */
package app.pay;

import com.brirorex.common.bean.GotopayBean;
import com.brirorex.common.bean.PayBean;
import com.brirorex.common.order.bean.UserOrderjuanlistBean;
import com.brirorex.common.order.bean.UserSubgrouporderBean;
import com.brirorex.common.order.bean.UserSuborderpageBean;

import app.base2.LoadingView;
import app.net.BaseResultObserver.ErrorType;

public interface OrderPayView extends LoadingView {
    void showPayResult(PayBean payBean);
    void showCouponList(UserOrderjuanlistBean usl);
    void showSubOrderGroup(UserSubgrouporderBean sub);
    void showSubOrderPage(UserSuborderpageBean uspb) ;
    void showError(ErrorType errorType);
    void showGoToPay(GotopayBean gb);
}
