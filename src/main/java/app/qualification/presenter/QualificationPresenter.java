/*
 * Fetches a worker's qualification data for one uid. The call runs on the io scheduler and
 * delivers its result on the Android main thread. A non-null payload is handed to the
 * QualificationView passed at construction. Progress and error display are left to
 * BaseResultObserver, given the view and true.
 */
package app.qualification.presenter;

import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.common.bean.QualificationBean;

import app.base2.BasePresenter;
import app.base2.LoadingView;
import app.util.RequestParams;
import app.net.BaseResultObserver;
import homeservice.api.ServiceApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class QualificationPresenter extends BasePresenter {

    public QualificationView view;
    public ServiceApi apiService;

    public QualificationPresenter(LoadingView view, ServiceApi apiService) {
        // The LoadingView is cast straight to QualificationView, so passing any other
        // implementation throws ClassCastException here.
        this.view = (QualificationView) view;
        this.apiService = apiService;
    }

    @Override
    public void onDestroy2() {
        super.onDestroy2();
    }

    @Override
    public void init2() {
        super.init2();
    }


    /**
     * Starts from the shared RequestParams map and adds uid. When the response's msg is null, the
     * view is not called at all.
     */
    public void loadQualification(String Uid) {
        HashMap<String, String> map = RequestParams.create(null, true);
        map.put("uid", Uid);
        apiService.workerQualification(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<QualificationBean>>(view, true) {

                    @Override
                    public void onSuccess(BaseResult<QualificationBean> result) {
                        QualificationBean data = result.getMsg();
                        if (data != null) {
                            view.showQualification(data);
                        }
                    }
                });
    }
}
