/*
 * Lists the entries of juanList as rows with a name, a content text, a type label, a count line
 * and one of three status views, and passes taps to an OnCouponClickListener. onBindViewHolder
 * reads each field from the entry at position, and the status string picks which of tvLingan,
 * tvLinganSy and tvLinganYg is visible. After a tap, the listener gets the row position and the
 * entry id, and then notifyDataSetChanged rebinds every visible row from the list that the
 * listener may have changed.
 */
package com.brirorex.soldalin.activity.merchandetails.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.ralnoRex.R;
import cn.ralnoRex.R2;

import com.brirorex.soldalin.bean.UserShophomeBean;

import app.util.AppUtil;

import java.util.List;

public class ChanLingJuanItemAdapter extends RecyclerView.Adapter<ChanLingJuanItemAdapter.ViewHolder> {

    public List<UserShophomeBean.JuanactivelistBean> juanList;
    public Context context;
    /**
     * This stays null until setOnItemClickListener is called, and every click handler checks it,
     * so taps do nothing while it is null.
     */
    public OnCouponClickListener onItemClickListener;

    public ChanLingJuanItemAdapter(Context context, List<UserShophomeBean.JuanactivelistBean> juanList) {
        this.juanList = juanList;
        this.context = context;

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {

        holder.tvYhjmz.setText(juanList.get(position).getName());
        holder.tvSyfs.setText(juanList.get(position).getContent());


        String status0 = juanList.get(position).getStatus();

        // A null status throws NullPointerException on this switch. A status other than "1", "2"
        // or "3" changes no visibility, so a recycled holder keeps the status views of the row it
        // showed before.
        switch (status0) {

            case "1":
                holder.tvLingan.setVisibility(View.VISIBLE);
                holder.tvLinganSy.setVisibility(View.GONE);
                holder.tvLinganYg.setVisibility(View.GONE);
                break;

            case "2":
                holder.tvLingan.setVisibility(View.GONE);
                holder.tvLinganSy.setVisibility(View.VISIBLE);
                holder.tvLinganYg.setVisibility(View.GONE);
                break;

            case "3":

                holder.tvLingan.setVisibility(View.GONE);
                holder.tvLinganSy.setVisibility(View.GONE);
                holder.tvLinganYg.setVisibility(View.VISIBLE);
                break;
        }

        // Any juantype other than "1", null included, gets string s238.
        if("1".equals(juanList.get(position).getJuantype())){

            holder.tvSyfig.setText(AppUtil.getString2(context,R.string.s594));
        }else {
            holder.tvSyfig.setText(AppUtil.getString2(context,R.string.s238));

        }

        // String concatenation turns a null havenum into the text "null" after the s518 string.
        holder.tvYlsl.setText(AppUtil.getString2(context,R.string.s518) + juanList.get(position).getHavenum());

        // The handlers capture position at bind time and read juanList.get(position) only when
        // tapped, so they rely on the list not having shifted since the last rebind.
        holder.tvLingan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (onItemClickListener != null) {

                    onItemClickListener.onReceiveClick(position, juanList.get(position).getId());
                    notifyDataSetChanged();

                }
            }
        });

        holder.tvLinganSy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (onItemClickListener != null) {

                    onItemClickListener.onUseClick(position, juanList.get(position).getId());
                    notifyDataSetChanged();

                }
            }
        });

        // A tap anywhere on llYhj reports onUseClick, the same callback as tvLinganSy, whatever
        // the status is.
        holder.llYhj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {

                    onItemClickListener.onUseClick(position, juanList.get(position).getId());
                    notifyDataSetChanged();

                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return juanList.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.goods_item_chan_lingjuan, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.tv_yhjmz)
        public TextView tvYhjmz;
        @BindView(R2.id.tv_syfs)
        public TextView tvSyfs;
        @BindView(R2.id.tv_syfig)
        public TextView tvSyfig;
        @BindView(R2.id.tv_lingan)
        public TextView tvLingan;
        @BindView(R2.id.tv_lingan_sy)
        public TextView tvLinganSy;
        @BindView(R2.id.tv_lingan_yg)
        public TextView tvLinganYg;
        @BindView(R2.id.tv_ylsl)
        public TextView tvYlsl;
        @BindView(R2.id.ll_yhj)
        public LinearLayout llYhj;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 设置Item点击监听
     *
     * @param listener
     */
    public void setOnItemClickListener(OnCouponClickListener listener) {
        this.onItemClickListener = listener;
    }

    /**
     * Both callbacks get the adapter position and the entry's id string, and the adapter rebinds
     * all rows right after either one returns.
     */
    public interface OnCouponClickListener {

        void onUseClick(int position, String id);

        void onReceiveClick(int position, String id);
    }

}
