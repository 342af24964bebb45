/*
 * Binds SpectialActivity's toolbar, share icon and content frame by view id, and clears those
 * fields in unbind. A missing or wrongly typed view makes the constructor throw. A second unbind
 * throws because target is already null.
 */
package com.brirorex.common.special;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

public class SpectialActivity_ViewBinding implements Unbinder {
    public SpectialActivity target;

    @UiThread
    public SpectialActivity_ViewBinding(SpectialActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.iv_title_right = Utils.findRequiredViewAsType(source, R.id.iv_title_right, "field 'iv_title_right'", ImageView.class);
        target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Clearing target before the fields makes a repeated call hit the check below rather than
        // run again.
        SpectialActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.iv_title_right = null;
        target.ll_content = null;
    }
}
