/*
 * Loads each image URL in the list into the row's iv view with Glide, using a placeholder while
 * loading and an error image when the URL is null or loading fails.
 */
package app.homeservice.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.ralnoRex.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 图片列表适配器
 */

public class ImageListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * The caller chooses the row layout, which must contain a view with id iv, or convert has no
     * image view to bind.
     */
    public ImageListAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, String item) {
        ImageView iv = helper.getView(R.id.iv);
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.iv_placeholder)
                .fallback(R.mipmap.iv_error_new)
                .error(R.mipmap.iv_error_new);

        Glide.with(mContext)
                .load(item)
                .apply(options)//图片加载出来前，显示的图片
                .into(iv);

    }
}
