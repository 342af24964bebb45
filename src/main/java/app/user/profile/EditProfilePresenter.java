/*
 * Submits changes to the user's type, name, birthday and email and shows the server's reply.
 * submitProfile builds the same request as EditInfoPresenter.submitEditInfo, including the stored
 * language, and sends it to appuser_updateuserinfo on an IO thread. On the main thread it passes a
 * non-null reply string to EditProfileView.showProfileResult.
 */
package app.user.profile;

import com.brirorex.baselib.bean.BaseResult;

import app.base2.BasePresenter;
import app.base2.LoadingView;
import app.net.BaseResultObserver;
import app.util.RequestParams;
import app.util.PrefsStore;

import app.api2.ApiService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class EditProfilePresenter extends BasePresenter {

    public EditProfileView view;
    public ApiService api;

    public EditProfilePresenter(LoadingView view, ApiService api) {
        // Throws ClassCastException unless the view implements EditProfileView.
        this.view = (EditProfileView) view;
        this.api = api;
    }

    public void submitProfile(String type, String username, String birthday, String email) {
        HashMap<String, String> params = RequestParams.create(null, true);
        params.put("type", type);
        params.put("username", username);
        params.put("birthday", birthday);
        params.put("email", email);
        // Without a stored LANGUAGE the request carries zh_cn.
        params.put("lang", PrefsStore.getLoginStore().getString("LANGUAGE", "zh_cn"));
        api.appuser_updateuserinfo(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<String>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<String> result) {
                        String data = result.getMsg();
                        // A null reply produces no callback, so the screen gets no result.
                        if (data != null) {
                            view.showProfileResult(data);
                        }
                    }
                });
    }
}
