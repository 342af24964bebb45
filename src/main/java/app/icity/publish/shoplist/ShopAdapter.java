/*
 * Binds each shop entry of a shop-list response to a row. The row shows the shop logo loaded by
 * Glide with centre crop and rounded corners, plus the shop name, category name and area name.
 * Taps on the ll_item view go to the adapter's item-child click listener.
 */
package app.icity.publish.shoplist;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.ralnoRex.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brirorex.icity.bean.LinkShoplistBean;

import app.util.RoundedCornersTransformation;

import java.util.List;

public class ShopAdapter extends BaseQuickAdapter<LinkShoplistBean.DatalistBean, BaseViewHolder> {


    public ShopAdapter(@Nullable List<LinkShoplistBean.DatalistBean> data) {
        super(R.layout.icity_item_shoplist_item, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, LinkShoplistBean.DatalistBean item) {
        helper.addOnClickListener(R.id.ll_item);
        ImageView img = helper.getView(R.id.img_dptu);
        // The placeholder shows while the logo loads, the error image shows when loading fails,
        // and the fallback shows when getShoplogo() is null. HIGH priority moves this request
        // ahead of lower-priority Glide loads. Transforms run in the listed order, so the image is
        // cropped to the view first and the corners are rounded on the cropped result.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.iv_placeholder).error(R.mipmap.iv_error_new).fallback(R.mipmap.iv_error_new).priority(Priority.HIGH).transform(
                        new CenterCrop(),
                        new RoundedCornersTransformation(2.0F));
        // Loading into the ImageView lets Glide cancel an earlier request for the same view when
        // the row is recycled, so a reused row does not end up showing the previous shop's logo.
        Glide.with(mContext).load(item.getShoplogo()).apply(options).into(img);
        TextView dpname = helper.getView(R.id.tv_dpname);
        TextView dplx = helper.getView(R.id.tv_dplx);
        TextView dpaddres = helper.getView(R.id.tv_dpaddres);
        dpname.setText(item.getShopname());
        dplx.setText(item.getShopcatname());
        dpaddres.setText(item.getAreaname());
    }
}
