/*
 * Single callback that receives the raw JSON text of a payment-activity reply.
 */
package order.pay.contract;

import app.base2.LoadingView;

public interface PayView extends LoadingView {
    void showPayResult(String msg);
}
