/*
 * ButterKnife-style binding that looks up the tvTgfs, tvTgjs and imgXuan views of one
 * OrdTKFsListItemAdapter row by id, assigns them to the ViewHolder, and nulls them again on
 * unbind.
 */
package com.brirorex.common.order.ordersqtk.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

public class OrdTKFsListItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  public OrdTKFsListItemAdapter.ViewHolder target;

  @UiThread
  public OrdTKFsListItemAdapter$ViewHolder_ViewBinding(OrdTKFsListItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the quoted field
    // name goes into that error.
    target.tvTgfs = Utils.findRequiredViewAsType(source, R.id.tv_tgfs, "field 'tvTgfs'", TextView.class);
    target.tvTgjs = Utils.findRequiredViewAsType(source, R.id.tv_tgjs, "field 'tvTgjs'", TextView.class);
    target.imgXuan = Utils.findRequiredViewAsType(source, R.id.img_xuan, "field 'imgXuan'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrdTKFsListItemAdapter.ViewHolder target = this.target;
    // The first unbind nulls target, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTgfs = null;
    target.tvTgjs = null;
    target.imgXuan = null;
  }
}
