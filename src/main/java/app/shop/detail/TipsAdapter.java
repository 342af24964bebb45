/*
 * Shows a list of tip strings with a divider under each row except the row at selectedPosition.
 */
package app.shop.detail;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.ralnoRex.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class TipsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Compared with the holder's layout position. It starts at 0, so the first row has no divider
     * until this is changed.
     */
    public int selectedPosition;// 不显示分隔线的位置

    public TipsAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, String s) {
        holder.setText(R.id.tv_tips,s);
        if (holder.getLayoutPosition() == selectedPosition){
            holder.setVisible(R.id.line,false);
        } else {
            holder.setVisible(R.id.line,true);
        }
    }

    /**
     * Rebinds every row so the old row regains its divider and the new one loses it.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }
}
