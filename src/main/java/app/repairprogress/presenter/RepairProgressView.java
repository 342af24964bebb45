/*
 * View callbacks for the progress screen, covering the loaded list and failures with their
 * ErrorType.
 */
package app.repairprogress.presenter;

import com.brirorex.homeservice.bean.RepairProgressBean;

import app.base2.LoadingView;
import app.net.BaseResultObserver;

import java.util.List;

public interface RepairProgressView extends LoadingView {
    void showRepairProgress(List<RepairProgressBean> beans);

    void showError(BaseResultObserver.ErrorType error);
}
