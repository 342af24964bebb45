/*
 * Shows the refund progress entries as a list whose first, middle and last rows use different
 * layouts. getItemViewType picks a type from the position, and onCreateViewHolder inflates the
 * matching layout and holder. onBindViewHolder recomputes the type to cast the holder, then fills
 * the title, content and time. The list is the caller's own instance, so changes the activity
 * makes to it are what this adapter shows.
 */
package com.brirorex.common.order.tkjldet.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.ralnoRex.R;
import cn.ralnoRex.R2;

import com.brirorex.common.order.bean.UserRefunddetailsBean;

import app.util.EmptyUtils;

import java.util.List;

public class TkDetItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Stored by reference, not copied; getItemCount and every bind read it directly.
     */
    public List<UserRefunddetailsBean.ListBean> items;

    public Context context;

    public TkDetItemAdapter(Context context, List<UserRefunddetailsBean.ListBean> items) {
        this.items = items;
        this.context = context;
    }


    @Override
    public int getItemCount() {
        return items.size();
    }


    @Override
    public int getItemViewType(int position) {
        // Position 0 is checked first, so a one-item list gives type 3, not 1. With four items the
        // types are 3, 2, 2, 1; with two items they are 3, 1.
        if (position == 0) {
            return 3;
        } else if (position == items.size() - 1) {
            return 1;
        }
        return 2;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        // Recomputing the type from the position gives the type RecyclerView used to create this
        // holder, so each cast below matches.
        int viewType = getItemViewType(position);
        switch (viewType) {
            case 1:
                ViewHolder1 holder1 = (ViewHolder1) holder;
                holder1.tvQszhuang.setText(items.get(position).getTitle());
                holder1.tvQszhuangjs.setText(items.get(position).getContent());
                holder1.tvQszhuangsj.setText(items.get(position).getAddtime());
                break;
            case 2:
                ViewHolder2 holder2 = (ViewHolder2) holder;
                holder2.tvQszhuang.setText(items.get(position).getTitle());
                holder2.tvQszhuangjs.setText(items.get(position).getContent());
                holder2.tvQszhuangsj.setText(items.get(position).getAddtime());
                break;
            case 3:
                ViewHolder3 holder3 = (ViewHolder3) holder;
                holder3.tvQszhuang.setText(items.get(position).getTitle());
                holder3.tvQszhuangjs.setText(items.get(position).getContent());
                // The first row sets its time only when addtime is non-empty; otherwise the view
                // keeps the text it already had, which for a recycled holder is the previous
                // binding's.
                if (EmptyUtils.isNotEmpty(items.get(position).getAddtime())){
                    holder3.tvQszhuangsj.setText(items.get(position).getAddtime());
                }
                break;
        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // Any type other than 1 or 2 falls through to the first-row layout and ViewHolder3, so
        // every branch assigns holder and null is never returned.
        RecyclerView.ViewHolder holder = null;
        if (viewType == 1) {
            view = LayoutInflater.from(context).inflate(R.layout.com_item_tkjldet_qs, parent, false);
            holder = new ViewHolder1(view);
        } else if (viewType == 2) {
            view = LayoutInflater.from(context).inflate(R.layout.com_item_tkjldet_zj, parent, false);
            holder = new ViewHolder2(view);
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.com_item_tkjldet_zh, parent, false);
            holder = new ViewHolder3(view);
        }

        return holder;
    }

    public interface OnItemClickListener2 {
    }

    /**
     * item点击
     */
    public void setOnItemClickListener(OnItemClickListener2 onItemClickListener2) {

    }


    /**
     * Holder for the last row, type 1, layout com_item_tkjldet_qs; ButterKnife.bind fills its
     * three TextViews through the matching _ViewBinding class.
     */
    public class ViewHolder1 extends RecyclerView.ViewHolder {

        @BindView(R2.id.tv_qszhuang)
        public TextView tvQszhuang;
        @BindView(R2.id.tv_qszhuangjs)
        public TextView tvQszhuangjs;
        @BindView(R2.id.tv_qszhuangsj)
        public TextView tvQszhuangsj;

        public ViewHolder1(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for middle rows, type 2, layout com_item_tkjldet_zj, bound the same way.
     */
    public class ViewHolder2 extends RecyclerView.ViewHolder {

        @BindView(R2.id.tv_qszhuang)
        public TextView tvQszhuang;
        @BindView(R2.id.tv_qszhuangjs)
        public TextView tvQszhuangjs;
        @BindView(R2.id.tv_qszhuangsj)
        public TextView tvQszhuangsj;

        public ViewHolder2(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for the first row, type 3, layout com_item_tkjldet_zh; its time view is written only
     * when addtime is non-empty.
     */
    public class ViewHolder3 extends RecyclerView.ViewHolder {

        @BindView(R2.id.tv_qszhuang)
        public TextView tvQszhuang;
        @BindView(R2.id.tv_qszhuangjs)
        public TextView tvQszhuangjs;
        @BindView(R2.id.tv_qszhuangsj)
        public TextView tvQszhuangsj;

        public ViewHolder3(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
