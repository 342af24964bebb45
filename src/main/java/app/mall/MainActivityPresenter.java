package app.mall;

import app.api.MallApiService;
import app.base2.BasePresenter;
import app.base2.LoadingView;

/**
 * Presenter of the exchange mall's main screen, which hosts the tabs and requests nothing itself.
 */
public class MainActivityPresenter extends BasePresenter {

    public BaseView view;
    public MallApiService mallApiService;

    public MainActivityPresenter(LoadingView loadingView, MallApiService mallApiService) {
        // Throws ClassCastException unless the given view implements BaseView.
        this.view = (BaseView) loadingView;
        this.mallApiService = mallApiService;
    }
}
