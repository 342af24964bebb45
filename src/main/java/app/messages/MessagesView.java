/*
 * Declares callbacks for the message list and the unread value.
 */
package app.messages;

import com.brirorex.common.bean.Com_UserMsglistBean;

import app.base2.LoadingView;

public interface MessagesView extends LoadingView {

    void showMessages(Com_UserMsglistBean data);

    void showUnread(String data);
}
