/*
 * Callbacks the complaint presenter uses to deliver complaint details, submit and upload results,
 * and load errors to the screen.
 */
package app.order.complain;

import com.brirorex.common.bean.UpLoadBean;
import com.brirorex.common.order.bean.UserShopcomplainBean;

import app.base2.LoadingView;
import app.net.BaseResultObserver;

public interface ComplainView extends LoadingView {
    void showComplainDetail(UserShopcomplainBean data);
   void showSubmitResult(String msg);
    void showError(BaseResultObserver.ErrorType errorType);
    void showUploadResult(UpLoadBean msg);
}
