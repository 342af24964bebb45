/*
 * Binds the row views of the on-sale item adapter to its ViewHolder fields and clears them again.
 * The constructor looks up each view by resource id in the row layout and stores it on the holder.
 * unbind() reverses this once, nulling the same twelve fields.
 */
package com.brirorex.hotel.activity.hoteldetails.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

public class HotelZaiShouItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; set to null by unbind() to mark the bindings as
   * cleared.
   */
  public HotelZaiShouItemAdapter.ViewHolder target;

  /**
   * Must run on the UI thread, since it reads views from the inflated row.
   */
  @UiThread
  public HotelZaiShouItemAdapter$ViewHolder_ViewBinding(HotelZaiShouItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup fails with an exception naming the field if the id is missing from the
    // layout or the view has a different type.
    target.imgGoodlogo = Utils.findRequiredViewAsType(source, R.id.img_goodlogo, "field 'imgGoodlogo'", ImageView.class);
    target.imgFig = Utils.findRequiredViewAsType(source, R.id.img_fig, "field 'imgFig'", ImageView.class);
    target.tvGoodName = Utils.findRequiredViewAsType(source, R.id.tv_good_name, "field 'tvGoodName'", TextView.class);
    target.tvGoodMs = Utils.findRequiredViewAsType(source, R.id.tv_good_ms, "field 'tvGoodMs'", TextView.class);
    target.tvAnniu = Utils.findRequiredViewAsType(source, R.id.tv_anniu, "field 'tvAnniu'", TextView.class);
    target.tvNewjiafig = Utils.findRequiredViewAsType(source, R.id.tv_newjiafig, "field 'tvNewjiafig'", TextView.class);
    target.tvNewjia = Utils.findRequiredViewAsType(source, R.id.tv_newjia, "field 'tvNewjia'", TextView.class);
    target.tvOldjia = Utils.findRequiredViewAsType(source, R.id.tv_oldjia, "field 'tvOldjia'", TextView.class);
    target.tvNewfig = Utils.findRequiredViewAsType(source, R.id.tv_newfig, "field 'tvNewfig'", TextView.class);
    target.tvYssl = Utils.findRequiredViewAsType(source, R.id.tv_yssl, "field 'tvYssl'", TextView.class);
    target.lyitem = Utils.findRequiredViewAsType(source, R.id.lyitem, "field 'lyitem'", LinearLayout.class);
    // view1 is kept as a plain View, so no type check is made.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
  }

  @Override
  @CallSuper
  public void unbind() {
    HotelZaiShouItemAdapter.ViewHolder target = this.target;
    // A second unbind() call throws, because the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgGoodlogo = null;
    target.imgFig = null;
    target.tvGoodName = null;
    target.tvGoodMs = null;
    target.tvAnniu = null;
    target.tvNewjiafig = null;
    target.tvNewjia = null;
    target.tvOldjia = null;
    target.tvNewfig = null;
    target.tvYssl = null;
    target.lyitem = null;
    target.view1 = null;
  }
}
