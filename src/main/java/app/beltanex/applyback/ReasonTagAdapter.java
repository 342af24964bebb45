/*
 * Renders reason tags with one checked entry, marking the row whose binding position matches
 * selectedPosition and showing the unchecked image on all others.
 */
package app.beltanex.applyback;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.ralnoRex.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ReasonTagAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Defaults to 0, so the first tag appears selected before any choice; writing the field
     * directly does not refresh the rows.
     */
    public int selectedPosition;

    public ReasonTagAdapter(int layoutResId, @Nullable List<String> data) {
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
        // A full refresh is needed because both the old and the new selected rows must be redrawn.
        notifyDataSetChanged();
    }
}
