/*
 * Connects the details activity's toolbar, list and refresh layout fields to the views in a given
 * root, and clears them again on unbind.
 */
package com.ixsanix.mall.activity.details;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class IxsaNixDetailsActivity_ViewBinding implements Unbinder {
    public IxsaNixDetailsActivity target;

    @UiThread
    public IxsaNixDetailsActivity_ViewBinding(IxsaNixDetailsActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, so the layout must
        // contain all three.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.normal_view, "field 'smartRefresh'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper public void unbind() {
        IxsaNixDetailsActivity target = this.target;
        // target is set to null on the first unbind, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mRecyclerView = null;
        target.smartRefresh = null;
    }
}
