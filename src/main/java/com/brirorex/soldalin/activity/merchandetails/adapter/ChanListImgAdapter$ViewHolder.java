/*
 * Holds the MyImageView imgPing, which ChanListImgAdapter$ViewHolder_ViewBinding sets from
 * R.id.img_ping and sets back to null in unbind.
 */
package com.brirorex.soldalin.activity.merchandetails.adapter;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.ralnoRex.R2;

import com.brirorex.baselib.view.MyImageView;

public  class ChanListImgAdapter$ViewHolder  extends RecyclerView.ViewHolder  {
    public     @BindView(R2.id.img_ping)
    MyImageView imgPing;

    protected ChanListImgAdapter$ViewHolder() {
        super(null);
    }

}
