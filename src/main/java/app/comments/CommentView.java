/*
 * Callbacks CommentPresenter uses to hand comment pages, errors and load completion to the screen;
 * showCommentPage's boolean is true for page one.
 */
package app.comments;

import com.brirorex.mall.bean.ShopCommentBean;
import com.brirorex.common.order.bean.UserCommentListBean;

import app.base2.LoadingView;
import app.net.BaseResultObserver;

public interface CommentView extends LoadingView{

    void showError(BaseResultObserver.ErrorType errorType);

    void showUserComments(UserCommentListBean msg);

    void onLoadFinished();

    void showCommentPage(boolean b, UserCommentListBean msg);

    void showShopComments(ShopCommentBean msg);
}
