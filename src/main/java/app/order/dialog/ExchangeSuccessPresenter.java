package app.order.dialog;

import app.api.MallApiService;
import app.base2.BasePresenter;
import app.base2.LoadingView;

/**
 * Presenter of the exchange success screen, which shows the order it is given and requests
 * nothing itself.
 */
public class ExchangeSuccessPresenter extends BasePresenter {

    public OrderDialogView view;
    public MallApiService mallApiService;

    public ExchangeSuccessPresenter(LoadingView loadingView, MallApiService mallApiService) {
        // Throws ClassCastException unless the given view implements OrderDialogView.
        this.view = (OrderDialogView) loadingView;
        this.mallApiService = mallApiService;
    }
}
