/*
 * Binds each category of the pre-creation info into a list row with its image and name, and
 * reports taps on the row through the adapter's child-click listener.
 */
package app.cityinfo.category;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.ralnoRex.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brirorex.baselib.view.MyImageView;
import com.brirorex.icity.bean.InfoBeforecreatBean;

import app.util.RoundedCornersTransformation;

import java.util.List;

public class AllCategoryAdapter extends BaseQuickAdapter<InfoBeforecreatBean.AllcategoryBean, BaseViewHolder> {

    public AllCategoryAdapter( @Nullable List<InfoBeforecreatBean.AllcategoryBean> data) {
        super(R.layout.icity_powmenu_item_two, data);

    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, InfoBeforecreatBean.AllcategoryBean bean) {
        MyImageView ivImgShop = holder.getView(R.id.iv_img_shop);
        // The placeholder shows while loading, the error image after a failed load and the
        // fallback when the image URL is null; CenterCrop runs before the 4.0F rounding, so the
        // corners are cut on the already cropped image.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.mipmap.iv_placeholder)
                .error(R.mipmap.iv_error_new)
                .fallback(R.mipmap.iv_error_new)
                .priority(Priority.HIGH)
                .transform(new CenterCrop(), new RoundedCornersTransformation(4.0F));

        Glide.with(mContext).load(bean.getImg()).apply(requestOptions).into(ivImgShop);
        // Registering ll_item sends a tap on it to the adapter's OnItemChildClickListener with
        // this row's position.
        holder.setText(R.id.tv_xzx,bean.getName()).addOnClickListener(R.id.ll_item);
    }
}
