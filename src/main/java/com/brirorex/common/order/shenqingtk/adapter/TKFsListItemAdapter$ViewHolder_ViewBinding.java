/*
 * Binds the row views of TKFsListItemAdapter's holder and later releases them. The constructor
 * finds the two text views and the image view by resource id in the inflated row and stores them
 * in the holder's public fields. Each lookup fails if the view is missing or has another type.
 * unbind nulls those fields and clears the stored target, so a second unbind throws.
 */
package com.brirorex.common.order.shenqingtk.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

public class TKFsListItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  public TKFsListItemAdapter.ViewHolder target;

  @UiThread
  public TKFsListItemAdapter$ViewHolder_ViewBinding(TKFsListItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTgfs = Utils.findRequiredViewAsType(source, R.id.tv_tgfs, "field 'tvTgfs'", TextView.class);
    target.tvTgjs = Utils.findRequiredViewAsType(source, R.id.tv_tgjs, "field 'tvTgjs'", TextView.class);
    target.imgXuan = Utils.findRequiredViewAsType(source, R.id.img_xuan, "field 'imgXuan'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TKFsListItemAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTgfs = null;
    target.tvTgjs = null;
    target.imgXuan = null;
  }
}
