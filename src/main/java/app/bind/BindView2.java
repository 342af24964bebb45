/*
 * Declares a view contract that adds no methods beyond LoadingView.
 */
package app.bind;

import app.base2.LoadingView;

public interface BindView2 extends LoadingView {

}
