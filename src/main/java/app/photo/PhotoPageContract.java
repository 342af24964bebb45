/*
 * Marker view contract for the photo page, adding nothing to LoadingView.
 */
package app.photo;

import app.base2.LoadingView;

public interface PhotoPageContract extends LoadingView {
}
