/*
 * Sets up a centred dialog with the iOS-style animation, built around a layout that may hold
 * title, cancel and confirm TextViews. setCustomView must run before the text setters, because
 * each setter only touches a view that setCustomView found and does nothing while that field is
 * null. Every setter returns this cast to B, so calls chain on the subclass type. The cancel and
 * confirm views use the builder itself as their click listener.
 */
package app.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;

import cn.ralnoRex.R;

import com.brirorex.baselib.dialog.BaseDialog;

import app.select.util.AnimStyles;

/**
 * Builder for a centred dialog with a title and confirm and cancel buttons around a custom view
 * (tv_ui_title, tv_ui_confirm and tv_ui_cancel in that view). Subclasses handle the button clicks
 * in onClick.
 */
@SuppressWarnings("unchecked")
public class DialogBuilder<B extends DialogBuilder<?>> extends BaseDialog.Builder<B> {

    /**
     * Read by autoDismiss(). It is true by default, so autoDismiss() closes the dialog unless
     * setAutoDismiss(false) was called.
     */
    public boolean autoDismiss = true;
    public TextView titleView;
    public TextView cancelView;
    public TextView confirmView;

    public DialogBuilder(Context context) {
        super(context);
        setAnimStyle(AnimStyles.iosAnimStyle);
        setGravity(Gravity.CENTER);
    }

    /**
     * An id missing from the layout leaves its field null, and the matching setter then quietly
     * does nothing.
     */
    public B setCustomView(@LayoutRes int id) {
        setContentView(id);
        titleView = findViewById(R.id.tv_ui_title);
        cancelView = findViewById(R.id.tv_ui_cancel);
        confirmView = findViewById(R.id.tv_ui_confirm);
        if (cancelView != null) cancelView.setOnClickListener(this);
        if (confirmView != null) confirmView.setOnClickListener(this);
        return (B) this;
    }

    public B setTitle(@StringRes int id) {
        return setTitle(getString(id));
    }

    public B setTitle(CharSequence text) {
        if (titleView != null) {
            titleView.setText(text);
            // A null or empty title hides the view, so the dialog shows no blank title row.
            titleView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        }
        return (B) this;
    }

    public B setCancel(@StringRes int id) {
        return setCancel(getString(id));
    }

    /**
     * An empty text hides the cancel button.
     */
    public B setCancel(CharSequence text) {
        if (cancelView != null) {
            cancelView.setText(text);
            cancelView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        }
        return (B) this;
    }

    public B setConfirm(@StringRes int id) {
        return setConfirm(getString(id));
    }

    /**
     * Unlike setCancel, an empty text here leaves the confirm button visible.
     */
    public B setConfirm(CharSequence text) {
        if (confirmView != null) {
            confirmView.setText(text);
        }
        return (B) this;
    }

    public B setAutoDismiss(boolean dismiss) {
        autoDismiss = dismiss;
        return (B) this;
    }

    /**
     * Dismisses the dialog unless auto dismiss was turned off.
     */
    public void autoDismiss() {
        if (autoDismiss) {
            dismiss();
        }
    }
}
