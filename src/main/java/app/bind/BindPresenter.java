package app.bind;

import app.api2.ApiService;
import app.base2.BasePresenter;
import app.base2.LoadingView;

/**
 * Presenter of the distributor result screen. The screen only shows a fixed result, so it requests nothing.
 */
public class BindPresenter extends BasePresenter {

    public ApiService api;
    public BindView2 view;

    public BindPresenter(LoadingView view, ApiService api) {
        // The cast throws ClassCastException unless the given view also implements BindView2.
        this.view = (BindView2) view;
        this.api = api;
    }

    public static BindView2 getView(BindPresenter presenter) {
        return presenter.view;
    }
}
