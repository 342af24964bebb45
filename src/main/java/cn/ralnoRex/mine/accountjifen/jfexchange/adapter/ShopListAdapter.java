/*
 * Shows a list of ShopBean2.Msg.ShopItem entries in a RecyclerView. Each row holds an image, a
 * title, a score and a struck-through market cost prefixed by the "moneysign" value from the login
 * store. Rows are inflated from app_item_shop_list, their views are bound through ButterKnife in
 * the ViewHolder, and onBindViewHolder fills them for each position. A row tap reaches the
 * listener set with setOnItemClickListener, with the position and the item's id.
 */
package cn.ralnoRex.mine.accountjifen.jfexchange.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.brirorex.baselib.view.MyRidsImageView;

import app.merchant.data.ShopBean2;

import app.util.DecimalCalc;
import app.util.PrefsStore;

import java.util.List;

public class ShopListAdapter extends RecyclerView.Adapter<ShopListAdapter.ViewHolder> {
    public Context context;
    /**
     * Must be non-null, because it is read on every count, bind and click.
     */
    public List<ShopBean2.Msg.ShopItem> items;
    /**
     * Null until setOnItemClickListener is called, and taps are ignored while it is null.
     */
    public OnShopItemClickListener itemClickListener;

    public ShopListAdapter(Context context, List<ShopBean2.Msg.ShopItem> items) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    //创建ViewHolder
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_img_shop)
        public MyRidsImageView ivImgShop;
        @BindView(R.id.tv_shopname)
        public TextView tvShopname;
        @BindView(R.id.tv_jifen_price)
        public TextView tvJifenPrice;
        @BindView(R.id.tv_money_price)
        public TextView tvMoneyPrice;
        @BindView(R.id.rlitem)
        public LinearLayout rlitem;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 功能：创建ViewHolder
     */
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.app_item_shop_list,parent, false);
        return new ViewHolder(view);
    }

    /**
     * 功能：将数据加载到组件上
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.tvShopname.setText(items.get(position).getTitle());
        // CenterCrop fills the image view's bounds and crops whatever overflows; the placeholder
        // and error images cover loading and failure.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.iv_placeholder)
                .error(R.mipmap.iv_error_new)
                .priority(Priority.HIGH)
                .transform(new CenterCrop());
        Glide.with(context)
                .load(items.get(position).getImg())
                .apply(options)
                .into(holder.ivImgShop);
        holder.tvJifenPrice.setText(items.get(position).getScore());
        // The prefix is the "moneysign" entry of the login store, and the market cost passes
        // through DecimalCalc.stripTrailingZeros before it is appended.
        holder.tvMoneyPrice.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign")+ DecimalCalc.stripTrailingZeros(items.get(position).getMarket_cost()));
        // setFlags replaces the paint's whole flag set with strike-through plus anti-aliasing,
        // dropping any other flags; repeating it on every bind keeps recycled rows struck through.
        holder.tvMoneyPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG|Paint.ANTI_ALIAS_FLAG);
        holder.rlitem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (itemClickListener!=null)
                {
                    // Reports the position captured at bind time and the id read from items at tap
                    // time.
                    itemClickListener.onItemClick(position,items.get(position).getId());
                }
            }
        });


    }

    // Item的点击事件接口
    public interface OnShopItemClickListener{
        void onItemClick(int position,String id);
    }

    //设置点击事件
    public void setOnItemClickListener(OnShopItemClickListener listener){
        // Replaces any earlier listener; passing null stops taps from being reported.
        this.itemClickListener = listener;
    }


}
