/*
 * Callbacks that CommentPresenter uses to return labels, comment data, submit results, upload
 * results and load errors to the comment screen.
 */
package order.comment;

import com.brirorex.common.bean.UpLoadBean;
import com.brirorex.common.order.bean.UserCommentorderBean;

import app.base2.LoadingView;
import app.net.BaseResultObserver;

import java.util.List;

public interface CommentView extends LoadingView {
    void showLabels(List<String> labels);
    void showError(BaseResultObserver.ErrorType type);
    void showOrderComment(UserCommentorderBean msg);
    void showCommentResult(String msg);
    void showUploadResult(UpLoadBean msg);

    void showCommentTitle(String msg);
}
