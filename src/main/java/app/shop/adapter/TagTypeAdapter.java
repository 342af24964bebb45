/*
 * Lists string tags and draws the one at selectedPosition with the fe5722 stroke background and
 * text color, and the rest with the grey stroke and the 333333 text color. setSelectedPosition
 * moves the highlight and rebinds every row.
 */
package app.shop.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cn.ralnoRex.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class TagTypeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
     /**
      * Defaults to 0, so the first tag is highlighted until another position is set.
      */
     public int selectedPosition;

     public TagTypeAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_type, item);
        // Both branches set the background and the color, so a recycled view never keeps another
        // row's highlight.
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
