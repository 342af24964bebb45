/*
 * Binds each image URL of a multi-picture news item into a grid cell's ImageView, loaded by Glide
 * with a rounded-corner transform.
 */
package headline.list;

import android.widget.ImageView;

import cn.ralnoRex.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.util.RoundedCornersTransformation;

import java.util.List;

public class DuoPicAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public DuoPicAdapter(List<String> data) {
        super(R.layout.headline_item_duo_pic, data);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        ImageView duo_img = helper.getView(R.id.duo_img);

            // A placeholder shows while loading. iv_error_new replaces failed loads and, as the
            // fallback, null URLs. HIGH priority asks Glide to serve these cells ahead of
            // normal-priority requests.
            RequestOptions options = new RequestOptions();
            options.placeholder(R.mipmap.iv_placeholder)
                    .fallback(R.mipmap.iv_error_new)
                    .error(R.mipmap.iv_error_new)
                    .priority(Priority.HIGH)
                    .transform(new RoundedCornersTransformation()
                    );

            Glide.with(mContext).load(item) .apply(options).into(duo_img);

    }
}
