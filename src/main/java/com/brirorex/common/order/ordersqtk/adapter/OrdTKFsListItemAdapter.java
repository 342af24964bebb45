/*
 * Shows a list of UserFsBean options as single-choice rows. Each row splits the bean's message
 * into two texts at the first full-width parenthesis and shows a checked or unchecked image from
 * the bean's error flag. Tapping the image rewrites the flags of the whole list so that at most
 * one stays set, reports a new choice to the registered listener, and redraws every row.
 * ButterKnife fills the ViewHolder fields when a holder is created.
 */
package com.brirorex.common.order.ordersqtk.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.ralnoRex.R;
import cn.ralnoRex.R2;

import com.brirorex.common.order.bean.UserFsBean;

import java.util.List;

public class OrdTKFsListItemAdapter extends RecyclerView.Adapter<OrdTKFsListItemAdapter.ViewHolder> {
    public List<UserFsBean> list;
    public Context context;

    public OrdTKFsListItemAdapter(Context context, List<UserFsBean> list) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The error flag serves as the selected state here.
        if (list.get(position).isError()) {
            holder.imgXuan.setBackground(ContextCompat.getDrawable(context, R.mipmap.iv_tkgou));
        } else {
            holder.imgXuan.setBackground(ContextCompat.getDrawable(context, R.mipmap.iv_tkungou));

        }
        /**
         * 展示方式
         */
        String tgfs = list.get(position).getMsg();
        // The message must contain a full-width parenthesis, since without one indexOf returns -1
        // and substring throws. For a message A（B）, text1 is A and text2 is （B） with the bracket
        // kept.
        String text1 = tgfs.substring(0, tgfs.indexOf("（"));//前面文字
        String text2 = tgfs.substring(tgfs.indexOf("（"), tgfs.length());//后面文字
        holder.tvTgfs.setText(text1);
        holder.tvTgjs.setText(text2);
        /**
         * 点击
         */
        holder.imgXuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, taps do nothing, not even toggle the selection.
                if (listener != null) {
                    for (int i = 0; i < list.size(); i++) {
                        if (i != position) {
                            list.get(i).setError(false);
                        } else {
                            // Tapping the selected row clears it without a callback. Tapping
                            // another row selects it and reports its position, while every other
                            // row is cleared.
                            if (list.get(position).isError()) {
                                list.get(i).setError(false);
                            } else {
                                list.get(i).setError(true);
                                listener.onItemClick(position);
                            }
                        }
                    }
                    // A whole-list refresh is needed because up to two rows change, and rebinding
                    // also gives each click handler its current position.
                    notifyDataSetChanged();
                }
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.com_item_tk_fs, parent, false);
        return new ViewHolder(view);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.tv_tgfs)
        public TextView tvTgfs;
        @BindView(R2.id.tv_tgjs)
        public TextView tvTgjs;
        @BindView(R2.id.img_xuan)
        public ImageView imgXuan;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
