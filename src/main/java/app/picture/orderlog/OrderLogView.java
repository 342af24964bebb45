/*
 * Callbacks OrderLogPresenter uses to show a loaded order log or report a failed request.
 */
package app.picture.orderlog;

import com.brirorex.common.bean.OrderLogBean;

import app.base2.LoadingView;
import app.net.BaseResultObserver;

public interface OrderLogView extends LoadingView {

    void showOrderLog(OrderLogBean msg);

    void onSubscribe(BaseResultObserver.ErrorType errorType);
}
