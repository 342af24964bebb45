package viprule;

import app.api2.ApiService;
import app.base2.BasePresenter;
import app.base2.LoadingView;

/**
 * Presenter of the VIP rule screen, which requests nothing through it.
 */
public class VipRulePresenter extends BasePresenter {

    public ApiService api;
    public VipRuleView view;

    public VipRulePresenter(LoadingView view, ApiService api) {
        // The cast throws ClassCastException unless the given view also implements VipRuleView.
        this.view = (VipRuleView) view;
        this.api = api;
    }

    public static VipRuleView getView(VipRulePresenter presenter) {
        return presenter.view;
    }
}
