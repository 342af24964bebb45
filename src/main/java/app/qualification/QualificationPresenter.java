/*
 * Fetches a qualification record and gives it to a QualificationView. loadQualification sends the
 * request on the RxJava IO scheduler and observes on the Android main thread. It calls
 * showQualification only when the msg payload is non-null, and init2 and onDestroy2 simply defer
 * to BasePresenter.
 */
package app.qualification;

import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.common.bean.QualificationPTBean;

import app.api2.ApiService;
import app.base2.BasePresenter;
import app.base2.LoadingView;
import app.net.BaseResultObserver;
import app.util.RequestParams;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class QualificationPresenter extends BasePresenter {

    public ApiService api;
    public QualificationView view;

    public QualificationPresenter(LoadingView view, ApiService api) {
        // A view that is not a QualificationView makes this cast throw ClassCastException.
        this.view = (QualificationView) view;
        this.api = api;
    }

    public static QualificationView getView(QualificationPresenter presenter) {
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

    public void loadQualification() {
        // This presenter passes false as the second argument to RequestParams.create, where the
        // other presenters shown pass true.
        HashMap<String, String> params = RequestParams.create(null, false);

        api.api_information_qualification(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<QualificationPTBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<QualificationPTBean> data) {
                        QualificationPTBean result = data.getMsg();
                        if (result != null) {
                            getView(QualificationPresenter.this).showQualification(result);
                        }
                    }
                });
    }
}
