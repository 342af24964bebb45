/*
 * Binds the single tvTgjm field of a TkJLListItemTextAdapter row holder from its row view by
 * resource id, and clears it on unbind. A second unbind throws IllegalStateException.
 */
package com.brirorex.common.order.tkjllsit.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

public class TkJLListItemTextAdapter$ViewHolder_ViewBinding implements Unbinder {
    public TkJLListItemTextAdapter.ViewHolder target;

    @UiThread
    public TkJLListItemTextAdapter$ViewHolder_ViewBinding(TkJLListItemTextAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvTgjm = Utils.findRequiredViewAsType(source, R.id.tv_tgjm, "field 'tvTgjm'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TkJLListItemTextAdapter.ViewHolder target = this.target;
        // Clearing target first turns a repeat unbind into an exception instead of a second clear.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTgjm = null;
    }
}
