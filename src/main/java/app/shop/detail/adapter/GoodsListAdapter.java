/*
 * Binds goods entries into list rows. It loads the goods image through Glide and switches the row
 * between an in-stock and a sold-out look by stock count. It then writes the title, a price
 * prefixed with the currency sign, a struck-through old price, the sales text and two optional tag
 * labels. Taps on iv_buy are reported to the adapter's child-click listener rather than handled
 * here. Every view state is set in both branches of each check, because reused holders keep
 * whatever the previous entry left.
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brirorex.mall.bean.GoodsList;

import app.util.DecimalCalc;
import app.util.EmptyUtils;
import app.util.PrefsStore;

import java.util.List;

public class GoodsListAdapter extends BaseQuickAdapter<GoodsList, BaseViewHolder> {

    public GoodsListAdapter(int layoutResId, @Nullable List<GoodsList>
            list) {
        super(layoutResId, list);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, GoodsList item) {
        ImageView imageView = helper.getView(R.id.iv_goods);
        ImageView imageView1 = helper.getView(R.id.iv_goods_over);
        ImageView imageView2 = helper.getView(R.id.iv_sale_over);
        ImageView ivBuy = helper.getView(R.id.iv_buy);
        TextView tvTitle = helper.getView(R.id.tv_title);
        TextView tvStockName = helper.getView(R.id.tv_sign);
        TextView tvSign = helper.getView(R.id.tv_sign_two);
        TextView tvSale = helper.getView(R.id.tv_sale);
        TextView tvPrice = helper.getView(R.id.tv_price);
        TextView tvOld = helper.getView(R.id.tv_old_price);
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.iv_placeholder)//加载成功之前占位图
                .fallback(R.mipmap.iv_error_new)//设置图片resource  或uri为null
                .error(R.mipmap.iv_error_new);
        Glide.with(mContext).load(item.getImg()).apply(options).into(imageView);
        // Registers iv_buy as a child-click target; the hosting screen handles the tap through the
        // adapter's item-child-click listener.
        helper.addOnClickListener(R.id.iv_buy);
        // A count of zero or below is treated as sold out: both overlay images appear, the buy
        // button is removed from the layout, and the price takes color_666666.
        if (item.getCount() <= 0) {
            imageView2.setVisibility(View.VISIBLE);
            imageView1.setVisibility(View.VISIBLE);
            ivBuy.setVisibility(View.GONE);
            tvPrice.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666));
        } else {
            tvPrice.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF0000));
            imageView2.setVisibility(View.GONE);
            imageView1.setVisibility(View.GONE);
            ivBuy.setVisibility(View.VISIBLE);
        }

        tvTitle.setText(item.getName());

        SpannableString spannableStringSale = new SpannableString(
                PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(item.getCost())
        );
        // The span covers index 0 to 1, so only the first character is drawn at 70% size; for sign
        // "$" and cost text "12.5" the text is "$12.5" and just "$" is smaller.
        spannableStringSale.setSpan(new RelativeSizeSpan(0.7f), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvPrice.setText(spannableStringSale);
        // setFlags replaces the paint's whole flag set with strike-through alone, which drops
        // anti-aliasing, so the next line turns anti-aliasing back on.
        tvOld.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tvOld.getPaint().setAntiAlias(true);

        // Only the exact strings "0" and "0.00" count as no old price and blank the label; "0.0"
        // or "5" would be shown after the sign.
        if (!"0".equals(item.getOldcost()) && !"0.00".equals(item.getOldcost())) {
            tvOld.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(item.getOldcost()));
        } else {
            tvOld.setText("");
        }


        tvSale.setText(item.getSellcount());

        // Each tag label is shown only when its text is non-empty per EmptyUtils, and is otherwise
        // hidden with GONE so the row closes the gap.
        if (EmptyUtils.isNotEmpty(item.getCxcontent())) {
            tvStockName.setText(item.getCxcontent());
            tvStockName.setVisibility(View.VISIBLE);
        } else {
            tvStockName.setVisibility(View.GONE);
        }

        if (EmptyUtils.isNotEmpty(item.getSendcontent())) {
            tvSign.setText(item.getSendcontent());
            tvSign.setVisibility(View.VISIBLE);
        } else {
            tvSign.setVisibility(View.GONE);
        }


    }


}
