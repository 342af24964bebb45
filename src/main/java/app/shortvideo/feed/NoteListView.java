/*
 * Callbacks that NoteListPresenter uses to deliver each request's result. As a LoadingView it is
 * also the object BaseResultObserver receives, and each method is called on the main thread with a
 * non-null bean.
 */
package app.shortvideo.feed;

import com.brirorex.common.bean.UserRecommendlistBean;
import com.brirorex.shortvideo.bean.DzScBean;
import com.brirorex.shortvideo.bean.UserNotelistBean;
import com.brirorex.shortvideo.bean.UserfollowlistBean;

import app.base2.LoadingView;

public interface NoteListView extends LoadingView {
    void showFollowList(UserfollowlistBean userfollowlistBean);

    void showNoteList(UserNotelistBean userNotelistBean);

    void showLikeResult(DzScBean dzScBean);

    void showRecommendList(UserRecommendlistBean userRecommendlistBean);
}
