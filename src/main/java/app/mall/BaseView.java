/*
 * Marker view type for mall screens; adds nothing beyond the inherited loading contract.
 */
package app.mall;

import app.base2.LoadingView;

public interface BaseView extends LoadingView {
}
