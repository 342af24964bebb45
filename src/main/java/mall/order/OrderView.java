/*
 * Callbacks that OrderPresenter calls on the main thread, one for each order request's non-null
 * result. showError receives the failure type only from the post-order request, after the
 * observer's base error handling.
 */
package mall.order;

import com.brirorex.common.bean.GotopayBean;
import com.brirorex.common.bean.PayBean;
import com.brirorex.common.bean.PostOrderResultBean;
import com.brirorex.common.order.bean.UserOrderjuanlistBean;
import com.brirorex.mall.bean.SureOrderBean;

import app.base2.LoadingView;
import app.net.BaseResultObserver;

public interface OrderView extends LoadingView {


    void showPostOrder(PostOrderResultBean bean);

    void showSureOrder(SureOrderBean bean);

    void showGoToPay(GotopayBean bean);

    void showShopList(PostOrderResultBean.Newshoplist bean);


    void showPay(PayBean bean);

    void showError(BaseResultObserver.ErrorType errorType);


    void showCoupons(UserOrderjuanlistBean userOrderjuanlistBean);
}
