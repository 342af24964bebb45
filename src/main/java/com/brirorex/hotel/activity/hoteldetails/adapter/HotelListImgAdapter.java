/*
 * Shows each URL in imageUrls as an image row, loaded with Glide into a MyImageView, and reports a
 * tap on an image with its position and URL to an optional OnImageClickListener. Rows are inflated
 * from hotel_item_pj_lb_z_img2, and their view is bound through ButterKnife in ViewHolder.
 */
package com.brirorex.hotel.activity.hoteldetails.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.ralnoRex.R;
import cn.ralnoRex.R2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.brirorex.baselib.view.MyImageView;

import java.util.List;

public class HotelListImgAdapter extends RecyclerView.Adapter<HotelListImgAdapter.ViewHolder> {
    /**
     * Kept by reference and must be non-null; its size is the item count.
     */
    public List<String> imageUrls;
    public Context context;

    public HotelListImgAdapter(Context context, List<String> imageUrls) {
        this.imageUrls = imageUrls;
        this.context = context;

    }


    @Override
    public int getItemCount() {
        return imageUrls.size();
    }

    public OnImageClickListener onItemClickListener;

    public interface OnImageClickListener {
        void onImageClick(int position, String imgUrl);

    }

    public void setOnItemClickListener(OnImageClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // placeholder shows while loading, fallback shows when the URL is null, and error shows
        // when loading fails. The last two use the same image.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.iv_placeholder)
                .fallback(R.mipmap.iv_error_new)
                .error(R.mipmap.iv_error_new);
        // Glide.with(context) ties the request to the context's lifecycle. Loading into a reused
        // view cancels the request made for its previous position.
        Glide.with(context).load(imageUrls.get(position))
                .apply(options).into(holder.imgPing);

        holder.imgPing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a listener set, a tap does nothing.
                if (onItemClickListener != null) {
                    onItemClickListener.onImageClick(position, imageUrls.get(position));
                }
            }
        });


    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.hotel_item_pj_lb_z_img2, parent, false);
        return new ViewHolder(view);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.img_ping)
        public MyImageView imgPing;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
