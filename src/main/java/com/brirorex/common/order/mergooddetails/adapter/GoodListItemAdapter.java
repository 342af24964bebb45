/*
 * Shows grouped content rows. Each UserShowGoodBean.TaoccontentBean becomes a row with its name in
 * tvTgxq and a nested vertical list of its entries, drawn by GoodListItemTwoAdapter.
 * onCreateViewHolder inflates com_item_tg_xq_z1. Each onBindViewHolder call builds a fresh layout
 * manager and child adapter for the row from the bean at that position, so a recycled holder shows
 * only the current group's entries.
 */
package com.brirorex.common.order.mergooddetails.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.ralnoRex.R;
import cn.ralnoRex.R2;

import com.brirorex.common.order.bean.UserShowGoodBean;

import app.util.AppUtil;
import app.picker2.DividerItemDecoration2;

import java.util.List;

public class GoodListItemAdapter extends RecyclerView.Adapter<GoodListItemAdapter.ViewHolder> {


    public Context context;
    /**
     * Read by position on each bind; its size is the row count.
     */
    public List<UserShowGoodBean.TaoccontentBean> taoccontentList;

    public GoodListItemAdapter(Context context, List<UserShowGoodBean.TaoccontentBean> taoccontentList) {
        this.taoccontentList = taoccontentList;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return taoccontentList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R2.id.tv_tgxq)
        public TextView tvTgxq;
        @BindView(R2.id.recycle_view)
        public RecyclerView recycleView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    public void setOnItemClickListener(OnItemClickListener2 onItemClickListener) {
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {


        holder.tvTgxq.setText(taoccontentList.get(position).getName());
        holder.recycleView.setLayoutManager(new LinearLayoutManager(context));
        // The child adapter receives the bean's own list, so a change to that list shows up once
        // the inner adapter rebinds.
        GoodListItemTwoAdapter goodListItemTwoAdapter = new GoodListItemTwoAdapter(context, taoccontentList.get(position).getList());
        // Decorations survive recycling, so the 4dp divider is added only when the list has none
        // yet. Adding it unconditionally would stack another divider on each rebind and widen the
        // gaps.
        if (holder.recycleView.getItemDecorationCount() > 0) {
            RecyclerView.ItemDecoration itemDecoration1 = holder.recycleView.getItemDecorationAt(0);
            if (itemDecoration1 == null) {
                holder.recycleView.addItemDecoration(new DividerItemDecoration2(AppUtil.dpToPxSystem(4.0F)));
            }
        } else {
            holder.recycleView.addItemDecoration(new DividerItemDecoration2(AppUtil.dpToPxSystem(4.0F)));
        }
        holder.recycleView.setAdapter(goodListItemTwoAdapter);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.com_item_tg_xq_z1, parent, false);
        return new ViewHolder(view);
    }

    public interface OnItemClickListener2 {
    }


}
