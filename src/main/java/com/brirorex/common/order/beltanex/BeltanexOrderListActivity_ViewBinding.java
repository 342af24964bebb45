/*
 * Finds the toolbar in the given source view and assigns it to the activity's toolbar field.
 * unbind nulls that field and the stored target, so calling it a second time throws
 * IllegalStateException.
 */
package com.brirorex.common.order.beltanex;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

/**
 * Binds the toolbar of BeltanexOrderListActivity by id.
 */
public class BeltanexOrderListActivity_ViewBinding implements Unbinder {
  public BeltanexOrderListActivity target;

  @UiThread
  public BeltanexOrderListActivity_ViewBinding(BeltanexOrderListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not a Toolbar, so the
    // activity's layout must contain one with this id.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BeltanexOrderListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
