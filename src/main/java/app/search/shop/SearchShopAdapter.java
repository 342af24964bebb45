/*
 * Binds each shop search result to one row: shop name, a follow button whose text, colour and
 * background come from the ShopBean, a circular logo, and a preview strip of up to three goods. If
 * the shop has no goods, the whole strip is removed with GONE. Otherwise the slots are filled from
 * the first one, two or three goods, and the unused slots are made INVISIBLE. Clicks on the follow
 * button, the logo and the three goods images are registered for the adapter's child-click
 * listener.
 */
package app.search.shop;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.ralnoRex.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brirorex.shortvideo.bean.ShopBean;

import de.hdodenhof.circleimageview.CircleImageView;

import app.util.AppUtil;
import app.util.EmptyUtils;

import java.util.List;

public class SearchShopAdapter extends BaseQuickAdapter<ShopBean, BaseViewHolder> {

    public SearchShopAdapter(@Nullable List<ShopBean> data) {
        super(R.layout.stvideo_search_shop_item, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ShopBean item) {
        helper.setText(R.id.tvNickname,item.getShopname())
                .setText(R.id.follow_status,item.getFollowStatus())
                .setTextColor(R.id.follow_status,item.getFollowStatusColor())
                .setBackgroundRes(R.id.follow_status,item.getFollowStatusDraw());
        // The logo is cut to a circle, and the default shop drawable covers both loading and
        // failure.
        final CircleImageView imgAvatar = helper.getView(R.id.imgAvatar);
        Glide.with(imgAvatar.getContext())
                .load(item.getShoplogo())
                .apply(RequestOptions.bitmapTransform(new CircleCrop())
                        .placeholder(R.mipmap.shop_default)
                        .error(R.mipmap.shop_default))
                .into(imgAvatar);

        // All three goods image ids are registered on every bind, whether or not their slot is
        // filled for this shop.
        helper.addOnClickListener(R.id.follow_status,R.id.imgAvatar,
                R.id.imgOne,R.id.imgTwo,R.id.imgThree);
        /* 商品容器 */
        ConstraintLayout mGoods1 = helper.getView(R.id.linearLayoutCompatOne);
        ConstraintLayout mGoods2 = helper.getView(R.id.linearLayoutCompatTwo);
        ConstraintLayout mGoods3 = helper.getView(R.id.linearLayoutCompatThree);
        // This root wraps the three slots, so hiding it hides the whole goods preview.
        LinearLayoutCompat mGoodsRoot = helper.getView(R.id.linearLayoutCompatAll);

        AppCompatImageView imgOne = helper.getView(R.id.imgOne);
        AppCompatImageView imgTwo = helper.getView(R.id.imgTwo);
        AppCompatImageView imgThree = helper.getView(R.id.imgThree);
        AppCompatTextView goodsNameOne = helper.getView(R.id.goodsNameOne);
        AppCompatTextView goodsNameTwo = helper.getView(R.id.goodsNameTwo);
        AppCompatTextView goodsNameThree = helper.getView(R.id.goodsNameThree);
        AppCompatTextView goodsPriceOne = helper.getView(R.id.goodsPriceOne);
        AppCompatTextView goodsPriceTwo = helper.getView(R.id.goodsPriceTwo);
        AppCompatTextView goodsPriceThree = helper.getView(R.id.goodsPriceThree);

        // The list may be null or empty. Both cases take the else branch and hide the strip.
        List<ShopBean.GoodsInfoDTO> shopList = item.getGoods_info();
        if(EmptyUtils.isNotEmpty(shopList)){
            mGoodsRoot.setVisibility(View.VISIBLE);
            /* 商品圆角 */
            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.shop_default)
                    .error(R.mipmap.shop_default)
                    .centerCrop()
                    .transform(new RoundedCorners(AppUtil.dpToPxSystem(4)));

            int size = shopList.size();
            // The size picks how many slots are filled, and 0 cannot reach here. Example: 2 goods
            // show slots one and two with slot three invisible. 5 goods take the default branch,
            // which shows items 0 to 2 and ignores items 3 and 4.
            switch(size){
                case 1:
                    // Every branch sets all three slots' visibility. A recycled row that last
                    // showed three goods therefore does not keep stale slots visible.
                    mGoods1.setVisibility(View.VISIBLE);
                    // INVISIBLE hides the slot but keeps its space in the layout, unlike GONE.
                    mGoods2.setVisibility(View.INVISIBLE);
                    mGoods3.setVisibility(View.INVISIBLE);
                    // The price uses the same goods_price format as the goods search rows.
                    goodsPriceOne.setText(mContext.getResources().getString(R.string.goods_price,shopList.get(0).getCost()));
                    goodsNameOne.setText(shopList.get(0).getName());
                    Glide.with(mContext)
                            .load(shopList.get(0).getImg())
                            .apply(options)
                            .centerCrop()
                            .into(imgOne);
                    break;
                case 2:
                    mGoods1.setVisibility(View.VISIBLE);
                    mGoods2.setVisibility(View.VISIBLE);
                    mGoods3.setVisibility(View.INVISIBLE);
                    goodsPriceOne.setText(mContext.getResources().getString(R.string.goods_price,shopList.get(0).getCost()));
                    goodsPriceTwo.setText(mContext.getResources().getString(R.string.goods_price,shopList.get(1).getCost()));
                    goodsNameOne.setText(shopList.get(0).getName());
                    goodsNameTwo.setText(shopList.get(1).getName());
                    Glide.with(mContext)
                            .load(shopList.get(0).getImg())
                            .apply(options)
                            .centerCrop()
                            .into(imgOne);
                    Glide.with(mContext)
                            .load(shopList.get(1).getImg())
                            .apply(options)
                            .centerCrop()
                            .into(imgTwo);
                    break;
                default:
                    mGoods1.setVisibility(View.VISIBLE);
                    mGoods2.setVisibility(View.VISIBLE);
                    mGoods3.setVisibility(View.VISIBLE);
                    goodsPriceOne.setText(mContext.getResources().getString(R.string.goods_price,shopList.get(0).getCost()));
                    goodsPriceTwo.setText(mContext.getResources().getString(R.string.goods_price,shopList.get(1).getCost()));
                    goodsPriceThree.setText(mContext.getResources().getString(R.string.goods_price,shopList.get(2).getCost()));
                    goodsNameOne.setText(shopList.get(0).getName());
                    goodsNameTwo.setText(shopList.get(1).getName());
                    goodsNameThree.setText(shopList.get(2).getName());
                    Glide.with(mContext)
                            .load(shopList.get(0).getImg())
                            .apply(options)
                            .centerCrop()
                            .into(imgOne);
                    Glide.with(mContext)
                            .load(shopList.get(1).getImg())
                            .apply(options)
                            .centerCrop()
                            .into(imgTwo);
                    Glide.with(mContext)
                            .load(shopList.get(2).getImg())
                            .apply(options)
                            .centerCrop()
                            .into(imgThree);
            }

        }else{
            // GONE gives up the strip's space, so rows without goods are shorter.
            mGoodsRoot.setVisibility(View.GONE);
        }
    }
}
