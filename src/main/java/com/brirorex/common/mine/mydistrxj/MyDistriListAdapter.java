/*
 * Lists the entries of a user's offline list, one row per OfflineListBean in the list it shares
 * with its owner. Each row shows a logo, a name, a time text, an order count, a consumption amount
 * with one decimal place, a further count and a status badge. onCreateViewHolder inflates the row
 * and the ViewHolder binds its views. onBindViewHolder then reads the bean at the position and
 * fills them. The adapter keeps no state beyond the list and context, so rows change only when the
 * owner edits the list and notifies.
 */
package com.brirorex.common.mine.mydistrxj;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.ralnoRex.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.brirorex.common.bean.Com_User_MyOfflineBean;

import app.util.AppUtil;
import app.util.RoundedCornersTransformation;

import java.util.List;

public class MyDistriListAdapter extends RecyclerView.Adapter<MyDistriListAdapter.ViewHolder> {
    public Context context;
    public List<Com_User_MyOfflineBean.OfflineListBean> offlineList;

    public MyDistriListAdapter(Context mContext, List<Com_User_MyOfflineBean.OfflineListBean> dataInfoList_) {
        this.offlineList = dataInfoList_;
        this.context = mContext;
    }

    @Override
    public int getItemCount() {
        return offlineList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(4933)
        public ImageView ivImgLogo;
        @BindView(4826)
        public ImageView imgLogoFig;
        @BindView(6248)
        public TextView tvName;
        @BindView(6033)
        public TextView tvCwxxsj;
        @BindView(6076)
        public TextView tvFxdds;
        @BindView(6077)
        public TextView tvFxgxyj;
        @BindView(6078)
        public TextView tvFxxxcys;
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    //        设置回调接口

    public void setOnItemClickListener(OnItemClickListener2 listener) {
    }

    public interface OnItemClickListener2 {
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.com_item_distrilist_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        //glide 加载图片
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.mipmap.iv_placeholder)//等待时的图片
                .error(R.mipmap.iv_error_new)
                .fallback(R.mipmap.iv_error_new)//设置请求到的图片为空时的图片
                .priority(Priority.HIGH)//优先级
                .transform(new RoundedCornersTransformation(5.0F));

        // Glide shows a placeholder while loading, an error image on failure and the same image
        // when getLogo is null (fallback). The image is drawn with rounded corners of radius 5.0.
        Glide.with(context).load(offlineList.get(position).getLogo()).apply(requestOptions).into(holder.ivImgLogo);

        holder.tvName.setText(offlineList.get(position).getUsername());
        holder.tvCwxxsj.setText(offlineList.get(position).getSuperior_time());
        holder.tvFxdds.setText(offlineList.get(position).getOrdernum());
        // getConsumption must hold a numeric string, or Double.parseDouble throws:
        // NullPointerException on null and NumberFormatException on other text. For example,
        // "12.34" is parsed and handed to AppUtil.formatOneDecimal for one-decimal display.
        holder.tvFxgxyj.setText(AppUtil.formatOneDecimal(Double.parseDouble(offlineList.get(position).getConsumption())));
        holder.tvFxxxcys.setText(offlineList.get(position).getSonoffline());

        // Only a status of exactly "1" shows the badge. Any other value, including null, hides it,
        // and both branches are needed because holders are recycled.
        if ("1".equals(offlineList.get(position).getStatus())) {
            holder.imgLogoFig.setVisibility(View.VISIBLE);
        } else {
            holder.imgLogoFig.setVisibility(View.GONE);
        }


    }


}
