/*
 * Shows a list of DrawbacklistBean entries as rows of com_item_tkjl_item. Each row shows an amount
 * with a money sign, a status name coloured by its status code, and a nested list of the entry's
 * codelist drawn by TkJLListItemTextAdapter. The list is held by reference, so changes its owner
 * makes appear after the RecyclerView rebinds. A row tap goes to the OnItemClickListener2 set
 * through setOnItemClickListener, with the position, the entry's order id and its id. With no
 * listener set, taps do nothing.
 */
package com.brirorex.common.order.tkjllsit.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.ralnoRex.R;

import com.brirorex.common.order.bean.UserRebacklistBean;

import app.util.DecimalCalc;
import app.util.PrefsStore;

import java.util.List;

public class TkJLListItemAdapter extends RecyclerView.Adapter<TkJLListItemAdapter.ViewHolder> {

    /**
     * The same list object the caller passes in; getItemCount and every bind read it directly.
     */
    public List<UserRebacklistBean.DrawbacklistBean> items;
    public Context context;

    public TkJLListItemAdapter(Context context, List<UserRebacklistBean.DrawbacklistBean> items) {
        this.items = items;
        this.context = context;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(6457)
        public TextView tvTkje;
        @BindView(6460)
        public TextView tvTkzt;
        @BindView(5508)
        public RecyclerView recycleView;
        @BindView(5100)
        public LinearLayout llItem;

        public ViewHolder(View view) {
            super(view);
            // Fills the @BindView fields of this holder from the row view.
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // The text is the login store's "moneysign" value followed directly by the cost after
        // DecimalCalc.stripTrailingZeros.
        holder.tvTkje.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign")+DecimalCalc.stripTrailingZeros(items.get(position).getCost()));
        holder.tvTkzt.setText(items.get(position).getStatusname());
        // Only "-1" gets the grey color_999999; "100" and every other value get the orange
        // color_FF8600. A null status makes the String switch throw NullPointerException.
        switch (items.get(position).getStatus()){
            case "100":
            default:
                holder.tvTkzt.setTextColor(ContextCompat.getColor(context, R.color.color_FF8600));
                break;
            case "-1":
                holder.tvTkzt.setTextColor(ContextCompat.getColor(context, R.color.color_999999));
                break;
        }
        // A fresh layout manager and text adapter on each bind make a recycled row show the
        // current entry's codelist, not the one it showed before.
        holder.recycleView.setLayoutManager(new LinearLayoutManager(context));
        TkJLListItemTextAdapter textAdapter = new TkJLListItemTextAdapter(context,items.get(position).getCodelist());
        holder.recycleView.setAdapter(textAdapter);
        holder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener registered, the tap is ignored.
                if(null!=itemClickListener){
                    itemClickListener.onItemClick(position
                            ,items.get(position).getOrderid()
                            ,items.get(position).getId());
                }
            }
        });

    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflating with the parent but without attaching lets the row take its layout params from
        // the RecyclerView, which attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.com_item_tkjl_item, viewGroup, false);
        return new ViewHolder(view);
    }

    /**
     * code receives the entry's getOrderid value and drawid its getId value.
     */
    public interface OnItemClickListener2{
        void onItemClick(int position,String code,String drawid);
    }

    public OnItemClickListener2 itemClickListener;

    public void setOnItemClickListener(OnItemClickListener2 itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

}
