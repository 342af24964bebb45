/*
 * Callbacks FocusPresenter uses to show a user page, one uid's follow state, and the end of
 * loading.
 */
package app.shortvideo.focus;

import com.brirorex.shortvideo.bean.UserUserlistBean;

import app.base2.LoadingView;

public interface FocusView extends LoadingView {

    void showList(UserUserlistBean ulb);

    void showFollowStatus(String uid,int status);

    void finishLoading();
}
