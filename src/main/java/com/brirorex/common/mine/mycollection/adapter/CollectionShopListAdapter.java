/*
 * Shows a user's collected shops in a RecyclerView, one row per entry of the shopList passed in.
 * Each row shows a logo, name, rating stars, a count text, an address and a distance text.
 * onCreateViewHolder inflates the row layout, ViewHolder binds its views by id, and
 * onBindViewHolder fills them from the bean at that position and wires the click handlers.
 * Selection state lives in the beans themselves: tapping the select area flips isXzhong and
 * repaints the row, so the owner reads the choice back from the same list. Taps and delete
 * requests leave through ItemActionListener, which stays optional.
 */
package com.brirorex.common.mine.mycollection.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.ralnoRex.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.brirorex.baselib.view.ratingstar.RatingStarView;
import com.brirorex.common.bean.UsercollectshopBean;

import app.util.AppUtil;
import app.util.RoundedCornersTransformation;

import java.util.List;

public class CollectionShopListAdapter extends RecyclerView.Adapter<CollectionShopListAdapter.ViewHolder> {

    public Context context;
    /**
     * Held by reference, not copied. The owner changes this list and must call a notify method
     * before rows update.
     */
    public List<UsercollectshopBean.CollectShoplistBean> shopList;
    /**
     * Null until setItemClickListener is called. The delete and row-tap handlers check it for null
     * before calling it.
     */
    public ItemActionListener actionListener;

    public CollectionShopListAdapter(Context mContext, List<UsercollectshopBean.CollectShoplistBean> shopList_) {
        this.shopList = shopList_;
        this.context = mContext;
    }


    @Override
    public int getItemCount() {
        return shopList.size();
    }


    /**
     * The fields are filled by ButterKnife.bind in the constructor, so they can be used only once
     * construction has finished.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(4958)
        public ImageView ivSelect;
        @BindView(5014)
        public LinearLayout lineSelect;
        @BindView(4935)
        public ImageView ivImgTu;
        @BindView(6445)
        public TextView tvTitle;
        @BindView(5792)
        public RatingStarView stateAspectRatio;
        @BindView(6284)
        public TextView tvPingjia;
        @BindView(5012)
        public LinearLayout linePingjia;
        @BindView(6049)
        public TextView tvDianpu;
        @BindView(6184)
        public TextView tvJuli;
        @BindView(6367)
        public TextView tvShanchu;
        @BindView(6328)
        public TextView tvQuxiao;
        @BindView(5013)
        public LinearLayout lineQuxiao;
        @BindView(5010)
        public LinearLayout lineLayout;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    public void setItemClickListener(ItemActionListener listener) {
        this.actionListener = listener;
    }

    public interface ItemActionListener {

        void onItemClick(int position);

        /**
         * Receives the row position together with the shop id and type read from that row's bean,
         * so the receiver gets them without reading the list itself.
         */
        void onItemDelete(int position, String shopId, String shoptype);

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.com_item_collectionshop_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CollectionShopListAdapter.ViewHolder holder, final int position) {
        // Each bean's isBianji flag alone decides whether its select area is visible. GONE also
        // removes the area from layout, so the rest of the row shifts over.
        if (shopList.get(position).isBianji()) {
            holder.lineSelect.setVisibility(View.VISIBLE);
        } else {
            holder.lineSelect.setVisibility(View.GONE);
        }
        //glide 加载图片
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.mipmap.iv_placeholder)//等待时的图片
                .error(R.mipmap.iv_error_new)
                .priority(Priority.HIGH)//优先级
                .transform(new RoundedCornersTransformation(4.0F));
        // Both branches paint the row because holders are recycled. Without the else branch, a row
        // last drawn as selected would keep the grey background and the checked icon.
        if (shopList.get(position).isXzhong()) {
            holder.lineLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.color_E6E6E6));
            holder.ivSelect.setBackground(ContextCompat.getDrawable(context, R.mipmap.general_checked));
        } else {
            holder.lineLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
            holder.ivSelect.setBackground(ContextCompat.getDrawable(context, R.mipmap.iv_unselected));
        }
        holder.tvTitle.setText(shopList.get(position).getShopname());
        // The lineQuxiao panel is hidden on every bind, so a panel opened by a long press does not
        // carry over to a recycled row.
        holder.lineQuxiao.setVisibility(View.GONE);

        Glide.with(context).load(shopList.get(position).getShoplogo()).apply(requestOptions).into(holder.ivImgTu);
        holder.tvJuli.setText(shopList.get(position).getJuli());
        // The rating is set only when point is non-null. The string must parse as a float, or
        // Float.valueOf throws NumberFormatException.
        if (shopList.get(position).getPoint() != null) {
            holder.stateAspectRatio.setRating(Float.valueOf(shopList.get(position).getPoint()));
        }
        // The count is joined with a localized suffix string fetched through AppUtil.
        holder.tvPingjia.setText(shopList.get(position).getPointcount() + AppUtil.getString2(context, R.string.s234));
        holder.tvDianpu.setText(shopList.get(position).getAreaaddress());
        // Toggles the bean's isXzhong flag and repaints this holder directly, without notifying
        // the adapter, so only this row redraws. It uses the position captured when the row was
        // bound.
        holder.lineSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (shopList.get(position).isXzhong()) {
                    holder.lineLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
                    holder.ivSelect.setBackground(ContextCompat.getDrawable(context, R.mipmap.iv_unselected));
                    shopList.get(position).setXzhong(false);
                } else {
                    holder.lineLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.color_E6E6E6));
                    holder.ivSelect.setBackground(ContextCompat.getDrawable(context, R.mipmap.general_checked));
                    shopList.get(position).setXzhong(true);
                }
            }
        });

        holder.tvQuxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.lineQuxiao.setVisibility(View.GONE);
            }
        });
        // Delete only reports the request, with the bean's shop id and type. Removing the item and
        // refreshing the list are left to the listener.
        holder.tvShanchu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener != null) {
                    actionListener.onItemDelete(position, shopList.get(position).getShopid(), shopList.get(position).getShoptype());
                }
            }
        });

        // A tap reports onItemClick and closes the panel, but only when a listener is set; without
        // one the tap does nothing.
        holder.lineLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (actionListener != null) {
                    actionListener.onItemClick(position);
                    holder.lineQuxiao.setVisibility(View.GONE);
                }
            }
        });

        holder.lineLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // A long press reveals the lineQuxiao panel, which tvQuxiao or a row tap hides
                // again. Returning true consumes the gesture so the click listener does not also
                // fire.
                holder.lineQuxiao.setVisibility(View.VISIBLE);
                return true;
            }
        });
    }
}
