/*
 * Callbacks that NewsDetailPresenter invokes on the main thread: the detail, the comments, errors
 * from the detail load, a completed comment post and a posted reply.
 */
package app.news.comment;

import app.base2.LoadingView;
import app.net.BaseResultObserver;

import com.brirorex.news.bean.CompleteBean;
import com.brirorex.news.bean.NewsCommentBean;
import com.brirorex.news.bean.NewsDetailBean;

public interface NewsDetailView extends LoadingView {

    void showDetail(NewsDetailBean data);

    void showComments(NewsCommentBean data);

    void showError(BaseResultObserver.ErrorType error);

    void showComplete(CompleteBean data);

    void onReplyPosted();
}
