/*
 * Binds subcategory entries to list rows. Each row shows the entry's name and a rounded thumbnail
 * loaded with Glide, and registers a click on the row container so the hosting screen can react
 * through the adapter's child click listener.
 */
package icity.reclassify.ui;

import android.widget.ImageView;
import android.widget.TextView;

import cn.ralnoRex.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brirorex.icity.bean.InfoBeforecreatBean;

import app.util.RoundedCornersTransformation;

import java.util.List;

public class ReclassifyAdapter extends BaseQuickAdapter<InfoBeforecreatBean.AllcategoryBean.SoncatelistBean, BaseViewHolder> {
    public ReclassifyAdapter(List<InfoBeforecreatBean.AllcategoryBean.SoncatelistBean> data) {
        super(R.layout.icity_item_reclassify,data);
    }

    @Override
    public void convert(BaseViewHolder helper, InfoBeforecreatBean.AllcategoryBean.SoncatelistBean item) {
        ImageView imageView = helper.getView(R.id.img_erjf);
        TextView tvName = helper.getView(R.id.tv_recalss);
        tvName.setText(item.getName());
        // The placeholder shows while loading, the error image on load failure, and the fallback
        // when getImg returns null; centre crop runs before rounding, so the corners are cut on
        // the final cropped frame.
        RequestOptions options  = new RequestOptions()
                .placeholder(R.mipmap.iv_placeholder)
                .error(R.mipmap.iv_error_new)
                .fallback(R.mipmap.iv_error_new)
                .priority(Priority.HIGH)
                .transform(new CenterCrop(),new RoundedCornersTransformation(2.0F));
        // Glide cancels any earlier load into the same recycled ImageView, so a reused row does
        // not show the previous item's picture.
        Glide.with(mContext).load(item.getImg()).apply(options).into(imageView);
        helper.addOnClickListener(R.id.ll_item);
    }
}
