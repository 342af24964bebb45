/*
 * Shows one image per row from a list of image URLs, loaded into the row's ImageView with Glide.
 * QualificationAdapter uses it as the nested image list inside each qualification row.
 */
package shop.detail.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.ralnoRex.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ShopPhotoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ShopPhotoAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, String item) {
        ImageView iv = helper.getView(R.id.iv);
        // The same image is used as placeholder during loading, as the fallback when the URL is
        // null, and on a load error, so the view never stays blank.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.iv_error_new)
                .fallback(R.mipmap.iv_error_new)
                .error(R.mipmap.iv_error_new);
        Glide.with(mContext).load(item).apply(options).into(iv);
    }
}
