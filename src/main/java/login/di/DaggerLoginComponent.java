/*
 * Builds the login-flow presenters and injects each one, with a new LoadingDialog, into its
 * activity. initialize sets up three providers. The view and LoginApi providers are wrapped in
 * DoubleCheck, so each resolves once, lazily, and is then shared by every presenter this component
 * creates; Retrofit is read from the AppComponent when LoginApi is first built. Each interface
 * method forwards to a matching injectX2 helper that creates a fresh presenter and sets it through
 * BaseActivityMembersInjector. Instances come from Builder, which needs a ServiceModule and an
 * AppComponent and supplies a default LoginModule.
 */
package login.di;

import com.brirorex.login.agreement.AgreementActivity;
import com.brirorex.login.bind.BindPhoneActivity;
import com.brirorex.login.codelogin.CodeLoginActivity;
import com.brirorex.login.login.LoginActivity;
import com.brirorex.login.register.RegisterActivity;
import com.brirorex.login.repwd.RePwdActivity;
import com.brirorex.login.retrieve.RetrieveActivity;

import app.base2.BaseActivityMembersInjector;
import app.base2.LoadingView;
import app.di.component.AppComponent;
import app.di2.ServiceFactory;
import app.di2.ServiceModule;
import app.lifecycle.LoadingDialog;
import app.login.api.LoginApi;
import app.login.presenter.LoginPresenter;
import app.register.presenter.RegisterPresenter;
import app.resetpwd.presenter.ResetPwdPresenter;
import app.login.register.RegisterSendPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import login.account.AccountPresenter;
import login.bindphone.BindPhonePresenter;
import login.userinfo.UserInfoPresenter;

import retrofit2.Retrofit;

public final class DaggerLoginComponent implements LoginComponent {
    public Provider<LoginApi> loginApiProvider;
    /**
     * Yields one LoadingView for the component's lifetime, and each presenter casts it to its own
     * view interface. AccountPresenter, BindPhonePresenter and UserInfoPresenter throw
     * ClassCastException if it does not implement AccountView, BindPhoneView or UserInfoView
     * respectively.
     */
    public Provider<LoadingView> baseViewProvider;
    public Provider<Retrofit> retrofitProvider;

    /**
     * The view and LoginApi are not resolved here; they are resolved only when a presenter is
     * first created and the DoubleCheck provider's get runs.
     */
    public DaggerLoginComponent(LoginModule loginModuleParam, ServiceModule serviceModuleParam,
                                 AppComponent appComponentParam) {

        initialize(loginModuleParam, serviceModuleParam, appComponentParam);
    }

    public static Builder builder() {
        return new Builder();
    }


    /**
     * Every create method returns a new presenter on each call, but all of them share the same
     * view and LoginApi instances.
     */
    public final LoginPresenter createLoginPresenter() {
        return new LoginPresenter(baseViewProvider.get(), loginApiProvider.get());
    }

    public final RegisterPresenter createRegisterPresenter() {
        return new RegisterPresenter(baseViewProvider.get(), loginApiProvider.get());
    }

    public final AccountPresenter createAccountPresenter() {
        return new AccountPresenter(baseViewProvider.get(), loginApiProvider.get());
    }

    /**
     * Method names follow the screens, not the types: RetrieveActivity gets a
     * RegisterSendPresenter and RePwdActivity gets a ResetPwdPresenter.
     */
    public final RegisterSendPresenter createRetrievePresenter() {
        return new RegisterSendPresenter(baseViewProvider.get(), loginApiProvider.get());
    }

    public final ResetPwdPresenter createRePwdPresenter() {
        return new ResetPwdPresenter(baseViewProvider.get(), loginApiProvider.get());
    }

    public final UserInfoPresenter createUserInfoPresenter() {
        return new UserInfoPresenter(baseViewProvider.get(), loginApiProvider.get());
    }

    public final BindPhonePresenter createBindPhonePresenter() {
        return new BindPhonePresenter(baseViewProvider.get(), loginApiProvider.get());
    }

    /**
     * Order matters: retrofitProvider is assigned before LoginApiFactory.create, which keeps the
     * provider reference it receives. A null there would surface only as a NullPointerException on
     * the first LoginApi lookup.
     */
    @SuppressWarnings("unchecked")
    public final void initialize(final LoginModule loginModuleParam, final ServiceModule serviceModuleParam,
                            final AppComponent appComponentParam) {
        this.baseViewProvider = DoubleCheck.provider(ServiceFactory.create(serviceModuleParam));
        // Not cached: every get asks the AppComponent again, though the cached LoginApi needs it
        // only once.
        this.retrofitProvider = new RetrofitProvider(appComponentParam);
        this.loginApiProvider = DoubleCheck.provider(LoginApiFactory.create(loginModuleParam, retrofitProvider));
    }

    @Override
    public void injectLogin(LoginActivity loginActivity) {
        injectLogin2(loginActivity);
    }

    @Override
    public void injectRegister(RegisterActivity registerActivity) {
        injectRegister2(registerActivity);
    }

    @Override
    public void injectCodeLogin(CodeLoginActivity codeLoginActivity) {
        injectCodeLogin2(codeLoginActivity);
    }

    @Override
    public void injectRetrieve(RetrieveActivity retrieveActivity) {
        injectRetrieve2(retrieveActivity);
    }

    @Override
    public void injectRePwd(RePwdActivity rePwdActivity) {
        injectRePwd2(rePwdActivity);
    }

    @Override
    public void injectAgreement(AgreementActivity agreementActivity) {
        injectAgreement2(agreementActivity);
    }

    @Override
    public void injectBindPhone(BindPhoneActivity bindPhoneActivity) {
        injectBindPhone2(bindPhoneActivity);
    }

    /**
     * Sets a new presenter and a new LoadingDialog each time it runs, and returns the same
     * activity; the interface method ignores that return value.
     */
    public final LoginActivity injectLogin2(LoginActivity instance) {
        BaseActivityMembersInjector.injectPresenter(instance, createLoginPresenter());
        BaseActivityMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
        return instance;
    }

    public final RegisterActivity injectRegister2(RegisterActivity instance) {
        BaseActivityMembersInjector.injectPresenter(instance, createRegisterPresenter());
        BaseActivityMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
        return instance;
    }

    /**
     * The code-login screen uses AccountPresenter, so the shared view must implement AccountView
     * when this activity is injected.
     */
    public final CodeLoginActivity injectCodeLogin2(CodeLoginActivity instance) {
        BaseActivityMembersInjector.injectPresenter(instance, createAccountPresenter());
        BaseActivityMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
        return instance;
    }

    public final RetrieveActivity injectRetrieve2(RetrieveActivity instance) {
        BaseActivityMembersInjector.injectPresenter(instance, createRetrievePresenter());
        BaseActivityMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
        return instance;
    }

    public final RePwdActivity injectRePwd2(RePwdActivity instance) {
        BaseActivityMembersInjector.injectPresenter(instance, createRePwdPresenter());
        BaseActivityMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
        return instance;
    }

    public final BindPhoneActivity injectBindPhone2(BindPhoneActivity instance) {
        BaseActivityMembersInjector.injectPresenter(instance, createBindPhonePresenter());
        BaseActivityMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
        return instance;
    }
    /**
     * The agreement screen is given a UserInfoPresenter, so the shared view must implement
     * UserInfoView here.
     */
    public final AgreementActivity injectAgreement2(AgreementActivity instance) {
        BaseActivityMembersInjector.injectPresenter(instance, createUserInfoPresenter());
        BaseActivityMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
        return instance;
    }
    public static class RetrofitProvider implements Provider<Retrofit> {
        public final AppComponent appComponent;

        public RetrofitProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Retrofit get() {
            // Fails with NullPointerException and this message if the AppComponent returns no
            // Retrofit.
            return Preconditions.checkNotNull(appComponent.getRetrofit(), "Cannot return null from a non-@Nullable component method");
        }
    }


    /**
     * Has setters only for serviceModule and appComponent. Unless the public loginModule field is
     * assigned directly, build creates a default LoginModule.
     */
    public static final class Builder {
        public LoginModule loginModule;
        public ServiceModule serviceModule;
        public AppComponent appComponent;

        public Builder() {
        }

        public Builder serviceModule(ServiceModule serviceModule) {
            // A null argument throws NullPointerException here rather than at build.
            this.serviceModule = Preconditions.checkNotNull(serviceModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public LoginComponent build() {
            if (loginModule == null) {
                this.loginModule = new LoginModule();
            }
            // Throws IllegalStateException naming the missing class if either setter was never
            // called.
            Preconditions.checkBuilderRequirement(serviceModule, ServiceModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerLoginComponent(loginModule,  serviceModule, appComponent);
        }
    }
}
