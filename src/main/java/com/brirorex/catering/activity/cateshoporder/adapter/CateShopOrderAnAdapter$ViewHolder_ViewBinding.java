/*
 * Fills and clears the holder's one text view: the constructor finds tv_item in the row view and
 * assigns it, and unbind nulls it once.
 */
package com.brirorex.catering.activity.cateshoporder.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

public class CateShopOrderAnAdapter$ViewHolder_ViewBinding implements Unbinder {
  public CateShopOrderAnAdapter$ViewHolder target;

  @UiThread
  public CateShopOrderAnAdapter$ViewHolder_ViewBinding(CateShopOrderAnAdapter$ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the row layout has no tv_item or if that view is not a TextView.
    target.tvItem = Utils.findRequiredViewAsType(source, R.id.tv_item, "field 'tvItem'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CateShopOrderAnAdapter$ViewHolder target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItem = null;
  }
}
