/*
 * Butter Knife view binding for FragmentTab. The constructor finds the RecyclerView and the
 * SmartRefreshLayout in the inflated layout and stores them in the fragment's fields. unbind
 * clears those fields again, and it may be called only once.
 */
package com.ixsanix.mall.activity.home.tab;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentTab_ViewBinding implements Unbinder {
  public FragmentTab target;

  @UiThread
  public FragmentTab_ViewBinding(FragmentTab target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, with the quoted field text in its message, if the ID is
    // missing or the view has another type.
    target.mRedeemLimitedRecycler = Utils.findRequiredViewAsType(source, R.id.product_list, "field 'mRedeemLimitedRecycler'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentTab target = this.target;
    // Clearing target right after this check makes any second unbind call fail here rather than
    // quietly repeat.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRedeemLimitedRecycler = null;
    target.smartRefresh = null;
  }
}
