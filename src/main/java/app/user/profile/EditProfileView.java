/*
 * Screen contract that receives the reply message after a profile update.
 */
package app.user.profile;

import app.base2.LoadingView;

public interface EditProfileView extends LoadingView {

    void showProfileResult(String msg);
}
