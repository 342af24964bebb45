/*
 * Shows each image path or URL string in a settled_item_img row, loaded with Glide.
 */
package app.modules.settled.storeapplication;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.ralnoRex.R;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * function:图片adapter
 */
public class ImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ImageAdapter(@Nullable List<String> data) {
        super(R.layout.settled_item_img, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, String s) {
        ImageView imageView = baseViewHolder.getView(R.id.image);
        Glide.with(mContext).load(s).into(imageView);

        // Close taps go to the adapter's item-child click listener, so removing the image is left
        // to whoever owns the list.
        baseViewHolder.addOnClickListener(R.id.iv_close);
    }
}
