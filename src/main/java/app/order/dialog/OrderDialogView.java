/*
 * View type for order dialogs that adds nothing beyond LoadingView.
 */
package app.order.dialog;

import app.base2.LoadingView;

public interface OrderDialogView extends LoadingView {
}
