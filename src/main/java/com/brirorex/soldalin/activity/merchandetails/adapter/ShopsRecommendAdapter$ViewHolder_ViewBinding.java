/*
 * Binds the views of one recommended-shop row to the public fields of
 * ShopsRecommendAdapter.ViewHolder and clears them again. The constructor looks up each view in
 * the row layout by its resource id and casts it to the field's type. unbind nulls the same set of
 * fields, so a view added to one must be added to the other.
 */
package com.brirorex.soldalin.activity.merchandetails.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

import com.brirorex.baselib.view.RoundRecImageView;
import com.brirorex.baselib.view.ratingstar.RatingStarView;

public class ShopsRecommendAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only until unbind runs and null afterwards, which is how a second unbind is detected.
   */
  public ShopsRecommendAdapter.ViewHolder target;

  @UiThread
  public ShopsRecommendAdapter$ViewHolder_ViewBinding(ShopsRecommendAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the layout lacks the id or the view has
    // another type, so the layout and these fields must stay in step.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", ConstraintLayout.class);
    target.goodsImg = Utils.findRequiredViewAsType(source, R.id.goodsImg, "field 'goodsImg'", RoundRecImageView.class);
    target.shopName = Utils.findRequiredViewAsType(source, R.id.shopName, "field 'shopName'", AppCompatTextView.class);
    target.shopLable = Utils.findRequiredViewAsType(source, R.id.shopLable, "field 'shopLable'", AppCompatTextView.class);
    target.shopLocation = Utils.findRequiredViewAsType(source, R.id.shopLocation, "field 'shopLocation'", AppCompatTextView.class);
    target.shopDistance = Utils.findRequiredViewAsType(source, R.id.shopDistance, "field 'shopDistance'", AppCompatTextView.class);
    target.state_aspect = Utils.findRequiredViewAsType(source, R.id.state_aspect, "field 'state_aspect'", AppCompatTextView.class);
    target.state_aspect_ratio = Utils.findRequiredViewAsType(source, R.id.state_aspect_ratio, "field 'state_aspect_ratio'", RatingStarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopsRecommendAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.goodsImg = null;
    target.shopName = null;
    target.shopLable = null;
    target.shopLocation = null;
    target.shopDistance = null;
    target.state_aspect = null;
    target.state_aspect_ratio = null;
  }
}
