/*
 * Shows up to four thumbnails from a list of image URLs and loads each one with Glide as its cell
 * is bound. Tapping a thumbnail opens LookImageActivity at that position with the full URL list.
 * Tapping the llGd layout opens MerChanTalbumListActivity for merchantId. When the list holds more
 * than four URLs, the fourth cell shows llGd.
 */
package com.brirorex.common.order.merchantalbum.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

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
import com.brirorex.common.lookimg.LookImageActivity;
import com.brirorex.common.order.merchantalbumlist.MerChanTalbumListActivity;

import app.util.RoundedCornersTransformation;

import java.util.ArrayList;
import java.util.List;

public class ChanAlbumImgAdapter extends RecyclerView.Adapter<ChanAlbumImgAdapter.ViewHolder> {

    public List<String> imageUrls;
    public Context context;
    public String merchantId;

    /**
     * The URL list is stored by reference, so later changes to it appear on the next bind.
     */
    public ChanAlbumImgAdapter(Context context, List<String> imageUrls, String merchantId) {
        this.imageUrls = imageUrls;
        this.context = context;
        this.merchantId = merchantId;
    }

    @Override
    public int getItemCount() {
        // at most four thumbnails are shown
        if(imageUrls.size() > 4){
            return 4;
        }else{
            return imageUrls.size();
        }
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        // The options are rebuilt on each bind: a placeholder shows while loading, an error image
        // on failure, and the image is center-cropped and then given 6.0 rounded corners.
        RequestOptions options = new RequestOptions().placeholder(R.mipmap.iv_placeholder)
                .error(R.mipmap.iv_error_new)
                .priority(Priority.HIGH).transform(new CenterCrop(),
                        new RoundedCornersTransformation(6.0F));

        Glide.with(context).load(imageUrls.get(position)).apply(options).into(viewHolder.imgSjtp);

        // the last visible cell shows the "more" entry when there are further images
        if(imageUrls.size() > 4){
            if(position > 2){
                viewHolder.llGd.setVisibility(View.VISIBLE);
            }else{
                viewHolder.llGd.setVisibility(View.GONE);
            }
        }

        viewHolder.imgSjtp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent lookImgIntent = new Intent(context, LookImageActivity.class);
                // The viewer gets the position captured at bind time plus the whole URL list, not
                // just the four shown, so it can page through every image.
                lookImgIntent.putExtra("currentPosition", position);
                lookImgIntent.putStringArrayListExtra("image", (ArrayList<String>) imageUrls);
                // Android requires FLAG_ACTIVITY_NEW_TASK when startActivity is called on a
                // Context that is not an Activity.
                lookImgIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(lookImgIntent);
            }
        });

        viewHolder.llGd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent lookImgIntent = new Intent(context, MerChanTalbumListActivity.class);
                // Uses the same "id" extra that MerChanTalbumListActivity reads in its init.
                lookImgIntent.putExtra("id", merchantId);
                lookImgIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(lookImgIntent);
            }
        });

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The item is inflated against the parent without being attached, because RecyclerView
        // attaches it.
        View view = LayoutInflater.from(context).inflate(R.layout.com_item_merchant_album_cidle, viewGroup, false);
        return new ViewHolder(view);
    }



    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.img_sjtp)
        public ImageView imgSjtp;
        @BindView(R2.id.ll_gd)
        public LinearLayout llGd;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills imgSjtp and llGd from the item view so onBindViewHolder can use them.
            ButterKnife.bind(this, itemView);
        }
    }
}
