/*
 * Shows each string in the list as one image, which Glide loads into the row's ImageView.
 */
package app.shop.imagelist.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.ralnoRex.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.util.RoundedCornersTransformation;

import java.util.List;

public class ImageListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ImageListAdapter( @Nullable List<String> data) {
        super(R.layout.com_item_merchant_album_cidle,data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, String item) {
        ImageView imageView = helper.getView(R.id.img_sjtp);

        // One drawable serves as both the placeholder and the error image, and HIGH priority
        // favours these loads over lower-priority Glide requests.
        RequestOptions requestOptions = new RequestOptions().placeholder(R.mipmap.iv_error_new)
                .error(R.mipmap.iv_error_new)
                .priority(Priority.HIGH);
        // Glide applies the transformations in order, so the image is center-cropped first and the
        // corner rounding is applied to the cropped result.
        requestOptions = requestOptions.transform(new CenterCrop(), new RoundedCornersTransformation(6f));
        Glide.with(mContext)
                .load(item)
                .apply(requestOptions)
                .into(imageView);
    }
}
