package app.refund.contract;

import app.api2.ApiService;
import app.base2.BasePresenter;
import app.base2.LoadingView;

/**
 * Presenter of the refund-type screen, which requests nothing through it.
 */
public class RefundTypePresenter extends BasePresenter {

    public ApiService api;
    public RefundView view;

    public RefundTypePresenter(LoadingView view, ApiService api) {
        // The cast throws ClassCastException unless the given view also implements RefundView.
        this.view = (RefundView) view;
        this.api = api;
    }

    public static RefundView getView(RefundTypePresenter presenter) {
        return presenter.view;
    }
}
