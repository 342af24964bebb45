/*
 * Butter Knife view binding for SearchInShopActivity: the constructor looks up six views in the
 * given root and stores them in the activity's fields, and unbind() clears those fields again.
 * Bind and unbind are meant to be called once each, in that order.
 */
package com.brirorex.homeservice.shopinsearch;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

import com.gcssloop.widget.RCRelativeLayout;
import com.brirorex.common.filtertab.FilterTabView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SearchInShopActivity_ViewBinding implements Unbinder {
  public SearchInShopActivity target;

  @UiThread
  public SearchInShopActivity_ViewBinding(SearchInShopActivity target, View source) {
    this.target = target;

    // Each lookup is required: if the id is missing or the view has another type, Butter Knife
    // throws an IllegalStateException that names the field.
    target.ftbFilter = Utils.findRequiredViewAsType(source, R.id.ftb_filter, "field 'ftbFilter'", FilterTabView.class);
    target.rlFilter = Utils.findRequiredViewAsType(source, R.id.rl_filter, "field 'rlFilter'", RCRelativeLayout.class);
    target.recyclerList = Utils.findRequiredViewAsType(source, R.id.recycle_view_list, "field 'recyclerList'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and this.target is cleared first, so a second unbind() call
    // fails at the null check instead of running twice.
    SearchInShopActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.ftbFilter = null;
    target.rlFilter = null;
    target.recyclerList = null;
    target.smartRefreshLayout = null;
    target.iv_back = null;
    target.toolbar = null;
  }
}
