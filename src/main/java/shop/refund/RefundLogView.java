/*
 * Callbacks the refund log presenter invokes on the main thread: the log on success, and the error
 * type on failure.
 */
package shop.refund;

import com.brirorex.common.bean.RefundLogBean;

import app.base2.LoadingView;
import app.net.BaseResultObserver;

public interface RefundLogView extends LoadingView {

    void showRefundLog(RefundLogBean result);

    void showError(BaseResultObserver.ErrorType errorType);

}
