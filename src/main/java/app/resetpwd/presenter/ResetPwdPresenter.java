/*
 * Sends the password reset form through LoginApi.forgetPassword on the IO scheduler. It reports
 * the server's string payload to ResetPwdView on the main thread, but only when that payload is
 * non-null.
 */
package app.resetpwd.presenter;

import com.brirorex.baselib.bean.BaseResult;

import app.base2.BasePresenter;
import app.base2.LoadingView;
import app.net.BaseResultObserver;
import app.util.RequestParams;
import app.login.api.LoginApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class ResetPwdPresenter extends BasePresenter {
    private ResetPwdView mView;
    private LoginApi mApi;

    public ResetPwdPresenter(LoadingView v, LoginApi api) {
        // Throws ClassCastException at construction unless v also implements ResetPwdView.
        mView = (ResetPwdView) v;
        mApi = api;
    }

    @Override
    public void init2() {
        super.init2();
    }

    /**
     * 重置密码
     *
     * @param areacode        区号
     * @param phone           手机号
     * @param phonecode       验证码
     * @param password        密码
     * @param repassword      重复密码
     */
    public void resetPassword(String areacode, String phone, String phonecode, String password, String repassword) {
        // password and repassword are both sent as given, without being compared here. No device
        // id is added, unlike login and register, and null arguments make Retrofit reject the
        // field map.
        HashMap<String, String> params = RequestParams.create(null, false);
        params.put("phone", phone);
        params.put("phonecode", phonecode);
        params.put("password", password);
        params.put("repassword", repassword);
        params.put("areacode", areacode);//区号
        mApi.forgetPassword(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<String>>(mView, true) {
                    @Override
                    public void onSuccess(BaseResult<String> result) {
                        String resultBean = result.getMsg();
                        if (null != resultBean) {
                            mView.onResetSuccess(resultBean);
                        }
                    }
                });
    }

    @Override
    public void onDestroy2() {
        super.onDestroy2();
    }
}
