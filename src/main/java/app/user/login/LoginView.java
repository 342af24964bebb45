/*
 * Screen contract for LoginPresenter's four calls, one callback per call: the oauth reply string,
 * the login bean, the zhuxiaoset bean and the account info.
 */
package app.user.login;

import com.brirorex.common.bean.Com_User_ApploginBean;
import com.brirorex.common.bean.Com_zhuxiaosetBean;
import com.brirorex.common.bean.UserAccountinfoBean;

import app.base2.LoadingView;

public interface LoginView extends LoadingView {
    void showLoginToken(String token);

    void showAppLogin(Com_User_ApploginBean appLoginBean);

    void showLogout(Com_zhuxiaosetBean bean);

    void showAccountInfo(UserAccountinfoBean accountInfoBean);
}
