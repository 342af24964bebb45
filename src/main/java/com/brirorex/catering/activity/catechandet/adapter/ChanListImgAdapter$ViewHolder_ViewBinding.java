/*
 * Binds and releases the single image view of a ChanListImgAdapter.ViewHolder. The constructor
 * finds img_ping in the row view and stores it in the holder, and unbind nulls that field again;
 * ButterKnife.bind in the holder's constructor pairs the holder with this class.
 */
package com.brirorex.catering.activity.catechandet.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

public class ChanListImgAdapter$ViewHolder_ViewBinding implements Unbinder {
  public ChanListImgAdapter.ViewHolder holder;

  @UiThread
  public ChanListImgAdapter$ViewHolder_ViewBinding(ChanListImgAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    holder.imgPing = Utils.findRequiredViewAsType(source, R.id.img_ping, "field 'imgPing'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChanListImgAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      // A second unbind finds holder already null and fails here.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.imgPing = null;
  }
}
