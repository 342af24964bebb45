/*
 * View contract that displays the server message after a password reset.
 */
package app.user.resetpassword;

import app.base2.LoadingView;

public interface ResetPasswordView extends LoadingView {

    void showMessage(String message);

}
