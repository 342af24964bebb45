/*
 * Utility holder with one static method taking a message listener and a dialog.
 */
package app.dialog;

import com.brirorex.baselib.dialog.BaseDialog;

public final class DialogActions {

    /**
     * No-op handler.
     */
    public static void handleAction(MessageDialogListener listener, BaseDialog dialog) {
    }

}
