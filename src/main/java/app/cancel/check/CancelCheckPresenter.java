/*
 * Requests one check result from the API and hands it to a CancelCheckView. The constructor
 * narrows the supplied LoadingView to that interface. loadCheck sends the request on the RxJava IO
 * scheduler and switches to the Android main thread before the observer runs. Only a non-null msg
 * payload reaches showCheckResult, and init2 and onDestroy2 just defer to BasePresenter.
 */
package app.cancel.check;

import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.common.bean.CheckzhuxiaoBean;

import app.api2.ApiService;
import app.base2.BasePresenter;
import app.base2.LoadingView;
import app.net.BaseResultObserver;
import app.util.RequestParams;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class CancelCheckPresenter extends BasePresenter {

    public ApiService api;
    public CancelCheckView view;

    public CancelCheckPresenter(LoadingView view, ApiService api) {
        // Narrowing here means a view that lacks CancelCheckView fails at construction with
        // ClassCastException, rather than later in the callback.
        this.view = (CancelCheckView) view;
        this.api = api;
    }

    public static CancelCheckView getView(CancelCheckPresenter presenter) {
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

    public void loadCheck() {
        HashMap<String, String> params = RequestParams.create(null, true);

        api.appuser_checkzhuxiao(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<CheckzhuxiaoBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<CheckzhuxiaoBean> data) {
                        CheckzhuxiaoBean result = data.getMsg();
                        if (result != null) {
                            getView(CancelCheckPresenter.this).showCheckResult(result);
                        }
                    }
                });
    }
}
