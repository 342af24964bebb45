/*
 * Requests one page of MyOffline data for a given type and passes any non-null result to an
 * OfflineView on the main thread. Its lifecycle hooks only hand off to BasePresenter.
 */
package app.distribution;

import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.common.bean.Com_User_MyOfflineBean;

import app.api2.ApiService;
import app.base2.BasePresenter;
import app.base2.LoadingView;
import app.net.BaseResultObserver;
import app.util.RequestParams;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class OfflinePresenter extends BasePresenter {
    public ApiService api;
    public OfflineView view;
    /**
     * The LoadingView must implement OfflineView, or the cast throws ClassCastException.
     */
    public OfflinePresenter(LoadingView view, ApiService api) {
        this.view = (OfflineView) view;
        this.api = api;
    }

    /**
     * These overrides only call the BasePresenter versions, so the init2 and onDestroy2 behaviour
     * stays the same as in the base class.
     */
    @Override
    public void init2() {
        super.init2();
    }

    @Override
    public void onDestroy2() {
        super.onDestroy2();
    }

    /**
     * Unlike the collect loaders, this adds no device key; only type and page join the base map.
     */
    public void loadOfflineList(String type, String page) {
        HashMap<String, String> params = RequestParams.create(null, true);
        params.put("type", type);
        params.put("page", page);
        api.api_User_MyOffline(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseResultObserver<BaseResult<Com_User_MyOfflineBean>>(view,true) {
            @Override
            public void onSuccess(BaseResult<Com_User_MyOfflineBean> result) {
                Com_User_MyOfflineBean msg = result.getMsg();
                if (msg != null) {
                    view.showOfflineList(msg);
                }
            }
        });
    }

}
