/*
 * Declares a view contract adding no methods beyond LoadingView.
 */
package app.verify;

import app.base2.LoadingView;

public interface VerifyView extends LoadingView {

}
