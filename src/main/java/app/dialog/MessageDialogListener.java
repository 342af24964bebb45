package app.dialog;

import com.brirorex.baselib.dialog.BaseDialog;

/**
 *
 * @Description Message Dialog Listener
 */

public interface MessageDialogListener {
    /**
     * confirm
     */
    void onConfirm(BaseDialog dialog);

    /**
     * cancel
     */
    default void onCancel(BaseDialog dialog) {
    }
}
