/*
 * Callbacks UserSearchPresenter uses to deliver user results, note results and follow reply text.
 */
package app.shortvideo.search;

import com.brirorex.shortvideo.bean.UserNotelistBean;
import com.brirorex.shortvideo.bean.UserSearchuserBean;

import app.base2.LoadingView;

public interface SearchView extends LoadingView {

     void  showUserList(UserSearchuserBean usb);

     void  showNoteList(UserNotelistBean unb);

     void showMessage(String msg);
}
