/*
 * Shows category names and highlights exactly the row whose layout position equals
 * selectedPosition with a white title background, while every other row gets a transparent one.
 */
package settled.shopcat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cn.ralnoRex.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brirorex.settled.bean.ShopCatListBean;

import java.util.List;

public class ShopCatSelectAdapter extends BaseQuickAdapter<ShopCatListBean.Shopcatlist, BaseViewHolder> {
    /**
     * -1 leaves every row unhighlighted until a position is set.
     */
    public int selectedPosition = -1;

    public ShopCatSelectAdapter(@Nullable List<ShopCatListBean.Shopcatlist> data) {
        super(R.layout.settled_item_category, data);
    }

    @Override
    public void convert(@NonNull  BaseViewHolder helper, ShopCatListBean.Shopcatlist item) {
        helper.setText(R.id.tv_title, item.getName());
        if (selectedPosition == helper.getLayoutPosition()) {
            // mContext is the context held by BaseQuickAdapter; resetting to transparent in the
            // else branch stops a recycled row from keeping an old highlight.
            helper.setBackgroundColor(R.id.tv_title, ContextCompat.getColor(mContext, R.color.color_FFFFFF));
        } else {
            helper.setBackgroundColor(R.id.tv_title, ContextCompat.getColor(mContext, R.color.transparent));
        }
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        // Rebinds all rows so both the old and new positions are redrawn.
        notifyDataSetChanged();
    }
}
