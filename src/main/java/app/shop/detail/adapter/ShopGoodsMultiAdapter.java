/*
 * Binds goods entries into a list that mixes two row layouts: item type 0 uses the shop goods
 * style and type 1 the recommended goods layout, while a single convert method fills both. Each
 * row gets the image, title, sales text, a price with a smaller currency sign, an optional
 * struck-through old price, and two optional tag labels with their own backgrounds. Each row also
 * gets a sold-out or in-stock look by stock count.
 */
package app.shop.detail.adapter;

import android.graphics.Paint;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cn.ralnoRex.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brirorex.mall.bean.GoodsList;

import app.util.DecimalCalc;
import app.util.EmptyUtils;
import app.util.PrefsStore;

import java.util.List;

public class ShopGoodsMultiAdapter extends BaseMultiItemQuickAdapter<GoodsList, BaseViewHolder> {

    /**
     * BaseMultiItemQuickAdapter picks each row's layout from the item's type through the
     * addItemType mappings below.
     */
    public ShopGoodsMultiAdapter(@Nullable List<GoodsList>
                                         list) {
        super(list);
        addItemType(0, R.layout.mall_item_shop_goods_style1);
        addItemType(1, R.layout.mall_item_recommend_goods);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, GoodsList item) {
        // convert does not branch on the item type, so both registered layouts must contain every
        // view id looked up here; a missing id yields a null view and a crash on first use.
        ImageView imageView = helper.getView(R.id.iv_goods);
        ImageView imageView2 = helper.getView(R.id.iv_sale_over);
        ImageView ivBuy = helper.getView(R.id.iv_buy);
        TextView tvStockName = helper.getView(R.id.tv_sign);
        TextView tvSign = helper.getView(R.id.tv_sign_two);
        TextView tvTitle = helper.getView(R.id.tv_title);
        TextView tvPrice = helper.getView(R.id.tv_price);
        TextView tvOld = helper.getView(R.id.tv_old_price);
        TextView tvSale = helper.getView(R.id.tv_sale);
        ImageView imageView1 = helper.getView(R.id.iv_goods_over);
        helper.addOnClickListener(R.id.iv_buy);

        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.iv_placeholder)//加载成功之前占位图
                .fallback(R.mipmap.iv_error_new)//设置图片resource  或uri为null
                .error(R.mipmap.iv_error_new);
        Glide.with(mContext).load(item.getImg()).apply(options).into(imageView);

        tvTitle.setText(item.getName());

        // setFlags swaps the whole flag set for strike-through, so anti-aliasing must be turned
        // back on.
        tvOld.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tvOld.getPaint().setAntiAlias(true);
        // Only "0" and "0.00" blank the old price; the view stays visible with empty text and
        // keeps its place in the row.
        if (!"0".equals(item.getOldcost()) && !"0.00".equals(item.getOldcost())) {
            tvOld.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(item.getOldcost()));
        } else {
            tvOld.setText("");
        }

        tvSale.setText(item.getSellcount());

        // The stock check below overrides this visibility and decides the final state of the buy
        // button.
        ivBuy.setVisibility(View.VISIBLE);

        SpannableString spannableStringSale = new SpannableString(
                PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(item.getCost())
        );
        // The span 0..1 shrinks just the leading character to 70%; for example, only "$" in
        // "$12.5".
        spannableStringSale.setSpan(new RelativeSizeSpan(0.7f), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvPrice.setText(spannableStringSale);

        if (EmptyUtils.isNotEmpty(item.getCxcontent())) {
            tvStockName.setText(item.getCxcontent());
            tvStockName.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_txt_fe5722_ff9600_r8));
            tvStockName.setVisibility(View.VISIBLE);
        } else {
            tvStockName.setVisibility(View.GONE);
        }

        if (EmptyUtils.isNotEmpty(item.getSendcontent())) {
            tvSign.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_txt_01cd88_4cd964_r8));
            tvSign.setText(item.getSendcontent());
            tvSign.setVisibility(View.VISIBLE);
        } else {
            tvSign.setVisibility(View.GONE);
        }

        // A count of zero or below means sold out. The buy button becomes INVISIBLE, so it keeps
        // its space, unlike GONE in GoodsListAdapter. The overlays show and the price takes
        // color_666666.
        if (item.getCount() <= 0) {
            imageView2.setVisibility(View.VISIBLE);
            imageView1.setVisibility(View.VISIBLE);
            ivBuy.setVisibility(View.INVISIBLE);
            tvPrice.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666));
        } else {
            ivBuy.setVisibility(View.VISIBLE);
            imageView2.setVisibility(View.GONE);
            imageView1.setVisibility(View.GONE);
            tvPrice.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF0000));
        }

        helper.addOnClickListener(R.id.iv_buy);

    }


}
