package app.verify;

import app.api2.ApiService;
import app.base2.BasePresenter;
import app.base2.LoadingView;

/**
 * Presenter of the distributor agreement screen, which requests nothing through it.
 */
public class VerifyPresenter extends BasePresenter {

    public ApiService api;
    public VerifyView view;

    public VerifyPresenter(LoadingView view, ApiService api) {
        // The cast throws ClassCastException unless the given view also implements VerifyView.
        this.view = (VerifyView) view;
        this.api = api;
    }

    public static VerifyView getView(VerifyPresenter presenter) {
        return presenter.view;
    }
}
