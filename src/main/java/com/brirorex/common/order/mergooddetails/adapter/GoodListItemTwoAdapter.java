/*
 * Renders the entries of one content group as text rows, one per
 * UserShowGoodBean.TaoccontentBean.ListBean, inflating com_item_tg_xq_z2 for each.
 * GoodListItemAdapter creates an instance for each group row, passing that group's list.
 * onBindViewHolder fills the name, the quantity and the cost of the entry at the given position.
 */
package com.brirorex.common.order.mergooddetails.adapter;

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

import com.brirorex.common.order.bean.UserShowGoodBean;

import app.util.DecimalCalc;
import app.util.PrefsStore;

import java.util.List;

public class GoodListItemTwoAdapter extends RecyclerView.Adapter<GoodListItemTwoAdapter.ViewHolder> {


    public Context context;
    /**
     * Assigned directly from the constructor argument; its size is the row count.
     */
    public List<UserShowGoodBean.TaoccontentBean.ListBean> items;

    public GoodListItemTwoAdapter(Context context, List<UserShowGoodBean.TaoccontentBean.ListBean> items) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R2.id.tv_good_mm)
        public TextView tvGoodMm;
        @BindView(R2.id.tv_good_sl)
        public TextView tvGoodSl;
        @BindView(R2.id.tv_good_ja)
        public TextView tvGoodJa;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    public void setOnItemClickListener(OnItemClickListener2 onItemClickListener) {
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        holder.tvGoodMm.setText(items.get(position).getName());
        // The quantity text is the count followed directly by its unit name with no space; for
        // example, count 3 and unit "kg" give "3kg".
        String sl = items.get(position).getCount() + items.get(position).getCountname();
        holder.tvGoodSl.setText(sl);
        // The cost comes first, formatted by DecimalCalc.stripTrailingZeros, followed by the
        // stored "moneyname" value as a suffix. This differs from GoodGroupRecommendAdapter, which
        // puts the stored "moneysign" before the amount.
        holder.tvGoodJa.setText(DecimalCalc.stripTrailingZeros(items.get(position).getCost()) + PrefsStore.getLoginStore().getStringOrEmpty("moneyname"));

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.com_item_tg_xq_z2, parent, false);
        return new ViewHolder(view);
    }

    public interface OnItemClickListener2 {
    }


}
