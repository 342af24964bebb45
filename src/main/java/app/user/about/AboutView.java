/*
 * Screen contract that receives the about-us data loaded by AboutPresenter.
 */
package app.user.about;

import com.brirorex.common.bean.Com_User_AboutusBean;

import app.base2.LoadingView;

public interface AboutView extends LoadingView {
    void showAbout(Com_User_AboutusBean aboutusBean);
}
