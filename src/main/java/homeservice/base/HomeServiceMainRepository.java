package homeservice.base;

import app.base2.BasePresenter;
import app.base2.LoadingView;
import homeservice.api.ServiceApi;

/**
 * Presenter of the home-service main screen. The screen only hosts the shared home page and the
 * footer, so it asks nothing of the server itself.
 */
public class HomeServiceMainRepository extends BasePresenter {
    public ServiceBaseView view;
    public ServiceApi api;

    public HomeServiceMainRepository(LoadingView view, ServiceApi api) {
        this.view = (ServiceBaseView) view;
        this.api = api;
    }
}
