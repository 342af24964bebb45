/*
 * Binds category names into a list and highlights the row whose position matches selectedPosition
 * with an orange stroke and text; every other row is drawn grey. setSelectedPosition stores the
 * new index and redraws all rows, so the previously highlighted row loses its style.
 */
package app.beltanex.timepicker.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cn.ralnoRex.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brirorex.beltanex.bean.CategoryBean;

import java.util.List;

public class CategoryAdapter extends BaseQuickAdapter<CategoryBean, BaseViewHolder> {
    /**
     * -1 matches no position, so no row is highlighted until a selection is set.
     */
    public int selectedPosition = -1;

    public CategoryAdapter(int layoutResId, @Nullable List<CategoryBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, CategoryBean item) {

        helper.setText(R.id.tv_type, item.getName());
        if (helper.getBindingAdapterPosition() == selectedPosition) {
            helper.setBackgroundRes(R.id.tv_type, R.drawable.bg_txt_stroke_fe5722_r3);
            helper.setTextColor(R.id.tv_type, ContextCompat.getColor(mContext, R.color.color_FE5722));
        } else {
            helper.setBackgroundRes(R.id.tv_type, R.drawable.bg_txt_stroke_cccccc_r3);
            helper.setTextColor(R.id.tv_type, ContextCompat.getColor(mContext, R.color.color_333333));
        }
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }
}
