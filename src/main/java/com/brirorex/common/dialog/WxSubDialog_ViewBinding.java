/*
 * Connects WxSubDialog's four view fields and two click handlers to an inflated layout.
 * ButterKnife.bind finds this class from the target's class name and calls its constructor. unbind
 * undoes each step and can run only once.
 */
package com.brirorex.common.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

public class WxSubDialog_ViewBinding implements Unbinder {
    public WxSubDialog target;

    public View saveView;
    public View closeView;

    @UiThread
    public WxSubDialog_ViewBinding(WxSubDialog target, View source) {
        this.target = target;

        View view;
        // Each lookup throws when the view is missing or has the wrong type, and the quoted text
        // names the field in that error.
        target.imgDialog = Utils.findRequiredViewAsType(source, R.id.img_dialog, "field 'imgDialog'", ImageView.class);
        target.tvDialogTitle = Utils.findRequiredViewAsType(source, R.id.tv_dialog_title, "field 'tvDialogTitle'", TextView.class);

        view = Utils.findRequiredView(source, R.id.bt_save, "field 'btSave' and method 'onClickCall'");
        target.btSave = Utils.castView(view, R.id.bt_save, "field 'btSave'", Button.class);
        // The raw views are kept so unbind can remove their listeners.
        saveView = view;
        // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap runs
        // onClickCall once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickCall();
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClickClose'");
        target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickClose();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        WxSubDialog target = this.target;
        // A second unbind throws, since target is cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgDialog = null;
        target.tvDialogTitle = null;
        target.btSave = null;
        target.ivClose = null;

        // Removing the listeners drops the views' references back to the dialog wrapper.
        saveView.setOnClickListener(null);
        saveView = null;
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
