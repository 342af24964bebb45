/*
 * Loads and submits distributor data for a DistributorView through two independent requests.
 * loadDistributor fetches the current record and passes it to showDistributor. saveDistributor
 * posts three form fields and passes the returned string to showSaveResult. Both run the network
 * call on the RxJava IO scheduler, deliver on the Android main thread and ignore a null msg
 * payload.
 */
package app.distributor;

import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.common.bean.ComUserDistributorBean;

import app.api2.ApiService;
import app.base2.BasePresenter;
import app.base2.LoadingView;
import app.net.BaseResultObserver;
import app.util.RequestParams;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class DistributorPresenter extends BasePresenter {

    public ApiService api;
    public DistributorView view;

    public DistributorPresenter(LoadingView view, ApiService api) {
        // Fails with ClassCastException at construction if the view is not a DistributorView.
        this.view = (DistributorView) view;
        this.api = api;
    }

    /**
     * Lets the anonymous observers reach this presenter's view. The field is read when the
     * callback fires, so a reassigned view receives the result.
     */
    public static DistributorView getView(DistributorPresenter presenter) {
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

    public void loadDistributor() {
        HashMap<String, String> params = RequestParams.create(null, true);

        api.api_distrib_userdistributor(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<ComUserDistributorBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<ComUserDistributorBean> data) {
                        ComUserDistributorBean result = data.getMsg();
                        if (result != null) {
                            getView(DistributorPresenter.this).showDistributor(result);
                        }
                    }
                });
    }

    public void saveDistributor(String fullName, String phoneNum, String wechatNum) {
        HashMap<String, String> params = RequestParams.create(null, true);
        // HashMap accepts null, so a null argument is stored as a null value instead of failing
        // here.
        params.put("fullname", fullName);
        params.put("phonenum", phoneNum);
        params.put("wechatnum", wechatNum);

        api.api_distrib_submitapplic(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<String>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<String> data) {
                        String result = data.getMsg();
                        if (result != null) {
                            getView(DistributorPresenter.this).showSaveResult(result);
                        }
                    }
                });
    }
}
