package app.photo;

import app.api2.ApiService;
import app.base2.BasePresenter;
import app.base2.LoadingView;

/**
 * Presenter of the photo pager screens, which show the images they are given and request nothing.
 */
public class PhotoPagePresenter extends BasePresenter {

    public ApiService api;
    public PhotoPageContract view;

    public PhotoPagePresenter(LoadingView view, ApiService api) {
        // The cast throws ClassCastException unless the given view also implements PhotoPageContract.
        this.view = (PhotoPageContract) view;
        this.api = api;
    }

    public static PhotoPageContract getView(PhotoPagePresenter presenter) {
        return presenter.view;
    }
}
