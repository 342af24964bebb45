/*
 * Renders score-log entries as rows showing a title, a datetime and a signed amount. The adapter
 * keeps the caller's list by reference, so rows reflect whatever the owner adds or clears before
 * it notifies. Each row is inflated from a fixed layout, and its holder binds its views when
 * created. Binding picks the sign and colour from the entry's add type and passes row taps to an
 * optional listener.
 */
package cn.ralnoRex.mine.accountjifen.fragment;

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

import app.merchant.data.ListPageResponse;

import app.util.DecimalCalc;

import java.util.List;

public class WholeListAdapter extends RecyclerView.Adapter<WholeListAdapter.ViewHolder> {
    /**
     * The same list instance passed in by the owner; getItemCount and binding read it directly.
     */
    public List<ListPageResponse.ListPageData.ListItem> items;
    public Context context;
    public OnItemClickListener2 itemClickListener;

    public interface OnItemClickListener2 {
        void onItemClick(int id);
    }

    public void setOnItemClickListener(OnItemClickListener2 listener) {
        this.itemClickListener = listener;
    }

    public WholeListAdapter(Context context, List<ListPageResponse.ListPageData.ListItem> items) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tvItemTitle.setText(items.get(position).getTitle());
        holder.tvContent.setText(items.get(position).getDatetime());
        // Add type "2" gets a minus sign and color_333333; any other value, including null, gets a
        // plus sign and color_FF8600. The amount text itself comes from
        // DecimalCalc.stripTrailingZeros on the raw result.
        if ("2".equals(items.get(position).getAddtype())) {
            holder.tvCost.setText("-" + DecimalCalc.stripTrailingZeros(items.get(position).getResult()));
            holder.tvCost.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
        } else {
            holder.tvCost.setText("+" + DecimalCalc.stripTrailingZeros(items.get(position).getResult()));
            holder.tvCost.setTextColor(ContextCompat.getColor(context, R.color.color_FF8600));
        }
        // The click passes the row position captured at bind time, not an entry id; nothing
        // happens when no listener is set.
        holder.llView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(position);
                }
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets RecyclerView attach the row itself while still
        // applying the parent's layout params.
        View itemView = LayoutInflater.from(context).inflate(R.layout.app_item_whole_list, parent, false);
        return new ViewHolder(itemView);

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_title)
        public TextView tvItemTitle;
        @BindView(R.id.tv_content)
        public TextView tvContent;
        @BindView(R.id.tv_cost)
        public TextView tvCost;
        @BindView(R.id.ll_view)
        public LinearLayout llView;


        /**
         * ButterKnife.bind fills the annotated fields through the generated binding, so they can
         * be used as soon as the holder exists.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
