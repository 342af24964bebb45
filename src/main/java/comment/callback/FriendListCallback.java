/*
 * Declares a callback that receives a loaded list of FriendInformationBean, or a dismissal
 * notification.
 */
package comment.callback;

import com.brirorex.baselib.dialog.comment.bean.FriendInformationBean;

import java.util.List;

/**
 * @description: @好友列表接口回调
 */
public interface FriendListCallback {
    void onFriendsLoaded(List<FriendInformationBean> friendInformationBeans);
    void onDismiss();
}
