/*
 * Fetches a review record for a DistributorReviewView in a single request. loadDistributorReview
 * builds its parameters with RequestParams, runs the call on the RxJava IO scheduler and observes
 * on the Android main thread, so showDistributorReview is invoked there. The view reference is
 * held in a public field and read through getView when the response arrives.
 */
package app.distributorreview;

import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.common.bean.ComUserDsrbxamineBean;

import app.api2.ApiService;
import app.base2.BasePresenter;
import app.base2.LoadingView;
import app.net.BaseResultObserver;
import app.util.RequestParams;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class DistributorReviewPresenter extends BasePresenter {

    public ApiService api;
    public DistributorReviewView view;

    public DistributorReviewPresenter(LoadingView view, ApiService api) {
        // The cast throws ClassCastException unless the view implements DistributorReviewView as well.
        this.view = (DistributorReviewView) view;
        this.api = api;
    }

    /**
     * Static accessor that the anonymous observer uses to reach the enclosing presenter's current
     * view.
     */
    public static DistributorReviewView getView(DistributorReviewPresenter presenter) {
        return presenter.view;
    }

    @Override
    public void onDestroy2() {
        super.onDestroy2();
    }

    @Override
    public void init2() {
        super.init2();
    }

    public void loadDistributorReview() {
        HashMap<String, String> params = RequestParams.create(null, true);

        // The request runs on the IO scheduler and the observer on the main thread, so the
        // callback can update Android views directly.
        api.api_distrib_dsrbxamine(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<ComUserDsrbxamineBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<ComUserDsrbxamineBean> data) {
                        ComUserDsrbxamineBean result = data.getMsg();
                        // A null payload is ignored, and showDistributorReview is not called.
                        if (result != null) {
                            getView(DistributorReviewPresenter.this).showDistributorReview(result);
                        }
                    }
                });
    }
}
