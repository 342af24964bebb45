/*
 * Callbacks that RegisterPresenter makes on the main thread, one per request, each only with a
 * non-null payload.
 */
package app.register.presenter;

import com.brirorex.login.bean.LoginUserDistribOpenBean;
import com.brirorex.login.bean.UserAjaxregBean;
import com.brirorex.login.bean.UserRegsendBean;

import app.base2.LoadingView;

public interface RegisterView extends LoadingView {
    void onRegCodeSent(UserRegsendBean bean);
    void onRegister(UserAjaxregBean bean);
    void onDistribOpen(LoginUserDistribOpenBean bean);
}
