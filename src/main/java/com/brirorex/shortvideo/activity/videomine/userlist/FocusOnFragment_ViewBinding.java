/*
 * Assigns the fragment's refresh layout and RecyclerView from the inflated view, failing at once
 * if either id is missing or has the wrong class. unbind() nulls both fields and may run only
 * once.
 */
package com.brirorex.shortvideo.activity.videomine.userlist;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FocusOnFragment_ViewBinding implements Unbinder {
  public FocusOnFragment target;

  @UiThread
  public FocusOnFragment_ViewBinding(FocusOnFragment target, View source) {
    this.target = target;

    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mViewList = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mViewList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FocusOnFragment target = this.target;
    // A repeated unbind fails here, because the first call set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.mViewList = null;
  }
}
