/*
 * Marker view type that adds nothing to LoadingView.
 */
package homeservice.base;

import app.base2.LoadingView;

public interface ServiceBaseView extends LoadingView {

}
