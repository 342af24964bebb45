package app.jalririx;

import com.brirorex.mall.bean.UserJalriRixBean;

import app.base2.LoadingView;
import app.net.BaseResultObserver;

/**
 * JalriRixPresenter calls both of these on the main thread.
 */
public interface JalriRixView extends LoadingView{

    void showError(BaseResultObserver.ErrorType errorType);

    void showJalriRix(UserJalriRixBean msg);
}
