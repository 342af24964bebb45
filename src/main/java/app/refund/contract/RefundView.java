/*
 * Marker contract for refund screens that adds nothing beyond LoadingView.
 */
package app.refund.contract;

import app.base2.LoadingView;

public interface RefundView extends LoadingView {
}
