/*
 * Looks up each view of a collected-shop row by resource id and stores it in the matching public
 * field of CollectionShopListAdapter.ViewHolder, then clears those fields again on unbind. The
 * constructor must run on the UI thread with the inflated row as source. unbind may run only once
 * per binding: it drops its holder reference, so a second call throws IllegalStateException.
 */
package com.brirorex.common.mine.mycollection.adapter;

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

public class CollectionShopListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind. A null value marks this binding as already
   * released.
   */
  public CollectionShopListAdapter.ViewHolder holder;

  @UiThread
  public CollectionShopListAdapter$ViewHolder_ViewBinding(CollectionShopListAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    // findRequiredViewAsType fails at once if the id is absent from source or the view has another
    // class, and the quoted text names the field in that error. A layout change that drops or
    // retypes any of these views therefore breaks row creation.
    holder.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    holder.lineSelect = Utils.findRequiredViewAsType(source, R.id.line_select, "field 'lineSelect'", LinearLayout.class);
    holder.ivImgTu = Utils.findRequiredViewAsType(source, R.id.iv_img_tu, "field 'ivImgTu'", ImageView.class);
    holder.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    holder.stateAspectRatio = Utils.findRequiredViewAsType(source, R.id.state_aspect_ratio, "field 'stateAspectRatio'", RatingStarView.class);
    holder.tvPingjia = Utils.findRequiredViewAsType(source, R.id.tv_pingjia, "field 'tvPingjia'", TextView.class);
    holder.linePingjia = Utils.findRequiredViewAsType(source, R.id.line_pingjia, "field 'linePingjia'", LinearLayout.class);
    holder.tvDianpu = Utils.findRequiredViewAsType(source, R.id.tv_dianpu, "field 'tvDianpu'", TextView.class);
    holder.tvJuli = Utils.findRequiredViewAsType(source, R.id.tv_juli, "field 'tvJuli'", TextView.class);
    holder.tvShanchu = Utils.findRequiredViewAsType(source, R.id.tv_shanchu, "field 'tvShanchu'", TextView.class);
    holder.tvQuxiao = Utils.findRequiredViewAsType(source, R.id.tv_quxiao, "field 'tvQuxiao'", TextView.class);
    holder.lineQuxiao = Utils.findRequiredViewAsType(source, R.id.line_quxiao, "field 'lineQuxiao'", LinearLayout.class);
    holder.lineLayout = Utils.findRequiredViewAsType(source, R.id.line_layout, "field 'lineLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectionShopListAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the reference before the fields is what makes a repeated unbind throw instead of
    // passing silently.
    this.holder = null;

    holder.ivSelect = null;
    holder.lineSelect = null;
    holder.ivImgTu = null;
    holder.tvTitle = null;
    holder.stateAspectRatio = null;
    holder.tvPingjia = null;
    holder.linePingjia = null;
    holder.tvDianpu = null;
    holder.tvJuli = null;
    holder.tvShanchu = null;
    holder.tvQuxiao = null;
    holder.lineQuxiao = null;
    holder.lineLayout = null;
  }
}
