/*
 * Binds each recommended video to an item_recommended_video row. convert loads the cover into the
 * img view through Glide, with 4 dp rounded corners, and writes the like count into likeNum. An
 * item without detail still gets a row, with the default image and a count of 0.
 */
package app.core.base.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.ralnoRex.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brirorex.baselib.bean.UserVideodetalBean;

import app.util.AppUtil;

import java.util.List;

/**
 * Horizontal row of recommended videos: each item shows the video's cover and its like count.
 */
public class RecommendedVideosAdapter extends BaseQuickAdapter<UserVideodetalBean, BaseViewHolder> {

    public RecommendedVideosAdapter(@Nullable List<UserVideodetalBean> data) {
        super(R.layout.item_recommended_video, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, UserVideodetalBean item) {
        // The detail may be null, and each use below checks it. Such an item shows the default
        // cover and "0" instead of failing.
        UserVideodetalBean.DetailBean detail = item.getDetail();
        // The placeholder and the error image are the same default picture, so a slow, failed or
        // missing cover all look alike.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.shop_default)
                .error(R.mipmap.shop_default)
                .transform(new RoundedCorners(AppUtil.dpToPxSystem(4)));
        ImageView cover = helper.getView(R.id.img);
        Glide.with(mContext)
                .load(detail == null ? null : detail.getCoverimg())
                .apply(options)
                .into(cover);
        // The like count is shown as text built by String.valueOf from getZannum.
        helper.setText(R.id.likeNum, detail == null ? "0" : String.valueOf(detail.getZannum()));
    }
}
