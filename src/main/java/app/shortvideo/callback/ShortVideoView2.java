/*
 * Marker view contract that adds no methods of its own to LoadingView.
 */
package app.shortvideo.callback;

import app.base2.LoadingView;

public interface ShortVideoView2 extends LoadingView {

}
