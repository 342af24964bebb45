/*
 * Binds one service item per row: its image through Glide, its name, its current price and its
 * struck-through old price. Both prices are built from the money sign stored under "moneysign" in
 * the login prefs, followed by the amount passed through DecimalCalc.stripTrailingZeros. Only the
 * current price shrinks its sign.
 */
package lib.feature.homeservice.classification.adapter;

import android.graphics.Paint;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.ralnoRex.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brirorex.homeservice.bean.Classification;

import app.util.DecimalCalc;
import app.util.PrefsStore;

import java.util.List;

/**
 * Service goods row: image, name, price and struck-through old price.
 */
public class SaleOverAdapter extends BaseQuickAdapter<Classification.Goodslist, BaseViewHolder> {

    public SaleOverAdapter(int layoutResId, @Nullable List<Classification.Goodslist> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, Classification.Goodslist item) {
        ImageView ivGoods = holder.getView(R.id.iv_goods);
        TextView tvPrice = holder.getView(R.id.tv_price);
        TextView tvOldPrice = holder.getView(R.id.tv_old_price);
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.iv_placeholder)
                .fallback(R.mipmap.iv_error_new)
                .error(R.mipmap.iv_error_new);
        Glide.with(mContext).load(item.getImg()).apply(options).into(ivGoods);
        holder.setText(R.id.tv_title, item.getName());
        // setFlags replaces every paint flag, anti-aliasing included, which is why the next line
        // turns anti-aliasing back on. Both are set on each bind, since rows are recycled.
        tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        tvOldPrice.getPaint().setAntiAlias(true);//抗锯齿
        String sign = PrefsStore.getLoginStore().getStringOrEmpty("moneysign");
        // The sign goes first so the span range 0 to sign.length() covers exactly the sign. With
        // sign "$" and cost "12" the text is "$12", and only index 0 is drawn smaller.
        SpannableString price = new SpannableString(sign + DecimalCalc.stripTrailingZeros(item.getCost()));
        // The money sign is drawn at 70% size.
        price.setSpan(new RelativeSizeSpan(0.7f), 0, sign.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvPrice.setText(price);
        // The old price gets the same sign but no span, so its sign stays at full size.
        tvOldPrice.setText(sign + DecimalCalc.stripTrailingZeros(item.getOldcost()));
    }
}
