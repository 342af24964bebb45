/*
 * Binds each category from the pre-creation response into one grid cell, loading its image with
 * Glide and showing its name. It also registers the cell root so that taps reach the owning
 * adapter's item-child click listener.
 */
package app.icity.popup;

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
import com.brirorex.icity.bean.InfoBeforecreatBean;

import app.util.RoundedCornersTransformation;

import java.util.List;

public class CategoryAdapter extends BaseQuickAdapter<InfoBeforecreatBean.AllcategoryBean, BaseViewHolder> {

    /**
     * BaseQuickAdapter keeps the given list by reference and starts with an empty list when it is
     * null.
     */
    public CategoryAdapter(@Nullable List<InfoBeforecreatBean.AllcategoryBean> data) {
        super(R.layout.icity_powmenu_item, data);
    }

    @Override
    public void convert(@NonNull final BaseViewHolder helper, InfoBeforecreatBean.AllcategoryBean item) {
        final ImageView ivPic = helper.getView(R.id.img_xzx);

        // The placeholder shows while loading, the error image on failure, and the fallback when
        // getImg() is null. CenterCrop runs before rounding, so the 4-unit corners are cut from
        // the cropped bitmap.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.mipmap.iv_placeholder)
                .error(R.mipmap.iv_error_new)
                .fallback(R.mipmap.iv_error_new)
                .priority(Priority.HIGH)
                .transform(new CenterCrop(), new RoundedCornersTransformation(4.0F));
        Glide.with(mContext).load(item.getImg()).apply(requestOptions).into(ivPic);
        // Without registering ll_item here, the popup's OnItemChildClickListener would never fire.
        helper.setText(R.id.tv_xzx,item.getName())
                .addOnClickListener(R.id.ll_item);
    }
}
