/*
 * Shows a list of JifenDuHuanItem records in a RecyclerView, each row holding a code, a status
 * label, an image, a shop name, a score and a time. onCreateViewHolder inflates
 * app_item_jifendh_list, and the ViewHolder binds its child views through ButterKnife.
 * onBindViewHolder then fills those views from the item at that position. A row tap goes to the
 * listener set with setOnItemClickListener, together with the position and the item's id; with no
 * listener set, taps do nothing.
 */
package cn.ralnoRex.mine.accountjifen.jfexchange.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.ralnoRex.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;

import app.merchant.data.JifenDuHuanBean;

import app.util.AppUtil;
import app.util.RoundedCornersTransformation;

import java.util.List;

public class JifenDuHuanListAdapter extends RecyclerView.Adapter<JifenDuHuanListAdapter.ViewHolder> {
    public Context context;
    /**
     * Held by reference and read on every count, bind and click, so it must be non-null; changes
     * show only after the adapter is notified.
     */
    public List<JifenDuHuanBean.JifenDuHuanData.JifenDuHuanItem> items;
    /**
     * Null until setOnItemClickListener is called, and taps are ignored while it is null.
     */
    public OnJifenItemClickListener itemClickListener;

    public JifenDuHuanListAdapter(Context context, List<JifenDuHuanBean.JifenDuHuanData.JifenDuHuanItem> items) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    //创建ViewHolder
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_bianhao)
        public TextView tvBianhao;
        @BindView(R.id.tv_zhuang)
        public TextView tvZhuang;
        @BindView(R.id.iv_img_shop)
        public ImageView ivImgShop;
        @BindView(R.id.tv_shopname)
        public TextView tvShopname;
        @BindView(R.id.tv_jifen)
        public TextView tvJifen;
        @BindView(R.id.tv_time)
        public TextView tvTime;
        @BindView(R.id.rlitem)
        public LinearLayout rlitem;

        public ViewHolder(View view) {
            super(view);
            // Fills the @BindView fields at once, so they are set before onBindViewHolder touches
            // them.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 功能：创建ViewHolder
     */
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passes parent so the row gets its layout params, but attachToRoot is false because
        // RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.app_item_jifendh_list,parent, false);
        return new ViewHolder(view);
    }

    /**
     * 功能：将数据加载到组件上
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.tvBianhao.setText(items.get(position).getCode());
        // The status picks both label and colour: "1", "2" and "3" use colorAccent, while "4" uses
        // color_999999. Any other value matches no case, so a reused holder keeps its earlier
        // label, and a null status throws NullPointerException from the switch.
        switch (items.get(position).getStatus()) {
            case "1":
                holder.tvZhuang.setText(AppUtil.getString2(context, R.string.s134));
                holder.tvZhuang.setTextColor(ContextCompat.getColor(context,R.color.colorAccent));
                break;
            case "2":
                holder.tvZhuang.setText(AppUtil.getString2(context, R.string.s1113));
                holder.tvZhuang.setTextColor(ContextCompat.getColor(context,R.color.colorAccent));
                break;
            case "3":
                holder.tvZhuang.setText(AppUtil.getString2(context, R.string.s271));
                holder.tvZhuang.setTextColor(ContextCompat.getColor(context,R.color.colorAccent));
                break;
            case "4":
                holder.tvZhuang.setText(AppUtil.getString2(context, R.string.s1114));
                holder.tvZhuang.setTextColor(ContextCompat.getColor(context,R.color.color_999999));
                break;
        }


        // iv_placeholder shows while loading and iv_error_new if the load fails;
        // RoundedCornersTransformation(6.0F) rounds the loaded image.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.iv_placeholder)
                .error(R.mipmap.iv_error_new)
                .priority(Priority.HIGH)
                .transform(new RoundedCornersTransformation(6.0F));
        Glide.with(context)
                .load(items.get(position).getImg())
                .apply(options)
                .into(holder.ivImgShop);
        holder.tvShopname.setText(items.get(position).getShopName());
        holder.tvJifen.setText(items.get(position).getScore());
        holder.tvTime.setText(items.get(position).getTime());


        holder.rlitem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (itemClickListener!=null)
                {
                    // position is the value captured when the row was bound, while the id is read
                    // from items at tap time.
                    itemClickListener.onItemClick(position,items.get(position).getId());
                }
            }
        });


    }

    // Item的点击事件接口
    public interface OnJifenItemClickListener{
        void onItemClick(int position,String id);
    }

    //设置点击事件
    public void setOnItemClickListener(OnJifenItemClickListener listener){
        // Replaces any earlier listener; passing null turns tap reporting off.
        this.itemClickListener = listener;
    }


}
