/*
 * Shows one row per entry of searchList, and each row's text is that entry's name.
 * onCreateViewHolder inflates goods_item_chan_fig, the ViewHolder fills tvFig through ButterKnife,
 * and onBindViewHolder sets the text.
 */
package com.brirorex.soldalin.activity.merchandetails.adapter;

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

import com.brirorex.soldalin.bean.UserShophomeBean;

import java.util.List;

public class ChanFigListItemAdapter extends RecyclerView.Adapter<ChanFigListItemAdapter.ViewHolder> {

    public List<UserShophomeBean.GrouponShopBean.SearchlistBean> searchList;
    public Context context;

    public ChanFigListItemAdapter(Context context, List<UserShophomeBean.GrouponShopBean.SearchlistBean> searchList) {
        this.searchList = searchList;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull ChanFigListItemAdapter.ViewHolder holder, int position) {

        holder.tvFig.setText(searchList.get(position).getName());


    }

    @Override
    public int getItemCount() {
        // The adapter keeps the caller's list reference, so a null list throws
        // NullPointerException here.
        return searchList.size();
    }

    @NonNull
    @Override
    public ChanFigListItemAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent gives the view its layout params, and attachToRoot is false because
        // RecyclerView attaches the view itself.
        View  view = LayoutInflater.from(context).inflate(R.layout.goods_item_chan_fig,parent,false);
        return new ViewHolder(view);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * The annotation takes the R2 constant, and the generated binding class looks up the same
         * view through R.id.tv_fig.
         */
        @BindView(R2.id.tv_fig)
        public TextView tvFig;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
