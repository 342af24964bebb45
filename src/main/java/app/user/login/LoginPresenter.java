/*
 * Runs the account calls behind the login screen: fetching account info, the zhuxiaoset call, an
 * oauth-code request and an openid login. Each method builds a parameter map with the stored
 * language, calls one ApiService endpoint on an IO thread, and on the main thread hands a non-null
 * payload to one matching LoginView method. The four calls share only the view and api fields and
 * need no order among themselves, though loginWithOauth reads values that must already be in the
 * login store.
 */
package app.user.login;

import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.common.bean.Com_User_ApploginBean;
import com.brirorex.common.bean.Com_zhuxiaosetBean;
import com.brirorex.common.bean.UserAccountinfoBean;

import app.base2.BasePresenter;
import app.base2.LoadingView;
import app.net.BaseResultObserver;
import app.util.RequestParams;
import app.util.PrefsStore;

import app.api2.ApiService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class LoginPresenter extends BasePresenter {
    public LoginView view;
    public ApiService api;

    public LoginPresenter(LoadingView view, ApiService api) {
        // Throws ClassCastException unless the view implements LoginView.
        this.view = (LoginView) view;
        this.api = api;
    }

    public void loadAccountInfo() {
        HashMap<String, String> params = RequestParams.create(null, true);
        params.put("lang", PrefsStore.getLoginStore().getString("LANGUAGE", "zh_cn"));
        api.appuser_accountinfo(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<UserAccountinfoBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<UserAccountinfoBean> result) {
                        UserAccountinfoBean data = result.getMsg();
                        if (data != null) {
                            // Skipped when the server returns no payload.
                            view.showAccountInfo(data);
                        }
                    }
                });
    }

    public void logout() {
        // Uses false as the second argument, like the about-us and openid calls, while account
        // info and the oauth call use true.
        HashMap<String, String> params = RequestParams.create(null, false);
        params.put("lang", PrefsStore.getLoginStore().getString("LANGUAGE", "zh_cn"));
        api.api_user_zhuxiaoset(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<Com_zhuxiaosetBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<Com_zhuxiaosetBean> result) {
                        Com_zhuxiaosetBean data = result.getMsg();
                        if (data != null) {
                            view.showLogout(data);
                        }
                    }
                });
    }

    public void loginWithOauth(String oauthCode) {
        HashMap<String, String> params = RequestParams.create(null, true);
        params.put("lang", PrefsStore.getLoginStore().getString("LANGUAGE", "zh_cn"));
        // A null oauthCode is stored here but then throws NullPointerException at the contains
        // checks below.
        params.put("oauthcode", oauthCode);
        // QQ logins send the stored token and openid, the others the stored WeChat code
        params.put("access_token", oauthCode.contains("qq") ? PrefsStore.getLoginStore().getStringOrEmpty("LOGIN_TOKEN") : "");
        // Example: oauthCode "qq" sends access_token from LOGIN_TOKEN, an empty code and openid
        // from QQ_OPEN_ID, while "wx" sends an empty access_token, code from WX_CODE and an empty
        // openid. The match is case-sensitive, so "QQ" takes the WeChat branch.
        params.put("code", oauthCode.contains("qq") ? "" : PrefsStore.getLoginStore().getStringOrEmpty("WX_CODE"));
        params.put("openid", oauthCode.contains("qq") ? PrefsStore.getLoginStore().getStringOrEmpty("QQ_OPEN_ID") : "");
        api.com_user_oauthunbind(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<String>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<String> result) {
                        String data = result.getMsg();
                        if (data != null) {
                            // The reply string is passed to showLoginToken as is.
                            view.showLoginToken(data);
                        }
                    }
                });

    }

    public void loginWithOpenId(String openId, String token, String code, String unionId) {
        HashMap<String, String> params = RequestParams.create(null, false);
        params.put("lang", PrefsStore.getLoginStore().getString("LANGUAGE", "zh_cn"));
        // The four arguments are sent as given, with no check for null or empty values.
        params.put("openid", openId);
        params.put("access_token", token);
        params.put("code", code);
        params.put("unionid", unionId);
        api.api_LoginPay(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<Com_User_ApploginBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<Com_User_ApploginBean> result) {
                        Com_User_ApploginBean data= result.getMsg();
                        if (data!= null) {
                            // Only a non-null login bean reaches showAppLogin; a null payload
                            // leaves the screen unchanged.
                            view.showAppLogin(data);
                        }
                    }
                });
    }
}
