/*
 * Shows a list of wallet cost entries in a RecyclerView, one framed row per entry, and passes taps
 * on a row's container to an optional listener along with the row's position. The list is held by
 * reference, so a caller that changes it must then call a notify method before the rows update.
 * ButterKnife fills the row views through the generated ViewHolder binding.
 */
package cn.ralnoRex.mine.mywallet.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.ralnoRex.R;

import app.merchant.data.WalletCostInfo;

import app.util.EmptyUtils;

import java.util.List;

public class WalletCostlistAdapter extends RecyclerView.Adapter<WalletCostlistAdapter.ViewHolder> {
    public List<WalletCostInfo> costList;
    public Context context;
    /**
     * Null until setOnItemClickListener is called; taps are ignored while it stays null.
     */
    public CostItemClickListener itemClickListener;

    public interface CostItemClickListener {
        void onItemClick(int position);//点击回调事件
    }

    public WalletCostlistAdapter(Context context, List<WalletCostInfo> costList) {
        this.costList = costList;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.app_item_wallet_cost, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("NewApi")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // isWalletfig() picks the style: true gives color_FF8600 text with the
        // text_bg_kuang_green_3dp frame, false gives color_333333 text with the gray frame. Both
        // branches set both properties, so a recycled row never keeps the look of the entry it
        // showed before.
        if (costList.get(position).isWalletfig()) {
            holder.tvCost.setTextColor(ContextCompat.getColor(context, R.color.color_FF8600));
            holder.llOnclick.setBackground(ContextCompat.getDrawable(context, R.drawable.text_bg_kuang_green_3dp));
        } else {
            holder.tvCost.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
            holder.llOnclick.setBackground(ContextCompat.getDrawable(context, R.drawable.text_bg_kuang_gray_3dp));
        }
        holder.tvCost.setText(costList.get(position).getCostText());

        // The red text line is hidden when EmptyUtils.isEmpty2 reports the value as empty.
        // Otherwise the line is shown with that value, and it is made visible again each time
        // because the row may have been hidden for an earlier entry.
        if (EmptyUtils.isEmpty2(costList.get(position).getRedtext())) {
            holder.tv_redtext.setVisibility(View.GONE);
        } else {
            holder.tv_redtext.setVisibility(View.VISIBLE);
            holder.tv_redtext.setText(costList.get(position).getRedtext());
        }

        // The lambda captures the position given to this bind call, and each rebind replaces it
        // with a new one.
        holder.llOnclick.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(position);
            }
        });


    }

    @Override
    public int getItemCount() {
        return costList.size();
    }

    public void setOnItemClickListener(CostItemClickListener itemClickListener) {

        this.itemClickListener = itemClickListener;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_cost)
        public TextView tvCost;

        @BindView(R.id.ll_onclick)
        public RelativeLayout llOnclick;

        @BindView(R.id.tv_redtext)
        public TextView tv_redtext;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
