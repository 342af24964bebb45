/*
 * Shows one of two network error messages, chosen by errorType, and hands the refresh button to a
 * listener. The type may be set before or after the dialog is created: showType writes the message
 * only once the view exists, and onCreate calls it to apply a type stored earlier.
 */
package com.brirorex.baselib.helper;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.ralnoRex.R;

/**
 * Network error dialog. Type 1 tells of a bad network, type 2 of a timeout; its refresh button asks
 * the listener to retry.
 */
public class NetErrorsDialog extends Dialog {

    public int errorType = 1;
    public OnNetErrorsListener listener;
    public TextView tvMessage;

    public NetErrorsDialog(@NonNull Context context) {
        super(context, R.style.baselib_MyDialogStyle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.baselib_dialog_net_errors);
        tvMessage = findViewById(R.id.tv_message);
        // With a listener set, the dialog stays open on refresh and closing it is left to the
        // listener; without one, the tap only dismisses.
        findViewById(R.id.tv_refresh).setOnClickListener(v -> {
            if (listener != null) {
                listener.onRetry();
            } else {
                dismiss();
            }
        });
        showType();
    }

    public void setErrorType(int type) {
        errorType = type;
        showType();
    }

    public void setOnNetErrorsListener(OnNetErrorsListener listener) {
        this.listener = listener;
    }

    public final void showType() {
        if (tvMessage != null) {
            // Any type other than 2, including the default 1, shows the bad-network text.
            tvMessage.setText(errorType == 2 ? R.string.baselib_connect_timeout : R.string.baselib_bad_network);
        }
    }

    public interface OnNetErrorsListener {
        /**
         * The refresh button was tapped.
         */
        void onRetry();
    }
}
