/*
 * Shows a list of on-sale items in a RecyclerView, capped by maxCount, and reports row and button
 * taps to a listener. The caller passes in the item list and a mode, then calls setMaxCount to
 * choose how many rows appear. onBindViewHolder fills name, subtitle, sold count, a rounded image
 * and either a promotion price layout or a plain price layout. Currency sign and name come from
 * the login preference store.
 */
package com.brirorex.hotel.activity.hoteldetails.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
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
import cn.ralnoRex.R2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.brirorex.hotel.bean.HotelUserShophome;

import app.util.AppUtil;
import app.util.DecimalCalc;
import app.util.PrefsStore;
import app.util.RoundedCornersTransformation;

import java.util.List;

public class HotelZaiShouItemAdapter extends RecyclerView.Adapter<HotelZaiShouItemAdapter.ViewHolder> {
    public List<HotelUserShophome.ComGrouponBean> items;
    public Context context;
    public OnItemClickListener2 listener;
    /**
     * Starts at 0, so getItemCount returns 0 and no rows show until setMaxCount is called.
     */
    public int maxCount;
    public int mode;//1=显示按钮，其他=隐藏按钮

    public HotelZaiShouItemAdapter(Context context, List<HotelUserShophome.ComGrouponBean> list, int mode) {
        this.items = list;
        this.context = context;
        this.mode = mode;
    }

    public interface OnItemClickListener2 {
        // 声明条目单击 执行的方法
        void onItemClick(int position, String id);

        void onItemButtonClick(int position, String id);


    }

    @Override
    public int getItemCount() {
        // Shows the smaller of the list size and maxCount. For example, 5 items with maxCount 3
        // give 3 rows, and 2 items with maxCount 3 give 2 rows.
        if (items.size() < maxCount) {
            return items.size();
        } else {
            return maxCount;
        }
    }

    public void setOnItemClickListener(HotelZaiShouItemAdapter.OnItemClickListener2 listener) {
        this.listener = listener;
    }

    /**
     * Redraws every row, because the row count and the divider rule both depend on maxCount.
     */
    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public HotelZaiShouItemAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.hotel_item_zaishou, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HotelZaiShouItemAdapter.ViewHolder holder, int position) {
        // A holder can be reused for another row, so the button's visibility is set both ways on
        // each bind.
        if (mode == 1) {
            holder.tvAnniu.setVisibility(View.VISIBLE);
        } else {
            holder.tvAnniu.setVisibility(View.GONE);
        }
        holder.tvGoodName.setText(items.get(position).getTitle());
        holder.tvGoodMs.setText(items.get(position).getSubcontent());
        // An empty or null sell count hides the text instead of showing a blank line.
        if (TextUtils.isEmpty(items.get(position).getSellcount())) {
            holder.tvYssl.setVisibility(View.GONE);
        } else {
            holder.tvYssl.setVisibility(View.VISIBLE);
            holder.tvYssl.setText(items.get(position).getSellcount());
        }
        //圆角处理
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.iv_placeholder)
                .error(R.mipmap.iv_error_new)
                .fallback(R.mipmap.iv_error_new)
                .priority(Priority.HIGH);
        // Center-crops first, then rounds the corners with a radius of 4.0, so the rounding
        // applies to the cropped image.
        RequestOptions requestOptions = options.transform(new CenterCrop(), new RoundedCornersTransformation(4.0F));
        Glide.with(context).load(items.get(position).getImg()).apply(requestOptions).into(holder.imgGoodlogo);

        holder.tvNewjiafig.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign"));
        // Cxtype "3" uses the promotion layout. It shows the badge image, the extra text built
        // from s1162, the result value and the currency name, and always shows the struck-through
        // old price.
        if ("3".equals(items.get(position).getCxtype())) {
            holder.imgFig.setVisibility(View.VISIBLE);
            holder.imgFig.setBackground(ContextCompat.getDrawable(context, R.mipmap.iv_mersj_xszk));
            holder.tvNewjia.setText(DecimalCalc.stripTrailingZeros(items.get(position).getCost()));
            holder.tvNewfig.setVisibility(View.VISIBLE);
            holder.tvNewfig.setText(AppUtil.getString2(context, R.string.s1162) + items.get(position).getResult() + PrefsStore.getLoginStore().getStringOrEmpty("moneyname"));
            holder.tvOldjia.setVisibility(View.VISIBLE);
            holder.tvOldjia.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(items.get(position).getOldcost()));
            // setFlags replaces the paint's whole flag set with strike-through plus anti-alias.
            holder.tvOldjia.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //中间横线

        } else {
            holder.tvNewjia.setText(DecimalCalc.stripTrailingZeros(items.get(position).getCost()));
            holder.imgFig.setVisibility(View.GONE);
            holder.tvNewfig.setVisibility(View.GONE);
            // Double.parseDouble needs oldcost to be a numeric string. A null value throws
            // NullPointerException and a non-numeric one throws NumberFormatException. A value of
            // 0 or less hides the old price.
            if (Double.parseDouble(items.get(position).getOldcost()) > 0) {
                holder.tvOldjia.setVisibility(View.VISIBLE);
                holder.tvOldjia.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(items.get(position).getOldcost()));
                holder.tvOldjia.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //中间横线
            } else {
                holder.tvOldjia.setVisibility(View.GONE);
            }
        }
        // The divider is turned on only for rows before index maxCount - 1. For example, maxCount
        // 3 gives rows 0 and 1. Other rows hide it.
        if (position < maxCount - 1) {
            holder.view1.setVisibility(View.VISIBLE);
        } else {
            holder.view1.setVisibility(View.GONE);
        }
        // The click handlers capture the position given at bind time and look up the item's id
        // when tapped.
        holder.lyitem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps are ignored while no listener has been set.
                if (getListener(HotelZaiShouItemAdapter.this) != null) {
                    getListener(HotelZaiShouItemAdapter.this).onItemClick(position,
                            ((HotelUserShophome.ComGrouponBean) getItems(HotelZaiShouItemAdapter.this).get(position)).getId());
                }
            }
        });
        holder.tvAnniu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getListener(HotelZaiShouItemAdapter.this) != null) {
                    getListener(HotelZaiShouItemAdapter.this).onItemButtonClick(position,
                            ((HotelUserShophome.ComGrouponBean) getItems(HotelZaiShouItemAdapter.this).get(position)).getId());
                }
            }
        });
    }

    /**
     * Static accessor that the anonymous click handlers use to read the adapter's current
     * listener.
     */
    public static OnItemClickListener2 getListener(HotelZaiShouItemAdapter adapter) {
        return adapter.listener;
    }

    /**
     * Returns the raw List, so callers cast each element back to ComGrouponBean.
     */
    public static List getItems(HotelZaiShouItemAdapter adapter) {
        return adapter.items;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.img_goodlogo)
        public ImageView imgGoodlogo;
        @BindView(R2.id.img_fig)
        public ImageView imgFig;
        @BindView(R2.id.tv_good_name)
        public TextView tvGoodName;
        @BindView(R2.id.tv_good_ms)
        public TextView tvGoodMs;
        @BindView(R2.id.tv_anniu)
        public TextView tvAnniu;
        @BindView(R2.id.tv_newjiafig)
        public TextView tvNewjiafig;
        @BindView(R2.id.tv_newjia)
        public TextView tvNewjia;
        @BindView(R2.id.tv_oldjia)
        public TextView tvOldjia;
        @BindView(R2.id.tv_newfig)
        public TextView tvNewfig;
        @BindView(R2.id.tv_yssl)
        public TextView tvYssl;
        @BindView(R2.id.lyitem)
        public LinearLayout lyitem;
        @BindView(R2.id.view1)
        public View view1;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the @BindView fields from the row view. These fields are what
            // onBindViewHolder writes into.
            ButterKnife.bind(this, itemView);
        }
    }

}
