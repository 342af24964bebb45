/*
 * Fills the ViewHolder fields of the collection list adapter from one row view and clears them
 * again on unbind. Each field is found by id in the row and cast to the declared widget class. No
 * listeners are attached here; all click handling is set up in the adapter's onBindViewHolder.
 * Unbinding is one-shot: holder is nulled first, so a repeated call throws.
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

public class CollectionListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The row holder being filled; set to null by unbind, which is how a repeated unbind is
   * detected.
   */
  public CollectionListAdapter.ViewHolder holder;

  @UiThread
  public CollectionListAdapter$ViewHolder_ViewBinding(CollectionListAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    // Each of these twenty-one lookups throws if the id is absent or the view is not of the given
    // class, so the row layout must provide every one of them.
    holder.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    holder.lineSelect = Utils.findRequiredViewAsType(source, R.id.line_select, "field 'lineSelect'", LinearLayout.class);
    holder.ivImgTu = Utils.findRequiredViewAsType(source, R.id.iv_img_tu, "field 'ivImgTu'", ImageView.class);
    // The holder field keeps its underscore name iv_shop, unlike the others; the string here
    // matches that field name.
    holder.iv_shop = Utils.findRequiredViewAsType(source, R.id.iv_shop, "field 'iv_shop'", ImageView.class);
    holder.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    holder.tvShopname = Utils.findRequiredViewAsType(source, R.id.tv_shopname, "field 'tvShopname'", TextView.class);
    holder.tvJuli = Utils.findRequiredViewAsType(source, R.id.tv_juli, "field 'tvJuli'", TextView.class);
    holder.lineShopMing = Utils.findRequiredViewAsType(source, R.id.line_shop_ming, "field 'lineShopMing'", LinearLayout.class);
    holder.tvJinefig = Utils.findRequiredViewAsType(source, R.id.tv_jinefig, "field 'tvJinefig'", TextView.class);
    holder.tvNewjia = Utils.findRequiredViewAsType(source, R.id.tv_newjia, "field 'tvNewjia'", TextView.class);
    holder.tvDanmai = Utils.findRequiredViewAsType(source, R.id.tv_danmai, "field 'tvDanmai'", TextView.class);
    holder.tvOldjia = Utils.findRequiredViewAsType(source, R.id.tv_oldjia, "field 'tvOldjia'", TextView.class);
    holder.tvBiao = Utils.findRequiredViewAsType(source, R.id.tv_biao, "field 'tvBiao'", TextView.class);
    holder.tvBiaoqian = Utils.findRequiredViewAsType(source, R.id.tv_biaoqian, "field 'tvBiaoqian'", TextView.class);
    holder.tvYipin = Utils.findRequiredViewAsType(source, R.id.tv_yipin, "field 'tvYipin'", TextView.class);
    holder.tvYishou = Utils.findRequiredViewAsType(source, R.id.tv_yishou, "field 'tvYishou'", TextView.class);
    holder.lineChang1 = Utils.findRequiredViewAsType(source, R.id.line_chang1, "field 'lineChang1'", LinearLayout.class);
    holder.tvShanchu = Utils.findRequiredViewAsType(source, R.id.tv_shanchu, "field 'tvShanchu'", TextView.class);
    holder.tvQuxiao = Utils.findRequiredViewAsType(source, R.id.tv_quxiao, "field 'tvQuxiao'", TextView.class);
    holder.lineQuxiao = Utils.findRequiredViewAsType(source, R.id.line_quxiao, "field 'lineQuxiao'", LinearLayout.class);
    holder.lineLayout = Utils.findRequiredViewAsType(source, R.id.line_layout, "field 'lineLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectionListAdapter.ViewHolder holder = this.holder;
    // A second unbind fails here because holder was cleared by the first.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    // Nulls the same twenty-one fields set in the constructor, leaving the holder with no view
    // references.
    holder.ivSelect = null;
    holder.lineSelect = null;
    holder.ivImgTu = null;
    holder.iv_shop = null;
    holder.tvTitle = null;
    holder.tvShopname = null;
    holder.tvJuli = null;
    holder.lineShopMing = null;
    holder.tvJinefig = null;
    holder.tvNewjia = null;
    holder.tvDanmai = null;
    holder.tvOldjia = null;
    holder.tvBiao = null;
    holder.tvBiaoqian = null;
    holder.tvYipin = null;
    holder.tvYishou = null;
    holder.lineChang1 = null;
    holder.tvShanchu = null;
    holder.tvQuxiao = null;
    holder.lineQuxiao = null;
    holder.lineLayout = null;
  }
}
