/*
 * Copies fifteen row views from a source view into a SolbeFenListAdapter$ViewHolder and nulls them
 * again on unbind. The constructor looks up each id in source, casts the view to the field's type
 * and writes it into target. unbind takes the stored target, drops the reference, then nulls every
 * field the constructor set.
 */
package com.brirorex.common.order.mergooddetails.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

/**
 * Binds and clears every view of SolbeFenListAdapter$ViewHolder. It must be created on the UI
 * thread with the row's root view as source.
 */
public class SolbeFenListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; after that, null marks the binding as
   * spent.
   */
  public SolbeFenListAdapter$ViewHolder target;

  @UiThread
  public SolbeFenListAdapter$ViewHolder_ViewBinding(SolbeFenListAdapter$ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: a missing id or a wrong view type stops binding with an exception
    // naming the field. Fields assigned before that point stay set.
    target.imgShopfig = Utils.findRequiredViewAsType(source, R.id.img_shopfig, "field 'imgShopfig'", ImageView.class);
    target.imgShoplogo = Utils.findRequiredViewAsType(source, R.id.img_shoplogo, "field 'imgShoplogo'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvShopname = Utils.findRequiredViewAsType(source, R.id.tv_shopname, "field 'tvShopname'", TextView.class);
    target.tvJuli = Utils.findRequiredViewAsType(source, R.id.tv_juli, "field 'tvJuli'", TextView.class);
    // line_shop_ming and ll_item are cast to LinearLayout. A row layout that uses another
    // container type for either id fails here.
    target.lineShopMing = Utils.findRequiredViewAsType(source, R.id.line_shop_ming, "field 'lineShopMing'", LinearLayout.class);
    target.tvJinefig = Utils.findRequiredViewAsType(source, R.id.tv_jinefig, "field 'tvJinefig'", TextView.class);
    target.tvNewjia = Utils.findRequiredViewAsType(source, R.id.tv_newjia, "field 'tvNewjia'", TextView.class);
    target.tvDanmai = Utils.findRequiredViewAsType(source, R.id.tv_danmai, "field 'tvDanmai'", TextView.class);
    target.tvOldjia = Utils.findRequiredViewAsType(source, R.id.tv_oldjia, "field 'tvOldjia'", TextView.class);
    target.tvBiao = Utils.findRequiredViewAsType(source, R.id.tv_biao, "field 'tvBiao'", TextView.class);
    target.tvBiaoqian = Utils.findRequiredViewAsType(source, R.id.tv_biaoqian, "field 'tvBiaoqian'", TextView.class);
    target.tvYipin = Utils.findRequiredViewAsType(source, R.id.tv_yipin, "field 'tvYipin'", TextView.class);
    target.tvYishou = Utils.findRequiredViewAsType(source, R.id.tv_yishou, "field 'tvYishou'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SolbeFenListAdapter$ViewHolder target = this.target;
    // A second call finds null here and throws, so one binding cannot be cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the fields in the order they were bound, leaving the holder with no view references.
    target.imgShopfig = null;
    target.imgShoplogo = null;
    target.tvTitle = null;
    target.tvShopname = null;
    target.tvJuli = null;
    target.lineShopMing = null;
    target.tvJinefig = null;
    target.tvNewjia = null;
    target.tvDanmai = null;
    target.tvOldjia = null;
    target.tvBiao = null;
    target.tvBiaoqian = null;
    target.tvYipin = null;
    target.tvYishou = null;
    target.llItem = null;
  }
}
