/*
 * Binds the notice TextView of a NoticeViewHolder from its item view and nulls it on unbind.
 */
package com.brirorex.beltanex.main.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

public class BeltanexPageAdapter$NoticeViewHolder_ViewBinding implements Unbinder {
    public BeltanexPageAdapter.NoticeViewHolder viewHolder;

    @UiThread
    public BeltanexPageAdapter$NoticeViewHolder_ViewBinding(BeltanexPageAdapter.NoticeViewHolder viewHolder, View view) {
        this.viewHolder = viewHolder;
        // The quoted field name only feeds the exception message thrown when R.id.tv_notice is not
        // found or is not a TextView.
        viewHolder.tvNotice = Utils.findRequiredViewAsType(view, R.id.tv_notice, "field 'tvNotice'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BeltanexPageAdapter.NoticeViewHolder viewHolder = this.viewHolder;
        // Null here means unbind already ran once, so control falls through to the throw.
        if (viewHolder != null) {
            this.viewHolder = null;
            viewHolder.tvNotice = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
