/*
 * Looks up the eight views of a HotelLingJuanItemAdapter row, which are seven TextViews and the
 * llYhj LinearLayout, and stores them in its ViewHolder. unbind nulls all eight and can run only
 * once.
 */
package com.brirorex.hotel.activity.hoteldetails.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

public class HotelLingJuanItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  public HotelLingJuanItemAdapter.ViewHolder viewHolder;

  @UiThread
  public HotelLingJuanItemAdapter$ViewHolder_ViewBinding(HotelLingJuanItemAdapter.ViewHolder viewHolder,
      View source) {
    this.viewHolder = viewHolder;
    // Each lookup throws if its id is missing or holds another view type, so the layout must
    // contain all eight views. The lookups run in field order and stop at the first failure.
    viewHolder.tvYhjmz = Utils.findRequiredViewAsType(source, R.id.tv_yhjmz, "field 'tvYhjmz'", TextView.class);
    viewHolder.tvXxsl = Utils.findRequiredViewAsType(source, R.id.tv_xxsl, "field 'tvXxsl'", TextView.class);
    viewHolder.tvSyfig = Utils.findRequiredViewAsType(source, R.id.tv_syfig, "field 'tvSyfig'", TextView.class);
    viewHolder.tvLingan = Utils.findRequiredViewAsType(source, R.id.tv_lingan, "field 'tvLingan'", TextView.class);
    viewHolder.tvLinganSy = Utils.findRequiredViewAsType(source, R.id.tv_lingan_sy, "field 'tvLinganSy'", TextView.class);
    viewHolder.tvLinganYg = Utils.findRequiredViewAsType(source, R.id.tv_lingan_yg, "field 'tvLinganYg'", TextView.class);
    viewHolder.tvYlsl = Utils.findRequiredViewAsType(source, R.id.tv_ylsl, "field 'tvYlsl'", TextView.class);
    viewHolder.llYhj = Utils.findRequiredViewAsType(source, R.id.ll_yhj, "field 'llYhj'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotelLingJuanItemAdapter.ViewHolder viewHolder = this.viewHolder;
    // A second unbind finds the field already null and throws instead of passing silently.
    if (viewHolder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The field is cleared before the views, so the binding no longer holds the holder once unbind
    // returns.
    this.viewHolder = null;

    viewHolder.tvYhjmz = null;
    viewHolder.tvXxsl = null;
    viewHolder.tvSyfig = null;
    viewHolder.tvLingan = null;
    viewHolder.tvLinganSy = null;
    viewHolder.tvLinganYg = null;
    viewHolder.tvYlsl = null;
    viewHolder.llYhj = null;
  }
}
