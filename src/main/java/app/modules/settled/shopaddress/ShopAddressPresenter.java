package app.modules.settled.shopaddress;

import app.base2.BasePresenter;
import app.base2.LoadingView;
import app.modules.settled.api.SettledApi;

public class ShopAddressPresenter extends BasePresenter {

    /**
     * The cast throws ClassCastException unless the view implements ShopAddressView. Neither
     * argument is kept.
     */
    public ShopAddressPresenter(LoadingView view, SettledApi settledApi) {
        // the view is cast but no reference to it is kept
        ShopAddressView mView = (ShopAddressView) view;
    }
}
