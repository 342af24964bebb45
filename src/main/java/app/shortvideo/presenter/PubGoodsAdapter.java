/*
 * Binds each goods entry to a row by loading the entry's image into a thumbnail with Glide; no
 * text is set here. A separate view, img_det, is registered as a child-click target, so the host's
 * child-click listener can tell taps on it apart from other row taps.
 */
package app.shortvideo.presenter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.ralnoRex.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brirorex.shortvideo.bean.UserGoodslistBean;

import app.util.RoundedCornersTransformation;

import java.util.List;

public class PubGoodsAdapter extends BaseQuickAdapter<UserGoodslistBean.DatalistBean, BaseViewHolder> {
    public PubGoodsAdapter(@Nullable List<UserGoodslistBean.DatalistBean> data) {
        super(R.layout.stvideo_pubgoodlist_item,data);

    }
    @Override
    public void convert(@NonNull BaseViewHolder helper, UserGoodslistBean.DatalistBean item) {
        helper.addOnClickListener(R.id.img_det);

        ImageView img_pubgoodlogo = helper.getView(R.id.img_pubgoodlogo);

        //配置Glide加载图片的属性
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.iv_placeholder)//加载中占位图
                .error(R.mipmap.iv_error_new)//加载失败占位图
                .fallback(R.mipmap.iv_error_new)//如果url为""为null情况下
                .priority(Priority.HIGH)//优先级
                .transform(new Transformation[]{new CenterCrop(), new RoundedCornersTransformation(2.0F)});


        // Options are rebuilt on each bind. The transformation array applies CenterCrop first and
        // then rounded corners of radius 2.0F, so the corners are cut from the already cropped
        // image. The error image doubles as the fallback, so a failed load and a missing URL look
        // the same.
        Glide.with(mContext)
                .load(item.getImg())
                .apply(options)
                .into(img_pubgoodlogo);
    }
}
