/*
 * Fills the three text fields of TkDetItemAdapter.ViewHolder1, the holder for the last row, from
 * its inflated item view, and nulls them again on unbind.
 */
package com.brirorex.common.order.tkjldet.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

public class TkDetItemAdapter$ViewHolder1_ViewBinding implements Unbinder {
  public TkDetItemAdapter.ViewHolder1 target;

  @UiThread
  public TkDetItemAdapter$ViewHolder1_ViewBinding(TkDetItemAdapter.ViewHolder1 target,
      View source) {
    this.target = target;

    target.tvQszhuang = Utils.findRequiredViewAsType(source, R.id.tv_qszhuang, "field 'tvQszhuang'", TextView.class);
    target.tvQszhuangjs = Utils.findRequiredViewAsType(source, R.id.tv_qszhuangjs, "field 'tvQszhuangjs'", TextView.class);
    // Each lookup fails with its quoted description if the layout lacks that id or the view is not
    // a TextView.
    target.tvQszhuangsj = Utils.findRequiredViewAsType(source, R.id.tv_qszhuangsj, "field 'tvQszhuangsj'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TkDetItemAdapter.ViewHolder1 target = this.target;
    // Calling unbind twice throws IllegalStateException, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvQszhuang = null;
    target.tvQszhuangjs = null;
    target.tvQszhuangsj = null;
  }
}
