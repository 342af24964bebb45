/*
 * Builds a message dialog on top of DialogBuilder, using a custom layout that holds one text view,
 * and routes confirm and cancel clicks to an optional listener.
 */
package app.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import cn.ralnoRex.R;

import com.brirorex.baselib.dialog.BaseDialog;

/**
 * Message Dialog
 */
public final class MessageDialog extends DialogBuilder<MessageDialog> {

    @Nullable
    private MessageDialogListener listener;

    private final TextView messageView;


    public MessageDialog(Context context) {
        super(context);
        setCustomView(R.layout.message_dialog);
        messageView = findViewById(R.id.tv_message_message);
    }

    public MessageDialog setListener(MessageDialogListener l) {
        this.listener = l;
        return this;
    }

    /**
     * Rejects an empty message, so setMessage or setMessageRes must run before the dialog is
     * built.
     */
    @Override
    public BaseDialog create() {
        if ("".equals(messageView.getText().toString())) {
            throw new IllegalArgumentException("Dialog message not null");
        }
        return super.create();
    }


    public MessageDialog setMessage(CharSequence message) {
        this.messageView.setText(message);
        return this;
    }

    public MessageDialog setMessageRes(@StringRes int id) {
        setMessage(getString(id));
        return this;
    }

    /**
     * Both buttons dismiss through autoDismiss before the listener is checked, so the dialog
     * closes even when no listener is set; the listener receives the built dialog from getDialog.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_ui_confirm) {
            autoDismiss();
            if (null == listener) return;
            listener.onConfirm(getDialog());
        } else if (id == R.id.tv_ui_cancel) {
            autoDismiss();
            if (null == listener) return;
            listener.onCancel(getDialog());
        }
    }

}
