/*
 * Shows DeskinfoBean.DaylistBean entries as RecyclerView rows and reports which row was tapped.
 * onCreateViewHolder inflates com_item_chan_anniu and binds its three views through ButterKnife.
 * onBindViewHolder styles a row from the entry's getIs_book, getWeek and getSelect strings and
 * installs a click handler. The list and the listener are fields read on every bind and tap. The
 * adapter only reads the list, so a change made elsewhere shows once RecyclerView rebinds that
 * row.
 */
package com.brirorex.common.dialog.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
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

import app.util.AppUtil;

import java.util.List;

public class ChanDayAdapter extends RecyclerView.Adapter<ChanDayAdapter.ViewHolder> {
    private Context context;
    /**
     * Kept by reference, not copied. A null list makes getItemCount throw NullPointerException.
     */
    List<DeskinfoBean.DaylistBean> days;
    /**
     * Null until setOnItemClickListener is called, and taps are dropped while it is null.
     */
    private DayItemClickListener itemClickListener;

    public ChanDayAdapter(Context context, List<DeskinfoBean.DaylistBean> days) {
        this.days = days;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return days.size();
    }

    /**
     * Works whether it is called before or after rows are bound, because each click handler reads
     * the field at tap time.
     */
    public void setOnItemClickListener(DayItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;

    }


    @Override
    @SuppressLint("NewApi")
    public void onBindViewHolder(@NonNull final ChanDayAdapter.ViewHolder holder, final int position) {
        holder.tvItmeName.setText(days.get(position).getName());
        // Only the exact string "0" takes this branch. Any other value, null included, goes to the
        // else branch, which shows the s604 text with the color_999999 colors and ignores
        // getSelect.
        if ("0".equals(days.get(position).getIs_book())){
            // A null or empty week hides the second line with GONE, so it takes no space.
            // Otherwise the second line is made visible again, which is needed because a recycled
            // row may have been hidden.
            if (TextUtils.isEmpty(days.get(position).getWeek())){
                holder.tvItmeFu.setVisibility(View.GONE);
            }else {
                holder.tvItmeFu.setVisibility(View.VISIBLE);
                holder.tvItmeFu.setText(days.get(position).getWeek());
            }
            // Only "1" gets the drawable background and color_FF8600 text. Any other value sets a
            // plain white background, which also replaces a drawable left on a recycled row.
            if ("1".equals(days.get(position).getSelect())){
                holder.llItem.setBackground(ContextCompat.getDrawable(context,R.drawable.bg_txt_stroke_f7f0e8_r20));
                holder.tvItmeName.setTextColor(ContextCompat.getColor(context,R.color.color_FF8600));
                holder.tvItmeFu.setTextColor(ContextCompat.getColor(context,R.color.color_FF8600));
            }else {
                holder.llItem.setBackgroundColor(ContextCompat.getColor(context,R.color.white));
                holder.tvItmeName.setTextColor(ContextCompat.getColor(context,R.color.color_333333));
                holder.tvItmeFu.setTextColor(ContextCompat.getColor(context,R.color.color_333333));
            }
        }else {
            holder.tvItmeFu.setVisibility(View.VISIBLE);
            holder.tvItmeFu.setText(AppUtil.getString2(context,R.string.s604));
            holder.llItem.setBackgroundColor(ContextCompat.getColor(context,R.color.white));
            holder.tvItmeName.setTextColor(ContextCompat.getColor(context,R.color.color_999999));
            holder.tvItmeFu.setTextColor(ContextCompat.getColor(context,R.color.color_999999));
        }


        // position is captured at bind time, so the listener receives the index the row had when
        // it was last bound. The handler is installed on every row, including rows styled by the
        // else branch.
        holder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //监听不为空就传递
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(position);
                }
            }
        });

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false: parent only supplies the layout params, and RecyclerView adds the
        // view itself.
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
            // ButterKnife finds the matching ViewHolder_ViewBinding, which fills tvItmeName,
            // tvItmeFu and llItem. Without this call the fields stay null.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The index refers to the list passed to the constructor.
     */
    public interface DayItemClickListener {
        void onItemClick(int position);
    }
}
