/*
 * Binds image-or-video items into a grid row: it loads the cover image with rounded corners, shows
 * a play icon when the item has a video URL, and shows a count label when it has an image count.
 * Both the cover and the play icon raise child-click events.
 */
package app.cityinfo.category;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ralnoRex.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brirorex.baselib.view.MyImageView;
import com.brirorex.icity.bean.ImgorviderBean;

import app.util.AppUtil;
import app.util.EmptyUtils;
import app.util.RoundedCornersTransformation;

import java.util.List;

public class ImgViderAdapter extends BaseQuickAdapter<ImgorviderBean, BaseViewHolder> {
    public ImgViderAdapter(List<ImgorviderBean> data) {
        super(R.layout.icity_item_img_vider, data);
    }
    @Override
    public void convert(BaseViewHolder helper, ImgorviderBean banner) {
        MyImageView iv_img=helper.getView(R.id.img_tu);
        ImageView imgbof=helper.getView(R.id.img_bof);
        TextView tvBottombao=helper.getView(R.id.tv_bottom_bao);
        /**
         *
         * 圆角
         *
         */
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.mipmap.iv_placeholder)
                .error(R.mipmap.iv_error_new)
                .fallback(R.mipmap.iv_error_new)
                .priority(Priority.HIGH)
                .transform(new CenterCrop(), new RoundedCornersTransformation(4.0F));

        Glide.with(mContext).load(banner.getImgurl()).apply(requestOptions).into(iv_img);
        // Each branch sets visibility explicitly because rows are recycled; without the GONE
        // branch a reused row would keep a previous item's play icon.
        if (EmptyUtils.isNotEmpty(banner.getViderurl())){
            imgbof.setVisibility(View.VISIBLE);
        }else {
            imgbof.setVisibility(View.GONE);

        }
        if (EmptyUtils.isNotEmpty(banner.getImgnum())){
            tvBottombao.setVisibility(View.VISIBLE);
            // The label is the raw imgnum string followed by the s1611 string resource.
            tvBottombao.setText(banner.getImgnum()+ AppUtil.getString2(mContext,R.string.s1611));

        }else {
            tvBottombao.setVisibility(View.GONE);
        }

        // Cover and play icon are registered separately, so a click handler can tell them apart by
        // view id.
        helper.addOnClickListener(R.id.img_tu);
        helper.addOnClickListener(R.id.img_bof);
    }


}
