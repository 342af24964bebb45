/*
 * Callbacks the delivery order screen implements for WaiMaiOrderPresenter. Each runs on the main
 * thread, and showDelayResult may receive null, while the other String callbacks always get a
 * non-null message.
 */
package app.waimai.order;

import com.brirorex.common.bean.GotopayBean;
import com.brirorex.common.bean.PayBean;
import com.brirorex.common.bean.WaiMaiCartBean;
import com.brirorex.common.order.bean.OrdersListBean;

import app.base2.LoadingView;

public interface WaiMaiOrderView extends LoadingView {
    void showCart(WaiMaiCartBean waiMaiCartBean);

    void showOrderList(OrdersListBean ordersListBean);

    void showCancelResult(String msg);

    void showRemindResult(String msg);

    void showDelayResult(String msg);

    void showCompleteResult(String msg);

    void showSignResult(String msg);

    void showGoToPay(GotopayBean gotopayBean);

    void showPayResult(PayBean payBean);

    void showReviewState(int is_show, String orderId);

    void showRefundResult(String msg);

    void showReceiptResult(String msg);
}
