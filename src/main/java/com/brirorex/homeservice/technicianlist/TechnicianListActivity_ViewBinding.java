/*
 * Butter Knife binding for TechnicianListActivity. It sets the toolbar_back field from the source
 * view and clears it in unbind(). A second unbind() call throws an IllegalStateException.
 */
package com.brirorex.homeservice.technicianlist;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

public class TechnicianListActivity_ViewBinding implements Unbinder {
  public TechnicianListActivity target;

  @UiThread
  public TechnicianListActivity_ViewBinding(TechnicianListActivity target, View source) {
    this.target = target;

    // The required lookup throws if toolbar_back is missing or is not a LinearLayout.
    target.toolbar_back = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbar_back'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TechnicianListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar_back = null;
  }
}
