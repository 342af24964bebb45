package app.branchlist;

import com.brirorex.common.order.bean.BranchListBean;

import app.base2.LoadingView;
import app.net.BaseResultObserver;

/**
 * BranchListPresenter calls both of these on the main thread.
 */
public interface BranchListView extends LoadingView{

    void showError(BaseResultObserver.ErrorType errorType);

    void showBranchList(BranchListBean msg);
}
