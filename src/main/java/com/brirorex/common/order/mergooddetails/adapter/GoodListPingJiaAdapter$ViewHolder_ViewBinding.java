/*
 * Connects a GoodListPingJiaAdapter.ViewHolder to its comment card. The constructor looks up
 * twelve required views by id, including the avatar, rating stars, image grid, reply texts and
 * label, checks each against its expected type and stores it in the holder. unbind nulls every one
 * of those fields and drops the holder. It is single-use: a second call throws
 * IllegalStateException because target is already null.
 */
package com.brirorex.common.order.mergooddetails.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

import de.hdodenhof.circleimageview.CircleImageView;
import com.brirorex.baselib.view.ratingstar.RatingStarView;

public class GoodListPingJiaAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The only state here; it is non-null from construction until the first unbind.
   */
  public GoodListPingJiaAdapter.ViewHolder target;

  @UiThread
  public GoodListPingJiaAdapter$ViewHolder_ViewBinding(GoodListPingJiaAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.imgCrLogo = Utils.findRequiredViewAsType(source, R.id.img_cr_logo, "field 'imgCrLogo'", CircleImageView.class);
    target.tvPingname = Utils.findRequiredViewAsType(source, R.id.tv_pingname, "field 'tvPingname'", TextView.class);
    target.tvPingtime = Utils.findRequiredViewAsType(source, R.id.tv_pingtime, "field 'tvPingtime'", TextView.class);
    // The star view bound to state_aspect_ratio; GoodListPingJiaAdapter sets its rating from the
    // comment's point.
    target.stateAspectRatio = Utils.findRequiredViewAsType(source, R.id.state_aspect_ratio, "field 'stateAspectRatio'", RatingStarView.class);
    target.tvPingjianei = Utils.findRequiredViewAsType(source, R.id.tv_pingjianei, "field 'tvPingjianei'", TextView.class);
    target.recycleViewPingimg = Utils.findRequiredViewAsType(source, R.id.recycle_view_pingimg, "field 'recycleViewPingimg'", RecyclerView.class);
    target.tvSjHui = Utils.findRequiredViewAsType(source, R.id.tv_sj_hui, "field 'tvSjHui'", TextView.class);
    target.tvKfHui = Utils.findRequiredViewAsType(source, R.id.tv_kf_hui, "field 'tvKfHui'", TextView.class);
    target.ll_bg = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'll_bg'", LinearLayout.class);
    target.imgNum = Utils.findRequiredViewAsType(source, R.id.imgNum, "field 'imgNum'", TextView.class);
    // rlList is the container that GoodListPingJiaAdapter hides for comments without images, and
    // imgNum shows the total image count when there are more than three.
    target.rlList = Utils.findRequiredViewAsType(source, R.id.rlList, "field 'rlList'", ConstraintLayout.class);
    target.label = Utils.findRequiredViewAsType(source, R.id.label, "field 'label'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodListPingJiaAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgCrLogo = null;
    target.tvPingname = null;
    target.tvPingtime = null;
    target.stateAspectRatio = null;
    target.tvPingjianei = null;
    target.recycleViewPingimg = null;
    target.tvSjHui = null;
    target.tvKfHui = null;
    target.ll_bg = null;
    target.imgNum = null;
    target.rlList = null;
    target.label = null;
  }
}
