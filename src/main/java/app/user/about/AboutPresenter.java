/*
 * Fetches the about-us content for the stored language and hands it to the screen. loadAbout
 * builds the request, calls the API on an IO thread and, on the main thread, passes a non-null
 * payload to AboutView.showAbout.
 */
package app.user.about;

import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.common.bean.Com_User_AboutusBean;

import app.base2.BasePresenter;
import app.base2.LoadingView;
import app.net.BaseResultObserver;
import app.util.RequestParams;
import app.util.PrefsStore;

import app.api2.ApiService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class AboutPresenter extends BasePresenter {

    public AboutView view;
    public ApiService api;

    public AboutPresenter(LoadingView view, ApiService api) {
        // The cast throws ClassCastException unless the passed view also implements AboutView.
        this.view = (AboutView) view;
        this.api = api;
    }

    public void loadAbout() {
        HashMap<String, String> params = RequestParams.create(null, false);
        // Falls back to zh_cn when no LANGUAGE value has been stored.
        params.put("lang", PrefsStore.getLoginStore().getString("LANGUAGE", "zh_cn"));
        api.api_user_aboutus(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<Com_User_AboutusBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<Com_User_AboutusBean> result) {
                        Com_User_AboutusBean data = result.getMsg();
                        // A null payload is dropped, so the view gets no call.
                        if (data != null) {
                            view.showAbout(data);
                        }
                    }
                });
    }
}
