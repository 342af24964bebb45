/*
 * Looks up the four views of ShopCategoryActivity by id under the given root, casts each to its
 * field's type and stores it in the activity. unbind clears them again. findRequiredViewAsType
 * throws when a view is absent or has the wrong type, and the field description string goes into
 * that error.
 */
package com.brirorex.settled.category;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

public class ShopCategoryActivity_ViewBinding implements Unbinder {
  public ShopCategoryActivity target;

  @UiThread
  public ShopCategoryActivity_ViewBinding(ShopCategoryActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'toolbarRight'", TextView.class);
    target.rv_left = Utils.findRequiredViewAsType(source, R.id.rv_left, "field 'rv_left'", RecyclerView.class);
    target.rv_right = Utils.findRequiredViewAsType(source, R.id.rv_right, "field 'rv_right'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCategoryActivity target = this.target;
    // target is cleared before the view fields, so a second unbind call is detected here and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the activity from holding on to views after unbinding.
    target.toolbar = null;
    target.toolbarRight = null;
    target.rv_left = null;
    target.rv_right = null;
  }
}
