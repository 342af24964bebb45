/*
 * Shows one line of text for each string in the given list, in a row layout whose TextView is
 * bound by ButterKnife in the ViewHolder. Rows get no click handling, and the listener interface
 * declares no methods.
 */
package com.brirorex.common.order.mergooddetails.adapter;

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

import java.util.List;

public class GoodListShiYongAdapter extends RecyclerView.Adapter<GoodListShiYongAdapter.ViewHolder> {

    public List<String> items;

    public Context context;



    /**
     * names is stored by reference and must be non-null. Its later edits show up after a notify
     * call.
     */
    public GoodListShiYongAdapter(Context context, List<String> names) {

        this.items = names;
        this.context = context;

    }



    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {

        // Row n shows the nth string: for ["a","b"], two rows show a and then b.
        holder.tvGmxzItem.setText(items.get(position));


    }



    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface OnItemClickListener2 {
    }

    // The listener is accepted but not used.
    public void setOnItemClickListener(OnItemClickListener2 onItemClickListener) {
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.com_item_gm_xz_z, parent, false);

        return new ViewHolder(v);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R2.id.tv_gmxz_item)
        public TextView tvGmxzItem;

        public ViewHolder(View view) {
            super(view);
            // Looks up tv_gmxz_item in view and stores it in tvGmxzItem.
            ButterKnife.bind(this, view);
        }
    }
}
