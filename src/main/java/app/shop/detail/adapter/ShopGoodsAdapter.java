/*
 * Binds shop goods entries into cells. Each cell gets an image loaded through Glide, the title, a
 * price whose leading currency sign is drawn smaller, an optional struck-through old price in the
 * tv_sale view, and one tag label picked from the promotion and gift texts. Taps on iv_buy go to
 * the adapter's child-click listener.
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
import com.brirorex.mall.bean.ShopDetailBean;

import app.util.DecimalCalc;
import app.util.EmptyUtils;
import app.util.PrefsStore;

import java.util.List;

public class ShopGoodsAdapter extends BaseQuickAdapter<ShopDetailBean.Ms_goodslist, BaseViewHolder> {
    public ShopGoodsAdapter(int layoutResId, @Nullable List<ShopDetailBean.Ms_goodslist>
            list) {
        super(layoutResId, list);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ShopDetailBean.Ms_goodslist item) {
        SpannableString spannableStringSale = new SpannableString(
                PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(item.getCost())
        );
        // The span covers index 0 to 1 only, so just the first character, which is the currency
        // sign when that sign is one character, is drawn at 70% size.
        spannableStringSale.setSpan(new RelativeSizeSpan(0.7f), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        TextView tvOldPrice = helper.getView(R.id.tv_sale);
        helper.setText(R.id.tv_title, item.getName())
                .setText(R.id.tv_price, spannableStringSale);

        ImageView imageView = helper.getView(R.id.iv_goods);
        TextView tvSign = helper.getView(R.id.tv_sign);

        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.iv_placeholder)//加载成功之前占位图
                .fallback(R.mipmap.iv_error_new)//设置图片resource  或uri为null
                .error(R.mipmap.iv_error_new);
        Glide.with(mContext).load(item.getImg()).apply(options).into(imageView);

        // setFlags replaces all paint flags with strike-through, clearing anti-aliasing, which the
        // next line restores.
        tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tvOldPrice.getPaint().setAntiAlias(true);
        // The exact strings "0" and "0.00" hide the old price with GONE; any other text, such as
        // "0.0", is shown after the sign.
        if (!"0".equals(item.getOldcost()) && !"0.00".equals(item.getOldcost())) {
            tvOldPrice.setVisibility(View.VISIBLE);
            tvOldPrice.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(item.getOldcost()));
        } else {
            tvOldPrice.setVisibility(View.GONE);
        }

        // The first and third branches are the same, so cxcontent wins whenever it is non-empty:
        // with both texts set, only cxcontent is shown, and sendcontent appears, with the
        // bg_txt_01cd88_4cd964_r8 background, only when cxcontent is empty.
        if (EmptyUtils.isNotEmpty(item.getCxcontent()) && EmptyUtils.isNotEmpty(item.getSendcontent())) {
            tvSign.setVisibility(View.VISIBLE);
            tvSign.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_txt_fe5722_ff9600_r8));
            tvSign.setText(item.getCxcontent());
        } else if (EmptyUtils.isNotEmpty(item.getSendcontent())) {
            tvSign.setVisibility(View.VISIBLE);
            tvSign.setText(item.getSendcontent());
            tvSign.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_txt_01cd88_4cd964_r8));
        } else if (EmptyUtils.isNotEmpty(item.getCxcontent())) {
            tvSign.setVisibility(View.VISIBLE);
            tvSign.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_txt_fe5722_ff9600_r8));
            tvSign.setText(item.getCxcontent());
        } else {
            tvSign.setVisibility(View.GONE);
        }

        helper.addOnClickListener(R.id.iv_buy);
    }

}
