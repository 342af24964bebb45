/*
 * Binds weight option names into a list and marks the row at selectedPosition with an orange
 * stroke and text, while the other rows stay grey. Changing the selection redraws the whole list,
 * so one row is highlighted at a time.
 */
package app.beltanex.timepicker.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cn.ralnoRex.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brirorex.beltanex.bean.WeightarrBean;

import java.util.List;

public class WeightAdapter extends BaseQuickAdapter<WeightarrBean, BaseViewHolder> {
    /**
     * Starts at 0, so the first row is highlighted as soon as the list is shown.
     */
    public int selectedPosition = 0;

    public WeightAdapter(int layoutResId, @Nullable List<WeightarrBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, WeightarrBean item) {

        helper.setText(R.id.tv_type, item.getName());
        if (helper.getBindingAdapterPosition() == selectedPosition) {
            helper.setBackgroundRes(R.id.tv_type, R.drawable.bg_txt_stroke_fe5722_r3);
            helper.setTextColor(R.id.tv_type, ContextCompat.getColor(mContext,R.color.color_FE5722));
        } else {
            helper.setBackgroundRes(R.id.tv_type, R.drawable.bg_txt_stroke_cccccc_r3);
            helper.setTextColor(R.id.tv_type, ContextCompat.getColor(mContext,R.color.color_333333));
        }
    }

    /**
     * notifyDataSetChanged rebinds every row, which clears the old highlight as well as drawing
     * the new one.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }
}
