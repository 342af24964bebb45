/*
 * Fetches cooperation info for a CooperationView and hands it back through the view's
 * onCooperationInfoLoaded callback. Each call to loadCooperationInfo starts one request, whose
 * result arrives in a BaseResultObserver built with the same view and a true flag. init2 and
 * onDestroy2 only defer to BasePresenter.
 */
package app.cooperation;

import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.common.bean.App_AppopenprepareBean;

import app.api2.ApiService;
import app.base2.BasePresenter;
import app.base2.LoadingView;
import app.net.BaseResultObserver;
import app.util.RequestParams;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class CooperationPresenter extends BasePresenter {
    public CooperationView view;
    public ApiService apiService;

    /**
     * Takes a LoadingView but casts it to CooperationView at once. Any other view throws
     * ClassCastException here rather than at the first callback.
     */
    public CooperationPresenter(LoadingView view, ApiService apiService) {
        this.view = (CooperationView) view;
        this.apiService = apiService;
    }

    @Override
    public void init2() {
        super.init2();
    }

    public void loadCooperationInfo() {
        HashMap<String, String> params = RequestParams.create(null,true);
        // subscribeOn runs the request on the io scheduler, and observeOn moves onSuccess back to
        // the Android main thread before the view is touched.
        apiService.api_App_Openappprepare(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<App_AppopenprepareBean>>(view,true) {
                    @Override
                    public void onSuccess(BaseResult<App_AppopenprepareBean> response) {
                        App_AppopenprepareBean cooperationInfo = response.getMsg();
                        // A null payload is dropped, so the view gets no callback for that
                        // response.
                        if (cooperationInfo!=null){
                            view.onCooperationInfoLoaded(cooperationInfo);
                        }
                    }

                });
    }

    @Override
    public void onDestroy2() {
        super.onDestroy2();
    }
}
