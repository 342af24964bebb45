/*
 * Connects the four view fields of CommonAddressActivity to the views under a given root and later
 * releases them. The constructor looks up each id in source and casts it to the field's type;
 * unbind clears the same fields and can succeed only once per binding.
 */
package com.brirorex.beltanex.commonaddress;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

public class CommonAddressActivity_ViewBinding implements Unbinder {
  public CommonAddressActivity target;

  @UiThread
  public CommonAddressActivity_ViewBinding(CommonAddressActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when an id is missing or holds a different
    // view type, so the layout must contain all four views.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recycle_view_use = Utils.findRequiredViewAsType(source, R.id.recycle_view_use, "field 'recycle_view_use'", RecyclerView.class);
    target.recycle_view = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycle_view'", RecyclerView.class);
    target.tv_no_title = Utils.findRequiredViewAsType(source, R.id.tv_no_title, "field 'tv_no_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonAddressActivity target = this.target;
    // target is nulled on the first call, so a second unbind reaches this check and throws instead
    // of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recycle_view_use = null;
    target.recycle_view = null;
    target.tv_no_title = null;
  }
}
