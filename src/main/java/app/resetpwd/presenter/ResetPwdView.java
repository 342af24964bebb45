/*
 * Receives the non-null string payload after a successful password reset.
 */
package app.resetpwd.presenter;

import app.base2.LoadingView;

public interface ResetPwdView extends LoadingView {
    void onResetSuccess(String bean);
}
