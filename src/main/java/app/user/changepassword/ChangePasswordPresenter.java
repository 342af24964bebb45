/*
 * Sends the old, new and confirmed passwords with the stored language to the modify-password
 * endpoint. It passes the server's message string to ChangePasswordView. The request runs on the
 * io scheduler and reports on the main thread through BaseResultObserver. When getMsg returns
 * null, the view gets no callback.
 */
package app.user.changepassword;

import com.brirorex.baselib.bean.BaseResult;

import app.api2.ApiService;
import app.base2.BasePresenter;
import app.base2.LoadingView;
import app.net.BaseResultObserver;
import app.util.PrefsStore;
import app.util.RequestParams;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class ChangePasswordPresenter extends BasePresenter {

    public ChangePasswordView view;
    public ApiService service;

    public ChangePasswordPresenter(LoadingView view, ApiService service) {
        // Throws ClassCastException unless the view implements ChangePasswordView.
        this.view = (ChangePasswordView) view;

        this.service = service;
    }

    public void changePassword(String password, String newPassword, String confirmPassword) {

        HashMap<String, String> map = RequestParams.create(null, true);

        map.put("old_password", password);
        map.put("new_password", newPassword);
        map.put("repasseord", confirmPassword);
        // The language comes from the login preferences under LANGUAGE and falls back to zh_cn
        // when unset.
        map.put("lang", PrefsStore.getLoginStore().getString("LANGUAGE", "zh_cn"));

        Observable<BaseResult<String>> updataLoginPassword = service.api_user_modifypwd(map);
        updataLoginPassword.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<String>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<String> baseResult) {

                        String message = baseResult.getMsg();
                        if (message != null) view.onChangeResult(message);

                    }
                });

    }
}
