/*
 * Presenter for the repair list screen. One method loads the repair records for an order into the
 * view. The other posts an id and shows the reply or the error message as a toast. Both go through
 * ServiceApi on the io scheduler, deliver on the main thread, and forward request errors to
 * showRequestError.
 */
package app.homeservice.repair;

import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.homeservice.bean.RepairListBean;

import app.base2.BasePresenter;
import app.base2.LoadingView;
import app.net.BaseResultObserver;
import app.util.RequestParams;
import homeservice.api.ServiceApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

public class RepairListPresenter extends BasePresenter {

    public RepairListView view;
    public ServiceApi api;

    /**
     * The LoadingView is cast to RepairListView, so any other LoadingView fails with a
     * ClassCastException at construction.
     */
    public RepairListPresenter(LoadingView view, ServiceApi api) {
        this.view = (RepairListView) view;
        this.api = api;
    }

    @Override
    public void init2() {
        super.init2();
    }

    /**
     * Sends orderId, as orderid, to listRepairLogs and shows the returned list. A null list is
     * skipped, but an empty one is passed on.
     */
    public void cancelRepair(String orderId) {
        HashMap<String, String> map = RequestParams.create(null, true);
        map.put("orderid", orderId);
        api.listRepairLogs(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<List<RepairListBean>>>(view, true) {
                    @Override
                    public void showError(ErrorType errorType) {
                        super.showError(errorType);
                        view.showRequestError(errorType);
                    }

                    @Override
                    public void onSuccess(BaseResult<List<RepairListBean>> repairListBeanBaseResult) {
                        List<RepairListBean> list = repairListBeanBaseResult.getMsg();
                        if (list != null) {
                            view.showRepairList(list);
                        }
                    }
                });
    }

    /**
     * Sends id to the cancelRepair endpoint. The reply text on success, or the result's errormsg
     * after base error handling, is shown with showToast.
     */
    public void confirmRepair(String id) {
        HashMap<String, String> map = RequestParams.create(null, true);
        map.put("id", id);
        api.cancelRepair(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<String>>(view, true) {
                    @Override
                    public void handleError(BaseResult<String> stringBaseResult) {
                        super.handleError(stringBaseResult);
                        // Runs after the base handling, so the server's error message reaches the
                        // user as a toast.
                        view.showToast(stringBaseResult.getErrormsg());
                    }

                    @Override
                    public void onSuccess(BaseResult<String> msg) {
                        String text = msg.getMsg();
                        if (text != null) {
                            view.showToast(text);
                        }
                    }

                    @Override
                    public void showError(ErrorType errorType) {
                        super.showError(errorType);
                        view.showRequestError(errorType);
                    }
                });
    }

    @Override
    public void onDestroy2() {
        super.onDestroy2();
    }
}
