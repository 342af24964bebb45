/*
 * Callbacks through which RebackPresenter delivers reback reasons, submission results and load
 * errors.
 */
package order.reback;

import com.brirorex.common.order.bean.UserRebackBean;
import com.brirorex.homeservice.bean.RebackReasonBean;

import app.base2.LoadingView;
import app.net.BaseResultObserver;

public interface RebackView extends LoadingView {

    /**
     * Receives null after cancelReback succeeds.
     */
    void onRebackSubmitted(UserRebackBean bean);

    void onReasonsLoaded(RebackReasonBean rebackReasonBean);

    void onRequestError(BaseResultObserver.ErrorType errorType);
}
