/*
 * Binds ViewHolder3's three TextViews and its view1 from the row view. unbind clears all four
 * fields and may run only once.
 */
package com.brirorex.common.order.tkorddet.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

public class TkDetAdapter$ViewHolder3_ViewBinding implements Unbinder {
  public TkDetAdapter.ViewHolder3 target;

  @UiThread
  public TkDetAdapter$ViewHolder3_ViewBinding(TkDetAdapter.ViewHolder3 target, View source) {
    this.target = target;

    target.tvQszhuang = Utils.findRequiredViewAsType(source, R.id.tv_qszhuang, "field 'tvQszhuang'", TextView.class);
    target.tvQszhuangjs = Utils.findRequiredViewAsType(source, R.id.tv_qszhuangjs, "field 'tvQszhuangjs'", TextView.class);
    target.tvQszhuangsj = Utils.findRequiredViewAsType(source, R.id.tv_qszhuangsj, "field 'tvQszhuangsj'", TextView.class);
    // view1 is fetched without a type check because the field is a plain View. The adapter only
    // toggles its visibility.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TkDetAdapter.ViewHolder3 target = this.target;
    // Once target has been cleared, any repeat unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvQszhuang = null;
    target.tvQszhuangjs = null;
    target.tvQszhuangsj = null;
    target.view1 = null;
  }
}
