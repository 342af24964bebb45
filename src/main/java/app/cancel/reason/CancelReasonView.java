/*
 * Marker view for the cancel-reason screen; it adds nothing to LoadingView.
 */
package app.cancel.reason;

import app.base2.LoadingView;

public interface CancelReasonView extends LoadingView {
}
