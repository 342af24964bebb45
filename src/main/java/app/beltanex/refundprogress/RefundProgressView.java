/*
 * Callbacks for the refund progress screen: the loaded refund details, or the error type when the
 * request fails.
 */
package app.beltanex.refundprogress;

import com.brirorex.beltanex.bean.BackMoneyBean;

import app.base2.LoadingView;
import app.net.BaseResultObserver;

public interface RefundProgressView extends LoadingView {

    void showRefundInfo(BackMoneyBean backMoneyBean);

    void showError(BaseResultObserver.ErrorType type);
}
