/*
 * Binds each grid cell's title to the category name and picks its picture. An item whose id equals
 * "all" shows the local more icon. Any other item's image address is loaded with Glide, which
 * shows the placeholder while loading and the error image when the load fails.
 */
package lib.feature.homeservice.classification.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.ralnoRex.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brirorex.homeservice.bean.Classification;

import java.util.List;

/**
 * Category grid cell: picture and name. The "all" entry gets the local more icon.
 */
public class ClassTwoAdapter extends BaseQuickAdapter<Classification.Goodscatlist, BaseViewHolder> {

    public ClassTwoAdapter(int layoutResId, @Nullable List<Classification.Goodscatlist> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, Classification.Goodscatlist item) {
        TextView tvTitle = holder.getView(R.id.tv_title);
        ImageView ivTitle = holder.getView(R.id.iv_title);
        tvTitle.setText(item.getName());
        // Comparing from the literal side keeps a null id from throwing, so such an item takes the
        // Glide branch.
        if ("all".equals(item.getId())) {
            ivTitle.setImageResource(R.mipmap.iv_classification_more);
        } else {
            // fallback covers a null image address and error covers a failed load, so neither case
            // leaves the cell's previous picture in place.
            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.iv_placeholder)
                    .fallback(R.mipmap.iv_error_new)
                    .error(R.mipmap.iv_error_new);
            Glide.with(mContext).load(item.getImg()).apply(options).into(ivTitle);
        }
    }
}
