/*
 * Wires a SeckillViewHolder to nine views of its item layout: a title, separate hour, minute and
 * second TextViews, tvMore, the title and time rows, an empty-state layout and a RecyclerView. The
 * binding keeps the holder until unbind, which nulls the stored holder and all nine fields. A
 * second unbind call gets IllegalStateException.
 */
package com.brirorex.beltanex.main.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

public class BeltanexPageAdapter$SeckillViewHolder_ViewBinding implements Unbinder {
    public BeltanexPageAdapter.SeckillViewHolder viewHolder;

    @UiThread
    public BeltanexPageAdapter$SeckillViewHolder_ViewBinding(BeltanexPageAdapter.SeckillViewHolder viewHolder, View view) {
        this.viewHolder = viewHolder;
        // R.id.tv_title is the same id the recommend holder binds. Each lookup searches only
        // within the view passed in, so each holder gets the TextView from its own item view.
        viewHolder.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
        viewHolder.tvHour = Utils.findRequiredViewAsType(view, R.id.tv_hour, "field 'tvHour'", TextView.class);
        viewHolder.tvMinute = Utils.findRequiredViewAsType(view, R.id.tv_minute, "field 'tvMinute'", TextView.class);
        viewHolder.tvSecond = Utils.findRequiredViewAsType(view, R.id.tv_second, "field 'tvSecond'", TextView.class);
        viewHolder.tvMore = Utils.findRequiredViewAsType(view, R.id.tv_more, "field 'tvMore'", TextView.class);
        viewHolder.llTitle = Utils.findRequiredViewAsType(view, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
        viewHolder.llTime = Utils.findRequiredViewAsType(view, R.id.ll_time, "field 'llTime'", LinearLayout.class);
        viewHolder.rlEmpty = Utils.findRequiredViewAsType(view, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
        // All nine lookups must succeed for the constructor to return. A failure on this last one
        // still leaves the eight earlier fields assigned.
        viewHolder.recycleView = Utils.findRequiredViewAsType(view, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BeltanexPageAdapter.SeckillViewHolder viewHolder = this.viewHolder;
        if (viewHolder != null) {
            this.viewHolder = null;
            viewHolder.tvTitle = null;
            viewHolder.tvHour = null;
            viewHolder.tvMinute = null;
            viewHolder.tvSecond = null;
            viewHolder.tvMore = null;
            viewHolder.llTitle = null;
            viewHolder.llTime = null;
            viewHolder.rlEmpty = null;
            viewHolder.recycleView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
