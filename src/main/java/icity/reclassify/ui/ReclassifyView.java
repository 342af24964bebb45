/*
 * Marker view type for the reclassify screen; it adds nothing to LoadingView.
 */
package icity.reclassify.ui;

import app.base2.LoadingView;

public interface ReclassifyView extends LoadingView {
}
