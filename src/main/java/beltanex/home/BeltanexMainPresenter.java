package beltanex.home;

import app.base2.BasePresenter;
import app.base2.LoadingView;
import beltanex.network.BeltaNexApi;

/**
 * Presenter of the errand main screen, which requests nothing through it; the screen's fragments
 * do the loading.
 */
public class BeltanexMainPresenter extends BasePresenter {

    public BeltaNexApi api;
    public BeltaNexBaseView view;

    public BeltanexMainPresenter(LoadingView view, BeltaNexApi api) {
        // The cast throws ClassCastException unless the given view also implements BeltaNexBaseView.
        this.view = (BeltaNexBaseView) view;
        this.api = api;
    }
}
