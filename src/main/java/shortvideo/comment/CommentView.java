/*
 * Callbacks that CommentPresenter invokes on the main thread, one for each request kind, each
 * called only with a non-null result.
 */
package shortvideo.comment;

import com.brirorex.shortvideo.bean.DzScBean;
import com.brirorex.shortvideo.bean.UserCommentBean;
import com.brirorex.shortvideo.bean.UserCommentdetailBean;

import app.base2.LoadingView;

public interface CommentView extends LoadingView {
    void showReplyList(UserCommentdetailBean bean);
    void showLikeResult(DzScBean bean);
    void showDeleteResult(String msg);
    void showCommentResult(UserCommentBean bean);
}
