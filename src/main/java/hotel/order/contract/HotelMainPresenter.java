package hotel.order.contract;

import app.base2.BasePresenter;
import app.base2.LoadingView;
import hotel.api.HotelApi;

/**
 * Presenter of the hotel main screen. The screen only hosts the shared home page, the footer and
 * the order list, so it asks nothing of the server itself.
 */
public class HotelMainPresenter extends BasePresenter {
    public HotelOrderView view;
    public HotelApi api;

    public HotelMainPresenter(LoadingView view, HotelApi api) {
        this.view = (HotelOrderView) view;
        this.api = api;
    }
}
