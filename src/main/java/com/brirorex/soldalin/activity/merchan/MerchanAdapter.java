/*
 * Shows a list of shop entries in a RecyclerView. Each row is inflated from
 * goods_item_usershop_list, its views are bound through ButterKnife into the ViewHolder, and
 * onBindViewHolder fills them from the DatalistBean at that position. Two optional rows are driven
 * by the entry's extdata items: a coupon row for difference 1 and a goods-price row for difference
 * 2. Taps on a row go to the ItemClickListener set through setOnItemClickListener, with the row
 * position and shop id. The adapter keeps the caller's list object itself, so getItemCount reports
 * that list's current size.
 */
package com.brirorex.soldalin.activity.merchan;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.ralnoRex.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.brirorex.baselib.view.ratingstar.RatingStarView;
import com.brirorex.shortvideo.bean.UserShoplistBean;

import app.util.AppUtil;
import app.util.DecimalCalc;
import app.util.PrefsStore;
import app.util.RoundedCornersTransformation;

import java.util.List;

public class MerchanAdapter extends RecyclerView.Adapter<MerchanAdapter.ViewHolder> {
    private List<UserShoplistBean.DatalistBean> dataList;
    private Context context;

    public MerchanAdapter(Context context, List<UserShoplistBean.DatalistBean> dataList) {
        this.dataList = dataList;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.goods_item_usershop_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        //设置资源图片
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.iv_placeholder)//占位符
                .error(R.mipmap.iv_error_new)//发生错误时的图片
                .priority(Priority.HIGH)//预加载优先级，和Lru算法无关
                .transform(new CenterCrop(),new RoundedCornersTransformation(4.0F));//圆角图片
        // The shop logo URL is loaded into imgShopfig with the options built above.
        Glide.with(context).load(dataList.get(position).getShoplogo()).apply(options).into(holder.imgShopfig);
        holder.tvTitle.setText(dataList.get(position).getShopname());
        // A null point leaves the rating bar untouched; a non-numeric point makes Float.parseFloat
        // throw NumberFormatException.
        if (dataList.get(position).getPoint() != null) {
            holder.stateAspectRatio.setRating(Float.parseFloat(dataList.get(position).getPoint()));
        }
        // getSellcount is appended to the text of string resource s233.
        holder.tvYishou.setText(AppUtil.getString2(context, R.string.s233) + dataList.get(position).getSellcount());
        holder.tvBiao1.setText(dataList.get(position).getCatname());
        holder.tvBiao2.setText(dataList.get(position).getAreaaddress());
        holder.tvJuli.setText(dataList.get(position).getJuli());
        // Both optional rows are hidden first so a recycled holder does not keep rows shown for a
        // previous entry; the loop below re-shows only those this entry needs.
        holder.llYoushang.setVisibility(View.GONE);
        holder.llYoujuan.setVisibility(View.GONE);
        if (dataList.get(position).getExtdata().size()>0){
            for (int i = 0; i < dataList.get(position).getExtdata().size(); i++) {

                // Extdata items are read in order, and later ones of the same difference overwrite
                // earlier text, so the last match wins; other difference values are ignored.
                if (1==dataList.get(position).getExtdata().get(i).getDifference()){
                    holder.llYoujuan.setVisibility(View.VISIBLE);
                    holder.tvYouhuijuan.setText(dataList.get(position).getExtdata().get(i).getContent());
                }else if (2==dataList.get(position).getExtdata().get(i).getDifference()){
                    //商品详情

                    holder.llYoushang.setVisibility(View.VISIBLE);
                    // The price text is the cost passed through DecimalCalc.stripTrailingZeros,
                    // followed by the "moneyname" value from the login store.
                    holder.tvJiage.setText(DecimalCalc.stripTrailingZeros(dataList.get(position).getExtdata().get(i).getCost())+PrefsStore.getLoginStore().getStringOrEmpty("moneyname"));
                    holder.tvShangpin.setText(dataList.get(position).getExtdata().get(i).getContent());
                }
            }


        }else {
            holder.llYoushang.setVisibility(View.GONE);
            holder.llYoujuan.setVisibility(View.GONE);
        }


        // A new listener is set on every bind; it uses the position captured at bind time and does
        // nothing if no ItemClickListener has been set.
        holder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener!=null){
                    itemClickListener.onItemClick(position,dataList.get(position).getId());
                }
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(4844)
        public ImageView imgShopfig;
        @BindView(4845)
        public ImageView imgShoplogo;
        @BindView(6483)
        public TextView tvTitle;
        @BindView(5815)
        public RatingStarView stateAspectRatio;
        @BindView(6565)
        public TextView tvYishou;
        @BindView(5020)
        public LinearLayout linePingjia;
        @BindView(6024)
        public TextView tvBiao1;
        @BindView(6025)
        public TextView tvBiao2;
        @BindView(6218)
        public TextView tvJuli;
        @BindView(6209)
        public TextView tvJiage;
        @BindView(6406)
        public TextView tvShangpin;
        @BindView(5235)
        public LinearLayout llYoushang;
        @BindView(6571)
        public TextView tvYouhuijuan;
        @BindView(5234)
        public LinearLayout llYoujuan;
        @BindView(5111)
        public LinearLayout llItem;

        public ViewHolder(View itemview) {
            super(itemview);
            ButterKnife.bind(this, itemview);
        }
    }

    private ItemClickListener itemClickListener;
    /**
     * Receives the row position and the shop entry's getId value.
     */
    public  interface ItemClickListener{
        void onItemClick(int Position, String id);
    }
    /**
     * Replaces any previous listener; passing null turns click callbacks off.
     */
    public void setOnItemClickListener(ItemClickListener itemClickListener){
        this.itemClickListener= itemClickListener;
    }
}
