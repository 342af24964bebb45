/*
 * Binds the activity's four views. The constructor looks each one up by id in the given root view
 * and assigns it to the matching public field on the activity; it fails with the quoted field name
 * if a view is missing or has the wrong type. unbind clears those fields and drops the activity,
 * so a second call throws.
 */
package com.brirorex.homeservice.backrepair;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

public class BackRepairActivity_ViewBinding implements Unbinder {
    public BackRepairActivity target;

    @UiThread
    public BackRepairActivity_ViewBinding(BackRepairActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tv_post = Utils.findRequiredViewAsType(source, R.id.tv_post, "field 'tv_post'", TextView.class);
        target.et_remarks = Utils.findRequiredViewAsType(source, R.id.et_remarks, "field 'et_remarks'", EditText.class);
        target.rclImages = Utils.findRequiredViewAsType(source, R.id.rcl_images, "field 'rclImages'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BackRepairActivity target = this.target;
        // target doubles as the bound flag, and null means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.tv_post = null;
        target.et_remarks = null;
        target.rclImages = null;
    }
}
