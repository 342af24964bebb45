/*
 * Attaches the single ImageView found under R.id.iv to an AdvSingleViewHolder and clears it again
 * in unbind.
 */
package com.brirorex.beltanex.main.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

public class BeltanexPageAdapter$AdvSingleViewHolder_ViewBinding implements Unbinder {
    public BeltanexPageAdapter.AdvSingleViewHolder viewHolder;

    @UiThread
    public BeltanexPageAdapter$AdvSingleViewHolder_ViewBinding(BeltanexPageAdapter.AdvSingleViewHolder viewHolder, View view) {
        this.viewHolder = viewHolder;
        viewHolder.iv = Utils.findRequiredViewAsType(view, R.id.iv, "field 'iv'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading into a local lets the reference be cleared first, so a second unbind sees null
        // and throws instead of repeating the work.
        BeltanexPageAdapter.AdvSingleViewHolder viewHolder = this.viewHolder;
        if (viewHolder != null) {
            this.viewHolder = null;
            viewHolder.iv = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
