/*
 * Shows a list of branch entries, one row per FdlistBean, and reports taps on a row to an optional
 * listener along with the row's position and the item's id. onCreateViewHolder inflates the row
 * layout with the context given to the constructor. Each ViewHolder binds its views through
 * ButterKnife. onBindViewHolder fills the three text views from items and puts a click listener on
 * the row container.
 */
package com.brirorex.common.order.quanbumd.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.ralnoRex.R;
import cn.ralnoRex.R2;

import com.brirorex.common.order.bean.BranchListBean;

import java.util.List;

public class DpListItemAdapter extends RecyclerView.Adapter<DpListItemAdapter.ViewHolder> {


    public Context context;
    /**
     * Held by the same reference the caller passed, so it must not be null: getItemCount calls
     * size() on it.
     */
    public List<BranchListBean.FdlistBean> items;
    /**
     * Stays null until setOnItemClickListener runs, and row taps are ignored while it is null.
     */
    public OnItemClickListener2 onItemClickListener;

    public DpListItemAdapter(Context activity, List<BranchListBean.FdlistBean> items) {
        this.items = items;
        context = activity;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    /**
     * 设置Item点击监听
     */
    public void setOnItemClickListener(OnItemClickListener2 listener) {
        this.onItemClickListener = listener;
    }


    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {

        holder.tvMdname.setText(items.get(position).getName());
        holder.tvJuli.setText(items.get(position).getJuli());
        holder.tvXxdizi.setText(items.get(position).getAddress());
        // The listener is checked when the tap happens, not at bind time, so a listener set after
        // rows were bound still gets taps. Each bind replaces the previous click listener on a
        // recycled row.
        holder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position, items.get(position).getId());
                }
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. Passing parent lets the
        // row layout's layout params take effect.
        View view = LayoutInflater.from(context).inflate(R.layout.com_item_quan_md, parent, false);
        return new ViewHolder(view);
    }


    /**
     * 点击监听
     */
    public interface OnItemClickListener2 {
        void onItemClick(int position, String id);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R2.id.tv_mdname)
        public TextView tvMdname;

        @BindView(R2.id.tv_juli)
        public TextView tvJuli;
        @BindView(R2.id.tv_xxdizi)
        public TextView tvXxdizi;
        @BindView(R2.id.img_youfan)
        public ImageView imgYoufan;
        @BindView(R2.id.ll_item)
        public LinearLayout llItem;

        public ViewHolder(View v) {
            super(v);
            // ButterKnife looks up the generated DpListItemAdapter$ViewHolder_ViewBinding class
            // for this holder and fills the fields from the row view.
            ButterKnife.bind(this, v);
        }
    }

}
