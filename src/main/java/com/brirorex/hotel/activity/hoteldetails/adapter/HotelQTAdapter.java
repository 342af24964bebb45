/*
 * Lists at most ten shops and reports a tap on a row with that shop's id. Each row shows an image,
 * name, star rating, sales, category, area, distance and up to two promotion lines.
 * onBindViewHolder reads one ShoplistBean per position from the list given to the constructor and
 * writes it into holder fields that ButterKnife filled when the holder was created. The
 * OnShopClickListener set through setOnItemClickListener is read when a row is tapped, not when it
 * is bound, so setting it after binding still takes effect.
 */
package com.brirorex.hotel.activity.hoteldetails.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.ralnoRex.R;
import cn.ralnoRex.R2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.brirorex.baselib.view.ratingstar.RatingStarView;
import com.brirorex.hotel.bean.HotelUserShophome;

import app.util.RoundedCornersTransformation;

import java.util.List;

public class HotelQTAdapter extends RecyclerView.Adapter<HotelQTAdapter.ViewHolder> {

    /**
     * Held by reference and read for the count, on each bind and on each click.
     */
    public List<HotelUserShophome.ShoplistBean> shopList;
    /**
     * Null until set; taps are ignored while it is null.
     */
    public OnShopClickListener onItemClickListener;
    public Context context;

    public void setOnItemClickListener(OnShopClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public HotelQTAdapter(Context context, List<HotelUserShophome.ShoplistBean> shopList) {

        this.shopList = shopList;
        this.context = context;
    }

    /**
     * Static accessors. getShopList is used by the click callback to look up the tapped shop's id.
     */
    public static OnShopClickListener getListener(HotelQTAdapter adapter) {
        return adapter.onItemClickListener;
    }

    public static List<HotelUserShophome.ShoplistBean> getShopList(HotelQTAdapter adapter) {
        return adapter.shopList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.hotel_item_usershop_list, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public int getItemCount() {
        // Caps rows at ten: 25 shops show 10 rows, 7 shops show 7, and an empty list shows none.
        if (shopList.size() > 10) {
            return 10;
        } else {
            return shopList.size();
        }
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        // Rebuilt on each bind with high priority, center-crop followed by 4.0F rounded corners, a
        // placeholder while loading, and the error image for a failed load or a null URL.
        RequestOptions cropOptions = new RequestOptions()
                .placeholder(R.mipmap.iv_placeholder)//加载成功之前占位图
                .error(R.mipmap.iv_error_new)
                .fallback(R.mipmap.iv_error_new)
                .priority(Priority.HIGH)
                .transform(new CenterCrop(), new RoundedCornersTransformation(4.0F));
        // The shop's logo URL is loaded into imgShopfig.
        Glide.with(context)
                .load(shopList.get(position).getShoplogo())

                .apply(cropOptions)
                .into(holder.imgShopfig);

        holder.tvTitle.setText(shopList.get(position).getShopname());
        // A null or empty point shows no rating. Other non-numeric text still throws here.
        String point = shopList.get(position).getPoint();
        if (point != null && !point.isEmpty()) {
            holder.stateAspectRatio.setRating(Float.valueOf(point));
        } else {
            // Setting 0 keeps a recycled holder from showing the previous shop's rating.
            holder.stateAspectRatio.setRating(0f);
        }
        holder.tvYishou.setText(shopList.get(position).getSellcount());
        holder.tvBiao1.setText(shopList.get(position).getCatname());
        holder.tvBiao2.setText(shopList.get(position).getAreaaddress());
        holder.tvJuli.setText(shopList.get(position).getJuli());

        // A difference of 1 fills the coupon row and 2 fills the goods row. Other values are
        // ignored, and if several entries share a difference, the last one's content wins. Both
        // promo rows are hidden first so a reused holder does not keep an earlier shop's promos.
        holder.llYoushang.setVisibility(View.GONE);
        holder.llYoujuan.setVisibility(View.GONE);
        if (shopList.get(position).getExtdata().size() > 0) {
            // Example: entries with differences 1, 3 and 2 show the coupon row with the first
            // entry's content and the goods row with the third entry's content; difference 3 is
            // skipped.
            for (int index = 0; index < shopList.get(position).getExtdata().size(); index++) {
                if (1 == shopList.get(position).getExtdata().get(index).getDifference()) {
                    holder.llYoujuan.setVisibility(View.VISIBLE);
                    holder.tvYouhuijuan.setText(shopList.get(position).getExtdata().get(index).getContent());
                } else if (2 == shopList.get(position).getExtdata().get(index).getDifference()) {
                    holder.llYoushang.setVisibility(View.VISIBLE);
                    holder.tvShangpin.setText(shopList.get(position).getExtdata().get(index).getContent());
                }
            }
        }

        // A fresh listener is set on each bind. position is fixed at bind time, and the id is read
        // from the list when the tap happens.
        holder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position, getShopList(HotelQTAdapter.this).get(position).getId());
                }
            }
        });
    }

    /**
     * Receives the row position and the shop's id as returned by getId().
     */
    public interface OnShopClickListener {
        void onItemClick(int position, String id);
    }

    /**
     * Holds the row's views. ButterKnife.bind fills every field through
     * HotelQTAdapter$ViewHolder_ViewBinding, whose R.id lookups match the R2 ids in these
     * annotations.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.img_shopfig)
        public ImageView imgShopfig;
        @BindView(R2.id.img_shoplogo)
        public ImageView imgShoplogo;
        @BindView(R2.id.tv_title)
        public TextView tvTitle;
        @BindView(R2.id.state_aspect_ratio)
        public RatingStarView stateAspectRatio;
        @BindView(R2.id.tv_yishou)
        public TextView tvYishou;
        @BindView(R2.id.line_pingjia)
        public LinearLayout linePingjia;
        @BindView(R2.id.tv_biao1)
        public TextView tvBiao1;
        @BindView(R2.id.tv_biao2)
        public TextView tvBiao2;
        @BindView(R2.id.tv_juli)
        public TextView tvJuli;
        @BindView(R2.id.tv_jiage)
        public TextView tvJiage;
        @BindView(R2.id.tv_shangpin)
        public TextView tvShangpin;
        @BindView(R2.id.ll_youshang)
        public LinearLayout llYoushang;
        @BindView(R2.id.tv_youhuijuan)
        public TextView tvYouhuijuan;
        @BindView(R2.id.ll_youjuan)
        public LinearLayout llYoujuan;
        @BindView(R2.id.ll_item)
        public LinearLayout llItem;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
