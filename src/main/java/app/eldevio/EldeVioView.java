package app.eldevio;

import com.brirorex.common.order.bean.EldeVioBean;

import app.base2.LoadingView;
import app.net.BaseResultObserver;

/**
 * EldeVioPresenter calls both of these on the main thread.
 */
public interface EldeVioView extends LoadingView{

    void showError(BaseResultObserver.ErrorType errorType);

    void showEldeVio(EldeVioBean msg);
}
