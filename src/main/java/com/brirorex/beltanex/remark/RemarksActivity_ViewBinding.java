/*
 * Binds the remark screen's toolbar, counter, save button and edit text into RemarksActivity's
 * public fields. unbind nulls them and throws if called twice.
 */
package com.brirorex.beltanex.remark;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

public class RemarksActivity_ViewBinding implements Unbinder {
    public RemarksActivity target;

    @UiThread
    public RemarksActivity_ViewBinding(RemarksActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
        target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
        target.et_remarks = Utils.findRequiredViewAsType(source, R.id.et_remarks, "field 'et_remarks'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RemarksActivity target = this.target;
        // A second unbind fails here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.tv_number = null;
        target.tv_save = null;
        target.et_remarks = null;
    }
}
