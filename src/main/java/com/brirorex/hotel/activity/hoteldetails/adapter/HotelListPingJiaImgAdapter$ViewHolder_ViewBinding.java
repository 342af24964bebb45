/*
 * Fills the photo holder's imgPing field from its row view when ButterKnife.bind runs in the
 * holder's constructor, and sets it back to null on unbind.
 */
package com.brirorex.hotel.activity.hoteldetails.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

import com.brirorex.baselib.view.MyImageView;

public class HotelListPingJiaImgAdapter$ViewHolder_ViewBinding implements Unbinder {
  public HotelListPingJiaImgAdapter.ViewHolder target;

  @UiThread
  public HotelListPingJiaImgAdapter$ViewHolder_ViewBinding(HotelListPingJiaImgAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if img_ping is missing from the row or is not a MyImageView.
    target.imgPing = Utils.findRequiredViewAsType(source, R.id.img_ping, "field 'imgPing'", MyImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotelListPingJiaImgAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgPing = null;
  }
}
