/*
 * Callbacks that LoginPresenter invokes on the main thread, each only with a non-null payload from
 * its matching request.
 */
package app.login.presenter;

import com.brirorex.common.bean.ThreeLoginBean;
import com.brirorex.login.bean.LoginApploginlistBean;
import com.brirorex.login.bean.UserAjaxuserBean;

import app.base2.LoadingView;

public interface LoginView extends LoadingView {
    void onUserLogin(UserAjaxuserBean bean);

    void onLoginList(LoginApploginlistBean bean);

    void onUserCat(String bean);

    void onThirdLogin(ThreeLoginBean bean);
}
