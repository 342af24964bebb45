/*
 * Looks up the fragment's seven views in the inflated layout and assigns them to its fields;
 * unbind later sets those fields and the stored target back to null.
 */
package com.brirorex.homeservice.technicianlist;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class TechnicianListFragment_ViewBinding implements Unbinder {
    public TechnicianListFragment target;

    @UiThread
    public TechnicianListFragment_ViewBinding(TechnicianListFragment target, View source) {
        // Kept so that unbind knows which fragment's fields to clear.
        this.target = target;

        // Each required lookup fails with an exception if the id is absent or the view has another
        // type; the quoted text names the field in that message.
        target.toolbar_back = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbar_back'", LinearLayout.class);
        target.recycle_type = Utils.findRequiredViewAsType(source, R.id.recycle_type, "field 'recycle_type'", RecyclerView.class);
        target.recycle_list = Utils.findRequiredViewAsType(source, R.id.recycle_list, "field 'recycle_list'", RecyclerView.class);
        target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
        target.rl_hot = Utils.findRequiredViewAsType(source, R.id.rl_hot, "field 'rl_hot'", LinearLayout.class);
        // Bound as a plain View, so no type check is made.
        target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
        target.smart_refresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smart_refresh'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TechnicianListFragment target = this.target;
        // A second unbind reaches this check and throws, because the first call already nulled the
        // target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar_back = null;
        target.recycle_type = null;
        target.recycle_list = null;
        target.tv_empty = null;
        target.rl_hot = null;
        target.view = null;
        target.smart_refresh = null;
    }
}
