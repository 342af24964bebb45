/*
 * Connects the fourteen views of one shop row to a ChanQTAdapter.ViewHolder. The constructor finds
 * each view by ID in the row and writes it to the holder field of the same type, and unbind nulls
 * every field again. All lookups are required, so a layout missing any ID fails while the holder
 * is being built, with the description string naming the field. The holder reference is cleared
 * before the fields, so a second unbind throws rather than running twice.
 */
package com.brirorex.catering.activity.catechandet.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

import com.brirorex.baselib.view.ratingstar.RatingStarView;

public class ChanQTAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses null to detect a repeated call.
   */
  public ChanQTAdapter.ViewHolder holder;

  @UiThread
  public ChanQTAdapter$ViewHolder_ViewBinding(ChanQTAdapter.ViewHolder holder, View source) {
    this.holder = holder;

    // The class argument casts the found view, so a view of another type under this ID fails here
    // rather than later in onBindViewHolder.
    holder.imgShopfig = Utils.findRequiredViewAsType(source, R.id.img_shopfig, "field 'imgShopfig'", ImageView.class);
    holder.imgShoplogo = Utils.findRequiredViewAsType(source, R.id.img_shoplogo, "field 'imgShoplogo'", ImageView.class);
    holder.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    holder.stateAspectRatio = Utils.findRequiredViewAsType(source, R.id.state_aspect_ratio, "field 'stateAspectRatio'", RatingStarView.class);
    holder.tvYishou = Utils.findRequiredViewAsType(source, R.id.tv_yishou, "field 'tvYishou'", TextView.class);
    holder.linePingjia = Utils.findRequiredViewAsType(source, R.id.line_pingjia, "field 'linePingjia'", LinearLayout.class);
    holder.tvBiao1 = Utils.findRequiredViewAsType(source, R.id.tv_biao1, "field 'tvBiao1'", TextView.class);
    holder.tvBiao2 = Utils.findRequiredViewAsType(source, R.id.tv_biao2, "field 'tvBiao2'", TextView.class);
    holder.tvJuli = Utils.findRequiredViewAsType(source, R.id.tv_juli, "field 'tvJuli'", TextView.class);
    holder.tvShangpin = Utils.findRequiredViewAsType(source, R.id.tv_shangpin, "field 'tvShangpin'", TextView.class);
    holder.llYoushang = Utils.findRequiredViewAsType(source, R.id.ll_youshang, "field 'llYoushang'", LinearLayout.class);
    holder.tvYouhuijuan = Utils.findRequiredViewAsType(source, R.id.tv_youhuijuan, "field 'tvYouhuijuan'", TextView.class);
    holder.llYoujuan = Utils.findRequiredViewAsType(source, R.id.ll_youjuan, "field 'llYoujuan'", LinearLayout.class);
    holder.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChanQTAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    // Each field is cleared so the holder no longer references the row's views once it is
    // released.
    holder.imgShopfig = null;
    holder.imgShoplogo = null;
    holder.tvTitle = null;
    holder.stateAspectRatio = null;
    holder.tvYishou = null;
    holder.linePingjia = null;
    holder.tvBiao1 = null;
    holder.tvBiao2 = null;
    holder.tvJuli = null;
    holder.tvShangpin = null;
    holder.llYoushang = null;
    holder.tvYouhuijuan = null;
    holder.llYoujuan = null;
    holder.llItem = null;
  }
}
