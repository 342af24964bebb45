/*
 * Shows reason strings with a single checkmark: the row whose binding position equals
 * selectedPosition gets the checked image, and every other row gets the unchecked one.
 */
package app.beltanex.applyback;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.ralnoRex.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ReasonOptionAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Starts at 0, so the first row is checked until a selection is made; assigning the field
     * directly skips the redraw that setSelectedPosition performs.
     */
    public int selectedPosition;

    public ReasonOptionAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_tgjm, item);
        if (selectedPosition == helper.getBindingAdapterPosition()) {
            helper.setBackgroundRes(R.id.img_xuan, R.mipmap.iv_tkgou);
        } else {
            helper.setBackgroundRes(R.id.img_xuan, R.mipmap.iv_tkungou);
        }
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Rebinding every row is what clears the checkmark from the previously selected row.
        notifyDataSetChanged();
    }


}
