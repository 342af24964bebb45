/*
 * Holder for one goods row whose three text views, tvGoodName, tvGoodNum and tvGoodJin, are
 * assigned from outside by the matching ViewBinding class, not in this constructor.
 */
package com.brirorex.common.order.orderdet.adapter;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

public class OrderGoodListItemAdapter$ViewHolder extends RecyclerView.ViewHolder {

    @BindView(6100)
    public TextView tvGoodName;

    @BindView(6101)
    public TextView tvGoodNum;

    @BindView(6098)
    public TextView tvGoodJin;

    protected OrderGoodListItemAdapter$ViewHolder() {
        super(null);
    }
}
