/*
 * Lists DeskinfoBean.NumlistBean entries in a RecyclerView, labelling each with its getValue
 * followed by the s572 string. Entries whose getSelect is "1" are highlighted. Rows are inflated
 * from com_item_chan_anniu, and their views are bound by ButterKnife. Every row forwards its tap
 * to the listener, whatever its data. The list is kept by reference and read on each bind.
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

import app.util.AppUtil;

import java.util.List;

public class ChanRSAdapter extends RecyclerView.Adapter<ChanRSAdapter.ViewHolder> {
    private Context context;
    private RSItemClickListener itemClickListener;
    /**
     * Not copied, so later changes to it show after a rebind. A null list makes getItemCount
     * throw.
     */
    List<DeskinfoBean.NumlistBean> nums;

    public ChanRSAdapter(Context context, List<DeskinfoBean.NumlistBean> nums) {
        this.nums = nums;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return nums.size();
    }

    public void setOnItemClickListener( RSItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;

    }


    @Override
    @SuppressLint("NewApi")
    public void onBindViewHolder(@NonNull final ChanRSAdapter.ViewHolder holder, final int position) {
        // For example, a value of "4" gives "4 " followed by the s572 text. A null value gives
        // "null " first, since Java string concatenation turns null into that word.
        holder.tvItmeName.setText(nums.get(position).getValue()+" "+ AppUtil.getString2(context,R.string.s572));

            // Only "1" selects. null or any other string gives the white background with
            // color_333333. setBackgroundColor also clears a drawable a recycled row may still
            // carry.
            if ("1".equals(nums.get(position).getSelect())){//选中
                holder.llItem.setBackground(ContextCompat.getDrawable(context,R.drawable.bg_txt_stroke_f7f0e8_r20));
                holder.tvItmeName.setTextColor(ContextCompat.getColor(context,R.color.color_FF8600));
                holder.tvItmeFu.setTextColor(ContextCompat.getColor(context,R.color.color_FF8600));
            }else {
                holder.llItem.setBackgroundColor(ContextCompat.getColor(context,R.color.white));
                holder.tvItmeName.setTextColor(ContextCompat.getColor(context,R.color.color_333333));
                holder.tvItmeFu.setTextColor(ContextCompat.getColor(context,R.color.color_333333));
            }

        // Every row is tappable here. The listener gets the index captured at this bind, if a
        // listener is set.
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
        // attachToRoot is false, so parent only supplies layout params and RecyclerView adds the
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
            // ButterKnife applies the matching ViewHolder_ViewBinding to fill the three fields.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The index refers to the nums list passed to the constructor.
     */
    public interface RSItemClickListener {
        void onItemClick(int position);
    }
}
