/*
 * Binds RefundDetailActivity's four view fields to views found by id in the given source view.
 * findRequiredViewAsType throws when a view is missing or has another type, so the layout must
 * contain all four ids. unbind nulls those fields and drops the target, and any later call to
 * unbind throws.
 */
package com.brirorex.common.refund.detail;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

public class RefundDetailActivity_ViewBinding implements Unbinder {
  public RefundDetailActivity target;

  @UiThread
  public RefundDetailActivity_ViewBinding(RefundDetailActivity target, View source) {
    this.target = target;

    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvDetail = Utils.findRequiredViewAsType(source, R.id.rv_detail, "field 'rvDetail'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RefundDetailActivity target = this.target;
    // The target is cleared on the first unbind, so a second call fails here instead of clearing
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.rvDetail = null;
  }
}
