/*
 * Adapts a shared list of account records to rows inflated from app_item_commission_wallet,
 * showing the title, a labelled amount, a signed result and the date text. It reads the list it
 * was given on every call, so callers change that list and then notify. Row taps go to the
 * OnItemClickListener2 set through setOnItemClickListener, which each commission fragment
 * registers as itself.
 */
package cn.ralnoRex.mine.mywallet.walletmingxi.fragment;

import android.annotation.SuppressLint;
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

import app.merchant.data.RecordPageResponse;

import app.util.AppUtil;

import java.util.List;

/**
 * 佣金列表
 */
public class CommissionListAdapter extends RecyclerView.Adapter<CommissionListAdapter.ViewHolder> {

    /**
     * Held by reference, not copied; getItemCount and binding read the caller's current contents.
     */
    public List<RecordPageResponse.RecordPageMsg.AccountRecord> data;
    public Context context;
    public OnItemClickListener2 listener;

    public void setOnItemClickListener(OnItemClickListener2 itemClickListener) {
        this.listener = itemClickListener;
    }

    public CommissionListAdapter(Context context, List<RecordPageResponse.RecordPageMsg.AccountRecord> data){
        this.data = data;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.tvItemTitle.setText(data.get(position).getTitle());
        // Label text from resource s534, a colon, then the record's getAcount value.
        holder.tvContent.setText(AppUtil.getString2(context, R.string.s534) + ":" + data.get(position).getAcount());
        holder.tvCost.setText(data.get(position).getResult());
        holder.tvTag.setText(data.get(position).getDatetime());
        // Addtype "1" gets a plus and anything else, null included, gets a minus: result "5.00"
        // shows as "+5.00" or "-5.00". This overrides the text set just above.
        if ("1".equals(data.get(position).getAddtype())){
            holder.tvCost.setText("+" + data.get(position).getResult());
        }else {
            holder.tvCost.setText("-" + data.get(position).getResult());
        }
        holder.llView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener set, taps are ignored; position is the one captured when this
                // row was bound.
                if (listener != null) {
                    listener.onItemClick(position);
                }
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.app_item_commission_wallet, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_item_title)
        public TextView tvItemTitle;

        @BindView(R.id.tv_content)
        public TextView tvContent;

        @BindView(R.id.tv_cost)
        public TextView tvCost;

        @BindView(R.id.tv_tag)
        public TextView tvTag;

        @BindView(R.id.ll_view)
        public LinearLayout llView;

        public ViewHolder(View view) {
            super(view);
            // Fills the @BindView fields from the inflated row.
            ButterKnife.bind(this, view);
        }
    }

    public interface OnItemClickListener2 {
        void onItemClick(int position);
    }
}
