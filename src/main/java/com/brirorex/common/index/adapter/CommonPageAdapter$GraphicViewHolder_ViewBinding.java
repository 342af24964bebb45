/*
 * Looks up five views under a GraphicViewHolder's item view and stores each into the matching
 * holder field: a rounded image background, a page indicator, a relative layout, a linear layout
 * and a paging recycler. unbind reverses this by nulling every field, and it throws if called
 * again.
 */
package com.brirorex.common.index.adapter;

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

public class CommonPageAdapter$GraphicViewHolder_ViewBinding implements Unbinder {
  public CommonPageAdapter.GraphicViewHolder target;

  @UiThread
  public CommonPageAdapter$GraphicViewHolder_ViewBinding(CommonPageAdapter.GraphicViewHolder target,
      View source) {
    this.target = target;

    // Lookups run in order; if one throws for a missing or mistyped view, fields assigned before
    // it stay set and the rest stay unassigned.
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", RCImageView.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", PageIndicatorView.class);
    target.rlBg = Utils.findRequiredViewAsType(source, R.id.rl_bg, "field 'rlBg'", RelativeLayout.class);
    target.llNavigation = Utils.findRequiredViewAsType(source, R.id.ll_navigation, "field 'llNavigation'", LinearLayout.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonPageAdapter.GraphicViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first marks the binding as spent.
    this.target = null;

    target.ivBg = null;
    target.indicator = null;
    target.rlBg = null;
    target.llNavigation = null;
    target.list = null;
  }
}
