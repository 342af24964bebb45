/*
 * Connects a GoodListItemAdapter.ViewHolder to its row view. The constructor finds the required
 * tvTgxq text view and the nested recycleView by id and stores them in the holder; unbind nulls
 * both and drops the holder. A second unbind throws IllegalStateException because target is
 * already null.
 */
package com.brirorex.common.order.mergooddetails.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

public class GoodListItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  public GoodListItemAdapter.ViewHolder target;

  @UiThread
  public GoodListItemAdapter$ViewHolder_ViewBinding(GoodListItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTgxq = Utils.findRequiredViewAsType(source, R.id.tv_tgxq, "field 'tvTgxq'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodListItemAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTgxq = null;
    target.recycleView = null;
  }
}
