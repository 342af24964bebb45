/*
 * Lighter goods card showing only image, name, price and struck-through old price, with the same
 * Glide options and shrunken currency sign as ClassGoodsAdapter.
 */
package mall.classification.adapter;

import android.graphics.Paint;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.ralnoRex.R;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brirorex.mall.bean.Classification;

import app.util.DecimalCalc;
import app.util.PrefsStore;

import java.util.List;

public class SimpleGoodsAdapter extends BaseQuickAdapter<Classification.Goodslist, BaseViewHolder> {


    public SimpleGoodsAdapter(int layoutResId, @Nullable List<Classification.Goodslist> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, Classification.Goodslist item) {
        ImageView ivGoods = holder.getView(R.id.iv_goods);
        TextView tvTitle = holder.getView(R.id.tv_title);
        TextView tvPrice = holder.getView(R.id.tv_price);
        TextView tvOldPrice = holder.getView(R.id.tv_old_price);

        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.iv_placeholder)
                .fallback(R.mipmap.iv_error_new)
                .error(R.mipmap.iv_error_new);
        com.bumptech.glide.Glide.with(mContext).load(item.getImg()).apply(options).into(ivGoods);
        tvTitle.setText(item.getName());
        // setFlags overwrites every paint flag with strike-through alone, so anti-aliasing has to
        // be turned back on after it.
        tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        tvOldPrice.getPaint().setAntiAlias(true);//抗锯齿
        SpannableString price = new SpannableString(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(item.getCost()));
        // Shrinks only the first character to 70% of the text size, which is the whole currency
        // sign when moneysign is one character long.
        price.setSpan(new RelativeSizeSpan(0.7f), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvPrice.setText(price);

        // The old price is always filled in here, with no rule hiding empty or zero values, and
        // this adapter never changes the view's visibility.
        tvOldPrice.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(item.getOldcost()));


    }


}
