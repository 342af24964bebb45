/*
 * Connects a review-row holder to the views of its inflated layout, and later releases them.
 * ButterKnife.bind, called in the holder's constructor, finds this class by the holder's class
 * name and runs the constructor, which fills each public field of the holder from the row view.
 * unbind reverses that by setting the same fields to null.
 */
package com.brirorex.hotel.activity.hoteldetails.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

import de.hdodenhof.circleimageview.CircleImageView;
import com.brirorex.baselib.view.ratingstar.RatingStarView;

public class HotelListPingJiaAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  public HotelListPingJiaAdapter.ViewHolder target;

  @UiThread
  public HotelListPingJiaAdapter$ViewHolder_ViewBinding(HotelListPingJiaAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches source by id and casts the view to the field's type. If the view is
    // missing or of another class, it fails with the quoted field description. view1 below uses
    // the untyped lookup because its field is a plain View.
    target.imgCrLogo = Utils.findRequiredViewAsType(source, R.id.img_cr_logo, "field 'imgCrLogo'", CircleImageView.class);
    target.tvPingname = Utils.findRequiredViewAsType(source, R.id.tv_pingname, "field 'tvPingname'", TextView.class);
    target.tvPingtime = Utils.findRequiredViewAsType(source, R.id.tv_pingtime, "field 'tvPingtime'", TextView.class);
    target.stateAspectRatio = Utils.findRequiredViewAsType(source, R.id.state_aspect_ratio, "field 'stateAspectRatio'", RatingStarView.class);
    target.tvPingjianei = Utils.findRequiredViewAsType(source, R.id.tv_pingjianei, "field 'tvPingjianei'", TextView.class);
    target.recycleViewPingimg = Utils.findRequiredViewAsType(source, R.id.recycle_view_pingimg, "field 'recycleViewPingimg'", RecyclerView.class);
    target.tvSjHui = Utils.findRequiredViewAsType(source, R.id.tv_sj_hui, "field 'tvSjHui'", TextView.class);
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.tvKfHui = Utils.findRequiredViewAsType(source, R.id.tv_kf_hui, "field 'tvKfHui'", TextView.class);
    target.img_one = Utils.findRequiredViewAsType(source, R.id.img_one, "field 'img_one'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotelListPingJiaAdapter.ViewHolder target = this.target;
    // Reading target and clearing it before the fields are touched means a second call throws
    // instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These are the same fields assigned in the constructor, so a field added to one list must be
    // added to the other.
    target.imgCrLogo = null;
    target.tvPingname = null;
    target.tvPingtime = null;
    target.stateAspectRatio = null;
    target.tvPingjianei = null;
    target.recycleViewPingimg = null;
    target.tvSjHui = null;
    target.view1 = null;
    target.tvKfHui = null;
    target.img_one = null;
  }
}
