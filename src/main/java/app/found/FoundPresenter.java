package app.found;

import app.api.MallApiService;
import app.base2.LoadingView;
import app.mall.home.HomePresenter;

/**
 * Presenter of the exchange mall's discover tab. The tab lists categories and products the way
 * the mall home does, so it is that presenter.
 */
public class FoundPresenter extends HomePresenter {

    public FoundPresenter(LoadingView loadingView, MallApiService mallApiService) {
        super(loadingView, mallApiService);
    }
}
