package app.address.contract;

import app.base2.BasePresenter;
import app.base2.LoadingView;
import app.map.network.AddressApi;

/**
 * Presenter of the route screen. The route itself is searched on the map SDK, so it holds only
 * the view and the address API.
 */
public class RoutePresenter extends BasePresenter {

    public AddressListContract view;
    public AddressApi api;

    /**
     * The view must implement AddressListContract, or the cast throws ClassCastException.
     */
    public RoutePresenter(LoadingView view, AddressApi api) {
        this.view = (AddressListContract) view;
        this.api = api;
    }
}
