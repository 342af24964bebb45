/*
 * Binds a list of image URL strings to grid cells. Each cell's image view is loaded through Glide,
 * and taps on that view go to the adapter's child-click listener, so the host can tell which image
 * was tapped.
 */
package app.icity.comment.adapter;

import cn.ralnoRex.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brirorex.baselib.view.MyImageView;

import java.util.List;

public class ImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public ImageAdapter(List<String> data) {
        super(R.layout.icity_item_img,data);
    }

    /**
     * How many images the item has in all; the grid may be given fewer.
     */
    public int imageCount;

    public void setImageCount(int imageCount) {
        this.imageCount = imageCount;
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        MyImageView imageView = (MyImageView) helper.getView(R.id.img_item);

        // Glide shows the placeholder while a load runs, the error image when it fails, and the
        // fallback image when the URL is null; HIGH priority puts these loads ahead of
        // normal-priority requests.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.iv_placeholder)
                .error(R.mipmap.iv_error_new)
                .fallback(R.mipmap.iv_error_new)
                .priority(Priority.HIGH);
        Glide.with(mContext).load(item).apply(options).into(imageView);
        helper.addOnClickListener(R.id.img_item);
    }
}
