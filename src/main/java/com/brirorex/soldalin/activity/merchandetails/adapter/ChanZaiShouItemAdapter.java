/*
 * Renders a capped list of UserShophomeBean.ComGrouponBean entries as rows with an image, a title,
 * a subtitle, a sales count and a price block. The layout of the price block depends on the item's
 * cxtype. The caller passes the list and a mode to the constructor and must then call setLimit:
 * getItemCount returns the smaller of the list size and limit, and limit starts at zero. Taps on
 * the row and on the tvAnniu button go to an optional ItemActionListener with the row's position
 * and the item's id.
 */
package com.brirorex.soldalin.activity.merchandetails.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.ralnoRex.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.brirorex.soldalin.bean.UserShophomeBean;

import app.util.AppUtil;
import app.util.DecimalCalc;
import app.util.PrefsStore;
import app.util.RoundedCornersTransformation;

import java.util.List;

public class ChanZaiShouItemAdapter extends RecyclerView.Adapter<ChanZaiShouItemAdapter.ViewHolder> {
   /**
    * Optional. Both click handlers check it for null, so rows still bind and can be tapped without
    * a listener.
    */
   public ChanZaiShouItemAdapter.ItemActionListener itemClickListener;
   /**
    * Kept by reference, not copied. It must not be null, since getItemCount calls size on it.
    */
   public List<UserShophomeBean.ComGrouponBean> items;
   public Context context;
   /**
    * Stays 0 until setLimit is called, so the adapter reports no rows until then. It also decides
    * which rows get the divider.
    */
   public int limit;
   public int mode;

   // Shows at most `limit` items.
   @Override
   public int getItemCount() {
      int count = this.items.size();
      int max = this.limit;
      // Example: 5 items with limit 3 give 3 rows; 2 items with limit 3 give 2 rows.
      if (count < max) {
         max = this.items.size();
      }

      return max;
   }

   public void setOnItemClickListener(ChanZaiShouItemAdapter.ItemActionListener itemClickListener) {
      this.itemClickListener = itemClickListener;
   }

   public void setLimit(int limit) {
      this.limit = limit;
      // Rebinds all rows, so both the row count and the divider rule at the end of
      // onBindViewHolder use the new limit.
      this.notifyDataSetChanged();
   }

   public ChanZaiShouItemAdapter(Context context, List<UserShophomeBean.ComGrouponBean> items, int mode) {
      this.items = items;
      this.context = context;
      this.mode = mode;
   }

   @Override
   @NonNull
   public ChanZaiShouItemAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      View view = LayoutInflater.from(this.context).inflate(R.layout.goods_item_chan_zaishou, parent, false);
      return new ChanZaiShouItemAdapter.ViewHolder(view);
   }

   @Override
   public void onBindViewHolder(@NonNull ChanZaiShouItemAdapter.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
      // Only mode 1 shows the tvAnniu button; any other value hides it.
      if (this.mode == 1) {
         holder.tvAnniu.setVisibility(View.VISIBLE);
      } else {
         holder.tvAnniu.setVisibility(View.GONE);
      }

      holder.tvGoodName.setText(this.items.get(position).getTitle());
      holder.tvGoodMs.setText(this.items.get(position).getSubcontent());
      // TextUtils.isEmpty is true for null as well as for "", so both hide the count instead of
      // showing blank text.
      if (TextUtils.isEmpty(this.items.get(position).getSellcount())) {
         holder.tvYssl.setVisibility(View.GONE);
      } else {
         holder.tvYssl.setVisibility(View.VISIBLE);
         holder.tvYssl.setText(this.items.get(position).getSellcount());
      }

      // Glide shows iv_placeholder while loading and iv_error_new on failure or for a null image
      // URL. It crops the image to fill the view before rounding the corners by 4.
      RequestOptions requestOptions = (new RequestOptions()).placeholder(R.mipmap.iv_placeholder).error(R.mipmap.iv_error_new).fallback(R.mipmap.iv_error_new).priority(Priority.HIGH).transform(new Transformation[]{new CenterCrop(), new RoundedCornersTransformation(4.0F)});
      Glide.with(this.context).load(this.items.get(position).getImg()).apply(requestOptions).into(holder.imgGoodlogo);
      holder.tvNewjiafig.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign"));
      // Made visible again on every bind, because the plain-price branch may have hidden it on
      // this recycled holder.
      holder.tvOldjia.setVisibility(View.VISIBLE);
      // Flags 17: strike-through, anti-aliased old price.
      if ("4".equals(this.items.get(position).getCxtype())) {
         holder.imgFig.setVisibility(View.VISIBLE);
         holder.tvNewjia.setText(DecimalCalc.stripTrailingZeros((this.items.get(position)).getCxcost()));
         holder.imgFig.setBackground(ContextCompat.getDrawable(this.context, R.mipmap.iv_mersj_xstj));
         holder.tvNewfig.setVisibility(View.VISIBLE);
         holder.tvNewfig.setText(AppUtil.getString2(this.context, R.string.s1162) + (this.items.get(position)).getResult() + PrefsStore.getLoginStore().getStringOrEmpty("moneyname"));
         holder.tvOldjia.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros((this.items.get(position)).getGrouponcost()));
         holder.tvOldjia.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
      } else if ("3".equals(this.items.get(position).getCxtype())) {
         holder.imgFig.setVisibility(View.VISIBLE);
         holder.tvNewjia.setText(DecimalCalc.stripTrailingZeros((this.items.get(position)).getCxcost()));
         holder.imgFig.setBackground(ContextCompat.getDrawable(this.context, R.mipmap.iv_mersj_xszk));
         holder.tvNewfig.setVisibility(View.VISIBLE);
         holder.tvNewfig.setText((this.items.get(position)).getResult() + AppUtil.getString2(this.context, R.string.s302));
         holder.tvOldjia.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros((this.items.get(position)).getGrouponcost()));
         holder.tvOldjia.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
      } else {
         // Plain price: grouponcost is the main price, and goodscost is shown struck through only
         // when it parses above zero. goodscost must be numeric text, because Double.parseDouble
         // throws on null or any other input.
         holder.tvNewjia.setText(DecimalCalc.stripTrailingZeros((this.items.get(position)).getGrouponcost()));
         holder.imgFig.setVisibility(View.GONE);
         holder.tvNewfig.setVisibility(View.GONE);
         if (Double.parseDouble((this.items.get(position)).getGoodscost()) > 0.0D) {
            holder.tvOldjia.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros((this.items.get(position)).getGoodscost()));
            holder.tvOldjia.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
         } else {
            holder.tvOldjia.setVisibility(View.GONE);
         }
      }

      // The divider shows on every row except position limit - 1. With limit 3, rows 0 and 1 get
      // it and row 2 does not. The test uses limit, not the item count.
      if (position < this.limit - 1) {
         holder.view1.setVisibility(View.VISIBLE);
      } else {
         holder.view1.setVisibility(View.GONE);
      }

      // position is captured when the row is bound, so the callback gets the index this row was
      // last bound with and the id read at that index when tapped.
      holder.lyitem.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            if (ChanZaiShouItemAdapter.this.itemClickListener != null) {
               ChanZaiShouItemAdapter.this.itemClickListener.onItemClick(position, ChanZaiShouItemAdapter.this.items.get(position).getId());
            }

         }
      });
      // Can fire only in mode 1, because tvAnniu is hidden otherwise.
      holder.tvAnniu.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            if (ChanZaiShouItemAdapter.this.itemClickListener != null) {
               ChanZaiShouItemAdapter.this.itemClickListener.onButtonClick(position, ChanZaiShouItemAdapter.this.items.get(position).getId());
            }

         }
      });
   }

   public class ViewHolder extends RecyclerView.ViewHolder {
      @BindView(R.id.img_goodlogo)
      public ImageView imgGoodlogo;
      @BindView(R.id.img_fig)
      public ImageView imgFig;
      @BindView(R.id.tv_good_name)
      public TextView tvGoodName;
      @BindView(R.id.tv_good_ms)
      public TextView tvGoodMs;
      @BindView(R.id.tv_anniu)
      public TextView tvAnniu;
      @BindView(R.id.tv_newjiafig)
      public TextView tvNewjiafig;
      @BindView(R.id.tv_newjia)
      public TextView tvNewjia;
      @BindView(R.id.tv_oldjia)
      public TextView tvOldjia;
      @BindView(R.id.tv_newfig)
      public TextView tvNewfig;
      @BindView(R.id.tv_yssl)
      public TextView tvYssl;
      @BindView(R.id.view1)
      public View view1;
      @BindView(R.id.lyitem)
      public LinearLayout lyitem;

      public ViewHolder(View itemView) {
         super(itemView);
         ButterKnife.bind(this, itemView);
      }
   }

   /**
    * onItemClick fires for a tap anywhere on the row layout and onButtonClick for a tap on the
    * tvAnniu button. Both receive the bound position and the item's id.
    */
   public interface ItemActionListener {
      void onItemClick(int position, String id);

      void onButtonClick(int position, String id);
   }
}
