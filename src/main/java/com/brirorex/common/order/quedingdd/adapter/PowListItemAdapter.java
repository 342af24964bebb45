/*
 * Shows score options in a RecyclerView, one row per ScorechooselistBean. The selection is stored
 * by writing the xuanzhong flag back into those beans. Each bind builds the row text from string
 * resources, the option's cost, a stored currency name and its score, and colours the row green
 * with a visible tick when it is selected. A row click toggles that row, clears every other row,
 * reports the position to the registered listener and redraws all rows, so after a click at most
 * one option is selected.
 */
package com.brirorex.common.order.quedingdd.adapter;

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

import com.brirorex.common.order.bean.UserSuborderpageBean;

import app.util.DecimalCalc;
import app.util.PrefsStore;
import app.util.AppUtil;

import java.util.List;

public class PowListItemAdapter extends RecyclerView.Adapter<PowListItemAdapter.ViewHolder> {
    public Context context;
    public OnItemClickListener2 itemClickListener;
    /**
     * Held by reference and not copied, so the selection flags written here are visible to whoever
     * supplied the list. It must be non-null, since getItemCount calls size() on it.
     */
    public List<UserSuborderpageBean.ScoreinfoBean.ScorechooselistBean> scoreList;

    public interface OnItemClickListener2 {
        void onItemClick(int position);
    }

    /**
     * Without a listener, row clicks change nothing, because the whole toggle loop is skipped.
     */
    public void setOnItemClickListener(OnItemClickListener2 onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }

    public PowListItemAdapter(Context context, List<UserSuborderpageBean.ScoreinfoBean.ScorechooselistBean> list) {
        this.scoreList = list;
        this.context = context;
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(this.context).inflate(R.layout.com_item_pow_jf, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        String str = AppUtil.getString2(this.context, R.string.s425) + DecimalCalc.stripTrailingZeros(this.scoreList.get(position).getCost()) + PrefsStore.getLoginStore().getStringOrEmpty("moneyname") + AppUtil.getString2(this.context, R.string.s426) + this.scoreList.get(position).getScore() + AppUtil.getString2(this.context, R.string.s427);
        holder.tvPowdd.setText(str);
        // The colour and the tick depend only on the bean's flag, so a recycled row always shows
        // the state of its current bean.
        if (this.scoreList.get(position).isXuanzhong()) {
            holder.tvPowdd.setTextColor(ContextCompat.getColor(this.context, R.color.color_01CD88));
            // An unselected row uses View.GONE, so it takes no space for the tick.
            holder.imgXuan.setVisibility(View.VISIBLE);
        } else {
            holder.tvPowdd.setTextColor(ContextCompat.getColor(this.context, R.color.color_333333));
            holder.imgXuan.setVisibility(View.GONE);
        }
        // A new listener is set on every bind, replacing the one left from the row's previous
        // position. position is the value captured at this bind, and notifyDataSetChanged after
        // each click rebinds the rows with fresh positions.
        holder.llTiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Select the clicked option and clear the others; clicking a selected option clears it
                if (itemClickListener != null) {
                    // Trace with three rows, row 1 selected, and a click on row 1: i=0 is cleared,
                    // i=1 was selected so it is cleared and the listener gets 1, and i=2 is
                    // cleared, leaving none selected. A click on row 2 instead clears rows 0 and 1
                    // and selects row 2. The listener fires at i == position, before the rows
                    // after it are cleared.
                    for (int i = 0; i < scoreList.size(); i++) {
                        if (position != i) {
                            scoreList.get(i).setXuanzhong(false);
                        } else if (scoreList.get(i).isXuanzhong()) {
                            scoreList.get(i).setXuanzhong(false);
                            itemClickListener.onItemClick(position);
                            // Every row is redrawn, because the previously selected row may sit at
                            // any position.
                            notifyDataSetChanged();
                        } else {
                            scoreList.get(i).setXuanzhong(true);
                            itemClickListener.onItemClick(position);
                            notifyDataSetChanged();
                        }
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return this.scoreList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_xuan)
        public ImageView imgXuan;
        @BindView(R.id.ll_tiao)
        public LinearLayout llTiao;
        @BindView(R.id.tv_powdd)
        public TextView tvPowdd;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
