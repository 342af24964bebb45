/*
 * Presenter that asks the server, through LoginApi.sendForgetPwdCode, to send a verification code
 * for a phone number and area code, then passes the returned UserRegsendBean to its view. The
 * request runs on the io scheduler, and its result is observed on the main thread.
 */
package app.login.register;

import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.login.bean.UserRegsendBean;

import app.base2.BasePresenter;
import app.base2.LoadingView;
import app.net.BaseResultObserver;
import app.util.RequestParams;
import app.login.api.LoginApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class RegisterSendPresenter extends BasePresenter {
    public RegisterSendView view;
    public LoginApi model;

    public RegisterSendPresenter(LoadingView view, LoginApi model) {
        // The cast throws ClassCastException unless the given view implements RegisterSendView.
        this.view = (RegisterSendView) view;
        this.model = model;
    }

    @Override
    public void onDestroy2() {
        super.onDestroy2();
    }

    public void requestCode(String phone, String areacode) {
        // Starts from the common parameter map built by RequestParams, then adds phone and
        // areacode.
        HashMap<String, String> map = RequestParams.create(null, false);
        map.put("phone", phone);
        map.put("areacode", areacode);
        model.sendForgetPwdCode(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseResultObserver<BaseResult<UserRegsendBean>>(view, true) {
            @Override
            public void onSuccess(BaseResult<UserRegsendBean> t) {
                // A null payload skips the view callback, so the view hears nothing in that case.
                UserRegsendBean data = t.getMsg();
                if (data != null) {
                    view.onRegsendSuccess(data);
                }
            }
        });

    }

    @Override
    public void init2() {
        super.init2();
    }
}
