/*
 * Binds the tv_fig TextView of an inflated row into a HotelFigListItemAdapter.ViewHolder and
 * clears it again on unbind, so the constructor must run first and unbind may run only once.
 */
package com.brirorex.hotel.activity.hoteldetails.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

public class HotelFigListItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  public HotelFigListItemAdapter.ViewHolder viewHolder;

  @UiThread
  public HotelFigListItemAdapter$ViewHolder_ViewBinding(HotelFigListItemAdapter.ViewHolder viewHolder,
      View source) {
    this.viewHolder = viewHolder;
    // findRequiredViewAsType throws if source has no tv_fig view of type TextView, and names tvFig
    // in the message.
    viewHolder.tvFig = Utils.findRequiredViewAsType(source, R.id.tv_fig, "field 'tvFig'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotelFigListItemAdapter.ViewHolder viewHolder = this.viewHolder;
    if (viewHolder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.viewHolder = null;

    viewHolder.tvFig = null;
  }
}
