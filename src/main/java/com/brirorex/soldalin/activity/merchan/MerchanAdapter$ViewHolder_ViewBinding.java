/*
 * Connects a MerchanAdapter.ViewHolder to its inflated item view. The constructor finds each
 * required child view by resource id and assigns it to the matching holder field, and unbind later
 * clears those fields. The constructor is marked for the UI thread, and unbind may run only once
 * per instance.
 */
package com.brirorex.soldalin.activity.merchan;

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

public class MerchanAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MerchanAdapter.ViewHolder target;

  @UiThread
  public MerchanAdapter$ViewHolder_ViewBinding(MerchanAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field from the quoted description if the view is
    // absent or not of the given type, so the layout must contain all fifteen ids.
    target.imgShopfig = Utils.findRequiredViewAsType(source, R.id.img_shopfig, "field 'imgShopfig'", ImageView.class);
    target.imgShoplogo = Utils.findRequiredViewAsType(source, R.id.img_shoplogo, "field 'imgShoplogo'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.stateAspectRatio = Utils.findRequiredViewAsType(source, R.id.state_aspect_ratio, "field 'stateAspectRatio'", RatingStarView.class);
    target.tvYishou = Utils.findRequiredViewAsType(source, R.id.tv_yishou, "field 'tvYishou'", TextView.class);
    target.linePingjia = Utils.findRequiredViewAsType(source, R.id.line_pingjia, "field 'linePingjia'", LinearLayout.class);
    target.tvBiao1 = Utils.findRequiredViewAsType(source, R.id.tv_biao1, "field 'tvBiao1'", TextView.class);
    target.tvBiao2 = Utils.findRequiredViewAsType(source, R.id.tv_biao2, "field 'tvBiao2'", TextView.class);
    target.tvJuli = Utils.findRequiredViewAsType(source, R.id.tv_juli, "field 'tvJuli'", TextView.class);
    target.tvJiage = Utils.findRequiredViewAsType(source, R.id.tv_jiage, "field 'tvJiage'", TextView.class);
    target.tvShangpin = Utils.findRequiredViewAsType(source, R.id.tv_shangpin, "field 'tvShangpin'", TextView.class);
    target.llYoushang = Utils.findRequiredViewAsType(source, R.id.ll_youshang, "field 'llYoushang'", LinearLayout.class);
    target.tvYouhuijuan = Utils.findRequiredViewAsType(source, R.id.tv_youhuijuan, "field 'tvYouhuijuan'", TextView.class);
    target.llYoujuan = Utils.findRequiredViewAsType(source, R.id.ll_youjuan, "field 'llYoujuan'", LinearLayout.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing this.target before the fields makes a second call throw IllegalStateException;
    // nulling the holder fields drops its references to the item's views. Subclasses overriding
    // unbind must call this one, as CallSuper requires.
    MerchanAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgShopfig = null;
    target.imgShoplogo = null;
    target.tvTitle = null;
    target.stateAspectRatio = null;
    target.tvYishou = null;
    target.linePingjia = null;
    target.tvBiao1 = null;
    target.tvBiao2 = null;
    target.tvJuli = null;
    target.tvJiage = null;
    target.tvShangpin = null;
    target.llYoushang = null;
    target.tvYouhuijuan = null;
    target.llYoujuan = null;
    target.llItem = null;
  }
}
