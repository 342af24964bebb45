/*
 * View contract adding nothing beyond the loading callbacks inherited from LoadingView.
 */
package app.icity.view;

import app.base2.LoadingView;

public interface InfoView extends LoadingView {
}
