/*
 * Callbacks that RepairListPresenter invokes on the main thread for list results, toasts and
 * request errors.
 */
package app.homeservice.repair;

import com.brirorex.homeservice.bean.RepairListBean;

import app.base2.LoadingView;
import app.net.BaseResultObserver;

import java.util.List;

public interface RepairListView extends LoadingView {
    void showRequestError(BaseResultObserver.ErrorType errorType);

    void showRepairList(List<RepairListBean> list);

    void showToast(String message);
}
