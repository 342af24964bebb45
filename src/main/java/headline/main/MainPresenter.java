package headline.main;

import app.base2.BasePresenter;
import app.base2.LoadingView;
import headline.api.HeadlinesUserApi;

/**
 * Presenter of the local headlines main screen, which hosts the pages and requests nothing itself.
 */
public class MainPresenter extends BasePresenter {

    public PageView view;
    public HeadlinesUserApi api;

    public MainPresenter(LoadingView view, HeadlinesUserApi api) {
        // Throws ClassCastException unless the given view implements PageView.
        this.view = (PageView) view;
        this.api = api;
    }
}
