/*
 * Connects PayErrorActivity to its layout. The constructor looks up the two toolbar views and
 * assigns them to the activity's fields, then attaches click listeners to three ids that all
 * forward to target.onClick. unbind reverses this and can only run once.
 */
package com.brirorex.common.order.payerror;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

public class PayErrorActivity_ViewBinding implements Unbinder {
  /**
   * Kept until unbind, which sets it to null to mark the bindings as cleared.
   */
  public PayErrorActivity target;

  /**
   * Kept only so that unbind can detach the listener it added.
   */
  public View viewToolbarBack;

  public View viewFhsy;

  public View viewCkdd;

  @UiThread
  public PayErrorActivity_ViewBinding(final PayErrorActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the view is missing or has another type; the quoted text names the field in that
    // error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onClick'");
    viewToolbarBack = view;
    // The debouncing listener drops rapid repeat clicks, so one tap cannot start two navigations.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fhsy, "method 'onClick'");
    viewFhsy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ckdd, "method 'onClick'");
    viewCkdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PayErrorActivity target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbar_title = null;

    viewToolbarBack.setOnClickListener(null);
    viewToolbarBack = null;
    viewFhsy.setOnClickListener(null);
    viewFhsy = null;
    viewCkdd.setOnClickListener(null);
    viewCkdd = null;
  }
}
