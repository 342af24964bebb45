package app.agent.contract;

import app.api2.ApiService;
import app.base2.BasePresenter;
import app.base2.LoadingView;

/**
 * Presenter of the agent result screen. The screen only shows a fixed result, so it requests nothing.
 */
public class AgentViewPresenter extends BasePresenter {

    public ApiService api;
    public AgentViewContract view;

    public AgentViewPresenter(LoadingView view, ApiService api) {
        // The cast throws ClassCastException unless the given view also implements AgentViewContract.
        this.view = (AgentViewContract) view;
        this.api = api;
    }

    public static AgentViewContract getView(AgentViewPresenter presenter) {
        return presenter.view;
    }
}
