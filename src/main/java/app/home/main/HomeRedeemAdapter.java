/*
 * Binds product items into the redeem row layout. For each row, convert loads the image with
 * Glide, center-cropped and rounded, and sets the DIN typeface and the price text. When the
 * adapter's showDiscount flag is on, it also shows a struck-through marked price.
 */
package app.home.main;

import android.graphics.Paint;
import android.graphics.Typeface;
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
import com.brirorex.common.bean.ProductInformation;

import app.util.AppUtil;
import app.util.RoundedCornersTransformation;

import java.util.List;

public class HomeRedeemAdapter extends BaseQuickAdapter<ProductInformation, BaseViewHolder> {
    public boolean showDiscount;

    public HomeRedeemAdapter(@Nullable List<ProductInformation> data, boolean showDiscount) {
        super(R.layout.ixsanix_item_redeem_limite, data);
        this.showDiscount = showDiscount;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, ProductInformation item) {
        Typeface typefaceDin = Typeface.createFromAsset(mContext.getAssets(), "font/DIN-Medium.ttf");
        AppCompatImageView picture = holder.getView(R.id.picture);
        TextView price = holder.getView(R.id.price);
        TextView discountPrice = holder.getView(R.id.discount_price);
        price.setTypeface(typefaceDin);
        discountPrice.setTypeface(typefaceDin);

        Glide.with(mContext).load(item.getImg()).error(R.mipmap.iv_error_new).apply(new RequestOptions().transform(new CenterCrop(), new RoundedCornersTransformation(8f))).into(picture);
        // The gold exchange icon is placed at the start of the price only when isShowIxsaNix is
        // true. Passing null otherwise clears any icon left from a recycled row.
        price.setCompoundDrawablesRelativeWithIntrinsicBounds(item.isShowIxsaNix() ? AppUtil.getDrawableById(R.mipmap.ic_exchange_gold) : null, null, null, null);
        price.setText(item.getPriceText());
        // Visibility is reset on every bind, so a recycled row never shows a discount line left
        // from an earlier item.
        discountPrice.setVisibility(showDiscount ? View.VISIBLE : View.GONE);
        if (showDiscount) {
            discountPrice.setText(item.getMarkPriceText());
            // setFlags replaces all paint flags with the strike-through flag, which is why
            // anti-aliasing is switched back on right after.
            discountPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            discountPrice.getPaint().setAntiAlias(true);
        }
    }
}
