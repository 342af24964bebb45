/*
 * Connects an AdViewHolder to the Banner and ImageView inside its item view, then detaches them on
 * request. The constructor resolves both ids within the given view and stores the views on the
 * holder. unbind nulls them and the stored holder, and works once per binding.
 */
package com.brirorex.beltanex.main.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

import com.youth.banner.Banner;

public class BeltanexPageAdapter$AdViewHolder_ViewBinding implements Unbinder {
    public BeltanexPageAdapter.AdViewHolder viewHolder;

    @UiThread
    public BeltanexPageAdapter$AdViewHolder_ViewBinding(BeltanexPageAdapter.AdViewHolder viewHolder, View view) {
        this.viewHolder = viewHolder;
        // Throws IllegalStateException, naming the field, if R.id.banner is absent or the view
        // there is not a Banner.
        viewHolder.banner = Utils.findRequiredViewAsType(view, R.id.banner, "field 'banner'", Banner.class);
        viewHolder.iv = Utils.findRequiredViewAsType(view, R.id.iv, "field 'iv'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BeltanexPageAdapter.AdViewHolder viewHolder = this.viewHolder;
        if (viewHolder != null) {
            this.viewHolder = null;
            viewHolder.banner = null;
            viewHolder.iv = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
