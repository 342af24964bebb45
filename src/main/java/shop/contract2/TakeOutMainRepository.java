package shop.contract2;

import app.base2.BasePresenter;
import app.base2.LoadingView;
import shop.network.TakeOutApi;

/**
 * Presenter of the take-out home screen. The screen's content is HomeSecondFragment, which loads
 * its own data, so nothing is requested through it.
 */
public class TakeOutMainRepository extends BasePresenter {

    public ShopBaseView view;
    public TakeOutApi api;

    public TakeOutMainRepository(LoadingView view, TakeOutApi api) {
        this.view = (ShopBaseView) view;
        this.api = api;
    }
}
