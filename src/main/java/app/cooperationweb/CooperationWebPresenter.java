package app.cooperationweb;

import app.api2.ApiService;
import app.base2.BasePresenter;
import app.base2.LoadingView;

/**
 * Presenter of the cooperation web screen, which shows a web page and requests nothing through
 * it.
 */
public class CooperationWebPresenter extends BasePresenter {

    public ApiService api;
    public LoadingView view;

    public CooperationWebPresenter(LoadingView view, ApiService api) {
        this.view = view;
        this.api = api;
    }
}
