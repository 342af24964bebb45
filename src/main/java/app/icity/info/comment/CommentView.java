/*
 * Callbacks that the comment presenter drives with non-null results; the interface extends
 * LoadingView so the presenter's constructor accepts it and casts it back.
 */
package app.icity.info.comment;

import com.brirorex.icity.bean.DzScBean;
import com.brirorex.icity.bean.UserCommentBean;
import com.brirorex.icity.bean.UserCommentdetailBean;

import app.base2.LoadingView;

public interface CommentView extends LoadingView {
    //评论详情
    void showCommentDetail(UserCommentdetailBean result);

    //评论具体操作
    void onCommentSent(UserCommentBean result);
    //删除评论
    void onDeleted(String result);
    //点赞，收藏
    void onLikeResult(DzScBean result);
}
