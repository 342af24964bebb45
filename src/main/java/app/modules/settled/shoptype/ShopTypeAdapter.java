/*
 * Binds each Applytype of the shop-type list into one settled_item_shop_type row: title and
 * description text, plus the logo loaded asynchronously with Glide.
 */
package app.modules.settled.shoptype;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.ralnoRex.R;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brirorex.settled.bean.ShopTypeBean;

import java.util.List;

/**
 * function:开店类型adapter
 */
public class ShopTypeAdapter extends BaseQuickAdapter<ShopTypeBean.Applytype, BaseViewHolder> {

    public ShopTypeAdapter(@Nullable List<ShopTypeBean.Applytype> data) {
        super(R.layout.settled_item_shop_type, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, ShopTypeBean.Applytype applytype) {
        ImageView imageView = baseViewHolder.getView(R.id.iv_icon);

        baseViewHolder.setText(R.id.tv_title, applytype.getTitle())
                .setText(R.id.tv_content, applytype.getDescribe());

        // mContext comes from BaseQuickAdapter. Glide replaces any earlier load on a recycled
        // ImageView, so a row never keeps a previous item's logo.
        Glide.with(mContext).load(applytype.getLogo()).into(imageView);
    }
}
