package app.branchdetail;

import com.brirorex.mall.bean.UserBranchDetailBean;

import app.base2.LoadingView;
import app.net.BaseResultObserver;

/**
 * BranchDetailPresenter calls both of these on the main thread.
 */
public interface BranchDetailView extends LoadingView{

    void showError(BaseResultObserver.ErrorType errorType);

    void showBranchDetail(UserBranchDetailBean msg);
}
