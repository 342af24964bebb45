/*
 * Drives registration. loadDistribOpen, sendRegCode and register each build a RequestParams map,
 * call one LoginApi endpoint on the IO scheduler and pass the non-null payload to a RegisterView
 * callback on the main thread. The code request sends only the phone and area code. register then
 * sends the received code under phonecode, together with the password, invitation, registration
 * type and device id. A null payload from any of the three requests produces no callback.
 */
package app.register.presenter;

import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.login.bean.LoginUserDistribOpenBean;
import com.brirorex.login.bean.UserAjaxregBean;
import com.brirorex.login.bean.UserRegsendBean;

import app.base2.BasePresenter;
import app.base2.LoadingView;
import app.net.BaseResultObserver;
import app.util.RequestParams;
import app.login.api.LoginApi;
import app.module.baselib.AppConstants;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class RegisterPresenter extends BasePresenter {
    private RegisterView mView;
    private LoginApi mApi;

    public RegisterPresenter(LoadingView v, LoginApi api) {
        // Throws ClassCastException at construction unless v also implements RegisterView.
        mView = (RegisterView) v;
        mApi = api;
    }

    @Override
    public void init2() {
        super.init2();
    }

    /**
     * appnew.php?c=user&act=user_distrib_open
     */
    public void loadDistribOpen() {
        // This is the only request in this class created with true, the same as
        // LoginPresenter.loadUserSign.
        HashMap<String, String> params = RequestParams.create(null, true);
        mApi.getDistribOpen(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<LoginUserDistribOpenBean>>(mView, true) {
                    @Override
                    public void onSuccess(BaseResult<LoginUserDistribOpenBean> result) {
                        LoginUserDistribOpenBean bean = result.getMsg();
                        if (null != bean) {
                            mView.onDistribOpen(bean);
                        }
                    }
                });
    }

    /**
     * 注册
     *
     * @param regtype     注册类型
     * @param phone       手机
     * @param areacode    区号
     * @param randompwd   验证码
     * @param password    密码
     * @param invitation  邀请码
     */
    public void register(String regtype, String phone, String areacode, String randompwd,
                         String password, String invitation) {
        // Retrofit rejects a field map that holds null values, so an absent invitation must be
        // passed as an empty string, not null.
        HashMap<String, String> params = RequestParams.create(null, false);
        params.put("phone", phone);
        // The randompwd argument is sent under the key phonecode, not randompwd.
        params.put("phonecode", randompwd);
        params.put("password", password);
        params.put("regtype", regtype);
        params.put("invitation", invitation);//邀请码
        params.put("areacode", areacode);//区号
        params.put("derviceid", AppConstants.clientId);
        mApi.ajaxRegister(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<UserAjaxregBean>>(mView, true) {
                    @Override
                    public void onSuccess(BaseResult<UserAjaxregBean> result) {
                        UserAjaxregBean resultBean = result.getMsg();
                        // A null payload yields no onRegister call.
                        if (null != resultBean) {
                            mView.onRegister(resultBean);
                        }
                    }
                });
    }

    /**
     * 注册验证码
     */
    public void sendRegCode(String phone, String areacode) {
        // No device id is added here, unlike register.
        HashMap<String, String> params = RequestParams.create(null, false);
        params.put("phone", phone);
        params.put("areacode", areacode);//区号
        mApi.sendRegCode(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<UserRegsendBean>>(mView, true) {
                    @Override
                    public void onSuccess(BaseResult<UserRegsendBean> result) {
                        UserRegsendBean resultBean = result.getMsg();
                        if (null != resultBean) {
                            mView.onRegCodeSent(resultBean);
                        }
                    }
                });
    }

    @Override
    public void onDestroy2() {
        super.onDestroy2();
    }
}
