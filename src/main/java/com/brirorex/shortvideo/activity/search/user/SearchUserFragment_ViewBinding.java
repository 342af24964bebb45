/*
 * Binds SearchUserFragment's two views. The constructor finds smart_refresh_layout and
 * recyclerView in the source view and assigns them to the fragment, failing when either is missing
 * or of the wrong type. unbind clears both fields and the stored target, so a second unbind throws
 * IllegalStateException.
 */
package com.brirorex.shortvideo.activity.search.user;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SearchUserFragment_ViewBinding implements Unbinder {
  public SearchUserFragment target;

  @UiThread
  public SearchUserFragment_ViewBinding(SearchUserFragment target, View source) {
    this.target = target;

    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mViewList = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mViewList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchUserFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.mViewList = null;
  }
}
