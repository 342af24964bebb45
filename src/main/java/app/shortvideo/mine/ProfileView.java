/*
 * Main-thread callbacks that ProfilePresenter uses for user info, a page of notes, and a follow
 * message with its is_followed value.
 */
package app.shortvideo.mine;

import com.brirorex.shortvideo.bean.UserNotelistBean;
import com.brirorex.shortvideo.bean.UserUserinfoBean;

import app.base2.LoadingView;

public interface ProfileView extends LoadingView {
    void showNotes(UserNotelistBean userNotelistBean);
    void showFollowStatus(String msg,int type);
    void showUserInfo(UserUserinfoBean userUserinfoBean);
}
