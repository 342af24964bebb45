/*
 * Links TimeLineActivity's four view fields to views looked up by ID inside a source view, and
 * sets them back to null on unbind. The target reference records whether the bindings are still
 * live.
 */
package com.brirorex.mall.order.timeline;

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

public class TimeLineActivity_ViewBinding implements Unbinder {
  public TimeLineActivity target;

  @UiThread
  public TimeLineActivity_ViewBinding(TimeLineActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the field, if the view is missing or has
    // the wrong type.
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TimeLineActivity target = this.target;
    // A second unbind fails loudly here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so any later call sees null and is rejected.
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.rv = null;
  }
}
