/*
 * Draws each CodelistBean of one entry as a single text row inflated from com_item_tkjl_item_text.
 * TkJLListItemAdapter creates one of these adapters per bound row and gives it that entry's
 * codelist.
 */
package com.brirorex.common.order.tkjllsit.adapter;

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

import com.brirorex.common.order.bean.UserRebacklistBean;

import app.util.AppUtil;

import java.util.List;

public class TkJLListItemTextAdapter extends RecyclerView.Adapter<TkJLListItemTextAdapter.ViewHolder> {

    /**
     * Held by reference; getItemCount calls size on it, so a null codelist throws when the
     * RecyclerView asks for the count.
     */
    public List<UserRebacklistBean.DrawbacklistBean.CodelistBean> items;
    public Context context;

    public TkJLListItemTextAdapter(Context context, List<UserRebacklistBean.DrawbacklistBean.CodelistBean> items) {
        this.items = items;
        this.context = context;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(6431)
        public TextView tvTgjm;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Builds the label text, then a full-width colon, then the code; for example, a label "X"
        // and code "123" give "X：123".
        holder.tvTgjm.setText(AppUtil.getString2(context,R.string.s465)+"："+items.get(position).getGroupbuycode());

    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.com_item_tkjl_item_text, viewGroup, false);
        return new ViewHolder(view);
    }

    public interface OnTextItemClickListener{
    }

    public void setOnItemClickListener(OnTextItemClickListener itemClickListener) {
    }

}
