/*
 * Shows a list of image URLs as thumbnails, one per row, loaded by Glide with a placeholder, an
 * error image and a rounded center crop. ButterKnife fills each holder's imgPing view. A tap on a
 * thumbnail passes the whole URL list and the tapped index to an optional ImageClickListener,
 * rather than only the single URL.
 */
package com.brirorex.soldalin.activity.merchandetails.adapter;

import android.annotation.SuppressLint;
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
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.brirorex.baselib.view.MyImageView;

import app.util.RoundedCornersTransformation;

import java.util.List;

public class GoodListPingJiaImgAdapter extends RecyclerView.Adapter<GoodListPingJiaImgAdapter.ViewHolder> {
   /**
    * Held by reference. Its size is the row count, so it must not be null.
    */
   public List<String> items;
   public Context context;
   public GoodListPingJiaImgAdapter.ImageClickListener listener;

   @Override
   public int getItemCount() {
      return this.items.size();
   }

   public void setOnItemClickListener(GoodListPingJiaImgAdapter.ImageClickListener listener) {
      this.listener = listener;
   }

   public GoodListPingJiaImgAdapter(Context context, List<String> list) {
      this.items = list;
      this.context = context;
   }

   @Override
   @NonNull
   public GoodListPingJiaImgAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      View view = LayoutInflater.from(this.context).inflate(R.layout.goods_item_pj_lb_z_img, parent, false);
      return new GoodListPingJiaImgAdapter.ViewHolder(view);
   }

   @Override
   public void onBindViewHolder(@NonNull final GoodListPingJiaImgAdapter.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
      // iv_error_new covers both a failed load and a null URL. The crop runs before the corners
      // are rounded by 4.
      RequestOptions requestOptions = (new RequestOptions()).placeholder(R.mipmap.iv_placeholder).error(R.mipmap.iv_error_new).fallback(R.mipmap.iv_error_new).priority(Priority.HIGH).transform(new Transformation[]{new CenterCrop(), new RoundedCornersTransformation(4.0F)});
      Glide.with(this.context).load(this.items.get(position)).apply(requestOptions).into(holder.imgPing);

      // The callback gets the list field itself, so it sees any later changes to that list along
      // with the index captured at bind time.
      holder.imgPing.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            if (GoodListPingJiaImgAdapter.this.listener != null) {
               GoodListPingJiaImgAdapter.this.listener.onItemClick(position, GoodListPingJiaImgAdapter.this.items);
            }

         }
      });
   }

   public class ViewHolder extends RecyclerView.ViewHolder {
      @BindView(R.id.img_ping)
      public MyImageView imgPing;

      public ViewHolder(View itemView) {
         super(itemView);
         ButterKnife.bind(this, itemView);
      }
   }

   /**
    * images is the adapter's list and position indexes into it; for example, position 2 in a list
    * of three URLs refers to the last one.
    */
   public interface ImageClickListener {
      void onItemClick(int position, List<String> images);
   }
}
