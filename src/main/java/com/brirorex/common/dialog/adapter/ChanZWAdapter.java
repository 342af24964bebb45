/*
 * Shows DeskinfoBean.DesklistBean entries as RecyclerView rows: the name on the first line, a
 * count line built from getNum and the s573 string, and one of three styles chosen from getClick
 * and getSelect. Taps reach the listener only when a listener is set and the entry's getClick is
 * "1" at tap time. Rows use com_item_chan_anniu, bound by ButterKnife in ViewHolder. The list is
 * shared by reference and read on every bind and tap.
 */
package com.brirorex.common.dialog.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.ralnoRex.R;
import cn.ralnoRex.R2;

import com.brirorex.common.bean.DeskinfoBean;

import app.util.AppUtil;

import java.util.List;

public class ChanZWAdapter extends RecyclerView.Adapter<ChanZWAdapter.ViewHolder> {
    private Context context;
    /**
     * Checked for null on each tap, before getClick is read.
     */
    private ZWItemClickListener itemClickListener;
    /**
     * Kept by reference, not copied. A null list makes getItemCount throw.
     */
    List<DeskinfoBean.DesklistBean> desks;

    public ChanZWAdapter(Context context, List<DeskinfoBean.DesklistBean> desks) {
        this.desks = desks;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return desks.size();
    }

    public void setOnItemClickListener(ZWItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    @SuppressLint({"NewApi", "SetTextI18n"})
    public void onBindViewHolder(@NonNull final ChanZWAdapter.ViewHolder holder, final int position) {


        // Any value other than "1", null included, gives the disabled style. Only "1" is styled as
        // clickable, and then by getSelect.
        if (!"1".equals(desks.get(position).getClick())) {//不可以点
            holder.llItem.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
            holder.tvItmeName.setTextColor(ContextCompat.getColor(context, R.color.color_999999));
            holder.tvItmeFu.setTextColor(ContextCompat.getColor(context, R.color.color_999999));
        } else {//可以点
            // Within clickable rows, select "1" gets the drawable with color_FF8600, and anything
            // else gets white with color_333333.
            if ("1".equals(desks.get(position).getSelect())) {//选中
                holder.llItem.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_txt_stroke_f7f0e8_r20));
                holder.tvItmeName.setTextColor(ContextCompat.getColor(context, R.color.color_FF8600));
                holder.tvItmeFu.setTextColor(ContextCompat.getColor(context, R.color.color_FF8600));
            } else {
                holder.llItem.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
                holder.tvItmeName.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
                holder.tvItmeFu.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
            }
        }

         // getNum must parse as an int, so a null or non-numeric value throws
         // NumberFormatException and the bind fails. For example, "3" shows the line as "3"
         // followed by the s573 text, while "0" or "-2" hides it with GONE.
         if (Integer.parseInt(desks.get(position).getNum())>0){
            holder.tvItmeFu.setVisibility(View.VISIBLE);
            holder.tvItmeFu.setText(desks.get(position).getNum()+ AppUtil.getString2(context,R.string.s573));
        }else {
            holder.tvItmeFu.setVisibility(View.GONE);
        }
        holder.tvItmeName.setText(desks.get(position).getName());
        // desks is read again on tap, so a getClick change after binding is honored, while
        // position stays the index from bind time.
        holder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //监听不为空就传递
                if (itemClickListener != null) {
                    if ("1".equals(desks.get(position).getClick())) {
                        itemClickListener.onItemClick(position);
                    }
                }

            }
        });

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false: parent gives layout params only, and RecyclerView attaches the
        // view.
        View view = LayoutInflater.from(context).inflate(R.layout.com_item_chan_anniu, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.tv_itme_name)
        TextView tvItmeName;
        @BindView(R2.id.tv_itme_fu)
        TextView tvItmeFu;
        @BindView(R2.id.ll_item)
        LinearLayout llItem;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife runs the matching ViewHolder_ViewBinding, which fills tvItmeName,
            // tvItmeFu and llItem.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Invoked only for rows whose getClick is "1" when tapped, with an index into desks.
     */
    public interface ZWItemClickListener {
        void onItemClick(int position);
    }
}
