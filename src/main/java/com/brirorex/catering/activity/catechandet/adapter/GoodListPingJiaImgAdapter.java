/*
 * Shows each string in images as a rounded image row loaded through Glide and reports taps to an
 * optional OnImageClickListener. The adapter keeps the list given to its constructor, and
 * getItemCount follows its size with no cap. onBindViewHolder loads the entry at its position into
 * the row's MyImageView and attaches a click handler that passes the position and the whole list
 * to the listener.
 */
package com.brirorex.catering.activity.catechandet.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.ralnoRex.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.brirorex.baselib.view.MyImageView;

import app.util.RoundedCornersTransformation;

import java.util.List;

public class GoodListPingJiaImgAdapter extends RecyclerView.Adapter<GoodListPingJiaImgAdapter.ViewHolder> {

    public Context context;
    public List<String> images;
    public OnImageClickListener listener;

    public GoodListPingJiaImgAdapter(Context context, List<String> images) {
        this.images = images;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.cate_item_pj_lb_z_img, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    public interface OnImageClickListener {
        /**
         * Receives the tapped position together with the full list, so the receiver can work with
         * every image and know which one was chosen.
         */
        void onImageClick(int pos, List<String> images);
    }

    public void setOnItemClickListener(OnImageClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // Glide uses fallback when the string is null and error when loading fails; both show the
        // same drawable, while the placeholder shows during loading.
        RequestOptions options1 = new RequestOptions().placeholder(R.mipmap.iv_placeholder)
                .fallback(R.mipmap.iv_error_new).error(R.mipmap.iv_error_new);
        // Center crop runs before the corner rounding, so the corners are cut from the cropped
        // image.
        options1.transform(new CenterCrop(), new RoundedCornersTransformation(4.0F));
        Glide.with(context).load(images.get(i))
                .apply(options1).into(viewHolder.imgPing);
        viewHolder.imgPing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The listener is checked at click time, so one set after binding still
                    // receives taps.
                    listener.onImageClick(i, images);
                }
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_ping)
        public MyImageView imgPing;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
