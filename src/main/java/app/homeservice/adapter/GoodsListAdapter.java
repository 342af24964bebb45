/*
 * Binds each order line to a goods row. The row shows the product name, the unit price, and the
 * original and total prices, both multiplied by the quantity. It also shows the quantity, a
 * rounded image loaded with Glide and an optional spec text. A promotion tag is chosen by cxtype.
 * The original price is struck through and shown only for promoted goods, and taps on ll_bar are
 * reported as child clicks.
 */
package app.homeservice.adapter;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.ralnoRex.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brirorex.common.bean.OrderDetBean;

import app.util.DecimalCalc;
import app.util.PrefsStore;
import app.util.EmptyUtils;
import app.util.RoundedCornersTransformation;
import app.util.AppUtil;

import java.util.List;

/**
 * 商品列表适配器
 */

public class GoodsListAdapter extends BaseQuickAdapter<OrderDetBean, BaseViewHolder> {


    public GoodsListAdapter(@Nullable List<OrderDetBean> data) {
        super(R.layout.home_service_goods_item, data);
    }

    @Override
    public void convert(BaseViewHolder holder, OrderDetBean item) {
        String oldcost, goodscost;
        // Null costs fall back to "0" so Double.parseDouble below gets a parseable string instead
        // of null.
        if (item.getOldcost() == null) {
            oldcost = "0";
        } else {
            oldcost = item.getOldcost();
        }
        if (item.getGoodscost() == null) {
            goodscost = "0";
        } else {
            goodscost = item.getGoodscost();
        }
        // Line totals are unit cost times goodscount, computed by multiply2. For example, oldcost
        // "12.5" with a count of 3 gives 37.5, shown after the currency sign as "37.5".
        double num_old_cost = DecimalCalc.multiply2(Double.parseDouble(oldcost), item.getGoodscount());
        double num_goods_cost = DecimalCalc.multiply2(Double.parseDouble(goodscost), item.getGoodscount());
        // The unit price uses getGoodscost directly, not the defaulted goodscost, while the
        // original and total price fields show the count-multiplied values.
        holder.setText(R.id.tv_goods_name, item.getGoodsname()).
                setText(R.id.tv_goods_price, PrefsStore.getLoginStore().getString("moneysign") + DecimalCalc.stripTrailingZeros(item.getGoodscost())).
                setText(R.id.tv_goods_original_price, PrefsStore.getLoginStore().getString("moneysign") + DecimalCalc.stripTrailingZeros(String.valueOf(num_old_cost))).
                setText(R.id.tv_goods_num, "x" + item.getGoodscount()).setText(R.id.tv_total_price, PrefsStore.getLoginStore().getString("moneysign") + DecimalCalc.stripTrailingZeros(String.valueOf(num_goods_cost)));
                holder.addOnClickListener(R.id.ll_bar);
                ImageView mImageView = holder.getView(R.id.iv_goods_pic);
        // Glide shows the placeholder while loading, fallback when the image URL is null, and
        // error when loading fails; every image is clipped with 2.0f rounded corners.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.iv_placeholder)
                .fallback(R.mipmap.iv_error_new)
                .error(R.mipmap.iv_error_new)
                .priority(Priority.HIGH)
                .transform(new RoundedCornersTransformation(2.0f));


        Glide.with(mContext)
                .load(item.getGoodsimg())
                .apply(options)//图片加载出来前，显示的图片
                .into(mImageView);


        //属性
        LinearLayout mLayout = holder.getView(R.id.ll_goods_price);
        // setVisible(false) keeps the spec view's space. So with no attribute the price row is
        // pulled up by -6 raw pixels; with one it sits 3dp below, converted by AppUtil.dpToPx.
        if(EmptyUtils.isEmpty2(item.getGoodsattr())){
            holder.setVisible(R.id.tv_goods_spec,false).setText(R.id.tv_goods_spec,"");
            LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams2.setMargins(0,-6,0,0);
            mLayout.setLayoutParams(layoutParams2);
        }else {
            holder.setVisible(R.id.tv_goods_spec,true).setText(R.id.tv_goods_spec,item.getGoodsattr());
            LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams2.setMargins(0, AppUtil.dpToPx(3.0f),0,0);
            mLayout.setLayoutParams(layoutParams2);
        }

        //中划线
        TextView line = holder.getView(R.id.tv_goods_original_price);
        // setFlags replaces every paint flag with strike-through alone, unlike the OR used in
        // ActiveListAdapter.
        line.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        //根据cxtype显示原价和标签
        if(item.getCxtype()==0){
            // cxtype 0 means no promotion, so both the original price and the tag are removed from
            // layout.
            holder.setGone(R.id.tv_goods_original_price,false);
            holder.setGone(R.id.tv_goods_cx,false);
        }else {
            // Any non-zero cxtype shows the original price. Value 20 labels the tag with s606, and
            // every other value uses com_s208.
            holder.setGone(R.id.tv_goods_original_price,true);
            if(item.getCxtype()==20) {
                holder.setGone(R.id.tv_goods_cx, true).setText(R.id.tv_goods_cx, AppUtil.getString2(mContext, R.string.s606));
            }else {
                holder.setGone(R.id.tv_goods_cx, true).setText(R.id.tv_goods_cx, AppUtil.getString2(mContext, R.string.com_s208));
            }
        }

    }
}
