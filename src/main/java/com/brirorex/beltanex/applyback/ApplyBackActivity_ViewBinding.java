/*
 * Connects ApplyBackActivity's view fields and its two click targets to the inflated layout, and
 * undoes those connections in unbind.
 */
package com.brirorex.beltanex.applyback;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

public class ApplyBackActivity_ViewBinding implements Unbinder {
  public ApplyBackActivity target;

  public View toolbarBackView;

  public View submitView;

  @UiThread
  public ApplyBackActivity_ViewBinding(final ApplyBackActivity target, View source) {
    this.target = target;

    View view;
    // Each typed lookup throws when the id is missing or the view has a different type, and the
    // thrown message names the field.
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'rlTitle'", Toolbar.class);
    target.tvTkje = Utils.findRequiredViewAsType(source, R.id.tv_tkje, "field 'tvTkje'", TextView.class);
    target.recycleViewsTkfs = Utils.findRequiredViewAsType(source, R.id.recycle_views_tkfs, "field 'recycleViewsTkfs'", RecyclerView.class);
    target.recycleViewsTkyy = Utils.findRequiredViewAsType(source, R.id.recycle_views_tkyy, "field 'recycleViewsTkyy'", RecyclerView.class);
    target.edit_qita = Utils.findRequiredViewAsType(source, R.id.edit_qita, "field 'edit_qita'", EditText.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onClick'");
    toolbarBackView = view;
    // ButterKnife's debouncing listener ignores taps that arrive before its posted reset runs, so
    // a quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The submit view goes to the same onClick as the back button, and onClick tells the two apart
    // by view id.
    view = Utils.findRequiredView(source, R.id.tv_tjsq, "method 'onClick'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyBackActivity target = this.target;
    // A second call to unbind throws, because the first call clears target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rlTitle = null;
    target.tvTkje = null;
    target.recycleViewsTkfs = null;
    target.recycleViewsTkyy = null;
    target.edit_qita = null;

    // Removing the listeners means the views no longer hold references back to the activity
    // through their click handlers.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    submitView.setOnClickListener(null);
    submitView = null;

    this.target = null;
  }
}
