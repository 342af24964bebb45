/*
 * Declares the single callback that OfflinePresenter uses to deliver a page of MyOffline data.
 */
package app.distribution;

import com.brirorex.common.bean.Com_User_MyOfflineBean;

import app.base2.LoadingView;

public interface OfflineView extends LoadingView {
    void showOfflineList(Com_User_MyOfflineBean offlineBean);
}
