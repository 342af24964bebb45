/*
 * Handles the buttons of a BaseDialog on the preprocessing screen. Cancel only dismisses the
 * dialog. Confirm dismisses it first and then finishes the activity held by the exit listener, so
 * the dialog's window is closed before its activity goes away.
 */
package app.shortvideo.preprocess;

import com.brirorex.baselib.view.BaseDialog;
import com.brirorex.shortvideo.activity.recording.TCVideoPreprocessActivity;

public class PreprocessDialogListener implements BaseDialog.DialogClickListener {

    public final TCVideoPreprocessActivity.PreprocessExitListener listener;
    public final BaseDialog dialog;

    public PreprocessDialogListener(TCVideoPreprocessActivity.PreprocessExitListener listener, BaseDialog dialog) {
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public void onCancel() {
        dialog.dismiss();
    }

    @Override
    public void onConfirm() {
        dialog.dismiss();
        listener.activity.finish();
    }

}
