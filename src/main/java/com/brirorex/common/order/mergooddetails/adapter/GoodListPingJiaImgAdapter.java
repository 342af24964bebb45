/*
 * Fills a RecyclerView with one rounded, center-cropped image for each string in the given list,
 * loaded through Glide. onCreateViewHolder inflates a row, and the ViewHolder binds imgPing
 * through ButterKnife. onBindViewHolder then loads that row's string into the image and wires a
 * tap to the optional listener. The listener receives the tapped position and the whole list.
 */
package com.brirorex.common.order.mergooddetails.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.ralnoRex.R;
import cn.ralnoRex.R2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;

import app.util.RoundedCornersTransformation;

import java.util.List;

public class GoodListPingJiaImgAdapter extends RecyclerView.Adapter<GoodListPingJiaImgAdapter.ViewHolder> {
    /**
     * The caller's list is kept by reference, not copied, so later edits to it appear once the
     * adapter is notified. It must be non-null, since getItemCount reads its size.
     */
    public List<String> images;

    public Context context;


    public GoodListPingJiaImgAdapter(Context context, List<String> images) {
        this.images = images;
        this.context = context;
    }



    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") final int position) {


        // The same image stands in while loading and after a failure. CenterCrop runs before the
        // rounded-corner transform, so the corners are cut on the already cropped bitmap.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.iv_error_new)     //加载成功之前占位图
                .error(R.mipmap.iv_error_new)    //加载错误之后的错误图
                .priority(Priority.HIGH).transform(new CenterCrop(),new RoundedCornersTransformation(4.0F));
        Glide.with(context).load(images.get(position)).apply(options).into(holder.imgPing);
        //传递回调监听
        holder.imgPing.setOnClickListener(v -> {
            // position is the value captured when this row was bound. While no listener is set, a
            // tap does nothing.
            if (onItemClickListener != null) onItemClickListener.onItemClick(position,images);
        });
    }


    @Override
    public int getItemCount() {
        return images.size();
    }

    public OnItemClickListener2 onItemClickListener;

    public interface OnItemClickListener2 {
        void onItemClick(int id,List<String> images);
    }

    /*
        *
        *    设置接口
        */
    public void setOnItemClickListener(OnItemClickListener2 onItemClickListener){
        // The click lambda reads this field at tap time, so rows bound earlier also use a listener
        // set later.
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.com_item_pj_lb_z_img, parent, false);

        return new ViewHolder(v);
    }

    //自定义viewholder
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.img_ping)
        public ImageView imgPing;
        public ViewHolder(View itemView) {
            super(itemView);
            // Fills imgPing from itemView through the generated ViewHolder_ViewBinding, which
            // looks the id up in R.
            ButterKnife.bind(this, itemView);

        }

    }
}
