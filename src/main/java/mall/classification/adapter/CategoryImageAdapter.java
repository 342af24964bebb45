/*
 * Shows category entries as an icon with a name: the entry whose id is "all" gets a fixed more
 * icon, every other entry loads its img through Glide, showing a placeholder while loading and an
 * error image when loading fails or the source is null.
 */
package mall.classification.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.ralnoRex.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brirorex.mall.bean.Classification;

import java.util.List;

public class CategoryImageAdapter extends BaseQuickAdapter<Classification.Goodscatlist, BaseViewHolder> {


    public CategoryImageAdapter(int layoutResId, @Nullable List<Classification.Goodscatlist> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, Classification.Goodscatlist item) {
        TextView tvTitle=holder.getView(R.id.tv_title);
        ImageView ivTitle=holder.getView(R.id.iv_title);
        tvTitle.setText(item.getName());
        if (item.getId().equals("all")) {
            ivTitle.setImageResource(R.mipmap.iv_classification_more);
        }else {
            // fallback covers a null img and error covers a failed load, and both use
            // iv_error_new.
            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.iv_placeholder)
                    .fallback(R.mipmap.iv_error_new)
                    .error(R.mipmap.iv_error_new);
            Glide.with(mContext).load(item.getImg()).apply(options).into(ivTitle);
        }

    }


}
