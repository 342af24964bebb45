/*
 * Binds each SimpleGoodsBean to a simple_goods_item row: a rounded, center-cropped picture loaded
 * with Glide, a name, and a price drawn in the DIN font. Items whose goods type is "gift" show a
 * plain list-price text and hide the total line. Every other item shows its title, a total built
 * from the stored currency sign and goods cost, and a group price with a small sign followed by a
 * larger bold amount.
 */
package app.shortvideo.goods2;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import cn.ralnoRex.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brirorex.shortvideo.bean.SimpleGoodsBean;

import app.util.AppUtil;
import app.util.DecimalCalc;
import app.util.PrefsStore;
import app.util.RoundedCornersTransformation;

import java.util.List;

public class GoodsAdapter extends BaseQuickAdapter<SimpleGoodsBean, BaseViewHolder> {
    public GoodsAdapter(@Nullable List<SimpleGoodsBean> data) {
        super(R.layout.simple_goods_item, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, SimpleGoodsBean item) {
        // The font is read from assets on every bind, not cached between rows.
        Typeface tf = Typeface.createFromAsset(mContext.getAssets(), "font/DIN-Medium.ttf");

        AppCompatImageView image = helper.getView(R.id.picture);
        TextView productName = helper.getView(R.id.productName);
        TextView price = helper.getView(R.id.price);
        TextView totalPrice = helper.getView(R.id.totalPrice);

        price.setTypeface(tf);
        Glide.with(mContext)
                .load(item.getImg())
                .error(R.mipmap.iv_error_new)
                .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCornersTransformation(8.0f)))
                .into(image);

        // The constant is on the left, so a null goods type takes the else branch instead of
        // throwing.
        if ("gift".equals(item.getGoods_type())) {

            price.setText(item.getListPriceText());
            productName.setText(item.getName());
            // Both branches set the total's visibility, so a recycled row never keeps the state of
            // the item it showed before.
            totalPrice.setVisibility(View.GONE);

        } else {
            totalPrice.setVisibility(View.VISIBLE);
            productName.setText(item.getTitle());
            String totalGoodsPriceText = "总价"+ PrefsStore.getLoginStore().getString("moneysign") + DecimalCalc.stripTrailingZeros(item.getGoodscost());
            totalPrice.setText(totalGoodsPriceText);

            String currencySign = PrefsStore.getLoginStore().getString("moneysign");
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("");
            spannableStringBuilder.append(currencySign);
            // This span is set before the amount is appended, so it covers only the sign: with a
            // one-character sign it spans [0, 1).
            spannableStringBuilder.setSpan(new AbsoluteSizeSpan(AppUtil.dpToPx(13)), 0, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            spannableStringBuilder.append(DecimalCalc.stripTrailingZeros(item.getGrouponcost()));
            // Size and bold run from the end of the sign to the end of the text, e.g. [1, 6) for a
            // one-character sign followed by a five-character amount; the color span below covers
            // the whole text.
            spannableStringBuilder.setSpan(new AbsoluteSizeSpan(AppUtil.dpToPx(20))
                    , currencySign.length(), spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD)
                    , currencySign.length(), spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.setSpan(new ForegroundColorSpan(AppUtil.getColorById(R.color.color_F23757))
                    , 0, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            price.setText(spannableStringBuilder);
        }
    }
}
