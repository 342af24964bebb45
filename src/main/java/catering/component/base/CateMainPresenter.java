package catering.component.base;

import app.base2.BasePresenter;
import app.base2.LoadingView;
import catering.network.CateApi;

/**
 * Presenter of the catering home screen. The screen's content is HomeSecondFragment and the order
 * list, which load their own data, so nothing is requested through it.
 */
public class CateMainPresenter extends BasePresenter {

    public CateComponent view;
    public CateApi api;

    public CateMainPresenter(LoadingView view, CateApi api) {
        this.view = (CateComponent) view;
        this.api = api;
    }
}
