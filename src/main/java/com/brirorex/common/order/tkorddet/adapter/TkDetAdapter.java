/*
 * Renders a list of refund entries as rows whose layout depends on their position. getItemViewType
 * gives each position a type from 1 to 4. onCreateViewHolder inflates one of three layouts for
 * that type, and onBindViewHolder recomputes the type to cast the holder and copy the entry's
 * title, content and time. The adapter keeps a reference to the caller's list, not a copy, so
 * getItemCount reflects changes the caller makes to it.
 */
package com.brirorex.common.order.tkorddet.adapter;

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
import cn.ralnoRex.R2;

import com.brirorex.catering.bean.CateUserRefunddetailsBean;

import app.util.EmptyUtils;

import java.util.List;

public class TkDetAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<CateUserRefunddetailsBean.ListBean> items;
    public Context context;

    public TkDetAdapter(Context context, List<CateUserRefunddetailsBean.ListBean> items) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {

        // With two or more items, the first row is type 3, the last is type 1 and any others are
        // type 2. For example, four items give 3, 2, 2, 1 and two items give 3, 1. A single item
        // gets type 4.
        if (items.size() > 1) {// > 1才会区分
            int type;
            if (position == 0) {//第一个返回 3
                type = 3;
            } else if (position == items.size() - 1) {//最后一个返回 1
                type = 1;
            } else {
                type = 2;
            }

            return type;
        }

        return 4;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        // Type 1 uses the layout ending in _qs with ViewHolder1 and type 2 the one ending in _zj
        // with ViewHolder2. Types 3 and 4 both fall to the _zh layout with ViewHolder3.
        if (viewType == 1) {

            // Inflated with attachToRoot set to false because RecyclerView attaches the row
            // itself.
            View rootView = LayoutInflater.from(context).inflate(R.layout.com_item_tkjldet_qs, parent, false);
            viewHolder = new ViewHolder1(rootView);
        } else if (viewType == 2) {
            View rootView = LayoutInflater.from(context).inflate(R.layout.com_item_tkjldet_zj, parent, false);
            viewHolder = new ViewHolder2(rootView);
        } else {
            View rootView = LayoutInflater.from(context).inflate(R.layout.com_item_tkjldet_zh, parent, false);
            viewHolder = new ViewHolder3(rootView);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // The type is recomputed from the position, so each cast below depends on it matching the
        // type the holder was created for.
        final int viewType = getItemViewType(position);

        switch (viewType) {
            case 1:
                ViewHolder1 holder1 = (ViewHolder1) holder;
                holder1.tvQszhuang.setText(items.get(position).getTitle());
                holder1.tvQszhuangjs.setText(items.get(position).getContent());
                holder1.tvQszhuangsj.setText(items.get(position).getAddtime());
                break;
            case 2:
                ViewHolder2 holder2 = (ViewHolder2) holder;
                holder2.tvQszhuang.setText(items.get(position).getTitle());
                holder2.tvQszhuangjs.setText(items.get(position).getContent());
                holder2.tvQszhuangsj.setText(items.get(position).getAddtime());
                break;
            case 3:
                ViewHolder3 holder3 = (ViewHolder3) holder;
                holder3.tvQszhuang.setText(items.get(position).getTitle());
                holder3.tvQszhuangjs.setText(items.get(position).getContent());
                // The time text is written only when EmptyUtils reports getAddtime as non-empty.
                // Otherwise the view keeps whatever text it already has.
                if (EmptyUtils.isNotEmpty(items.get(position).getAddtime())) {
                    holder3.tvQszhuangsj.setText(items.get(position).getAddtime());
                }
                // The first row of a multi-item list shows view1, and a lone row (type 4) hides
                // it. Setting visibility on every bind matters because the same layout serves both
                // types.
                holder3.view1.setVisibility(View.VISIBLE);
                break;
            case 4:
                ViewHolder3 holder4 = (ViewHolder3) holder;
                holder4.tvQszhuang.setText(items.get(position).getTitle());
                holder4.tvQszhuangjs.setText(items.get(position).getContent());
                if (EmptyUtils.isNotEmpty(items.get(position).getAddtime())) {
                    holder4.tvQszhuangsj.setText(items.get(position).getAddtime());
                }
                holder4.view1.setVisibility(View.GONE);
                break;


        }
    }

    /**
     * Holds the last row's views. ButterKnife.bind fills these fields through the generated
     * ViewHolder1 binding.
     */
    public class ViewHolder1 extends RecyclerView.ViewHolder {
        @BindView(R2.id.tv_qszhuang)
        public TextView tvQszhuang;
        @BindView(R2.id.tv_qszhuangjs)
        public TextView tvQszhuangjs;
        @BindView(R2.id.tv_qszhuangsj)
        public TextView tvQszhuangsj;

        public ViewHolder1(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


    }

    /**
     * Holds a middle row's views and is bound the same way as ViewHolder1.
     */
    public class ViewHolder2 extends RecyclerView.ViewHolder {
        @BindView(R2.id.tv_qszhuang)
        public TextView tvQszhuang;
        @BindView(R2.id.tv_qszhuangjs)
        public TextView tvQszhuangjs;
        @BindView(R2.id.tv_qszhuangsj)
        public TextView tvQszhuangsj;

        public ViewHolder2(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


    }

    /**
     * The only holder that has view1, and it is shared by types 3 and 4.
     */
    public class ViewHolder3 extends RecyclerView.ViewHolder {
        @BindView(R2.id.tv_qszhuang)
        public TextView tvQszhuang;
        @BindView(R2.id.tv_qszhuangjs)
        public TextView tvQszhuangjs;
        @BindView(R2.id.tv_qszhuangsj)
        public TextView tvQszhuangsj;
        @BindView(R2.id.view1)
        public View view1;

        public ViewHolder3(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


    }

    public interface OnItemClickListener2 {

    }

    public void setOnItemClickListener(OnItemClickListener2 mOnItemClickListener) {
    }

}
