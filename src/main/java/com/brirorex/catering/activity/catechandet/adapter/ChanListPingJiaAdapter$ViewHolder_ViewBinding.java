/*
 * Connects the nine views of one comment row to a ChanListPingJiaAdapter.ViewHolder. The
 * constructor finds each view by ID in the row and assigns it to the matching holder field, and
 * unbind clears the same fields. Every lookup is required, so a row layout lacking any of these
 * IDs fails in the constructor, with the description string naming the field. unbind drops the
 * holder reference before clearing the fields, so a second call throws instead of touching a
 * released holder.
 */
package com.brirorex.catering.activity.catechandet.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

import de.hdodenhof.circleimageview.CircleImageView;
import com.brirorex.baselib.view.ratingstar.RatingStarView;

public class ChanListPingJiaAdapter$ViewHolder_ViewBinding implements Unbinder {
  public ChanListPingJiaAdapter.ViewHolder holder;

  @UiThread
  public ChanListPingJiaAdapter$ViewHolder_ViewBinding(ChanListPingJiaAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    holder.imgCrLogo = Utils.findRequiredViewAsType(source, R.id.img_cr_logo, "field 'imgCrLogo'", CircleImageView.class);
    holder.tvPingname = Utils.findRequiredViewAsType(source, R.id.tv_pingname, "field 'tvPingname'", TextView.class);
    holder.tvPingtime = Utils.findRequiredViewAsType(source, R.id.tv_pingtime, "field 'tvPingtime'", TextView.class);
    holder.stateAspectRatio = Utils.findRequiredViewAsType(source, R.id.state_aspect_ratio, "field 'stateAspectRatio'", RatingStarView.class);
    holder.tvPingjianei = Utils.findRequiredViewAsType(source, R.id.tv_pingjianei, "field 'tvPingjianei'", TextView.class);
    holder.recycleViewPingimg = Utils.findRequiredViewAsType(source, R.id.recycle_view_pingimg, "field 'recycleViewPingimg'", RecyclerView.class);
    holder.tvSjHui = Utils.findRequiredViewAsType(source, R.id.tv_sj_hui, "field 'tvSjHui'", TextView.class);
    holder.tvKfHui = Utils.findRequiredViewAsType(source, R.id.tv_kf_hui, "field 'tvKfHui'", TextView.class);
    // view1 uses plain findRequiredView because the holder declares it as a bare View, so no cast
    // is needed.
    holder.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ChanListPingJiaAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.imgCrLogo = null;
    holder.tvPingname = null;
    holder.tvPingtime = null;
    holder.stateAspectRatio = null;
    holder.tvPingjianei = null;
    holder.recycleViewPingimg = null;
    holder.tvSjHui = null;
    holder.tvKfHui = null;
    holder.view1 = null;
  }
}
