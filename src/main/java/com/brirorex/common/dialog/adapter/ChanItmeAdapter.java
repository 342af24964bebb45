/*
 * Shows DeskinfoBean.TimelistBean entries as RecyclerView rows styled by their getClick and
 * getSelect strings. Taps are forwarded only for rows whose getClick is "1". Views come from
 * com_item_chan_anniu and are bound through ButterKnife in ViewHolder. onBindViewHolder sets the
 * text from getValue, picks one of three styles, and installs a click handler that reads the entry
 * again when tapped. The list is shared by reference with the caller and read on every bind and
 * tap.
 */
package com.brirorex.common.dialog.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.ralnoRex.R;
import cn.ralnoRex.R2;

import com.brirorex.common.bean.DeskinfoBean;

import java.util.List;

public class ChanItmeAdapter extends RecyclerView.Adapter<ChanItmeAdapter.ViewHolder> {
    private Context context;
    private ItmeItemClickListener itemClickListener;
    /**
     * Not copied. A null list makes getItemCount throw.
     */
    List<DeskinfoBean.TimelistBean> times;

    public ChanItmeAdapter(Context context, List<DeskinfoBean.TimelistBean> times) {
        this.times = times;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return times.size();
    }

    public void setOnItemClickListener(ItmeItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


    @Override
    @SuppressLint("NewApi")
    public void onBindViewHolder(@NonNull final ChanItmeAdapter.ViewHolder holder, final int position) {
        holder.tvItmeName.setText(times.get(position).getValue());
        // There are three outcomes. click "1" with select "1" gives the drawable with
        // color_FF8600. click "1" otherwise gives white with color_333333. Any other click value,
        // null included, gives white with color_999999.
        if ("1".equals(times.get(position).getClick())) {//可以点
            if ("1".equals(times.get(position).getSelect())) {//选中
                holder.llItem.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_txt_stroke_f7f0e8_r20));
                holder.tvItmeName.setTextColor(ContextCompat.getColor(context, R.color.color_FF8600));
                holder.tvItmeFu.setTextColor(ContextCompat.getColor(context, R.color.color_FF8600));
            } else {
                // setBackgroundColor replaces any drawable an earlier bind left on this recycled
                // row.
                holder.llItem.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
                holder.tvItmeName.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
                holder.tvItmeFu.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
            }
        } else {//不可以点
            holder.llItem.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
            holder.tvItmeName.setTextColor(ContextCompat.getColor(context, R.color.color_999999));
            holder.tvItmeFu.setTextColor(ContextCompat.getColor(context, R.color.color_999999));
        }
        holder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The entry is read again at tap time, so a getClick change after binding takes
                // effect without a rebind. The index is still the one captured at bind time.
                if ("1".equals(times.get(position).getClick())) {
                    //监听不为空就传递
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(position);
                    }
                }

            }
        });

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With attachToRoot false, parent only provides layout params, and RecyclerView attaches
        // the view.
        View view = LayoutInflater.from(context).inflate(R.layout.com_item_chan_anniu, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.tv_itme_name)
        TextView tvItmeName;
        @BindView(R2.id.tv_itme_fu)
        TextView tvItmeFu;
        @BindView(R2.id.ll_item)
        LinearLayout llItem;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife runs the matching ViewHolder_ViewBinding, which assigns the three
            // fields.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Called only for rows whose getClick is "1" at the moment of the tap.
     */
    public interface ItmeItemClickListener {
        void onItemClick(int position);
    }
}
