/*
 * Callbacks that a comment screen implements to receive a loaded news detail, a comment list, the
 * result of posting a comment, and message or error text, on top of the loading callbacks
 * inherited from LoadingView.
 */
package headline.detail;

import com.brirorex.localheadlines.bean.UsercommentBean;
import com.brirorex.localheadlines.bean.UsernewsdetailBean;
import com.brirorex.localheadlines.bean.UsernewsdetailcommentlistBean;

import app.base2.LoadingView;

public interface CommentListView extends LoadingView {
    //加载详情
    void onDetailLoaded(UsernewsdetailBean usernewsdetailbean);

    //评论列表
    void onCommentListLoaded(UsernewsdetailcommentlistBean usernewsdetailcommentlistBean);

    //发表评论
    void onCommentPosted(UsercommentBean usercommentbean);

    /**
     * 显示提示信息
     */
    void showToast(String msg);

    void showError(String msg);

    void hideLoading17();
}
