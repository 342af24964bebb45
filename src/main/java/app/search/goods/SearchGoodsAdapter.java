/*
 * Binds each goods search result to one row of the stvideo_search_goods_item layout. The row shows
 * the goods name, a price formatted through the goods_price string, and the product image loaded
 * by Glide with a center crop and 4dp rounded corners. Clicks on the row container are registered
 * so the owning screen gets them through the adapter's child-click listener.
 */
package app.search.goods;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.ralnoRex.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brirorex.baselib.view.RoundRecImageView;
import com.brirorex.shortvideo.bean.ShopBean;

import app.util.AppUtil;

import java.util.List;

public class SearchGoodsAdapter extends BaseQuickAdapter<ShopBean.GoodsInfoDTO, BaseViewHolder> {

    /**
     * The list becomes the adapter's backing data and may be null, as the annotation allows.
     */
    public SearchGoodsAdapter(@Nullable List<ShopBean.GoodsInfoDTO> data) {
        super(R.layout.stvideo_search_goods_item, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ShopBean.GoodsInfoDTO item) {
        // getCost() is passed as the format argument of the goods_price resource, so the final
        // price text comes from resources.
        helper.setText(R.id.goodsName,item.getName()).setText(R.id.goodsPrice,mContext.getResources().getString(R.string.goods_price,item.getCost()));;

        /* 商品圆角 */
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.shop_default)
                .error(R.mipmap.shop_default)
                .centerCrop()
                .transform(new CenterCrop(), new RoundedCorners(AppUtil.dpToPxSystem(4)));
        RoundRecImageView imgOne = helper.getView(R.id.img);
        Glide.with(mContext)
                .load(item.getImg())
                .centerCrop()
                .apply(options)
                .into(imgOne);
        helper.addOnClickListener(R.id.linearLayoutCompat);
    }
}
