/*
 * Declares a view contract with no methods of its own beyond LoadingView.
 */
package app.cancel.base;

import app.base2.LoadingView;

public interface CancelBaseView extends LoadingView {

}
