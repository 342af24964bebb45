/*
 * Connects the list activity's RecyclerView and toolbar fields to views found in a root view, and
 * sets them back to null on unbind, following ButterKnife's Unbinder contract.
 */
package com.brirorex.homeservice.repairlist;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

public class RepairListActivity_ViewBinding implements Unbinder {
    public RepairListActivity target;

    @UiThread
    public RepairListActivity_ViewBinding(RepairListActivity target, View source) {
        this.target = target;

        // Throws if either id is absent or the view has the wrong type, and the quoted field name
        // appears in that error.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recyclerView'", RecyclerView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RepairListActivity target = this.target;
        // Guards against a double unbind, since the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.toolbar = null;
    }
}
