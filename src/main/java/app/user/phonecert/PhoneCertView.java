/*
 * View contract with one callback per PhoneCertPresenter request, each called on the main thread.
 */
package app.user.phonecert;

import com.brirorex.common.bean.UsersendcertphonemBean;

import app.base2.LoadingView;

public interface PhoneCertView extends LoadingView {

    /**
     * 显示发送验证码结果
     */
    void onCertPhoneResult(UsersendcertphonemBean result);

    void onSendCodeResult(String result);
}
