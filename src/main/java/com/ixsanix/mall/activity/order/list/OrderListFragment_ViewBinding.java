/*
 * Looks up the fragment's three view fields by id in the inflated layout and clears them again on
 * unbind. findRequiredViewAsType fails with the field's name in its message when a view is missing
 * or has the wrong type.
 */
package com.ixsanix.mall.activity.order.list;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

import com.brirorex.baselib.view.StatusLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class OrderListFragment_ViewBinding implements Unbinder {
  public OrderListFragment target;

  @UiThread
  public OrderListFragment_ViewBinding(OrderListFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.order_recycler, "field 'tabLayout'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.mStatusLayout = Utils.findRequiredViewAsType(source, R.id.hl_browser_hint, "field 'mStatusLayout'", StatusLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    OrderListFragment target = this.target;
    // A second unbind throws, so each binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.smartRefresh = null;
    target.mStatusLayout = null;
  }
}
