package app.mine;

import app.api2.ApiService;
import app.base2.BasePresenter;
import app.base2.LoadingView;

/**
 * Presenter of the account screens.
 */
public class MinePresenter extends BasePresenter {

    public ApiService api;
    public MineView view;

    public MinePresenter(LoadingView view, ApiService api) {
        // The cast throws ClassCastException unless the given view also implements MineView.
        this.view = (MineView) view;
        this.api = api;
    }

    public static MineView getView(MinePresenter presenter) {
        return presenter.view;
    }
}
