/*
 * Finds the img_ping MyImageView in a row, assigns it to a HotelListImgAdapter.ViewHolder, and
 * clears that reference on unbind, which throws if called twice.
 */
package com.brirorex.hotel.activity.hoteldetails.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

import com.brirorex.baselib.view.MyImageView;

public class HotelListImgAdapter$ViewHolder_ViewBinding implements Unbinder {
  public HotelListImgAdapter.ViewHolder viewHolder;

  @UiThread
  public HotelListImgAdapter$ViewHolder_ViewBinding(HotelListImgAdapter.ViewHolder viewHolder,
      View source) {
    this.viewHolder = viewHolder;
    // Throws if source lacks an img_ping view that is a MyImageView, and names imgPing in the
    // message.
    viewHolder.imgPing = Utils.findRequiredViewAsType(source, R.id.img_ping, "field 'imgPing'", MyImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotelListImgAdapter.ViewHolder viewHolder = this.viewHolder;
    if (viewHolder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.viewHolder = null;

    viewHolder.imgPing = null;
  }
}
