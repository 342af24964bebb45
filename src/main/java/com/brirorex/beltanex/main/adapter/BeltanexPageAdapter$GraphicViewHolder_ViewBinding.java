/*
 * Looks up five views inside a graphic item view and stores them on a GraphicViewHolder: a rounded
 * RCImageView background, a RecyclerViewPager with its PageIndicatorView, and two layouts. unbind
 * releases all five references and the holder. The holder's fields are null after that and must
 * not be used.
 */
package com.brirorex.beltanex.main.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

import com.gcssloop.widget.RCImageView;
import com.brirorex.baselib.view.myrecycler.PageIndicatorView;
import com.lsjwzh.widget.recyclerviewpager.RecyclerViewPager;

public class BeltanexPageAdapter$GraphicViewHolder_ViewBinding implements Unbinder {
    public BeltanexPageAdapter.GraphicViewHolder viewHolder;

    @UiThread
    public BeltanexPageAdapter$GraphicViewHolder_ViewBinding(BeltanexPageAdapter.GraphicViewHolder viewHolder, View view) {
        this.viewHolder = viewHolder;
        // Lookups run in this order. If any id is missing or has the wrong type, the constructor
        // throws, and the fields already set stay on the holder with no binding to clear them.
        viewHolder.ivBg = Utils.findRequiredViewAsType(view, R.id.iv_bg, "field 'ivBg'", RCImageView.class);
        viewHolder.indicator = Utils.findRequiredViewAsType(view, R.id.indicator, "field 'indicator'", PageIndicatorView.class);
        viewHolder.rlBg = Utils.findRequiredViewAsType(view, R.id.rl_bg, "field 'rlBg'", RelativeLayout.class);
        viewHolder.llNavigation = Utils.findRequiredViewAsType(view, R.id.ll_navigation, "field 'llNavigation'", LinearLayout.class);
        viewHolder.list = Utils.findRequiredViewAsType(view, R.id.list, "field 'list'", RecyclerViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BeltanexPageAdapter.GraphicViewHolder viewHolder = this.viewHolder;
        if (viewHolder != null) {
            this.viewHolder = null;
            viewHolder.ivBg = null;
            viewHolder.indicator = null;
            viewHolder.rlBg = null;
            viewHolder.llNavigation = null;
            viewHolder.list = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
