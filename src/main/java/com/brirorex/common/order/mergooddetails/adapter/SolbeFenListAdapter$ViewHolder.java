/*
 * Declares the fifteen view fields of one shop-goods row, each tied by @BindView to an id.
 * SolbeFenListAdapter$ViewHolder_ViewBinding fills and clears these fields. The ids in the
 * annotations come from R2, while the binding class looks up the same names in R at run time.
 */
package com.brirorex.common.order.mergooddetails.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.ralnoRex.R2;

 public class SolbeFenListAdapter$ViewHolder extends RecyclerView.ViewHolder {
     @BindView(R2.id.img_shopfig)
     public ImageView imgShopfig;
     @BindView(R2.id.img_shoplogo)
     public ImageView imgShoplogo;
     @BindView(R2.id.tv_title)
     public TextView tvTitle;
     @BindView(R2.id.tv_shopname)
     public TextView tvShopname;
     @BindView(R2.id.tv_juli)
     public TextView tvJuli;
     @BindView(R2.id.line_shop_ming)
     public LinearLayout lineShopMing;
     /**
      * tv_jinefig, tv_newjia, tv_danmai and tv_oldjia are separate TextViews, each bound to its
      * own id.
      */
     @BindView(R2.id.tv_jinefig)
     public TextView tvJinefig;
     @BindView(R2.id.tv_newjia)
     public TextView tvNewjia;
     @BindView(R2.id.tv_danmai)
     public TextView tvDanmai;
     @BindView(R2.id.tv_oldjia)
     public TextView tvOldjia;
     @BindView(R2.id.tv_biao)
     public TextView tvBiao;
     @BindView(R2.id.tv_biaoqian)
     public TextView tvBiaoqian;
     @BindView(R2.id.tv_yipin)
     public TextView tvYipin;
     @BindView(R2.id.tv_yishou)
     public TextView tvYishou;
     /**
      * ll_item and line_shop_ming are the only LinearLayout fields; the rest are ImageViews or
      * TextViews.
      */
     @BindView(R2.id.ll_item)
     public LinearLayout llItem;
     /**
      * The constructor is protected, so instances come only from this package or from subclasses.
      */
     protected SolbeFenListAdapter$ViewHolder() {
         super(null);
     }
 }
