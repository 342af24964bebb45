/*
 * Loads the list of languages and passes it to the screen. loadInternational sends the base
 * request parameters with nothing added, subscribes on an IO thread and observes on the main
 * thread, where a non-null payload goes to InternationalView.showInternational.
 */
package app.user.account;

import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.common.bean.InternationalBean;

import app.base2.BasePresenter;
import app.base2.LoadingView;
import app.net.BaseResultObserver;
import app.util.RequestParams;

import app.api2.ApiService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class InternationalPresenter extends BasePresenter {

    public InternationalView view;
    public ApiService api;

    public InternationalPresenter(LoadingView view, ApiService api) {
        // Throws ClassCastException if the view does not implement InternationalView.
        this.view = (InternationalView) view;
        this.api = api;
    }

    public void loadInternational() {
        // Unlike the other loaders, no lang value is added to this request.
        HashMap<String, String> params = RequestParams.create(null, false);
        api.api_googleext_languagelist(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<InternationalBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<InternationalBean> result) {
                        InternationalBean data = result.getMsg();
                        // When the payload is null the view is not called.
                        if (data != null) {
                            view.showInternational(data);
                        }
                    }
                });
    }
}
