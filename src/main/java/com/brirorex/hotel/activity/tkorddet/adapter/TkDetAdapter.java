/*
 * Draws refund progress entries as a vertical list, choosing a layout for each position from the
 * list size. With more than one entry, the first uses the zh layout, the last the qs layout and
 * those between the zj layout. A lone entry uses the zh layout with view1 hidden. Each row shows a
 * title, a time and either the entry's reason or its content. The list is the caller's own object,
 * so the caller's edits change what this adapter sees.
 */
package com.brirorex.hotel.activity.tkorddet.adapter;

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

import com.brirorex.hotel.bean.HotelUserrefunddetailsBean;

import app.util.EmptyUtils;

import java.util.List;

public class TkDetAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Same list reference the caller passed in. Its size drives both getItemCount and
     * getItemViewType.
     */
    public List<HotelUserrefunddetailsBean.ListBean> items;
    public Context context;


    public TkDetAdapter(Context context, List<HotelUserrefunddetailsBean.ListBean> items) {
        this.items = items;
        this.context = context;
    }


    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 1 builds ViewHolder1 and type 2 builds ViewHolder2. Every other type, in practice 3
        // and 4, builds ViewHolder3, which is why case 4 below casts to ViewHolder3.
        if (viewType == 1) {

            View view = LayoutInflater.from(context).inflate(R.layout.hotel_item_tkjldet_qs, parent, false);
            return new ViewHolder1(view);
        } else if (viewType == 2) {

            View view = LayoutInflater.from(context).inflate(R.layout.hotel_item_tkjldet_zj, parent, false);
            return new ViewHolder2(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.hotel_item_tkjldet_zh, parent, false);
            return new ViewHolder3(view);
        }


    }


    @Override
    public int getItemCount() {
        // An empty list shows no rows, so getItemViewType and onBindViewHolder are never called
        // for it.
        return items.size();
    }




    @Override
    public int getItemViewType(int position) {
        // Worked example: three entries give positions 0, 1 and 2 the types 3, 2 and 1. Two
        // entries give 3 and 1 with no middle row. A single entry gets 4.
        if (items.size() > 1) {

            if (position == 0) {
                return 3;
            } else if (position == items.size() - 1) {
                return 1;
            } else {
                return 2;
            }
        }else {
            return 4;
        }


    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // The type is recomputed from the position with the same method used when the holder was
        // created, so the casts below match the holder class.
        switch (getItemViewType(position)) {
            case 1:
                ViewHolder1 vh1 = (ViewHolder1) holder;
                vh1.tvQszhuang.setText(items.get(position).getTitle());
                vh1.tvQszhuangsj.setText(items.get(position).getAddtime());
                // A non-empty reason replaces the content. TkDetActivity sets a reason only on the
                // last entry, which this case draws when there are several entries.
                if ( EmptyUtils.isNotEmpty(items.get(position).getReason())) {
                    vh1.tvQszhuangjs.setText(items.get(position).getReason());
                } else {
                    vh1.tvQszhuangjs.setText(items.get(position).getContent());
                }

                break;
            case 2:
                ViewHolder2 vh2 = (ViewHolder2) holder;
                vh2.tvQszhuang.setText(items.get(position).getTitle());
                vh2.tvQszhuangsj.setText(items.get(position).getAddtime());
                if ( EmptyUtils.isNotEmpty(items.get(position).getReason())) {
                    vh2.tvQszhuangjs.setText(items.get(position).getReason());
                } else {
                    vh2.tvQszhuangjs.setText(items.get(position).getContent());
                }
                break;
            case 3:
                ViewHolder3 vh3 = (ViewHolder3) holder;
                vh3.tvQszhuang.setText(items.get(position).getTitle());
                // The first row always shows content, even when a reason is set.
                vh3.tvQszhuangjs.setText(items.get(position).getContent());
                // When addtime is empty, the time text is cleared.
                if ( EmptyUtils.isNotEmpty(items.get(position).getAddtime())) {
                    vh3.tvQszhuangsj.setText(items.get(position).getAddtime());
                } else {
                    vh3.tvQszhuangsj.setText("");
                }
                // Types 3 and 4 share ViewHolder3, so view1's visibility is set explicitly in each
                // case.
                vh3.view1.setVisibility(View.VISIBLE);
                break;
            case 4:
                ViewHolder3 vh4 = (ViewHolder3) holder;
                vh4.tvQszhuang.setText(items.get(position).getTitle());
                // Same empty-time handling as type 3, but here a reason takes priority over
                // content because this single row is also the last one.
                if ( EmptyUtils.isNotEmpty(items.get(position).getAddtime())) {
                    vh4.tvQszhuangsj.setText(items.get(position).getAddtime());
                } else {
                    vh4.tvQszhuangsj.setText("");
                }
                if ( EmptyUtils.isNotEmpty(items.get(position).getReason())) {
                    vh4.tvQszhuangjs.setText(items.get(position).getReason());
                } else {
                    vh4.tvQszhuangjs.setText(items.get(position).getContent());
                }
                // The only row hides view1.
                vh4.view1.setVisibility(View.GONE);
                break;


        }


    }

    public interface OnItemClickListener2 {


    }

    public void setOnItemClickListener(OnItemClickListener2 onItemClickListener) {
    }


    /**
     * Holder for the last row when there are several entries.
     */
    public class ViewHolder1 extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_qszhuang)
        public TextView tvQszhuang;
        @BindView(R.id.tv_qszhuangjs)
        public TextView tvQszhuangjs;
        @BindView(R.id.tv_qszhuangsj)
        public TextView tvQszhuangsj;

        public ViewHolder1(View view) {
            super(view);
            // ButterKnife.bind fills the annotated fields through
            // TkDetAdapter$ViewHolder1_ViewBinding and fails if the layout lacks one of the ids.
            ButterKnife.bind(this, view);

        }


    }

    /**
     * Holder for the rows between the first and the last, with the same three fields as
     * ViewHolder1.
     */
    public class ViewHolder2 extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_qszhuang)
        public TextView tvQszhuang;
        @BindView(R.id.tv_qszhuangjs)
        public TextView tvQszhuangjs;
        @BindView(R.id.tv_qszhuangsj)
        public TextView tvQszhuangsj;

        public ViewHolder2(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }


    }

    /**
     * Holder shared by the first row of a longer list and by a lone row, and it also carries
     * view1.
     */
    public class ViewHolder3 extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_qszhuang)
        public TextView tvQszhuang;
        @BindView(R.id.tv_qszhuangjs)
        public TextView tvQszhuangjs;
        @BindView(R.id.tv_qszhuangsj)
        public TextView tvQszhuangsj;
        @BindView(R.id.view1)
        public View view1;

        public ViewHolder3(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }


    }

}
