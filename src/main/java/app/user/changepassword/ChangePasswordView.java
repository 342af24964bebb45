/*
 * View contract that receives the server message after a password change.
 */
package app.user.changepassword;

import app.base2.LoadingView;

public interface ChangePasswordView extends LoadingView {

    /**
     * 显示修改密码结果
     */
    void onChangeResult(String message);


}
