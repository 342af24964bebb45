/*
 * Lists up to ten shops. Each row shows the shop logo with rounded corners, the name, a star
 * rating, sales text, category, area and distance, plus up to two offer lines. A tap on the row is
 * reported to an optional listener together with the shop id. Data comes from the shop list handed
 * to the constructor and is read at count, bind and tap time. Offer lines come from each shop's
 * extdata entries, and an entry's difference code picks the line: 1 fills llYoujuan and
 * tvYouhuijuan, 2 fills llYoushang and tvShangpin.
 */
package com.brirorex.catering.activity.catechandet.adapter;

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

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.brirorex.baselib.view.ratingstar.RatingStarView;
import com.brirorex.catering.bean.CateUserShophomeBean;

import app.util.AppUtil;
import app.util.RoundedCornersTransformation;

import java.util.List;

public class ChanQTAdapter extends RecyclerView.Adapter<ChanQTAdapter.ViewHolder> {
    public List<CateUserShophomeBean.ShoplistBean> shopList;
    public Context context;
    /**
     * Optional; while it is null, row taps do nothing.
     */
    public ShopItemClickListener itemClickListener;

    public ChanQTAdapter(Context context, List<CateUserShophomeBean.ShoplistBean> shopList) {
        this.shopList = shopList;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // Caps the row count at ten: 25 shops give 10 rows, and 4 shops give 4.
        if (shopList.size() > 10) {
            return 10;
        } else {
            return shopList.size();
        }
    }

    public void setOnItemClickListener(ShopItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface ShopItemClickListener {
        void onItemClick(int pos, String shopId);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.cate_item_usershop_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Loads with high priority and a 4.0 corner radius; the shop logo goes into imgShopfig.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.iv_placeholder)
                .error(R.mipmap.iv_error_new)
                .priority(Priority.HIGH)
                .transform(new RoundedCornersTransformation(4.0F));
        Glide.with(context)
                .load(shopList.get(position).getShoplogo())
                .apply(options).into(holder.imgShopfig);

        holder.tvTitle.setText(shopList.get(position).getShopname());
        // Float.valueOf throws on a null or non-numeric point, so every shop must carry a numeric
        // point string.
        holder.stateAspectRatio.setRating(Float.valueOf(shopList.get(position).getPoint()));
        // The sales text is the s233 string followed directly by the sell count, with no separator
        // added.
        holder.tvYishou.setText(AppUtil.getString2(context, R.string.s233) + shopList.get(position).getSellcount());
        holder.tvBiao1.setText(shopList.get(position).getCatname());
        holder.tvBiao2.setText(shopList.get(position).getAreaaddress());
        holder.tvJuli.setText(shopList.get(position).getJuli());
        // recycled holders may still show the previous shop's offers
        holder.llYoushang.setVisibility(View.GONE);
        holder.llYoujuan.setVisibility(View.GONE);
        // getExtdata must be non-null. Entries are checked in order, so a later entry with the
        // same difference overwrites the text. For example, [{1,'A'},{2,'B'},{1,'C'}] shows the
        // llYoujuan line with C and the llYoushang line with B. Entries with any other difference
        // value change neither line.
        if (shopList.get(position).getExtdata().size() > 0) {
            for (int i = 0; i < shopList.get(position).getExtdata().size(); i++) {
                if (1 == shopList.get(position).getExtdata().get(i).getDifference()) {
                    holder.llYoujuan.setVisibility(View.VISIBLE);
                    holder.tvYouhuijuan.setText(shopList.get(position).getExtdata().get(i).getContent());
                } else if (2 == shopList.get(position).getExtdata().get(i).getDifference()) {
                    holder.llYoushang.setVisibility(View.VISIBLE);
                    holder.tvShangpin.setText(shopList.get(position).getExtdata().get(i).getContent());
                }
            }
        } else {
            holder.llYoushang.setVisibility(View.GONE);
            holder.llYoujuan.setVisibility(View.GONE);
        }
        // A new listener on each bind captures this position. The listener field is read at tap
        // time, so a listener set later still applies.
        holder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(position, shopList.get(position).getId());
                }
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_shopfig)
        public ImageView imgShopfig;
        @BindView(R.id.img_shoplogo)
        public ImageView imgShoplogo;
        @BindView(R.id.tv_title)
        public TextView tvTitle;
        @BindView(R.id.state_aspect_ratio)
        public RatingStarView stateAspectRatio;
        @BindView(R.id.tv_yishou)
        public TextView tvYishou;
        @BindView(R.id.line_pingjia)
        public LinearLayout linePingjia;
        @BindView(R.id.tv_biao1)
        public TextView tvBiao1;
        @BindView(R.id.tv_biao2)
        public TextView tvBiao2;
        @BindView(R.id.tv_juli)
        public TextView tvJuli;
        @BindView(R.id.tv_shangpin)
        public TextView tvShangpin;
        @BindView(R.id.ll_youshang)
        public LinearLayout llYoushang;
        @BindView(R.id.tv_youhuijuan)
        public TextView tvYouhuijuan;
        @BindView(R.id.ll_youjuan)
        public LinearLayout llYoujuan;
        @BindView(R.id.ll_item)
        public LinearLayout llItem;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }
}
