/*
 * Binds the toolbar, title-bar text view, remark text box and image strip of a RemarksActivity
 * from a root view. It assigns them to the activity's fields in the constructor. unbind sets all
 * four fields back to null and releases the target; calling it again throws IllegalStateException.
 */
package com.brirorex.homeservice.remarks;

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

public class RemarksActivity_ViewBinding implements Unbinder {
    public RemarksActivity target;

    @UiThread
    public RemarksActivity_ViewBinding(RemarksActivity target, View source) {
        this.target = target;

        // Each lookup fails at once if the id is absent or the view is not of the requested class;
        // the quoted text names the field in that error.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvRight'", TextView.class);
        target.et_remarks = Utils.findRequiredViewAsType(source, R.id.et_remarks, "field 'et_remarks'", EditText.class);
        target.rclImages = Utils.findRequiredViewAsType(source, R.id.rcl_images, "field 'rclImages'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RemarksActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is dropped before the fields are cleared, so a second unbind hits the null
        // check even if this one fails part way.
        this.target = null;

        target.toolbar = null;
        target.tvRight = null;
        target.et_remarks = null;
        target.rclImages = null;
    }
}
