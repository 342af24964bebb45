package catering.component.base;

import app.base2.LoadingView;

/**
 * Adds nothing to LoadingView; it only names the catering view type.
 */
public interface CateComponent extends LoadingView {

}
