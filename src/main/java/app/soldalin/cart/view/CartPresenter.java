package app.soldalin.cart.view;

import app.base2.BasePresenter;
import app.base2.LoadingView;
import soldalin.api.ShopApi;

/**
 * Presenter of the local-trade main screen, which requests nothing through it; its tabs' fragments
 * do the loading.
 */
public class CartPresenter extends BasePresenter {

    public ShopApi service;
    public CartView view;

    public CartPresenter(LoadingView view, ShopApi service) {
        // The cast throws ClassCastException unless the given view also implements CartView.
        this.view = (CartView) view;
        this.service = service;
    }
}
