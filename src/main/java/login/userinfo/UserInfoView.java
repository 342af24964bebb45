/*
 * UserInfoPresenter calls this on the main thread and never with a null payload.
 */
package login.userinfo;

import com.brirorex.login.bean.UserInformationBytypeBean;

import app.base2.LoadingView;

public interface UserInfoView extends LoadingView {

    public void showUserInfo(UserInformationBytypeBean data);

}
