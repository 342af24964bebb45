/*
 * Callbacks for the order list screen. They deliver the list data, payment and go-to-pay details,
 * the result messages of confirm, refund, delete, tip, cancel and pickup actions, and a takeaway
 * cart.
 */
package app.order.list;

import com.brirorex.common.bean.GotopayBean;
import com.brirorex.common.bean.PayBean;
import com.brirorex.common.bean.WaiMaiCartBean;
import com.brirorex.common.order.bean.OrdersListBean;

import app.base2.LoadingView;

public interface OrderListView extends LoadingView {
    void showOrders(OrdersListBean ordersBean);
    void showPayInfo(PayBean payBean);
    void showGoToPay(GotopayBean gotopayBean);
    void showMessage(String msg);
    /**
     * Reports a failure that carries a numeric status code together with its message.
     */
    void showStatusError(int CODE,String msg);
    void showSureResult(String msg);
    void showRefundResult(String msg);
    void showDeleteResult(String msg);
    void showAddTipResult(String msg);
    void showCancelResult(String msg);
    void showPickupResult(String msg);
    void showWaiMaiCart(WaiMaiCartBean waiMaiCartBean);
}
