/*
 * Shows a list of ShopSimpleBean entries as rows in a RecyclerView and reports row taps with the
 * tapped position and shop id. onCreateViewHolder inflates the row layout, and ViewHolder binds
 * its views through ButterKnife. onBindViewHolder then fills those views from the bean at that
 * position. The list passed to the constructor is kept as the same reference, so the caller's
 * later changes show only after it notifies the adapter.
 */
package com.brirorex.soldalin.activity.merchandetails.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.ralnoRex.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.brirorex.baselib.view.RoundRecImageView;
import com.brirorex.baselib.view.ratingstar.RatingStarView;
import com.brirorex.soldalin.bean.ShopSimpleBean;

import java.util.List;

public class ShopsRecommendAdapter extends RecyclerView.Adapter<ShopsRecommendAdapter.ViewHolder> {
  public List<ShopSimpleBean> shopList;
  public Context context;

  public ShopsRecommendAdapter(Context context, List<ShopSimpleBean> shopList) {
    this.shopList = shopList;
    this.context = context;
  }

  @Override
  public int getItemCount() {
    // shopList must be non-null; an empty list gives zero rows.
    return shopList.size();
  }

  /**
   * May be set or cleared at any time, because the click handler reads it when the tap happens,
   * not when the row is bound.
   */
  public OnItemClickListener2 onItemClickListener;

  public void setOnItemClickListener(OnItemClickListener2 onItemClickListener) {
    this.onItemClickListener = onItemClickListener;
  }

  @Override
  public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
    final ShopSimpleBean shop = shopList.get(position);
    // Glide shows the placeholder while loading, the fallback when the logo URL is null, and the
    // error image when loading fails.
    RequestOptions myOptions = new RequestOptions().
        placeholder(R.mipmap.iv_placeholder).
        fallback(R.mipmap.iv_error_new).
        error(R.mipmap.iv_error_new);
    Glide.with(context).load(shop.getShoplogo()).apply(myOptions).into(holder.goodsImg);
    holder.shopLable.setText(shop.getCatname());
    holder.shopName.setText(shop.getShopname());
    holder.shopLocation.setText(shop.getCtname());
    holder.shopDistance.setText(shop.getDistance());
    // The same point text is shown as text and is parsed below for the stars; for example "4.5"
    // gives 4.5 stars.
    holder.state_aspect.setText(shop.getPoint());
    // A null point throws NullPointerException and non-numeric text throws NumberFormatException.
    // Both are caught, and the star view is then reset to zero for this row.
    try {
      holder.state_aspect_ratio.setRating(Float.parseFloat(shop.getPoint()));
    } catch (Exception e) {
      e.printStackTrace();
      holder.state_aspect_ratio.setRating(0f);
    }
    // Each rebind of a recycled row replaces the previous listener, so a tap reports the position
    // and shop captured at the latest bind.
    holder.rootView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (onItemClickListener != null) {
          onItemClickListener.onItemClick(position, shop.getShopid());
        }
      }
    });
  }

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(context).inflate(R.layout.shop_recommend_item, parent, false);
    return new ViewHolder(view);
  }

  public class ViewHolder extends RecyclerView.ViewHolder {
    @BindView(5661)
    public ConstraintLayout rootView;
    @BindView(4742)
    public RoundRecImageView goodsImg;
    @BindView(5748)
    public AppCompatTextView shopName;
    @BindView(5746)
    public AppCompatTextView shopLable;
    @BindView(5747)
    public AppCompatTextView shopLocation;
    @BindView(5745)
    public AppCompatTextView shopDistance;
    @BindView(5791)
    public AppCompatTextView state_aspect;
    @BindView(5792)
    public RatingStarView state_aspect_ratio;

    public ViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }
  }

  public interface OnItemClickListener2 {
    void onItemClick(int pos, String id);
  }
}
