/*
 * Connects TkJLDetActivity's annotated fields and click handler to the inflated views. The
 * constructor finds each required view in source, casts it to the field's type and stores it on
 * the target. The contact row and the back button also get debounced click listeners, and both
 * listeners call target.onClick. These two views are kept here so unbind can detach their
 * listeners after clearing the target's fields.
 */
package com.brirorex.common.order.tkjldet;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

public class TkJLDetActivity_ViewBinding implements Unbinder {
  public TkJLDetActivity target;

  /**
   * Kept only so unbind can remove the listener set on the contact row.
   */
  public View llLxkfView;

  public View toolbarBackView;

  @UiThread
  public TkJLDetActivity_ViewBinding(final TkJLDetActivity target, View source) {
    this.target = target;

    View view;
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'rlTitle'", Toolbar.class);
    target.tvTkje = Utils.findRequiredViewAsType(source, R.id.tv_tkje, "field 'tvTkje'", TextView.class);
    target.tvTkzh = Utils.findRequiredViewAsType(source, R.id.tv_tkzh, "field 'tvTkzh'", TextView.class);
    target.tvTkyy = Utils.findRequiredViewAsType(source, R.id.tv_tkyy, "field 'tvTkyy'", TextView.class);
    target.tvTkbh = Utils.findRequiredViewAsType(source, R.id.tv_tkbh, "field 'tvTkbh'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    // The contact row is looked up once and serves both as the llLxkf field and as a click source;
    // the description string names both uses for the error raised when the view is missing.
    view = Utils.findRequiredView(source, R.id.ll_lxkf, "field 'llLxkf' and method 'onClick'");
    target.llLxkf = Utils.castView(view, R.id.ll_lxkf, "field 'llLxkf'", LinearLayout.class);
    llLxkfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.refundStatus = Utils.findRequiredViewAsType(source, R.id.refundStatus, "field 'refundStatus'", TextView.class);
    target.tv_tkTime = Utils.findRequiredViewAsType(source, R.id.tv_tkTime, "field 'tv_tkTime'", TextView.class);
    // The back button gets a listener but no field, so it is fetched with findRequiredView rather
    // than the typed lookup.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onClick'");
    toolbarBackView = view;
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
    TkJLDetActivity target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTitle = null;
    target.tvTkje = null;
    target.tvTkzh = null;
    target.tvTkyy = null;
    target.tvTkbh = null;
    target.recycleView = null;
    target.llLxkf = null;
    target.refundStatus = null;
    target.tv_tkTime = null;

    // Listeners are removed from the stored views so that later clicks no longer reach the
    // activity.
    llLxkfView.setOnClickListener(null);
    llLxkfView = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
