package app.cancel.base;

import app.api2.ApiService;
import app.base2.BasePresenter;
import app.base2.LoadingView;

/**
 * Presenter of the account-cancellation result screen, which requests nothing.
 */
public class CancelBasePresenter extends BasePresenter {

    public ApiService api;
    public CancelBaseView view;

    public CancelBasePresenter(LoadingView view, ApiService api) {
        // The cast throws ClassCastException unless the given view also implements CancelBaseView.
        this.view = (CancelBaseView) view;
        this.api = api;
    }

    public static CancelBaseView getView(CancelBasePresenter presenter) {
        return presenter.view;
    }
}
