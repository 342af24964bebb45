/*
 * Looks up the smart refresh layout and the recycler view by id in the inflated view and stores
 * them in the fragment's fields. unbind later clears both fields.
 */
package com.brirorex.shortvideo.activity.videomine;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class UserCenterVideoFragment_ViewBinding implements Unbinder {
  public UserCenterVideoFragment target;

  @UiThread
  public UserCenterVideoFragment_ViewBinding(UserCenterVideoFragment target, View source) {
    this.target = target;

    // Throws if the view is missing from the layout or has a different type.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mViewList = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mViewList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserCenterVideoFragment target = this.target;
    // Unbinding works only once: target is set to null, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.mViewList = null;
  }
}
