/*
 * Callbacks RebackListPresenter uses to show a loaded reback list or report the error type of a
 * failed request.
 */
package app.picture.rebacklist;

import com.brirorex.common.order.bean.UserRebacklistBean;

import app.base2.LoadingView;
import app.net.BaseResultObserver;

public interface UserRebackListView extends LoadingView {

    void showRebackList(UserRebacklistBean msg);

    void onSubscribe(BaseResultObserver.ErrorType errorType);
}
