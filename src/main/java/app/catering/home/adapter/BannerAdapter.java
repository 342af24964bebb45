/*
 * Binds a list of image URL strings into rows of the cate_item_spbj_img layout, loading each URL
 * into img_bj with Glide.
 */
package app.catering.home.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.ralnoRex.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.util.RoundedCornersTransformation;

import java.util.List;

public class BannerAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public BannerAdapter(@Nullable List<String> data) {
        super(R.layout.cate_item_spbj_img, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, String item) {
        ImageView imageView = helper.getView(R.id.img_bj);
        // The placeholder shows while the image loads, HIGH priority asks Glide to schedule these
        // loads ahead of normal ones, and the transformation rounds the corners using the value
        // 4f.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.iv_placeholder)
                .error(R.mipmap.iv_error_new) // 错误情况设置为加载图片地址为null时也展示该图片
                .priority(Priority.HIGH).transform(new RoundedCornersTransformation(4f));
        Glide.with(mContext).load(item).apply(options).into(imageView);
    }
}
