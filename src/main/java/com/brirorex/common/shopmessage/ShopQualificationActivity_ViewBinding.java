/*
 * Connects ShopQualificationActivity's recyclerView, rlEmpty and toolbar to their views by id,
 * throwing if any id is missing or of another type. unbind nulls those fields and the target, so a
 * second unbind throws IllegalStateException.
 */
package com.brirorex.common.shopmessage;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

public class ShopQualificationActivity_ViewBinding implements Unbinder {
    public ShopQualificationActivity target;

    @UiThread
    public ShopQualificationActivity_ViewBinding(ShopQualificationActivity target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recyclerView'", RecyclerView.class);
        target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShopQualificationActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.rlEmpty = null;
        target.toolbar = null;
    }
}
