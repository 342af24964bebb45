/*
 * Binds the single image view of a TsImgItemAdapter row to the holder's imgTs field, and clears it
 * again on unbind; the lookup throws if the row layout lacks that id.
 */
package com.brirorex.common.order.tousushops.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

public class TsImgItemAdapter$ViewHolder_ViewBinding implements Unbinder {
    public TsImgItemAdapter.ViewHolder holder;

    @UiThread
    public TsImgItemAdapter$ViewHolder_ViewBinding(TsImgItemAdapter.ViewHolder viewHolder, View view) {
        this.holder = viewHolder;
        viewHolder.imgTs = Utils.findRequiredViewAsType(view, R.id.img_ts, "field 'imgTs'", ImageView.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        TsImgItemAdapter.ViewHolder viewHolder = this.holder;
        // A second unbind throws, because the first call has already cleared holder.
        if (viewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.holder = null;
        viewHolder.imgTs = null;
    }
}
