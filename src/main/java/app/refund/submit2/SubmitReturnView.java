/*
 * Callbacks for the return-submission screen: an error type, or the server's success message.
 */
package app.refund.submit2;

import app.base2.LoadingView;
import app.net.BaseResultObserver;

public interface SubmitReturnView extends LoadingView {


    void onError(BaseResultObserver.ErrorType errorType);

    void onSuccess(String s);
}
