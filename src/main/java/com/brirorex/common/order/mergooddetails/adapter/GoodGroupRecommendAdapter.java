/*
 * Shows recommended group-buy goods as cards, one per DetailsRecommendGoods entry, and reports
 * taps on them. onCreateViewHolder inflates group_recommend_item, and the ViewHolder binds its
 * views through ButterKnife. onBindViewHolder loads the image with Glide, writes the title, both
 * prices and the tip label, picks the label background from the item type and attaches the tap
 * handler. Taps go to whichever OnItemClickListener2 was last passed to setOnItemClickListener, so
 * the listener can be set or replaced after the adapter is attached.
 */
package com.brirorex.common.order.mergooddetails.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.ralnoRex.R;
import cn.ralnoRex.R2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.brirorex.baselib.view.RoundRecImageView;
import com.brirorex.common.bean.DetailsRecommendGoods;

import app.util.DecimalCalc;
import app.util.PrefsStore;

import java.util.List;

public class GoodGroupRecommendAdapter extends RecyclerView.Adapter<GoodGroupRecommendAdapter.ViewHolder> {

    public Context context;
    /**
     * Assigned directly from the constructor argument and read by position on each bind; its size
     * is the item count.
     */
    public List<DetailsRecommendGoods> goods;

    /**
     * May stay null, and taps are then ignored.
     */
    public OnItemClickListener2 onItemClickListener;

    public GoodGroupRecommendAdapter(Context context, List<DetailsRecommendGoods> goods) {
        this.goods = goods;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return goods.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R2.id.rootView)
        public RelativeLayout rootView;
        @BindView(R2.id.goodsImg)
        public RoundRecImageView goodsImg;
        @BindView(R2.id.goodsName)
        public AppCompatTextView goodsName;
        @BindView(R2.id.groupPrice)
        public AppCompatTextView groupPrice;
        @BindView(R2.id.price)
        public AppCompatTextView price;
        @BindView(R2.id.label)
        public AppCompatTextView label;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    public void setOnItemClickListener(OnItemClickListener2 onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {

        DetailsRecommendGoods detailsRecommendGoods = goods.get(position);

        // The placeholder shows while the image loads, the fallback shows when getImg() gives
        // null, and the error image shows when loading fails.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.iv_placeholder)
                .fallback(R.mipmap.iv_error_new)
                .error(R.mipmap.iv_error_new);
        Glide.with(context).load(detailsRecommendGoods.getImg()).apply(options).into(holder.goodsImg);

        holder.goodsName.setText(detailsRecommendGoods.getTitle());
        // Both prices put the stored "moneysign" value before the amount formatted by
        // DecimalCalc.stripTrailingZeros; the regular price also starts with the literal prefix
        // "总价".
        holder.groupPrice.setText(
                PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(detailsRecommendGoods.getGrouponcost())
        );
        holder.price.setText(
                "总价" + PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(detailsRecommendGoods.getGoodscost())
        );
        holder.label.setText(detailsRecommendGoods.getTip());
        // The background is set on both branches so a recycled holder never keeps the previous
        // item's label style: type 0 gets bg_non_login_btn and any other value gets bg_lable_btn.
        if (detailsRecommendGoods.getType() == 0) {
            holder.label.setBackgroundResource(R.drawable.bg_non_login_btn);
        } else {
            holder.label.setBackgroundResource(R.drawable.bg_lable_btn);
        }
        // The handler captures the position and id from this bind call and looks up the listener
        // when the tap happens, not when the item is bound.
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position, detailsRecommendGoods.getId());
                }
            }
        });

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.group_recommend_item, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Receives the adapter position and the tapped item's id.
     */
    public interface OnItemClickListener2 {
        void onItemClick(int position, String id);
    }

}
