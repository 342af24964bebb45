/*
 * Adapts MessageDialogListener for a CommentDialog: confirm forwards the dialog to its owner's
 * callPhone, and cancel hands this wrapper and the dialog to DialogActions.handleAction.
 */
package app.comment.dialog;

import com.brirorex.baselib.dialog.BaseDialog;

import app.dialog.DialogActions;
import app.dialog.MessageDialogListener;

public final class DialogCallbackWrapper implements MessageDialogListener {
    private final CommentDialog dialogOwner;

    public DialogCallbackWrapper(CommentDialog dialogOwner) {
        this.dialogOwner = dialogOwner;
    }

    @Override
    public void onCancel(BaseDialog dialog) {
        DialogActions.handleAction(this, dialog);
    }

    @Override
    public final void onConfirm(BaseDialog dialog) {
        dialogOwner.callPhone(dialog);
    }
}
