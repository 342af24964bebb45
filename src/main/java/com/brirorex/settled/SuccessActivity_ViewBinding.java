/*
 * Binds SuccessActivity's views. It assigns the toolbar field and wires tv_back and tv_first to
 * the activity's onClick through debouncing listeners. It keeps both views so that unbind can
 * later remove those listeners.
 */
package com.brirorex.settled;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

public class SuccessActivity_ViewBinding implements Unbinder {
  public SuccessActivity target;

  /**
   * Kept only so that unbind can clear the listener set on this view; the same holds for
   * firstView.
   */
  public View backView;

  public View firstView;

  @UiThread
  public SuccessActivity_ViewBinding(final SuccessActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onClick'");
    backView = view;
    // Butter Knife's DebouncingOnClickListener ignores a further click until a re-enable posted to
    // the main thread has run. This stops two quick taps from each navigating and calling finish.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_first, "method 'onClick'");
    firstView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    SuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;

    backView.setOnClickListener(null);
    backView = null;
    firstView.setOnClickListener(null);
    firstView = null;
  }
}
