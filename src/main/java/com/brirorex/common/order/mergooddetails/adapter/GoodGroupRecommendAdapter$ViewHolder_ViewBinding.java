/*
 * Binds a GoodGroupRecommendAdapter.ViewHolder to its item view. The constructor looks up each of
 * the six required views by id under source, checks its type and stores it in the matching holder
 * field, so the holder can be filled as soon as this object exists. unbind reverses that: it nulls
 * the same fields and drops the holder reference. It may run only once, because a second call
 * finds target already null and throws IllegalStateException.
 */
package com.brirorex.common.order.mergooddetails.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

import com.brirorex.baselib.view.RoundRecImageView;

public class GoodGroupRecommendAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value here is what marks the bindings as
   * released.
   */
  public GoodGroupRecommendAdapter.ViewHolder target;

  @UiThread
  public GoodGroupRecommendAdapter$ViewHolder_ViewBinding(
      GoodGroupRecommendAdapter.ViewHolder target, View source) {
    this.target = target;

    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", RelativeLayout.class);
    target.goodsImg = Utils.findRequiredViewAsType(source, R.id.goodsImg, "field 'goodsImg'", RoundRecImageView.class);
    target.goodsName = Utils.findRequiredViewAsType(source, R.id.goodsName, "field 'goodsName'", AppCompatTextView.class);
    target.groupPrice = Utils.findRequiredViewAsType(source, R.id.groupPrice, "field 'groupPrice'", AppCompatTextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", AppCompatTextView.class);
    target.label = Utils.findRequiredViewAsType(source, R.id.label, "field 'label'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodGroupRecommendAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.goodsImg = null;
    target.goodsName = null;
    target.groupPrice = null;
    target.price = null;
    target.label = null;
  }
}
