package app.refund.base;

import app.base2.BasePresenter;
import app.base2.LoadingView;
import shop.network.TakeOutApi;

/**
 * Presenter of the take-out refund-type screen, which requests nothing through it.
 */
public class RefundTypeRepository extends BasePresenter {

    public RefundBaseView view;
    public TakeOutApi api;

    public RefundTypeRepository(LoadingView view, TakeOutApi api) {
        // The cast throws ClassCastException unless the given view also implements RefundBaseView.
        this.view = (RefundBaseView) view;
        this.api = api;
    }
}
