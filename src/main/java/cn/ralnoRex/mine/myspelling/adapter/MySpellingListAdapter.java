/*
 * Shows a list of CostItem entries as RecyclerView rows. onCreateViewHolder inflates the row
 * layout, and ViewHolder fills its TextView fields through ButterKnife. onBindViewHolder then
 * writes the item's title, content, two cost values and a tag label into that row. The list and
 * context from the constructor are kept by reference and read on every bind, so changes to the
 * list show only after the adapter is notified. A tap on a row's tvYaoqing view reports that row's
 * bound position to the listener set with setOnItemClickListener, if there is one.
 */
package cn.ralnoRex.mine.myspelling.adapter;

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

import app.merchant.data.CostItem;

import app.util.DecimalCalc;
import app.util.AppUtil;

import java.util.List;

/**
 * 我的拼购列表
 */
public class MySpellingListAdapter extends RecyclerView.Adapter<MySpellingListAdapter.ViewHolder> {

    public List<CostItem> items;
    public Context context;
    /**
     * Null until setOnItemClickListener is called, and clicks are ignored while it is null.
     */
    public OnItemClickListener2 itemClickListener;

    public MySpellingListAdapter(Context context, List<CostItem> items) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // Reads the live list on every call, so items must not be null; an empty list gives no
        // rows.
        return items.size();
    }

    public void setOnItemClickListener(OnItemClickListener2 listener) {
        this.itemClickListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tvNames.setText(items.get(position).getTitle());//标题
        // Each line is a localized label from AppUtil.getString2 followed by the item's value,
        // joined by plain string concatenation.
        holder.tvTime.setText(AppUtil.getString2(context, R.string.s316) + items.get(position).getContent());
        holder.tvShuliang.setText(AppUtil.getString2(context, R.string.s317)+ DecimalCalc.stripTrailingZeros(items.get(position).getCost1()));//拼购数量
        holder.tvZongjia.setText(AppUtil.getString2(context, R.string.s318) + DecimalCalc.stripTrailingZeros( items.get(position).getCost2()));//总价
        // Only the exact string "1" selects s160. Any other tag, including null, gets s319,
        // because equals is called on the constant.
        if ("1".equals(items.get(position).getTag())) {
            holder.tvTag.setText(AppUtil.getString2(context, R.string.s160));
        } else {
            holder.tvTag.setText(AppUtil.getString2(context, R.string.s319));
        }

        //邀请好友
        holder.tvYaoqing.setOnClickListener(new View.OnClickListener() {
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
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // lets the layout's own params apply.
        View view = LayoutInflater.from(context).inflate(R.layout.app_item_myspelling_list, parent, false);
        return new ViewHolder(view);
    }

    public interface OnItemClickListener2 {
        void onItemClick(int position);
    }

    /**
     * Not static, so each holder keeps a reference to its adapter; its six fields are filled by
     * ButterKnife.bind in the constructor.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_names)
        public TextView tvNames;
        @BindView(R.id.tv_tag)
        public TextView tvTag;
        @BindView(R.id.tv_time)
        public TextView tvTime;
        @BindView(R.id.tv_shuliang)
        public TextView tvShuliang;
        @BindView(R.id.tv_zongjia)
        public TextView tvZongjia;
        @BindView(R.id.tv_yaoqing)
        public TextView tvYaoqing;
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
