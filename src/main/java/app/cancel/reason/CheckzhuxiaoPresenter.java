package app.cancel.reason;

import app.api2.ApiService;
import app.base2.BasePresenter;
import app.base2.LoadingView;

/**
 * Presenter of the cancellation-check screen, which requests nothing through it.
 */
public class CheckzhuxiaoPresenter extends BasePresenter {

    public ApiService api;
    public CancelReasonView view;

    public CheckzhuxiaoPresenter(LoadingView view, ApiService api) {
        // The cast throws ClassCastException unless the given view also implements CancelReasonView.
        this.view = (CancelReasonView) view;
        this.api = api;
    }

    public static CancelReasonView getView(CheckzhuxiaoPresenter presenter) {
        return presenter.view;
    }
}
