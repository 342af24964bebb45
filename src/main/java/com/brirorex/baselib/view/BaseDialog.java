/*
 * Confirm dialog whose message and button texts can be set before or after it is shown. The
 * setters store the values, and refresh copies them into the views once onCreate has looked the
 * views up. Taps are forwarded to the listener field read at click time, so it can be set or
 * replaced after the dialog is shown.
 */
package com.brirorex.baselib.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.ralnoRex.R;

/**
 * Confirm dialog: a message with a cancel and a confirm button. The buttons only report to the
 * DialogClickListener; the listener decides whether the dialog closes.
 */
public class BaseDialog extends Dialog {

    public TextView tvMessage;
    public TextView tvCancel;
    public TextView tvConfirm;
    public CharSequence message;
    public CharSequence cancelText;
    public CharSequence confirmText;
    public DialogClickListener listener;

    public BaseDialog(@NonNull Context context) {
        super(context, R.style.baselib_MyDialogStyle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.baselib_dialog_base);
        tvMessage = findViewById(R.id.tv_message);
        tvCancel = findViewById(R.id.tv_cancel);
        tvConfirm = findViewById(R.id.tv_confirm);
        tvCancel.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCancel();
            }
        });
        tvConfirm.setOnClickListener(v -> {
            if (listener != null) {
                listener.onConfirm();
            }
        });
        // Applies any message or button texts that were set before the views existed.
        refresh();
    }

    public void setMessage(CharSequence message) {
        this.message = message;
        refresh();
    }

    /**
     * Replaces the texts of the cancel and the confirm button.
     */
    public void setButtonText(CharSequence cancel, CharSequence confirm) {
        this.cancelText = cancel;
        this.confirmText = confirm;
        refresh();
    }

    public void setNoOnclickListener(DialogClickListener listener) {
        this.listener = listener;
    }

    public final void refresh() {
        // Before onCreate the views are null; the stored values wait here and are applied from
        // onCreate.
        if (tvMessage == null) {
            return;
        }
        if (message != null) {
            tvMessage.setText(message);
        }
        // A null message hides the message view; its old text stays but is replaced when a
        // non-null message is set later.
        tvMessage.setVisibility(message == null ? View.GONE : View.VISIBLE);
        // Null button texts leave whatever text the layout or an earlier call set.
        if (cancelText != null) {
            tvCancel.setText(cancelText);
        }
        if (confirmText != null) {
            tvConfirm.setText(confirmText);
        }
    }

    public interface DialogClickListener {
        void onCancel();

        void onConfirm();
    }
}
