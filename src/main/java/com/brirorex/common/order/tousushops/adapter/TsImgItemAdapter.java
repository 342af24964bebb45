/*
 * Shows a list of image URL strings as rounded thumbnails in a RecyclerView and reports taps on
 * them. onCreateViewHolder inflates each row, and the ViewHolder constructor binds imgTs through
 * ButterKnife. onBindViewHolder then loads the URL at that position with Glide and installs a
 * click handler. A caller registers one listener with setOnItemClickListener, and that listener
 * receives the row position and its URL.
 */
package com.brirorex.common.order.tousushops.adapter;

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
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;

import app.util.RoundedCornersTransformation;

import java.util.List;

public class TsImgItemAdapter extends RecyclerView.Adapter<TsImgItemAdapter.ViewHolder> {
    public Context context;
    /**
     * The adapter uses this list as given. It must be non-null, since getItemCount calls size on
     * it.
     */
    public List<String> imageUrls;
    public OnItemClickListener2 onItemClickListener;

    public interface OnItemClickListener2 {
        void onItemClick(int position, String imageUrl);
    }

    public TsImgItemAdapter(Context context, List<String> imageUrls) {
        this.imageUrls = imageUrls;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return this.imageUrls.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(4852)
        public ImageView imgTs;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public void setOnItemClickListener(OnItemClickListener2 onItemClickListener2) {
        this.onItemClickListener = onItemClickListener2;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // The options are rebuilt on every bind. The placeholder shows while the image loads, the
        // error image shows on a failed load, and the fallback shows when the URL is null. The
        // image is center-cropped before its corners are rounded.
        RequestOptions apply = new RequestOptions().placeholder(R.mipmap.iv_placeholder).error(R.mipmap.iv_error_new).fallback(R.mipmap.iv_error_new).priority(Priority.HIGH).transform(new Transformation[]{new CenterCrop(), new RoundedCornersTransformation(4.0f)});
        Glide.with(this.context).load(this.imageUrls.get(i)).apply(apply).into(viewHolder.imgTs);
        // Each bind replaces the listener left on the recycled view; taps do nothing while no
        // listener is registered.
        viewHolder.imgTs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(i, imageUrls.get(i));
                }
            }
        });
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is passed
        // only so the row's layout params resolve.
        return new ViewHolder(LayoutInflater.from(this.context).inflate(R.layout.com_item_tsimg, viewGroup, false));
    }
}
