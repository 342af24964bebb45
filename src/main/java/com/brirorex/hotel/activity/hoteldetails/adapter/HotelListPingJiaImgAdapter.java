/*
 * Shows one comment's photos, one grid cell per URL, loading each with Glide as a centre-cropped,
 * rounded image. HotelListPingJiaAdapter creates one instance per comment row with that comment's
 * photo list and registers an OnImageClickListener. A tap on a cell reports the cell index
 * together with the whole list.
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
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.brirorex.baselib.view.MyImageView;

import app.util.RoundedCornersTransformation;

import java.util.List;

public class HotelListPingJiaImgAdapter extends RecyclerView.Adapter<HotelListPingJiaImgAdapter.ViewHolder> {

    public List<String> imageList;
    /**
     * May stay null; taps are then ignored.
     */
    public HotelListPingJiaImgAdapter.OnImageClickListener onItemClickListener;
    public Context context;

    public void setOnItemClickListener(OnImageClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public HotelListPingJiaImgAdapter(Context context, List<String> dataBeans) {
        this.imageList = dataBeans;
        this.context = context;
    }

    /**
     * Static accessors that return the adapter's fields as they are.
     */
    public static OnImageClickListener getListener(HotelListPingJiaImgAdapter adapter) {
        return adapter.onItemClickListener;
    }

    public static List<String> getImageList(HotelListPingJiaImgAdapter adapter) {
        return adapter.imageList;
    }

    @NonNull
    @Override
    public HotelListPingJiaImgAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.hotel_item_pj_lb_z_img, parent, false);
        return new HotelListPingJiaImgAdapter.ViewHolder(v);
    }

    @Override
    public int getItemCount() {
        // One cell per URL, so an empty list gives an empty grid.
        return imageList.size();
    }


    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {

        // Center-crop runs before rounding, so the corners are cut from the already filled cell.
        // fallback covers a null URL and error covers a failed load.
        RequestOptions cropOptions = new RequestOptions()
                .placeholder(R.mipmap.iv_placeholder)//加载成功之前占位图
                .error(R.mipmap.iv_error_new)
                .fallback(R.mipmap.iv_error_new)
                .priority(Priority.HIGH)
                .transform(new CenterCrop(), new RoundedCornersTransformation(4.0F));
        Glide.with(context)
                .load(imageList.get(position))
                .apply(cropOptions)
                .into(holder.imgPing);

        // A new listener is set on each bind, and position is the one captured at bind time. The
        // full list is passed so the viewer can page through all the photos.
        holder.imgPing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener!=null){
                    onItemClickListener.onItemClick(position,imageList);

                }
            }
        });

    }


    /**
     * Receives the tapped index and the list it indexes into.
     */
    public interface OnImageClickListener {
        void onItemClick(int position, List<String> dataBeans);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.img_ping)
        public MyImageView imgPing;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
