/*
 * Screen callbacks for AccountPresenter. AccountPresenter invokes each one on the main thread,
 * only from onSuccess, and only with a non-null value.
 */
package login.account;

import com.brirorex.login.bean.LoginApploginlistBean;
import com.brirorex.login.bean.UserAjaxuserBean;
import com.brirorex.login.bean.UserRegsendBean;

import app.base2.LoadingView;

public interface AccountView extends LoadingView {

    public void showLoginList(LoginApploginlistBean list);
    public void showRegSend(UserRegsendBean bean);
    public void showMessage(String msg);
    public void showAjaxUser(UserAjaxuserBean userAjaxuserBean);
}
