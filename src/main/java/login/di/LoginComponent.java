/*
 * Injection entry points for the seven login-flow activities. In DaggerLoginComponent each call
 * sets a new presenter and a new LoadingDialog on the given activity. Obtain an instance through
 * DaggerLoginComponent.builder().
 */
package login.di;

import com.brirorex.login.agreement.AgreementActivity;
import com.brirorex.login.bind.BindPhoneActivity;
import com.brirorex.login.codelogin.CodeLoginActivity;
import com.brirorex.login.login.LoginActivity;
import com.brirorex.login.register.RegisterActivity;
import com.brirorex.login.repwd.RePwdActivity;
import com.brirorex.login.retrieve.RetrieveActivity;

public interface LoginComponent {

    void injectLogin(LoginActivity loginActivity);

    void injectRegister(RegisterActivity registerActivity);

    void injectCodeLogin(CodeLoginActivity codeLoginActivity);

    void injectRetrieve(RetrieveActivity retrieveActivity);

    void injectRePwd(RePwdActivity rePwdActivity);

    void injectBindPhone(BindPhoneActivity bindPhoneActivity);

    void injectAgreement(AgreementActivity agreementActivity);
}
