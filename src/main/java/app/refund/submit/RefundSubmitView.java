/*
 * Screen contract for return submission: loading states plus an error-status callback and toasts.
 */
package app.refund.submit;

import app.base2.LoadingView;
import app.net.BaseResultObserver;

public interface RefundSubmitView extends LoadingView {
    void addDisposable(BaseResultObserver.ErrorType status);

    void showToast(String msg);
}
