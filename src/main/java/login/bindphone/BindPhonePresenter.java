/*
 * Binds a phone number to an account that signed in with an openid: sendBindCode asks for a
 * verification code, then bindPhone submits that code with the same identity fields. Both requests
 * carry phone, openid, tempwd and logintype. Both take the area code from the stored COUNTRY_ID
 * login preference at call time, so the two calls agree only if that preference is unchanged
 * between them. Calls run on the IO scheduler and report on the main thread, and BindPhoneView is
 * called only with a non-null payload.
 */
package login.bindphone;

import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.common.bean.BindPhoneBean;
import com.brirorex.login.bean.UserRegsendBean;

import app.base2.BasePresenter;
import app.base2.LoadingView;
import app.net.BaseResultObserver;
import app.util.PrefsStore;
import app.util.RequestParams;
import app.login.api.LoginApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class BindPhonePresenter extends BasePresenter {

    public LoginApi mApi;
    public BindPhoneView mView;

    public BindPhonePresenter(LoadingView view, LoginApi api) {
        // Throws ClassCastException unless the injected view implements BindPhoneView.
        mView = (BindPhoneView) view;
        mApi = api;
    }

    @Override
    public void init2() {
        super.init2();
    }

    /**
     * 第三方登录处，请使用此接口发送验证码
     */
    public void sendBindCode(String phone, String openid, String tempwd, String logintype) {
        HashMap<String, String> map = RequestParams.create(null, false);
        map.put("phone", phone);
        map.put("openid", openid);
        map.put("tempwd", tempwd);
        map.put("logintype", logintype);
        // Unlike the other fields, areacode is not a parameter; it is read from PrefsStore's login
        // store each time the method runs.
        map.put("areacode", PrefsStore.getLoginStore().getStringOrEmpty("COUNTRY_ID"));
        mApi.sendOauthCode(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<UserRegsendBean>>(mView, true) {
                    @Override
                    public void onSuccess(BaseResult<UserRegsendBean> data) {
                        UserRegsendBean msg = data.getMsg();
                        if (msg != null) {
                            mView.showRegSend(msg);
                        }
                    }
                });
    }

    /**
     * 绑定手机号
     */
    public void bindPhone(String phone, String code, String openid, String tempwd, String logintype) {
        // Call this after sendBindCode, since code is the verification code requested there. Pass
        // the same openid, tempwd and logintype that request used.
        HashMap<String, String> map = RequestParams.create(null, false);
        map.put("phone", phone);
        map.put("code", code);//验证码
        map.put("openid", openid);
        map.put("tempwd", tempwd);
        map.put("logintype", logintype);
        map.put("areacode", PrefsStore.getLoginStore().getStringOrEmpty("COUNTRY_ID"));
        mApi.bindPhone(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<BindPhoneBean>>(mView, true) {
                    @Override
                    public void onSuccess(BaseResult<BindPhoneBean> data) {
                        BindPhoneBean msg = data.getMsg();
                        if (msg != null) {
                            mView.showBindPhone(msg);
                        }
                    }
                });
    }

    @Override
    public void onDestroy2() {
        super.onDestroy2();
    }

}
