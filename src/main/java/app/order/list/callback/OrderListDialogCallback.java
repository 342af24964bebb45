/*
 * Message-dialog listener bound to one order. Confirming hands the stored status, the order number
 * and the dialog back to the fragment's confirmReceipt. Cancelling defers to DialogActions with
 * this listener and the dialog.
 */
package app.order.list.callback;

import com.ixsanix.mall.activity.order.list.OrderListFragment;
import com.brirorex.baselib.dialog.BaseDialog;

import app.dialog.DialogActions;
import app.dialog.MessageDialogListener;

public final class OrderListDialogCallback implements MessageDialogListener {
    private final OrderListFragment fragment;
    private final int orderStatus;
    private final String orderNo;
    
    public OrderListDialogCallback(OrderListFragment fragment, int orderStatus, String orderNo) {
        this.fragment = fragment;
        this.orderStatus = orderStatus;
        this.orderNo = orderNo;
    }
    
    @Override
    public final void onConfirm(BaseDialog dialog) {
        // The values captured at construction are passed unchanged, so the fragment acts on the
        // order that was shown when the dialog opened.
        fragment.confirmReceipt(orderStatus, orderNo, dialog);
    }
    
    @Override
    public void onCancel(BaseDialog dialog) {
        // 使用DialogActions处理取消操作
        DialogActions.handleAction(this, dialog);
    }
}
