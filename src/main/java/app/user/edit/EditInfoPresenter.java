/*
 * Sends edits to the user's type, name, birthday and email, and reports the server's reply message
 * to the screen. submitEditInfo puts the four fields and the stored language into the request and
 * posts it through appuser_updateuserinfo on an IO thread. On the main thread it passes a non-null
 * reply string to EditInfoView.showEditResult.
 */
package app.user.edit;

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

public class EditInfoPresenter extends BasePresenter {

    public EditInfoView view;
    public ApiService api;

    public EditInfoPresenter(LoadingView view, ApiService api) {
        // Throws ClassCastException unless the view implements EditInfoView.
        this.view = (EditInfoView) view;
        this.api = api;
    }

    public void submitEditInfo(String type, String username, String birthday, String email) {
        HashMap<String, String> params = RequestParams.create(null, true);
        // Each field is put as given; a null argument becomes a null value in the map, since
        // HashMap accepts null.
        params.put("type", type);
        params.put("username", username);
        params.put("birthday", birthday);
        params.put("email", email);
        params.put("lang", PrefsStore.getLoginStore().getString("LANGUAGE", "zh_cn"));
        api.appuser_updateuserinfo(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<String>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<String> result) {
                        String data = result.getMsg();
                        if (data != null) {
                            view.showEditResult(data);
                        }
                    }
                });
    }
}
