/*
 * Row holder with one text view and one selection image, each annotated with its resource id; its
 * no-argument constructor hands null to RecyclerView.ViewHolder.
 */
package com.brirorex.common.order.shenqingtk.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.ralnoRex.R2;

public class TKYyListItemAdapter$ViewHolder extends RecyclerView.ViewHolder {
  @BindView(R2.id.tv_tgjm)
  public TextView tvTgjm;
  @BindView(R2.id.img_xuan)
  public ImageView imgXuan;

  protected TKYyListItemAdapter$ViewHolder() {
    super(null);
  }
}
