/*
 * Screen callbacks for refund details: the loaded detail bean, an error type, and a text message
 * to show.
 */
package app.refund.detail;

import com.brirorex.common.bean.RebackDetailBean;

import app.base2.LoadingView;
import app.net.BaseResultObserver;

public interface RefundDetailView extends LoadingView {

    void onDetailLoaded(RebackDetailBean result);

    void onError(BaseResultObserver.ErrorType errorType);

    void showMessage(String msg);
}
