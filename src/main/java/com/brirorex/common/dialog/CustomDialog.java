/*
 * Dialog that shows HTML text with tappable links and a close control, and sets its width from the
 * screen width each time it is shown.
 */
package com.brirorex.common.dialog;

import android.app.Dialog;
import android.content.Context;
import androidx.core.text.HtmlCompat;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.ralnoRex.R;

/**
 * Shows a rule text given as HTML, with a close button.
 */
public class CustomDialog extends Dialog {

    public TextView contentText;
    public View closeButton;
    public OnNoClickListener listener;

    public CustomDialog(@NonNull Context context) {
        super(context, R.style.custom_dialog_style);
        setContentView(R.layout.com_dialog_custom);
        contentText = findViewById(R.id.tv_content);
        closeButton = findViewById(R.id.tv_close);
        contentText.setMovementMethod(LinkMovementMethod.getInstance());
        // With a listener set, closing is left to the listener, and the dialog stays open unless
        // the listener dismisses it; without one, the tap dismisses the dialog.
        closeButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.onNoClick();
            } else {
                dismiss();
            }
        });
    }

    public void setContent(String html) {
        // Null shows empty text; otherwise the HTML is parsed in legacy mode, which separates
        // block elements with blank lines.
        contentText.setText(html == null ? "" : HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY));
    }

    public void setNoOnclickListener(OnNoClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void show() {
        super.show();
        // The width is applied after super.show(), once the window exists; on a screen 1080 pixels
        // wide, 1080 * 0.8 gives 864 pixels.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.8f);
        getWindow().setAttributes(params);
    }

    public interface OnNoClickListener {
        void onNoClick();
    }
}
