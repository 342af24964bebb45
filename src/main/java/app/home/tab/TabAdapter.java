/*
 * Binds product items into the tab row layout. Each bind sets the name and the list price in the
 * DIN typeface. It also loads the image with Glide, center-cropped, rounded by 8f, with an error
 * placeholder.
 */
package app.home.tab;

import android.graphics.Typeface;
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

import app.util.RoundedCornersTransformation;

import java.util.List;

public class TabAdapter extends BaseQuickAdapter<ProductInformation, BaseViewHolder> {

    public TabAdapter(@Nullable List<ProductInformation> data) {
        super(R.layout.ixsanix_item_tab, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, ProductInformation item) {
        // The typeface is read from the assets font file on every bind and is applied only to the
        // price.
        Typeface typefaceDin = Typeface.createFromAsset(mContext.getAssets(), "font/DIN-Medium.ttf");
        AppCompatImageView picture = holder.getView(R.id.picture);
        TextView productName = holder.getView(R.id.productName);
        TextView price = holder.getView(R.id.price);
        price.setTypeface(typefaceDin);
        productName.setText(item.getName());
        Glide.with(mContext).load(item.getImg()).error(R.mipmap.iv_error_new).apply(new RequestOptions().transform(new CenterCrop(), new RoundedCornersTransformation(8f))).into(picture);
        // Shows getListPriceText, whereas the redeem adapter shows getPriceText.
        price.setText(item.getListPriceText());
    }
}
