/*
 * Shows the items of one wallet detail record as rows of a title and a value. For each item, its
 * copy flag decides whether the copy control is shown and its style flag picks the value color.
 * Taps on the copy control go to an optional listener along with the row position. The items list
 * is shared with the caller, which refills it and then calls notifyDataSetChanged.
 */
package cn.ralnoRex.mine.mywallet.walletmingxi;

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

import app.merchant.data.DetailResponse;

import java.util.List;

public class WalletDetListAdapter extends RecyclerView.Adapter<WalletDetListAdapter.ViewHolder> {
    public List<DetailResponse.DetailData.DetailItem> items;
    public Context context;
    public DetItemClickListener itemClickListener;

    public interface DetItemClickListener {
        void onItemClick(int position);//点击回调事件
    }

    public WalletDetListAdapter(Context context, List<DetailResponse.DetailData.DetailItem> items) {
        this.items = items;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.app_item_commission_det, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Only the exact string "0" hides the copy control; any other value, including null, shows
        // it.
        if ("0".equals(items.get(position).getCopy())) {
            holder.tvCpy.setVisibility(View.GONE);
        } else {
            holder.tvCpy.setVisibility(View.VISIBLE);
        }
        holder.tvTag.setText(items.get(position).getValue());
        // Style "0" gives color_333333; any other value, including null, gives color_FE5722.
        if ("0".equals(items.get(position).getStyle())) {
            holder.tvTag.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
        } else {
            holder.tvTag.setTextColor(ContextCompat.getColor(context, R.color.color_FE5722));
        }
        holder.tvItemLx.setText(items.get(position).getTitle());
        // Only the copy control is clickable. The listener uses the position captured at bind time
        // and does nothing while no listener has been set.
        holder.tvCpy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setOnItemClickListener(DetItemClickListener listener) {
        itemClickListener = listener;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_lx)
        public TextView tvItemLx;

        @BindView(R.id.tv_cpy)
        public TextView tvCpy;

        @BindView(R.id.tv_tag)
        public TextView tvTag;

        @BindView(R.id.ll_view)
        public LinearLayout llView;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
