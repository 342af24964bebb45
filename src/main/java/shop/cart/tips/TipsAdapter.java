/*
 * List adapter for text tips that hides the divider of the selected row. convert hides R.id.line
 * when the row's layout position equals selectedPosition, and setSelectedPosition redraws every
 * row so the previously selected row shows its line again. selectedPosition starts at 0, so row 0
 * begins without a line.
 */
package shop.cart.tips;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.ralnoRex.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class TipsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public int selectedPosition;
    public TipsAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_tips, item);
        if (helper.getLayoutPosition() == selectedPosition) {
            helper.setVisible(R.id.line, false);
        } else {
            helper.setVisible(R.id.line, true);
        }
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();
    }
}
