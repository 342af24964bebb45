/*
 * Callbacks PayDialog fires on close or countdown expiry, and for account payment.
 */
package app.payment;

import com.brirorex.baselib.dialog.BaseDialog;

public interface PayDialogListener {

    void onPayMethodSelected(BaseDialog dialog);

    void onAccountPay(BaseDialog dialog, String orderDNo, String orderId);
}
