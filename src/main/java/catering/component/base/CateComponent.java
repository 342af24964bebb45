package catering.component.base;

import app.base2.LoadingView;

/**
 * View of the catering home screen.
 */
public interface CateComponent extends LoadingView {

    void showEmptyView();

}
