package solrolin;

import app.api2.ApiService;
import app.base2.BasePresenter;
import app.base2.LoadingView;

/**
 * Presenter of the VIP rule screen, which requests nothing through it.
 */
public class SolrolinPresenter extends BasePresenter {

    public ApiService api;
    public SolrolinView view;

    public SolrolinPresenter(LoadingView view, ApiService api) {
        // The cast throws ClassCastException unless the given view also implements SolrolinView.
        this.view = (SolrolinView) view;
        this.api = api;
    }

    public static SolrolinView getView(SolrolinPresenter presenter) {
        return presenter.view;
    }
}
