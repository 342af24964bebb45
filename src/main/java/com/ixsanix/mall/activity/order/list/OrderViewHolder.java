/*
 * Row holder for the order list that caches the right action button and holds a per-row countdown
 * timer field.
 */
package com.ixsanix.mall.activity.order.list;

import android.view.View;
import android.widget.TextView;

import cn.ralnoRex.R;

import com.chad.library.adapter.base.BaseViewHolder;

import app.util.CountdownTimerBuilder;

public class OrderViewHolder extends BaseViewHolder {
  public CountdownTimerBuilder item;
  public final TextView rightButton;

  public OrderViewHolder(View itemView) {
    super(itemView);
    this.rightButton = (TextView) itemView.findViewById(R.id.rightButton);
  }
}
