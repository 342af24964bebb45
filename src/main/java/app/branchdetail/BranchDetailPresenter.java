/*
 * Fetches the details of one branch shop and passes them to a BranchDetailView. loadBranchDetail
 * builds a RequestParams map, adds the shop id under "id", makes the request on the io scheduler
 * and delivers the reply on the Android main thread to an anonymous BaseResultObserver built with
 * the view. On failure the observer runs its inherited error handling first and then forwards the
 * error type to the view.
 */
package app.branchdetail;

import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.mall.bean.UserBranchDetailBean;

import app.base2.BasePresenter;
import app.base2.LoadingView;
import app.net.BaseResultObserver;
import app.util.RequestParams;
import app.api2.ApiService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * Requests the details of one branch shop. The LoadingView passed in must also be a BranchDetailView.
 */
public class BranchDetailPresenter extends BasePresenter {
    public BranchDetailView view;
    public ApiService api;

    public BranchDetailPresenter(LoadingView loadingView, ApiService api) {
        // The cast throws ClassCastException here, at construction, when the argument is not a
        // BranchDetailView, so a wrong view fails early rather than at the first callback.
        view = (BranchDetailView) loadingView;
        this.api = api;
    }

    @Override
    public void init2() {
        super.init2();
    }

    @Override
    public void onDestroy2() {
        super.onDestroy2();
    }

    public void loadBranchDetail(String shopid) {
        HashMap<String, String> params = RequestParams.create(null,false);
        params.put("id", shopid);
       // subscribeOn moves the request onto a background thread, and observeOn makes the observer
       // callbacks below run on the main thread, where the view is touched.
       api.api_user_jalriRix( params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<UserBranchDetailBean>>(view, true) {
                    @Override
                    public void showError(BaseResultObserver.ErrorType errorType) {
                        super.showError(errorType);
                        view.showError(errorType);
                    }

                    @Override
                    public void onSuccess(BaseResult<UserBranchDetailBean> result) {
                        UserBranchDetailBean msg = result.getMsg();
                        // The view receives msg even when it is null, so showBranchDetail must
                        // accept null.
                        if (result != null){
                            view.showBranchDetail(msg);
                        }
                    }
                });
    }

}
