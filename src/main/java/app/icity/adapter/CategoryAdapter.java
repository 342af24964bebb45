/*
 * Binds each subcategory into an icity_item_navigationsss cell. Its name goes into the title
 * TextView, and Glide loads its image into the rounded image view.
 */
package app.icity.adapter;

import android.widget.TextView;

import cn.ralnoRex.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brirorex.baselib.view.RadiuImageView;
import com.brirorex.icity.bean.CategoryoneindexBean;

import java.util.List;

/**
 * One cell of a category page's grid: the subcategory's image and name.
 */
public class CategoryAdapter extends BaseQuickAdapter<CategoryoneindexBean.CategorylistBean, BaseViewHolder> {

    public CategoryAdapter(List<CategoryoneindexBean.CategorylistBean> data) {
        super(R.layout.icity_item_navigationsss, data);
    }

    @Override
    public void convert(BaseViewHolder helper, CategoryoneindexBean.CategorylistBean bean) {
        RadiuImageView ivMenu = helper.getView(R.id.iv_menu);
        TextView tvTitle = helper.getView(R.id.tv_title);
        tvTitle.setText(bean.getName());
        // Glide shows the placeholder while the image loads. It shows iv_error_new if the load
        // fails, and the same image as the fallback when the image URL is null.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.mipmap.iv_placeholder)
                .error(R.mipmap.iv_error_new)
                .fallback(R.mipmap.iv_error_new);
        Glide.with(mContext).load(bean.getImg()).apply(requestOptions).into(ivMenu);
    }
}
