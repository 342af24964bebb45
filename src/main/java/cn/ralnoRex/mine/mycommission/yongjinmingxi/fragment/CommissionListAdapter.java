/*
 * Feeds commission rows into a RecyclerView. onCreateViewHolder inflates the item layout, the
 * ViewHolder binds its child views through ButterKnife, and onBindViewHolder copies name, time and
 * commission text from the shared list into them. The list is held by reference, so the owner
 * changes it and then notifies the adapter. Row taps go through an optional OnItemClickListener2
 * set after construction; with none set, taps do nothing.
 */
package cn.ralnoRex.mine.mycommission.yongjinmingxi.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.ralnoRex.R;

import app.merchant.data.ContentPageResponse;

import app.util.ColorUtil;
import app.util.EmptyUtils;

import java.util.List;

public class CommissionListAdapter extends RecyclerView.Adapter<CommissionListAdapter.ViewHolder> {
    /**
     * The same list object the caller passed in; getItemCount reads its size, so it must not be
     * null.
     */
    public List<ContentPageResponse.ContentPageData.ContentItem> data;
    public Context context;
    public OnItemClickListener2 itemClickListener; // 点击事件监听

    public CommissionListAdapter(Context context, List<ContentPageResponse.ContentPageData.ContentItem> data) {
        this.data = data;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tvItemTitle.setText(data.get(position).getName());
        holder.tvContent.setText(data.get(position).getAddtime());
        holder.tvCost.setText(data.get(position).getCommission());
        // Holders are recycled, so the else branch has to set VISIBLE again instead of relying on
        // the layout's default state.
        if (EmptyUtils.isEmpty2(data.get(position).getContent())) {
            holder.tvTag.setVisibility(View.GONE);
        } else {
            holder.tvTag.setVisibility(View.VISIBLE);
            holder.tvTag.setText("(" + data.get(position).getContent() + ")");
            String color = data.get(position).getFontcolor();
            holder.tvTag.setTextColor(ColorUtil.parseColorOrDefault(color));
        }
        // 设置item的点击事件
        holder.llView.setOnClickListener(view -> {
            // The listener is read at click time, so one set after binding still applies; the
            // position passed is the one captured when this row was bound.
            if (itemClickListener != null) {
                itemClickListener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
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
        public RelativeLayout llView;

        public ViewHolder(View inflate) {
            super(inflate);
            // Binding in the constructor fills the @BindView fields before onBindViewHolder
            // touches them.
            ButterKnife.bind(this, inflate);
        }
    }

    /**
     * 定义item的点击事件
     */
    public interface OnItemClickListener2 {
        void onItemClick(int position);
    }

    /**
     * 设置item的点击事件
     */
    public void setOnItemClickListener(OnItemClickListener2 itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public @NonNull ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view itself; passing the parent
        // still lets the XML layout params apply.
        View itemView = LayoutInflater.from(context).inflate(R.layout.app_item_commission_reward_details, parent, false);
        return new ViewHolder(itemView);
    }
}
