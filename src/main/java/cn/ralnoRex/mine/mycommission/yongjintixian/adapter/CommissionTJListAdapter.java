/*
 * Adapts a list of content items into commission rows for a RecyclerView. Each bound row shows the
 * item's name, time, commission and content, with the content text coloured from the item's
 * fontcolor string. A tap anywhere on the row's container is forwarded to an optional listener as
 * the holder's current adapter position. Rows are inflated from a single layout, and ButterKnife
 * binds the holder's fields.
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

import app.merchant.data.ContentPageResponse;

import app.util.ColorUtil;

import java.util.List;

public class CommissionTJListAdapter extends RecyclerView.Adapter<CommissionTJListAdapter.ViewHolder> {

    /**
     * Used as given without copying and read on every count and bind, so it must be non-null and
     * changes must be announced to the adapter.
     */
    public List<ContentPageResponse.ContentPageData.ContentItem> items;

    public Context context;

    /**
     * Optional; while it is null, row taps do nothing.
     */
    public CommissionTJItemClickListener onItemClickListener;

    public CommissionTJListAdapter(Context context,List<ContentPageResponse.ContentPageData.ContentItem> items) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tvItemTitle.setText(items.get(position).getName());
        // tvContent receives the add time, and the item's content text goes to tvTag below.
        holder.tvContent.setText(items.get(position).getAddtime());
        holder.tvCost.setText(items.get(position).getCommission());
        holder.tvTag.setText(items.get(position).getContent());

        String fontcolor = items.get(position).getFontcolor();
        // The raw fontcolor text is converted to the colour value given to setTextColor. The
        // colour is set on every bind, so recycled rows never keep a previous item's colour.
        int colorRgb = ColorUtil.parseColorOrDefault(fontcolor);
        holder.tvTag.setTextColor(colorRgb);

        holder.llView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // The position is read at tap time rather than captured at bind time.
                    // RecyclerView returns NO_POSITION (-1) for a holder no longer bound to this
                    // adapter, and the listener receives that value unchanged.
                    onItemClickListener.onItemClick(holder.getBindingAdapterPosition());
                }
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.app_item_commission_list, parent, false);

        return new ViewHolder(view);
    }

    public interface CommissionTJItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(CommissionTJItemClickListener listener) {
        this.onItemClickListener = listener;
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


        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields from itemView through the matching binding class; they
            // are used only in onBindViewHolder.
            ButterKnife.bind(this, itemView);

        }
    }


}
