/*
 * Declares the callbacks AccountPresenter calls on the main thread with account info, update
 * messages and avatar upload results.
 */
package app.account;

import com.brirorex.common.bean.UpLoadBean;
import com.brirorex.common.bean.UserAccountinfoBean;

import app.base2.LoadingView;

public interface AccountView extends LoadingView {
    void showAccountInfo(UserAccountinfoBean account);
    void onUpdateSuccess(String message);
    void showUploadResult(UpLoadBean uploadBean);
}
