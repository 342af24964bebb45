/*
 * Callbacks the beltanex order presenter invokes on the main thread, each with a non-null response
 * body or message.
 */
package app.beltanex.order;

import com.brirorex.common.bean.GotopayBean;
import com.brirorex.common.bean.BeltanexOrderListBean;
import com.brirorex.common.bean.PayBean;

import app.base2.LoadingView;

public interface BeltanexOrderView extends LoadingView {

    void showOrderList(BeltanexOrderListBean data);

    void showGotoPay(GotopayBean data);

    void showPayResult(PayBean data);

    /*订单删除成功*/
    void onOrderDeleted(String msg);

    /*订单确认送达成功*/
    void onOrderConfirmed(String msg);
}
