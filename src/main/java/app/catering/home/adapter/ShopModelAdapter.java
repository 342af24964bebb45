/*
 * Binds the shop model entries of a shop home response into cate_item_shopmodel rows, each showing
 * the entry's image in img_tu through Glide and its name in tv_model_name.
 */
package app.catering.home.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.ralnoRex.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brirorex.catering.bean.CateUserShophomeBean;

import java.util.List;

/**
 * 说明：店铺模型列表适配器，显示图片和名称
 */
public class ShopModelAdapter extends BaseQuickAdapter<CateUserShophomeBean.ShopBaseBean.ShopmodelBean,BaseViewHolder> {
    public ShopModelAdapter(@Nullable List<CateUserShophomeBean.ShopBaseBean.ShopmodelBean> data) {
        super(R.layout.cate_item_shopmodel, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, CateUserShophomeBean.ShopBaseBean.ShopmodelBean item) {
        ImageView imageView = helper.getView(R.id.img_tu);
        // fallback covers a null image source and error covers a failed load, so both cases end on
        // iv_error_new, while the placeholder shows only during loading.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.iv_placeholder)
                .fallback(R.mipmap.iv_error_new)
                .error(R.mipmap.iv_error_new);
        Glide.with(mContext).load(item.getImg()).apply(options).into(imageView);
        helper.setText(R.id.tv_model_name,item.getName());
    }
}
