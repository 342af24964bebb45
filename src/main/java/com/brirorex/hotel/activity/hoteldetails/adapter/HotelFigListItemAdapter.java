/*
 * Shows the name of each SearchlistBean in figList as one text row in a RecyclerView.
 * onCreateViewHolder inflates hotel_item_fig, the ViewHolder binds tvFig through ButterKnife, and
 * onBindViewHolder writes the name for the requested position.
 */
package com.brirorex.hotel.activity.hoteldetails.adapter;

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

import com.brirorex.hotel.bean.HotelUserShophome;

import java.util.List;

public class HotelFigListItemAdapter extends RecyclerView.Adapter<HotelFigListItemAdapter.ViewHolder> {

    /**
     * The constructor keeps this list by reference. It must be non-null because getItemCount calls
     * size on it, and later changes to it appear only after the adapter is notified.
     */
    public List<HotelUserShophome.HotelShopBean.SearchlistBean> figList;
    public Context context;

    public HotelFigListItemAdapter(Context context, List<HotelUserShophome.HotelShopBean.SearchlistBean> figList) {
        this.figList = figList;
        this.context = context;
    }


    @Override
    public void onBindViewHolder(@NonNull HotelFigListItemAdapter.ViewHolder holder, final int position) {
        holder.tvFig.setText(figList.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return figList.size();
    }

    @NonNull
    @Override
    public HotelFigListItemAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView adds the row itself, while parent still supplies
        // the layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.hotel_item_fig, parent, false);
        return new ViewHolder(view);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.tv_fig)
        public TextView tvFig;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

    }


}
