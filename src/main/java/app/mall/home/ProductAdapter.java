/*
 * Binds each product to a card with its image, list price text and name. The image is loaded
 * through Glide, cropped to fill the view and given rounded corners. An error drawable is shown if
 * the load fails.
 */
package app.mall.home;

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

/**
 * 商品
 */
public class ProductAdapter extends BaseQuickAdapter<ProductInformation, BaseViewHolder> {

    public ProductAdapter(@Nullable List<ProductInformation> data) {
        super(R.layout.ixsanix_item_found_main, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ProductInformation item) {
        AppCompatImageView picture = helper.getView(R.id.picture);
        TextView price = helper.getView(R.id.price);
        TextView productName = helper.getView(R.id.productName);
        // mContext is the context BaseQuickAdapter holds. Calling into on a recycled ImageView
        // cancels its earlier load, so a reused row does not show a stale image.
        Glide.with(mContext)
                .load(item.getImg())
                .error(R.mipmap.iv_error_new)
                .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCornersTransformation(8.0f)))
                .into(picture);
        price.setText(item.getListPriceText());
        productName.setText(item.getName());
    }
}
