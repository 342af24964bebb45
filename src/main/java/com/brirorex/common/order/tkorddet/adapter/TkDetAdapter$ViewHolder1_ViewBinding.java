/*
 * Binds ViewHolder1's three TextViews from the row view it is given. unbind clears them and may be
 * called only once.
 */
package com.brirorex.common.order.tkorddet.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

public class TkDetAdapter$ViewHolder1_ViewBinding implements Unbinder {
  public TkDetAdapter.ViewHolder1 target;

  @UiThread
  public TkDetAdapter$ViewHolder1_ViewBinding(TkDetAdapter.ViewHolder1 target, View source) {
    // Each lookup throws if the id is missing from the inflated row or if the view found there is
    // not a TextView.
    this.target = target;

    target.tvQszhuang = Utils.findRequiredViewAsType(source, R.id.tv_qszhuang, "field 'tvQszhuang'", TextView.class);
    target.tvQszhuangjs = Utils.findRequiredViewAsType(source, R.id.tv_qszhuangjs, "field 'tvQszhuangjs'", TextView.class);
    target.tvQszhuangsj = Utils.findRequiredViewAsType(source, R.id.tv_qszhuangsj, "field 'tvQszhuangsj'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TkDetAdapter.ViewHolder1 target = this.target;
    // A cleared target means unbind has already run, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvQszhuang = null;
    target.tvQszhuangjs = null;
    target.tvQszhuangsj = null;
  }
}
