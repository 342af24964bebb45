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
    void onCancel(BaseDialog dialog);
}
