/*
 * Binds shop goods entries into compact cells using the same price, image and tag pattern as
 * ShopGoodsAdapter, with three differences. The image comes from getGoodsimg, the old price is
 * always shown, and only the promotion text can appear as a tag.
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

public class ShopGoodsCompactAdapter extends BaseQuickAdapter<ShopDetailBean.Ms_goodslist, BaseViewHolder> {

    public ShopGoodsCompactAdapter(int layoutResId, @Nullable List<ShopDetailBean.Ms_goodslist>
            list) {
        super(layoutResId, list);

    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ShopDetailBean.Ms_goodslist item) {
        SpannableString spannableStringSale = new SpannableString(
                PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(item.getCost())
        );
        // Shrinks only the first character, normally the currency sign, to 70% of the text size.
        spannableStringSale.setSpan(new RelativeSizeSpan(0.7f), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        TextView autofitTextView = helper.getView(R.id.tv_sale);
        helper.setText(R.id.tv_title, item.getName()).setText(R.id.tv_price, spannableStringSale);

        ImageView imageView = helper.getView(R.id.iv_goods);
        TextView tvSign = helper.getView(R.id.tv_sign);

        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.iv_placeholder)//加载成功之前占位图
                .fallback(R.mipmap.iv_error_new)//设置图片resource  或uri为null
                .error(R.mipmap.iv_error_new);
        Glide.with(mContext).load(item.getGoodsimg()).apply(options).into(imageView);

        // The strike-through flag replaces the paint's flags, so anti-aliasing is set again right
        // after.
        autofitTextView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        autofitTextView.getPaint().setAntiAlias(true);
        // There is no zero check here, unlike the other goods adapters: every entry's old cost is
        // written after the currency sign, and the view's visibility is never changed.
        autofitTextView.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(item.getOldcost()));

        // sendcontent is not read in this cell; without cxcontent the tag is hidden with GONE.
        if (EmptyUtils.isNotEmpty(item.getCxcontent())) {
            tvSign.setVisibility(View.VISIBLE);
            tvSign.setText(item.getCxcontent());
            tvSign.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_txt_fe5722_ff9600_r8));
        } else {
            tvSign.setVisibility(View.GONE);
        }


        helper.addOnClickListener(R.id.iv_buy);
    }


}
