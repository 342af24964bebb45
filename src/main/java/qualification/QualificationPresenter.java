/*
 * Presenter that requests a store's qualification data through ServiceApi, sending storeid as uid.
 * It passes a non-null reply body to QualificationView.showQualification on the main thread.
 */
package qualification;

import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.common.bean.QualificationBean;

import app.base2.BasePresenter;
import app.base2.LoadingView;
import app.net.BaseResultObserver;
import app.util.RequestParams;
import homeservice.api.ServiceApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class QualificationPresenter extends BasePresenter {

    public QualificationView view;
    public ServiceApi api;

    /**
     * A view that does not implement QualificationView makes this cast throw ClassCastException.
     */
    public QualificationPresenter(LoadingView view, ServiceApi api) {
        this.view = (QualificationView) view;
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

    /**
     * 技师资质
     *
     * @param storeid
     */
    public void loadQualification(String storeid) {
        // Built with RequestParams.create(null, true), unlike ServicePresenter's calls, which pass
        // false, though both use ServiceApi.
        HashMap<String, String> params = RequestParams.create(null, true);
        params.put("uid", storeid);
        api.workerPhotos(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<QualificationBean>>(view, true) {
                    // Errors fall to the base observer alone, and a null msg leaves the view
                    // without any callback.
                    @Override
                    public void onSuccess(BaseResult<QualificationBean> homeResultBean) {
                        QualificationBean data = homeResultBean.getMsg();
                        if (data != null) {
                            view.showQualification(data);
                        }
                    }
                });
    }
}
