/*
 * Shows a list of image URLs as one Glide-loaded image per row. Taps go to an optional
 * ShopEnvironmentImageListener with the row index and that row's URL. Unlike the other image
 * adapters here, the Glide request adds no crop, corner rounding or priority.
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
import com.bumptech.glide.request.RequestOptions;
import com.brirorex.baselib.view.RoundRecImageView;

import java.util.List;

public class ShopEnvironmentImgAdapter extends RecyclerView.Adapter<ShopEnvironmentImgAdapter.ViewHolder> {
   /**
    * Kept by reference. It must not be null, because getItemCount reads its size.
    */
   public List<String> items;
   public Context context;
   public ShopEnvironmentImgAdapter.ShopEnvironmentImageListener listener;

   @Override
   public int getItemCount() {
      return this.items.size();
   }

   public void setOnItemClickListener(ShopEnvironmentImgAdapter.ShopEnvironmentImageListener listener) {
      this.listener = listener;
   }

   public ShopEnvironmentImgAdapter(Context context, List<String> list) {
      this.items = list;
      this.context = context;
   }

   @Override
   @NonNull
   public ShopEnvironmentImgAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      View view = LayoutInflater.from(this.context).inflate(R.layout.shop_environment_item, parent, false);
      return new ShopEnvironmentImgAdapter.ViewHolder(view);
   }

   @Override
   public void onBindViewHolder(@NonNull final ShopEnvironmentImgAdapter.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
      // fallback covers a null URL and error covers a failed load, both with iv_error_new.
      // iv_placeholder shows until the image arrives.
      RequestOptions requestOptions = (new RequestOptions()).placeholder(R.mipmap.iv_placeholder).fallback(R.mipmap.iv_error_new).error(R.mipmap.iv_error_new);
      Glide.with(this.context).load(this.items.get(position)).apply(requestOptions).into(holder.imgPing);

      // Reads the URL at tap time using the index captured at bind time, so the list must still
      // contain that index when the image is tapped.
      holder.imgPing.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            if (ShopEnvironmentImgAdapter.this.listener != null) {
               ShopEnvironmentImgAdapter.this.listener.onItemClick(position, ShopEnvironmentImgAdapter.this.items.get(position));
            }

         }
      });
   }

   public class ViewHolder extends RecyclerView.ViewHolder {
      @BindView(R.id.img_ping)
      public RoundRecImageView imgPing;

      public ViewHolder(View itemView) {
         super(itemView);
         ButterKnife.bind(this, itemView);
      }
   }

   /**
    * url is items.get(position) for the tapped row.
    */
   public interface ShopEnvironmentImageListener {
      void onItemClick(int position, String url);
   }
}
