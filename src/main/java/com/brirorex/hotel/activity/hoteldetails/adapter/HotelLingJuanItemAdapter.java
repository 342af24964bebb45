/*
 * Lists JuanactivelistBean items in a RecyclerView, one hotel_item_lingjuan row each, showing
 * name, content, a juantype label and a have-count, plus one of three action labels chosen by
 * status. Taps on tvLingan report onReceive, and taps on tvLinganSy or anywhere on llYhj report
 * onUse, each with the position and item id. These go to the one OnJuanActionListener given to
 * setOnItemClickListener. Without a listener, taps do nothing. After each reported tap, every row
 * is rebound.
 */
package com.brirorex.hotel.activity.hoteldetails.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.ralnoRex.R;
import cn.ralnoRex.R2;

import com.brirorex.hotel.bean.HotelUserShophome;

import app.util.AppUtil;

import java.util.List;

public class HotelLingJuanItemAdapter extends RecyclerView.Adapter<HotelLingJuanItemAdapter.ViewHolder> {

    /**
     * Kept by reference and must be non-null for getItemCount and for every bind.
     */
    public List<HotelUserShophome.JuanactivelistBean> juanList;
    public Context context;

    public HotelLingJuanItemAdapter(Context context, List<HotelUserShophome.JuanactivelistBean> juanList) {
        this.juanList = juanList;
        this.context = context;
    }



    @Override
    public int getItemCount() {
        return juanList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final HotelLingJuanItemAdapter.ViewHolder holder, final int position) {
        holder.tvYhjmz.setText(juanList.get(position).getName());
        holder.tvXxsl.setText(juanList.get(position).getContent());
        // juantype is compared with the string "1". Any other value, null included, takes the else
        // branch. That branch has the same layout logic but uses s238 for tvSyfig and s1998 and
        // s1999 for statuses 2 and 3.
        if ("1".equals(juanList.get(position).getJuantype())) {
            holder.tvSyfig.setText(AppUtil.getString2(context, R.string.s594));
            // Status picks which one of tvLingan, tvLinganSy and tvLinganYg is visible: 1 shows
            // tvLingan, 2 shows tvLinganSy and 3 shows tvLinganYg, and the other two become GONE.
            // For example, status 2 on a juantype "1" item shows tvLinganSy with s516.
            switch (juanList.get(position).getStatus()) {
                case 1:
                    holder.tvLingan.setVisibility(View.VISIBLE);
                    holder.tvLingan.setText(AppUtil.getString2(context, R.string.s515));
                    holder.tvLinganSy.setVisibility(View.GONE);
                    holder.tvLinganYg.setVisibility(View.GONE);
                    break;
                case 2:
                    holder.tvLingan.setVisibility(View.GONE);
                    holder.tvLinganSy.setVisibility(View.VISIBLE);
                    holder.tvLinganSy.setText(AppUtil.getString2(context, R.string.s516));
                    holder.tvLinganYg.setVisibility(View.GONE);
                    break;
                case 3:
                    holder.tvLingan.setVisibility(View.GONE);
                    holder.tvLinganSy.setVisibility(View.GONE);
                    holder.tvLinganYg.setVisibility(View.VISIBLE);
                    holder.tvLinganYg.setText(AppUtil.getString2(context, R.string.s2014));
                    break;
            }

        } else {
            holder.tvSyfig.setText(AppUtil.getString2(context, R.string.s238));
            // Status 1 uses the same s515 text as the other branch; only statuses 2 and 3 differ
            // by juantype.
            switch (juanList.get(position).getStatus()) {
                case 1:
                    holder.tvLingan.setVisibility(View.VISIBLE);
                    holder.tvLingan.setText(AppUtil.getString2(context, R.string.s515));
                    holder.tvLinganSy.setVisibility(View.GONE);
                    holder.tvLinganYg.setVisibility(View.GONE);
                    break;
                case 2:
                    holder.tvLingan.setVisibility(View.GONE);
                    holder.tvLinganSy.setVisibility(View.VISIBLE);
                    holder.tvLinganSy.setText(AppUtil.getString2(context, R.string.s1998));
                    holder.tvLinganYg.setVisibility(View.GONE);
                    break;
                case 3:
                    holder.tvLingan.setVisibility(View.GONE);
                    holder.tvLinganSy.setVisibility(View.GONE);
                    holder.tvLinganYg.setVisibility(View.VISIBLE);
                    holder.tvLinganYg.setText(AppUtil.getString2(context, R.string.s1999));
                    break;
            }
        }
        // The count is appended right after the s518 text with no separator, so a have-count of 3
        // gives the s518 text followed directly by 3.
        holder.tvYlsl.setText(AppUtil.getString2(context, R.string.s518) + juanList.get(position).getHavenum());

        // Each bind replaces the previous listener, so a recycled holder reports the position it
        // was most recently bound to.
        holder.tvLingan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.onReceive(position, juanList.get(position).getId());
                    // Rebinding every row after the callback lets changes the listener made to the
                    // items, such as a new status, show on screen.
                    notifyDataSetChanged();
                }
            }
        });

        holder.tvLinganSy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.onUse(position, juanList.get(position).getId());
                    notifyDataSetChanged();
                }
            }
        });

        // The whole row reports onUse whatever the status, which is the same call tvLinganSy
        // makes.
        holder.llYhj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.onUse(position, juanList.get(position).getId());
                    notifyDataSetChanged();
                }
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.hotel_item_lingjuan, parent, false);
        return new ViewHolder(view);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.tv_yhjmz)
        public TextView tvYhjmz;//优惠券名字
        @BindView(R2.id.tv_xxsl)
        public TextView tvXxsl;
        @BindView(R2.id.tv_syfig)
        public TextView tvSyfig;
        @BindView(R2.id.tv_lingan)
        public TextView tvLingan;//领取
        @BindView(R2.id.tv_lingan_sy)
        public TextView tvLinganSy;//使用
        @BindView(R2.id.tv_lingan_yg)
        public TextView tvLinganYg;
        @BindView(R2.id.tv_ylsl)
        public TextView tvYlsl;//展示优惠卷信息
        @BindView(R2.id.ll_yhj)
        public LinearLayout llYhj;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

    }
    /**
     * This is null until setOnItemClickListener is called, and each tap handler checks it before
     * calling.
     */
    public OnJuanActionListener onItemClickListener;

    /**
     * Both methods receive the adapter position and the item's getId value. onReceive comes only
     * from tvLingan, and onUse comes from tvLinganSy or llYhj.
     */
    public interface OnJuanActionListener {
        void onUse(int position, String itemId);

        void onReceive(int position, String itemId);
    }

    public void setOnItemClickListener(OnJuanActionListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
