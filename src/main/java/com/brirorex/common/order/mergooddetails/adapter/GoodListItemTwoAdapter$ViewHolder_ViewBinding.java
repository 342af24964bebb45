/*
 * Connects a GoodListItemTwoAdapter.ViewHolder to its row view. The constructor finds the three
 * required text views tvGoodMm, tvGoodSl and tvGoodJa by id and stores them in the holder; unbind
 * nulls them and releases the holder. Calling unbind twice throws IllegalStateException, since the
 * first call already cleared target.
 */
package com.brirorex.common.order.mergooddetails.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

public class GoodListItemTwoAdapter$ViewHolder_ViewBinding implements Unbinder {
  public GoodListItemTwoAdapter.ViewHolder target;

  @UiThread
  public GoodListItemTwoAdapter$ViewHolder_ViewBinding(GoodListItemTwoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvGoodMm = Utils.findRequiredViewAsType(source, R.id.tv_good_mm, "field 'tvGoodMm'", TextView.class);
    target.tvGoodSl = Utils.findRequiredViewAsType(source, R.id.tv_good_sl, "field 'tvGoodSl'", TextView.class);
    target.tvGoodJa = Utils.findRequiredViewAsType(source, R.id.tv_good_ja, "field 'tvGoodJa'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodListItemTwoAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGoodMm = null;
    target.tvGoodSl = null;
    target.tvGoodJa = null;
  }
}
