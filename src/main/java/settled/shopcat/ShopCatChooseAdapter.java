/*
 * Lists shop categories in the same row layout as AddressSelectAdapter, but takes each row's mark
 * from the item's own isChoose flag rather than from a position, so any number of rows can be
 * marked at once.
 */
package settled.shopcat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.ralnoRex.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brirorex.settled.bean.ShopCatListBean;

import java.util.List;

public class ShopCatChooseAdapter extends BaseQuickAdapter<ShopCatListBean.Shopcatlist, BaseViewHolder> {

    public ShopCatChooseAdapter(@Nullable List<ShopCatListBean.Shopcatlist> data) {
        super(R.layout.settled_item_address_bottom_sheet_dialog, data);
    }

    @Override
    public void convert(@NonNull  BaseViewHolder helper, ShopCatListBean.Shopcatlist item) {
        helper.setText(R.id.user_tv_address_dialog, item.getName());
        // The adapter never changes isChoose itself; callers set the flag on the data and then
        // have the adapter refresh.
        if (item.isChoose()) {
            helper.setTextColor(R.id.user_tv_address_dialog, 0xFF01CD88)
                    .setGone(R.id.user_iv_address_dialog, true);
        } else {
            helper.setTextColor(R.id.user_tv_address_dialog, 0xFF000000)
                    .setGone(R.id.user_iv_address_dialog, false);
        }
    }
}
