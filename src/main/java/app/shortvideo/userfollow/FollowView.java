/*
 * Receives searched users, with isRefresh for the first page, and follow outcomes.
 */
package app.shortvideo.userfollow;

import com.brirorex.shortvideo.bean.UserBean;

import app.base2.LoadingView;

import java.util.List;

public interface FollowView extends LoadingView {
    void showUsers(List<UserBean> bean, boolean isRefresh);
    void showFollowResult(boolean isSuccess);
}
