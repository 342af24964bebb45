/*
 * Adapts a list of copy items to a RecyclerView, showing each item's name and value in a row. A
 * row's copy text view is shown only when the item has a non-empty copy value. Tapping that view
 * reports the row's position to an optional listener. Views come from one inflated layout whose
 * fields ButterKnife fills in the holder constructor.
 */
package cn.ralnoRex.mine.mycommission.yongjintixian.adapter;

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

import app.merchant.data.CopyListResponse;

import app.util.EmptyUtils;

import java.util.List;

public class CommissionDetListAdapter extends RecyclerView.Adapter<CommissionDetListAdapter.ViewHolder> {

    /**
     * Read directly on every count and bind and never copied, so it must be non-null. Any change
     * to it must be followed by a notify call.
     */
    public List<CopyListResponse.CopyListData.CopyItem> items;

    public Context context;

    /**
     * May stay null; taps are then ignored.
     */
    public CommissionDetItemClickListener onItemClickListener;

    public CommissionDetListAdapter(Context context,List<CopyListResponse.CopyListData.CopyItem> items) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // The copy view is hidden when isEmpty2 reports the copy value empty; both branches set
        // visibility because recycled holders keep their previous state.
        if (EmptyUtils.isEmpty2(items.get(position).getCopy())){
            holder.tvCpy.setVisibility(View.GONE);
        }else{
            holder.tvCpy.setVisibility(View.VISIBLE);
        }

        holder.tvTag.setText(items.get(position).getValue());
        holder.tvItemLx.setText(items.get(position).getName());

        // The listener is attached to the copy view only, not the whole row. It reports the
        // position captured when this row was bound.
        holder.tvCpy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.app_item_commission_det, parent, false);

        return new ViewHolder(view);
    }

    public interface CommissionDetItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(CommissionDetItemClickListener listener) {
        this.onItemClickListener = listener;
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
            // Fills the annotated fields from itemView through the matching binding class.
            ButterKnife.bind(this, itemView);
        }

    }
}
