package app.icity.view;

import app.base2.BasePresenter;
import app.base2.LoadingView;
import app.icity.network.IcityApi;

/**
 * Presenter of the error page shown when a post can't be opened. The page only shows a fixed
 * message, so nothing is requested here.
 */
public class YberrorPresenter extends BasePresenter {
    public InfoView view;
    public IcityApi model;

    public YberrorPresenter(LoadingView view, IcityApi model) {
        // This throws ClassCastException if the given view does not implement InfoView.
        this.view = (InfoView) view;
        this.model = model;
    }
}
