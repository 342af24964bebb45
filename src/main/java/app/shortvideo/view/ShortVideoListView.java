/*
 * Marker view contract that adds no methods of its own to LoadingView.
 */
package app.shortvideo.view;

import app.base2.LoadingView;

public interface ShortVideoListView extends LoadingView {

}
