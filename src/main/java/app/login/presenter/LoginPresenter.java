/*
 * Drives the login screen. Each public method builds a parameter map with RequestParams, adds its
 * own fields, calls one LoginApi endpoint on the IO scheduler and hands the non-null payload to a
 * LoginView callback on the main thread. A reply whose getMsg is null produces no callback at all,
 * so the view hears nothing from these methods in that case. Account, token and third-party login
 * all send AppConstants.clientId under the key derviceid. Only loadUserSign acts beyond the view:
 * it stores the chat signature and logs in to Tencent IM.
 */
package app.login.presenter;

import com.brirorex.baselib.base.BaseApplication;
import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.common.bean.ThreeLoginBean;
import com.brirorex.login.bean.LoginApploginlistBean;
import com.brirorex.login.bean.SignBean;
import com.brirorex.login.bean.UserAjaxuserBean;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;

import app.base2.BasePresenter;
import app.base2.LoadingView;
import app.net.BaseResultObserver;
import app.util.RequestParams;
import app.util.PrefsStore;
import app.login.api.LoginApi;
import app.module.baselib.AppConstants;
import common.gson.GsonHolder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class LoginPresenter extends BasePresenter {
    /**
     * Same object as the LoadingView given to the constructor, narrowed so the LoginView callbacks
     * below can be called.
     */
    private LoginView mView;
    private LoginApi mApi;

    public LoginPresenter(LoadingView v, LoginApi api) {
        // Precondition: v must implement LoginView, or this cast throws ClassCastException when
        // the presenter is built.
        mView = (LoginView) v;
        mApi = api;
    }

    @Override
    public void init2() {
        super.init2();
    }

    /**
     * 登录列表
     */
    public void loadLoginList() {
        HashMap<String, String> params = RequestParams.create(null, false);
        params.put("loginto", "4");
        // subscribeOn moves the network call to an IO thread, and observeOn delivers onSuccess on
        // the Android main thread so the view callback may touch the UI directly. Every request in
        // this class uses the same chain.
        mApi.getLoginList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<LoginApploginlistBean>>(mView, true) {
                    @Override
                    public void onSuccess(BaseResult<LoginApploginlistBean> result) {
                        LoginApploginlistBean bean = result.getMsg();
                        // A null payload is dropped without telling the view.
                        if (null != bean) {
                            mView.onLoginList(bean);
                        }
                    }
                });
    }

    /**
     * 腾讯聊天登录
     */
    public void loadUserSign() {
        // This is the only request in this class whose map is created with true; the others pass
        // false.
        HashMap<String, String> params = RequestParams.create(null, true);
        mApi.getUserSign(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<SignBean>>(mView, true) {
                    @Override
                    public void onSuccess(BaseResult<SignBean> bean) {
                        SignBean sign = bean.getMsg();
                        // Without a signature nothing is stored and no IM login is attempted.
                        if (null == sign) {
                            return;
                        }
                        // The signature is saved as JSON under the key SignBean before the IM
                        // login starts, so it is kept even if that login fails.
                        PrefsStore.getLoginStore()
                                .putString2("SignBean", GsonHolder.getGson().toJson(sign));
                        // 腾讯IM应用ID
                        TUILogin.login(BaseApplication.getInstance(),
                                1400698389,
                                sign.getUid(), sign.getSign(), new TUICallback() {
                                    @Override
                                    public void onError(int code, String msg) {
                                    }

                                    @Override
                                    public void onSuccess() {
                                    }
                                });
                    }
                });
    }

    /**
     * user cat 设置
     */
    public void loadUserCat() {
        HashMap<String, String> params = RequestParams.create(null, false);
        mApi.setUserCat(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<String>>(mView, true) {
                    @Override
                    public void onSuccess(BaseResult<String> result) {
                        String resultBean = result.getMsg();
                        if (null != resultBean) {
                            mView.onUserCat(resultBean);
                        }
                    }
                });
    }

    /**
     * 登入
     *
     * @param logintype          登入类型
     * @param username           账号
     * @param password           密码
     * @param phone              手机号
     * @param randompwd          验证码
     * @param user_cph_fastlogin 区号
     */
    public void loginWithAccount(String logintype, String username, String password, String phone,
                                 String randompwd, String user_cph_fastlogin) {
        // Every argument is put as given. Because Retrofit refuses null values in a field map,
        // callers must pass empty strings rather than null for fields their login type leaves
        // unused.
        HashMap<String, String> params = RequestParams.create(null, false);
        params.put("phone", phone);//手机号码
        params.put("username", username);//用户名
        params.put("password", password);//密码
        params.put("logintype", logintype);//登入类型
        // The verification code travels as randompwd here, while RegisterPresenter sends its code
        // under phonecode.
        params.put("randompwd", randompwd);//手机验证码
        // The argument named user_cph_fastlogin holds the area code and is sent under the key
        // areacode.
        params.put("areacode", user_cph_fastlogin);//区号
        params.put("derviceid", AppConstants.clientId);
        mApi.ajaxUser(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<UserAjaxuserBean>>(mView, true) {
                    @Override
                    public void onSuccess(BaseResult<UserAjaxuserBean> result) {
                        UserAjaxuserBean resultBean = result.getMsg();
                        if (null != resultBean) {
                            mView.onUserLogin(resultBean);
                        }
                    }
                });
    }

    /**
     * 登入
     *
     * @param access_token         token
     * @param validationIdNumber   true 使用已保存的国家区号 false 使用+86
     */
    public void loginByToken(String access_token, Boolean validationIdNumber) {
        HashMap<String, String> params = RequestParams.create(null, false);
        params.put("access_token", access_token);
        // validationIdNumber is a boxed Boolean, so passing null throws NullPointerException on
        // unboxing. True sends the area code stored under COUNTRY_ID, and false always sends +86.
        if (validationIdNumber) {
            params.put("areacode", PrefsStore.getLoginStore().getStringOrEmpty("COUNTRY_ID"));
        } else {
            params.put("areacode", "+86");
        }
        params.put("derviceid", AppConstants.clientId);
        // Uses ajaxUserLogin rather than ajaxUser, yet the payload goes to the same onUserLogin,
        // so the view cannot tell token login from account login.
        mApi.ajaxUserLogin(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<UserAjaxuserBean>>(mView, false) {
                    @Override
                    public void onSuccess(BaseResult<UserAjaxuserBean> result) {
                        UserAjaxuserBean resultBean = result.getMsg();
                        if (null != resultBean) {
                            mView.onUserLogin(resultBean);
                        }
                    }
                });
    }

    /**
     * 第三方登入
     *
     * @param openid       openid
     * @param access_token access_token
     * @param code         授权code
     * @param logintype    登入类型
     */
    public void loginByThirdParty(String openid, String access_token, String code, String logintype) {
        // All four values plus the device id are sent, and as with account login none of them may
        // be null.
        HashMap<String, String> params = RequestParams.create(null, false);
        params.put("openid", openid);
        params.put("access_token", access_token);
        params.put("code", code);
        params.put("logintype", logintype);
        params.put("derviceid", AppConstants.clientId);
        mApi.threeLogin(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<ThreeLoginBean>>(mView, true) {
                    @Override
                    public void onSuccess(BaseResult<ThreeLoginBean> result) {
                        ThreeLoginBean resultBean = result.getMsg();
                        if (null != resultBean) {
                            mView.onThirdLogin(resultBean);
                        }
                    }
                });
    }

    @Override
    public void onDestroy2() {
        super.onDestroy2();
    }
}
