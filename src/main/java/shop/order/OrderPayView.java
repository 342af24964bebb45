/*
 * Screen contract for OrderPresenter, with one callback per order step's result, from coupons and
 * order confirmation to payment. It also has showError, which in OrderPresenter only postOrder
 * passes failures to.
 */
package shop.order;

import com.brirorex.common.bean.GotopayBean;
import com.brirorex.common.bean.PayBean;
import com.brirorex.common.bean.PostOrderResultBean;
import com.brirorex.common.order.bean.UserOrderjuanlistBean;
import com.brirorex.takeout.bean.SureOrderBean;

import app.base2.LoadingView;
import app.net.BaseResultObserver;

public interface OrderPayView extends LoadingView {
    void showPayInfo(PayBean bean);

    void showPostOrderResult(PostOrderResultBean bean);

    void showJuanList(UserOrderjuanlistBean bean);

    void showSureOrder(SureOrderBean bean);

    void showError(BaseResultObserver.ErrorType errorType);

    void showGoToPay(GotopayBean bean);

}
