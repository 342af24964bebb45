/*
 * Shows a list of image URLs as a strip of image rows, one ImageView per URL. Each image is loaded
 * through Glide, and each tap is reported to an optional listener. The caller supplies the context
 * and the list, and the adapter reads that list on every count, bind and tap, so it must stay
 * non-null. A listener set through setOnItemClickListener receives the tapped row's position and
 * its URL.
 */
package com.brirorex.catering.activity.catechandet.adapter;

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

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class ChanListImgAdapter extends RecyclerView.Adapter<ChanListImgAdapter.ViewHolder> {
    public List<String> imageUrls; // 图片 URL 列表
    public Context context;
    /**
     * Null until setOnItemClickListener is called; taps are ignored while it is null.
     */
    public ItemClickListener itemClickListener;

    public ChanListImgAdapter(Context context, List<String> imageUrls) {
        this.imageUrls = imageUrls;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return imageUrls.size();
    }

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void onItemClick(int pos, String url);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.cate_item_pj_lb_z_img2, parent, false);
        return new ChanListImgAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The placeholder shows while loading, the error image shows when a load fails, and the
        // fallback shows when the URL at this position is null.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.iv_placeholder)
                .fallback(R.mipmap.iv_error_new)
                .error(R.mipmap.iv_error_new);
        Glide.with(context)
                .load(imageUrls.get(position))
                .apply(options).into(holder.imgPing);

        // The listener field is read at tap time rather than bind time, so a listener set after
        // binding still receives the click.
        holder.imgPing.setOnClickListener(view -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(position, imageUrls.get(position));
            }
        });

    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_ping)
        public ImageView imgPing;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }
}
