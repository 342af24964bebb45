/*
 * Binds WorkerPhotosActivity's toolbar and its recycle_view (into the recyclerView field) from the
 * inflated layout, throwing if either is missing or of the wrong type. unbind nulls both fields.
 */
package com.brirorex.homeservice.workerphoto;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

public class WorkerPhotosActivity_ViewBinding implements Unbinder {
    public WorkerPhotosActivity target;

    @UiThread
    public WorkerPhotosActivity_ViewBinding(WorkerPhotosActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WorkerPhotosActivity target = this.target;
        // target is cleared just below, so this check makes a repeated unbind throw instead of
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.recyclerView = null;
    }
}
