package app.module.icity.ui.agreement;

import app.base2.BasePresenter;
import app.base2.LoadingView;
import app.icity.network.IcityApi;

/**
 * Presenter of the publishing agreement screen. The agreement comes in the screen's intent, so
 * nothing is requested here.
 */
public class AgreementPresenter extends BasePresenter {
    public LoadingView view;
    public IcityApi model;

    public AgreementPresenter(LoadingView view, IcityApi model) {
        this.view = view;
        this.model = model;
    }
}
