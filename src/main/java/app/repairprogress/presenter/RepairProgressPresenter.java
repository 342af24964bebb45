/*
 * Loads the repair progress list for one id. The call goes through dalbeTro on the io scheduler
 * and delivers its result on the Android main thread. A non-null list goes to the
 * RepairProgressView's showRepairProgress. Errors are handled by BaseResultObserver first and then
 * forwarded to the view, so the screen can react, for example to show an empty or retry state.
 */
package app.repairprogress.presenter;

import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.homeservice.bean.RepairProgressBean;

import app.base2.BasePresenter;
import app.base2.LoadingView;
import app.util.RequestParams;
import app.net.BaseResultObserver;
import homeservice.api.ServiceApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

public class RepairProgressPresenter extends BasePresenter {

    public RepairProgressView view;
    public ServiceApi apiService;

    public RepairProgressPresenter(LoadingView view, ServiceApi apiService) {
        // Throws ClassCastException if the given LoadingView is not a RepairProgressView.
        this.view = (RepairProgressView) view;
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


    public void loadRepairProgress(String id) {
        HashMap<String, String> map = RequestParams.create(null, true);
        map.put("id", id);
        apiService.dalbeTro(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<List<RepairProgressBean>>>(view, true) {

                    @Override
                    public void showError(ErrorType errorType) {
                        super.showError(errorType);
                        // The super call runs the observer's default error handling before the
                        // view gets the same ErrorType.
                        view.showError(errorType);
                    }

                    @Override
                    public void onSuccess(BaseResult<List<RepairProgressBean>> result) {
                        // A null msg produces no callback, so the view keeps whatever it showed
                        // before.
                        List<RepairProgressBean> data = result.getMsg();
                        if (data != null) {
                            view.showRepairProgress(data);
                        }
                    }
                });
    }
}
