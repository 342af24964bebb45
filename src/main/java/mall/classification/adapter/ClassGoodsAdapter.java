/*
 * Binds one goods card: Glide image, name, a price whose leading currency sign is shrunk,
 * promotion and send badges, a struck-through old price, sold count and a buy button. A count of
 * "0" shows the sold-out mark, hides buy and greys the price; the price view's original colours
 * are cached in its own tag so later binds can restore them. Clicks on iv_buy go to the item-child
 * listener set by whoever owns this adapter.
 */
package mall.classification.adapter;

import android.content.res.ColorStateList;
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

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brirorex.mall.bean.Classification;

import app.util.DecimalCalc;
import app.util.EmptyUtils;
import app.util.PrefsStore;

import java.util.List;

public class ClassGoodsAdapter extends BaseQuickAdapter<Classification.Goodslist, BaseViewHolder> {


    public ClassGoodsAdapter(int layoutResId, @Nullable List<Classification.Goodslist> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, Classification.Goodslist item) {
        ImageView ivGoods = holder.getView(R.id.iv_goods);
        ImageView ivSaleOver = holder.getView(R.id.iv_sale_over);
        ImageView ivBuy = holder.getView(R.id.iv_buy);
        TextView tvSign = holder.getView(R.id.tv_sign);
        TextView tvSignTwo = holder.getView(R.id.tv_sign_two);
        TextView tvTitle = holder.getView(R.id.tv_title);
        TextView tvPrice = holder.getView(R.id.tv_price);
        TextView tvOldPrice = holder.getView(R.id.tv_old_price);
        TextView tvSale = holder.getView(R.id.tv_sale);

        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.iv_placeholder)
                .fallback(R.mipmap.iv_error_new)
                .error(R.mipmap.iv_error_new);
        com.bumptech.glide.Glide.with(mContext).load(item.getImg()).apply(options).into(ivGoods);
        tvTitle.setText(item.getName());
        // setFlags replaces all of the paint's flags with strike-through alone, which is why
        // anti-aliasing is switched back on right after.
        tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        tvOldPrice.getPaint().setAntiAlias(true);//抗锯齿
        // The text is moneysign followed by the cost; the span shrinks only index 0 to 70%, so
        // with a one-character sign just the sign is smaller, while a longer sign like "US$" would
        // shrink only its first letter.
        SpannableString price = new SpannableString(PrefsStore.getLoginStore().getStringOrEmpty("moneysign")+DecimalCalc.stripTrailingZeros(item.getCost()));
        price.setSpan(new RelativeSizeSpan(0.7f), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvPrice.setText(price);
        if (EmptyUtils.isNotEmpty(item.getCxcontent())) {
            tvSign.setText(item.getCxcontent());
            tvSign.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_txt_fe5722_ff9600_r8));
            tvSign.setVisibility(View.VISIBLE);
        }else {
            // INVISIBLE rather than GONE keeps the badge's space so rows stay aligned whether or
            // not a promotion exists; the send badge below uses GONE instead.
            tvSign.setVisibility(View.INVISIBLE);
        }
        if (EmptyUtils.isEmpty2(item.getSendcontent())) {
            tvSignTwo.setVisibility(View.GONE);
        }else {
            tvSignTwo.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_txt_01cd88_4cd964_r8));
            tvSignTwo.setText(item.getSendcontent());
            tvSignTwo.setVisibility(View.VISIBLE);
        }
        // The first bind of a view saves its original text colours under the tv_price key, before
        // any sold-out branch can grey it, so recycled views always restore the layout's colours
        // rather than a captured grey.
        if (tvPrice.getTag(R.id.tv_price) == null) {
            tvPrice.setTag(R.id.tv_price, tvPrice.getTextColors());
        }
        if ("0".equals(item.getCount())) {
            ivSaleOver.setVisibility(View.VISIBLE);
            ivBuy.setVisibility(View.INVISIBLE);
            tvPrice.setTextColor(ContextCompat.getColor(mContext,R.color.color_666666));
        }else {
            ivSaleOver.setVisibility(View.GONE);
            ivBuy.setVisibility(View.VISIBLE);
            tvPrice.setTextColor((ColorStateList) tvPrice.getTag(R.id.tv_price));
        }
        // The old price is hidden when empty or numerically zero, e.g. "0.00" parses to 0 and
        // hides it; its text is still set afterward in both cases.
        if (EmptyUtils.isEmpty2(item.getOldcost())||Double.parseDouble(item.getOldcost())==0) {//原价
            tvOldPrice.setVisibility(View.INVISIBLE);
        }else {
            tvOldPrice.setVisibility(View.VISIBLE);
        }
        tvOldPrice.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(item.getOldcost()));
        tvSale.setText(item.getSellcount());

        holder.addOnClickListener(R.id.iv_buy);
    }


}
