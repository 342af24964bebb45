/*
 * Binds a list of area entries, each shown by its name, and marks at most one row as selected by
 * comparing that row's layout position with selectedPosition.
 */
package settled.adapter.select;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.ralnoRex.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brirorex.settled.bean.ApplyArealistBean;

import java.util.List;

public class AddressSelectAdapter extends BaseQuickAdapter<ApplyArealistBean.ArealistBean, BaseViewHolder> {
    /**
     * -1 matches no row, so nothing is marked until setSelectedPosition is called.
     */
    public int selectedPosition = -1;

    public AddressSelectAdapter(@Nullable List<ApplyArealistBean.ArealistBean> data) {
        super(R.layout.settled_item_address_bottom_sheet_dialog, data);
    }

    @Override
    public void convert(@NonNull  BaseViewHolder helper, ApplyArealistBean.ArealistBean item) {
        helper.setText(R.id.user_tv_address_dialog, item.getName());
        // The selected row gets green text and the opposite icon visibility flag; every other row
        // is reset to black, which matters because recycled views would otherwise keep an earlier
        // row's colour and icon state.
        if (selectedPosition == helper.getLayoutPosition()) {
            helper.setTextColor(R.id.user_tv_address_dialog, 0xFF01CD88)
                    .setGone(R.id.user_iv_address_dialog, true);
        } else {
            helper.setTextColor(R.id.user_tv_address_dialog, 0xFF000000)
                    .setGone(R.id.user_iv_address_dialog, false);
        }
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        // Rebinds all rows so the previously selected one is redrawn unmarked.
        notifyDataSetChanged();
    }
}
