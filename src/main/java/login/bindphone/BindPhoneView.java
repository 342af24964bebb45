/*
 * Screen callbacks for BindPhonePresenter, called on the main thread with non-null results only.
 */
package login.bindphone;

import com.brirorex.common.bean.BindPhoneBean;
import com.brirorex.login.bean.UserRegsendBean;

import app.base2.LoadingView;

public interface BindPhoneView extends LoadingView {

    public void showRegSend(UserRegsendBean bean);
    public void showBindPhone(BindPhoneBean bean);
}
