/*
 * Callbacks for a completed code send (getCount) and for successful verification.
 */
package app.user.phoneverify;

import app.base2.LoadingView;

public interface CountView extends LoadingView {
    void getCount();

    void onVerifySuccess();
}
