package beltanex.home;

import app.base2.LoadingView;

/**
 * Marker type for beltanex screens; it adds nothing beyond LoadingView.
 */
public interface BeltaNexBaseView extends LoadingView {

}
