/*
 * Callbacks a detail screen implements to receive the detail record, user comments, like and
 * favourite state, and error, message or notice texts, extending LoadingView.
 */
package app.icity.comment.adapter;

import com.brirorex.icity.bean.DzScBean;
import com.brirorex.icity.bean.InfoDetailBean;
import com.brirorex.icity.bean.UserCommentBean;

import app.base2.LoadingView;

public interface InfoDetailView extends LoadingView {
    void showInfoDetail(InfoDetailBean bean);

    void showUserComment(UserCommentBean bean);

    void hideDetailLoading();

    void showError(String msg);

    void showMessage(String msg);

    void showLikeAndFavorite(DzScBean bean);

    void showNotice(String msg);
}
