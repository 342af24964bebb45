/*
 * Sends an edited profile, including an introduction text, to the user-info update endpoint and
 * reports the server's message to a ProfileView on the main thread. It uses the same request
 * pattern as AccountPresenter.
 */
package app.account.edit;

import com.brirorex.baselib.bean.BaseResult;

import app.api2.ApiService;
import app.base2.BasePresenter;
import app.base2.LoadingView;
import app.net.BaseResultObserver;
import app.util.RequestParams;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class ProfilePresenter extends BasePresenter {

    public ApiService api;
    public ProfileView view;

    /**
     * The given LoadingView must implement ProfileView, or the cast throws ClassCastException.
     */
    public ProfilePresenter(LoadingView view, ApiService api) {
        this.view = (ProfileView) view;
        this.api = api;
    }

    public void updateProfile(String type, String name, String birthday, String email, String desc) {
        HashMap<String, String> params = RequestParams.create(null, true);
        params.put("type", type);
        params.put("username", name);
        params.put("birthday", birthday);
        params.put("email", email);
        // The desc argument is sent under the key introduce, which is the one field that
        // AccountPresenter.updateAccount does not send.
        params.put("introduce", desc);
        api.appuser_updateuserinfo(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseResultObserver<BaseResult<String>>(view,true) {
            @Override
            public void onSuccess(BaseResult<String> result) {
                String msg = result.getMsg();
                if (msg != null) {
                    view.showUpdateResult(msg);
                }
            }
        });
    }
}
