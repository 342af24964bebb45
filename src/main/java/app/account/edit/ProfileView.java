/*
 * Declares the single callback that ProfilePresenter uses to report a profile update message.
 */
package app.account.edit;

import app.base2.LoadingView;

public interface ProfileView extends LoadingView {
    void showUpdateResult(String message);
}
