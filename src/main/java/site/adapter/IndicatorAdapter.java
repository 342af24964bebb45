/*
 * Draws one indicator dot per string item, giving the item at selectedPosition the
 * shape_circle_green drawable and every other item shape_circle_7f; the strings' text is never
 * shown.
 */
package site.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.ralnoRex.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public  class IndicatorAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Changing this alone redraws nothing; dots update only when the adapter rebinds, for example
     * after a notify call.
     */
    public  int selectedPosition;

    public IndicatorAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, String item) {
        ImageView indicatorImg = helper.getView(R.id.iv_indicator);
        if (selectedPosition == helper.getAdapterPosition()) {
            indicatorImg.setImageResource(R.drawable.shape_circle_green);
        } else {
            indicatorImg.setImageResource(R.drawable.shape_circle_7f);
        }
    }
}
