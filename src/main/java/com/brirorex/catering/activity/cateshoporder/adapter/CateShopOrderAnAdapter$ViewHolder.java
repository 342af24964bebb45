/*
 * Holds one row's view for a RecyclerView list, exposing a single text view.
 */
package com.brirorex.catering.activity.cateshoporder.adapter;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.ralnoRex.R;

public class CateShopOrderAnAdapter$ViewHolder extends RecyclerView.ViewHolder {

    /**
     * Set by the matching _ViewBinding class from the tv_item view.
     */
    @BindView(R.id.tv_item)
    public TextView tvItem;

    protected CateShopOrderAnAdapter$ViewHolder() {
        super(null);
    }
}
