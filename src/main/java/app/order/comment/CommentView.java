/*
 * Declares the callbacks that CommentPresenter invokes on the main thread, for loaded comments,
 * load errors, upload results and server messages, on top of LoadingView.
 */
package app.order.comment;

import com.brirorex.common.bean.UpLoadBean;
import com.brirorex.common.order.bean.UserCommentorderBean;

import app.base2.LoadingView;
import app.net.BaseResultObserver;

public interface CommentView extends LoadingView {

    void showComment(UserCommentorderBean userCommentorderBean);

    void showError(BaseResultObserver.ErrorType errorType);

    void showUpload(UpLoadBean upLoadBean);

    void showMessage(String message);
}
