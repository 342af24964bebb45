/*
 * build inflates baselib_dialog_alert, keeps its five views and wraps them in a Dialog. Every
 * setter writes into those views or into the dialog and returns this, so calls can be chained. Any
 * setter, show or dismiss called before build throws NullPointerException because these fields are
 * still null. Calling build again makes a new dialog and new views and drops every earlier
 * setting.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.core.content.ContextCompat;

import cn.ralnoRex.R;

/**
 * Alert dialog with an optional title, a message and up to two buttons. Call build() first; a
 * button shows once it is set, and tapping it closes the dialog before its listener runs.
 * Colours are colour resources and sizes dimension resources.
 */
public class DialogBuilder {

    public final Context context;
    /**
     * All view and dialog fields stay null until build runs.
     */
    public Dialog dialog;
    public TextView titleView;
    public TextView messageView;
    public TextView negativeView;
    public TextView positiveView;
    public View lineView;

    public DialogBuilder(Context context) {
        this.context = context;
    }

    public DialogBuilder build() {
        // It is inflated with no parent, so the root's layout attributes from the XML are not
        // applied; the dialog style governs the window.
        View view = LayoutInflater.from(context).inflate(R.layout.baselib_dialog_alert, null);
        titleView = view.findViewById(R.id.tv_title);
        messageView = view.findViewById(R.id.tv_message);
        negativeView = view.findViewById(R.id.tv_negative);
        positiveView = view.findViewById(R.id.tv_positive);
        lineView = view.findViewById(R.id.v_line);
        dialog = new Dialog(context, R.style.baselib_MyDialogStyle);
        dialog.setContentView(view);
        return this;
    }

    public DialogBuilder setTitle(String title) {
        titleView.setText(title);
        // A null or empty title hides the view, so no blank gap is left. A later non-empty title
        // shows it again.
        titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        return this;
    }

    public DialogBuilder setTitleColor(@ColorRes int color) {
        titleView.setTextColor(ContextCompat.getColor(context, color));
        return this;
    }

    public DialogBuilder setTitleSize(@DimenRes int size) {
        setSize(titleView, size);
        return this;
    }

    public DialogBuilder setMessage(String message) {
        messageView.setText(message);
        // As with the title, an empty message removes the message view from the layout.
        messageView.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
        return this;
    }

    public DialogBuilder setMessageColor(@ColorRes int color) {
        messageView.setTextColor(ContextCompat.getColor(context, color));
        return this;
    }

    public DialogBuilder setMessageSize(@DimenRes int size) {
        setSize(messageView, size);
        return this;
    }

    public DialogBuilder setPositiveButton(String text, View.OnClickListener listener) {
        setButton(positiveView, text, listener);
        return this;
    }

    public DialogBuilder setPositiveButtonColor(@ColorRes int color) {
        positiveView.setTextColor(ContextCompat.getColor(context, color));
        return this;
    }

    public DialogBuilder setPositiveButtonSize(@DimenRes int size) {
        setSize(positiveView, size);
        return this;
    }

    public DialogBuilder setNegativeButton(String text, View.OnClickListener listener) {
        setButton(negativeView, text, listener);
        return this;
    }

    public DialogBuilder setNegativeButtonColor(@ColorRes int color) {
        negativeView.setTextColor(ContextCompat.getColor(context, color));
        return this;
    }

    public DialogBuilder setNegativeButtonSize(@DimenRes int size) {
        setSize(negativeView, size);
        return this;
    }

    public DialogBuilder setCancelable(boolean cancel) {
        // false keeps the back key from closing the dialog.
        dialog.setCancelable(cancel);
        return this;
    }

    public DialogBuilder setCanceledOnTouchOutside(boolean cancel) {
        // true closes the dialog on a tap outside its window.
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public final void setButton(TextView button, String text, View.OnClickListener listener) {
        button.setText(text);
        // Visibility is set before the divider check below, so the button just set is counted. For
        // example, setting only the negative button leaves the line gone; setting the positive one
        // afterwards finds both visible and shows it.
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(v -> {
            // The dialog closes before the listener runs, so a listener that opens another dialog
            // does so after this one is gone. A null listener just closes it.
            dialog.dismiss();
            if (listener != null) {
                listener.onClick(v);
            }
        });
        boolean both = negativeView.getVisibility() == View.VISIBLE && positiveView.getVisibility() == View.VISIBLE;
        lineView.setVisibility(both ? View.VISIBLE : View.GONE);
    }

    public final void setSize(TextView view, @DimenRes int size) {
        // getDimension already returns pixels scaled for the screen, so the size is applied as PX
        // to avoid scaling twice. For example, 16sp at a scale of 2 gives 32 pixels; applied in
        // the default sp unit it would become 64.
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(size));
    }
}
