/*
 * Binds each gift row: the gift name, the stock count prefixed with "x" (a stock of 3 shows "x3"),
 * and the gift image loaded into iv_img with Glide.
 */
package app.mall.goods.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import cn.ralnoRex.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brirorex.common.bean.GiftBean;

import java.util.List;

/**
 * 类描述：礼品
 */
public class GiftAdapter extends BaseQuickAdapter<GiftBean, BaseViewHolder> {
    public GiftAdapter(int layoutResId, @Nullable List<GiftBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, GiftBean item) {
        helper.setText(R.id.tv_title, item.getGifname())
                .setText(R.id.tv_number, "x" + item.getGifstock());
        ImageView imageView = helper.getView(R.id.iv_img);
        // iv_placeholder shows while the image loads. iv_error_new covers both a null model
        // (fallback) and a failed load (error).
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.iv_placeholder)
                .fallback(R.mipmap.iv_error_new)
                .error(R.mipmap.iv_error_new);
        Glide.with(mContext).load(item.getGifimg())
                .apply(options)
                .into(imageView);
    }
}
