/*
 * Binds each shop entry to one list row. It loads the shop logo through Glide with placeholder,
 * error and fallback drawables, center-crop and rounded corners. It then fills three text views
 * with the shop name, the category name and the area name. Taps on ll_item are registered as child
 * clicks for the host's listener.
 */
package app.shortvideo.shop;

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
import com.brirorex.shortvideo.bean.UserShoplistBean;

import app.util.RoundedCornersTransformation;

import java.util.List;

public class ShopListAdapter2 extends BaseQuickAdapter<UserShoplistBean.DatalistBean, BaseViewHolder> {

    public ShopListAdapter2(@Nullable List<UserShoplistBean.DatalistBean> data) {
        super(R.layout.stvideo_shoplist_item, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, UserShoplistBean.DatalistBean item) {
        helper.addOnClickListener(R.id.ll_item);
        ImageView iv_im = helper.getView(R.id.img_dptu);
        // Transforms run in order: crop to the view bounds first, then round the corners of the
        // cropped result.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.iv_placeholder)
                .error(R.mipmap.iv_error_new)
                .fallback(R.mipmap.iv_error_new)
                .priority(Priority.HIGH)
                .transform(new CenterCrop(), new RoundedCornersTransformation(2.0F));
        // Calling into() on a recycled ImageView replaces any earlier Glide request for that view,
        // so a row does not show a stale logo.
        Glide.with(mContext)
                .load(item.getShoplogo())
                .apply(options)
                .into(iv_im);

        TextView v_dpname = helper.getView(R.id.tv_dpname);
        TextView v_dplx = helper.getView(R.id.tv_dplx);
        TextView v_dpaddres = helper.getView(R.id.tv_dpaddres);

        v_dpname.setText(item.getShopname());
        v_dplx.setText(item.getShopcatname());
        v_dpaddres.setText(item.getAreaname());

    }
}
