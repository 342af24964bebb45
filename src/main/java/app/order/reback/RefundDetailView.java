/*
 * Screen contract for the refund detail page: loading states, showing the detail, toasts and an
 * error-status callback.
 */
package app.order.reback;

import com.brirorex.common.bean.RebackDetailBean;

import app.base2.LoadingView;
import app.net.BaseResultObserver;

public interface RefundDetailView extends LoadingView {

    void addDisposable(BaseResultObserver.ErrorType status);

    void showDetail(RebackDetailBean bean);

    void showToast(String msg);
}
