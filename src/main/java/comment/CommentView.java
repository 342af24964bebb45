/*
 * Callbacks CommentPresenter uses to hand results to the screen, each called on the main thread
 * with a non-null payload.
 */
package comment;

import com.brirorex.localheadlines.bean.UsercommentBean;
import com.brirorex.localheadlines.bean.UsercommentdetailBean;

import app.base2.LoadingView;

public interface CommentView extends LoadingView {
    void showCommentDetail(UsercommentdetailBean bean);

    void onCommentPosted(UsercommentBean comments);

    void onLikeSuccess(String msg);

    void onDeleteSuccess(String msg);
}
