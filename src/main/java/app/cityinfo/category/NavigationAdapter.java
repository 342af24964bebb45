/*
 * Binds each category of the city index into a navigation cell that shows its name and an image
 * with rounded corners.
 */
package app.cityinfo.category;

import android.widget.TextView;

import cn.ralnoRex.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brirorex.baselib.view.RadiuImageView;
import com.brirorex.icity.bean.CityindexBean;

import app.util.RoundedCornersTransformation;

import java.util.List;

public class NavigationAdapter extends BaseQuickAdapter<CityindexBean.CategorylistBean, BaseViewHolder> {

    public NavigationAdapter(List<CityindexBean.CategorylistBean> data) {
        super(R.layout.icity_item_navigationsss, data);
    }

    @Override
    public void convert(BaseViewHolder helper, CityindexBean.CategorylistBean mBean) {
        RadiuImageView ivMenu=  helper.getView(R.id.iv_menu);
        TextView tvTitle=  helper.getView(R.id.tv_title);
        tvTitle.setText(mBean.getName());
        // Same placeholder, error and fallback images as the other adapters, but with a larger
        // corner radius of 12.0F and no request priority, so Glide uses its default.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.mipmap.iv_placeholder)
                .error(R.mipmap.iv_error_new)
                .fallback(R.mipmap.iv_error_new)
                .transform(new CenterCrop(), new RoundedCornersTransformation(12.0F));

        // Loading into the same view lets Glide cancel or replace the earlier request when this
        // cell is rebound.
        Glide.with(mContext).load(mBean.getImg()).apply(requestOptions).into(ivMenu);
    }
}
