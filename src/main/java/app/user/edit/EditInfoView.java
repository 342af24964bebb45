/*
 * Screen contract that receives the reply message after a user-info update.
 */
package app.user.edit;

import app.base2.LoadingView;

public interface EditInfoView extends LoadingView {

    void showEditResult(String msg);
}
