package icity.reclassify.ui;

import app.base2.BasePresenter;
import app.base2.LoadingView;
import app.icity.network.IcityApi;

/**
 * Presenter of the second-level category picker. The categories come in the screen's intent, so
 * nothing is requested here.
 */
public class ReclassifyPresenter extends BasePresenter {
    public ReclassifyView view;
    public IcityApi model;

    public ReclassifyPresenter(LoadingView view, IcityApi model) {
        // This throws ClassCastException if the given view does not implement ReclassifyView.
        this.view = (ReclassifyView) view;
        this.model = model;
    }
}
