/*
 * Submits a new password and its confirmation with the stored language to the same modify-password
 * endpoint that ChangePasswordPresenter uses, but without an old password. It shows the server's
 * message through ResetPasswordView. The request runs on the io scheduler and reports on the main
 * thread through BaseResultObserver. A null message skips the view.
 */
package app.user.resetpassword;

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

public class ResetPasswordPresenter extends BasePresenter {


    public ResetPasswordView view;
    public ApiService service;

    public ResetPasswordPresenter(LoadingView view, ApiService service) {
        // Throws ClassCastException unless the view implements ResetPasswordView.
        this.view = (ResetPasswordView) view;

        this.service = service;
    }

    public void resetPassword(String newPassword, String confirmPassword) {
        HashMap<String, String> map = RequestParams.create(null, true);


        map.put("new_password", newPassword);
        map.put("repasseord", confirmPassword);
        // The language falls back to zh_cn when the login preferences hold no LANGUAGE value.
        map.put("lang", PrefsStore.getLoginStore().getString("LANGUAGE", "zh_cn"));

        Observable<BaseResult<String>> resetPassword = service.api_user_modifypwd(map);
        resetPassword.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<String>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<String> baseResult) {
                        String message = baseResult.getMsg();
                        if (message != null) view.showMessage(message);
                    }
                });
    }


}
