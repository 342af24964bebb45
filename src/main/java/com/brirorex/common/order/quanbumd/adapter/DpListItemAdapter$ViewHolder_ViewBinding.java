/*
 * Binds the five views of one list row into a DpListItemAdapter.ViewHolder and releases them
 * again. The constructor looks up each view by id under the row's root view and casts it to the
 * field's type. unbind nulls the holder's fields and its own target reference, so it can succeed
 * only once.
 */
package com.brirorex.common.order.quanbumd.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

public class DpListItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  public DpListItemAdapter.ViewHolder target;

  @UiThread
  public DpListItemAdapter$ViewHolder_ViewBinding(DpListItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row or the view has another
    // type. The quoted text names the field in that error.
    target.tvMdname = Utils.findRequiredViewAsType(source, R.id.tv_mdname, "field 'tvMdname'", TextView.class);
    target.tvJuli = Utils.findRequiredViewAsType(source, R.id.tv_juli, "field 'tvJuli'", TextView.class);
    target.tvXxdizi = Utils.findRequiredViewAsType(source, R.id.tv_xxdizi, "field 'tvXxdizi'", TextView.class);
    target.imgYoufan = Utils.findRequiredViewAsType(source, R.id.img_youfan, "field 'imgYoufan'", ImageView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DpListItemAdapter.ViewHolder target = this.target;
    // A second unbind finds target already cleared and throws instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMdname = null;
    target.tvJuli = null;
    target.tvXxdizi = null;
    target.imgYoufan = null;
    target.llItem = null;
  }
}
