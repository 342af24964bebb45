/*
 * Lists products as thumbnails and marks one of them as selected with a frame. The selection lives
 * only in selectedPosition, so changing it must go through setSelectedPosition, which redraws both
 * the old and the new item. convert then picks the frame, or no frame, by comparing each row's
 * adapter position with that index.
 */
package commodity;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.ralnoRex.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brirorex.baselib.bean.UserVideodetalBean;

import app.util.AppUtil;

import java.util.List;

/**
 * @description: 商品列表适配器
 */
public class CommodityAdapter extends BaseQuickAdapter<UserVideodetalBean.DetailBean.GoodslistBean, BaseViewHolder> {
    /**
     * Defaults to 0, so the first item is framed until another index is set.
     */
    public int selectedPosition;

    public CommodityAdapter(@Nullable List<UserVideodetalBean.DetailBean.GoodslistBean> data) {
        super(R.layout.baselib_item_commodity, data);
    }

    /**
     * Both rows are refreshed so the previous item drops its frame and the new one gains it.
     * Selecting the same index twice just redraws that row twice.
     */
    public void setSelectedPosition(int position) {
        int oldPosition = selectedPosition;
        selectedPosition = position;
        notifyItemChanged(oldPosition);
        notifyItemChanged(selectedPosition);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, UserVideodetalBean.DetailBean.GoodslistBean goodslistBean) {
        ImageView productPicture = holder.getView(R.id.productPicture);

        // Center-crop runs before the 4 dp rounded corners, so the corners are cut from the
        // cropped image. Failed loads show the error mipmap.
        Glide.with(mContext).load(goodslistBean.getImg()).
                error(R.mipmap.iv_error_new).apply(new RequestOptions().transforms(new CenterCrop(),
                new RoundedCorners(AppUtil.dpToPx(4.0F)))).into(productPicture);

        // The background is reset to null for unselected rows because recycled views would
        // otherwise keep a frame from an earlier binding.
        Drawable drawable = null;
        if (selectedPosition == holder.getBindingAdapterPosition()) {
            drawable = AppUtil.getDrawableById(R.drawable.product_picture_frame);
        }
        productPicture.setBackground(drawable);

    }
}
