/*
 * Category name chips where the row at selectedPosition gets orange text on a pale background and
 * all others grey text on grey; setSelectedPosition updates the index and redraws every row.
 */
package mall.classification.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cn.ralnoRex.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brirorex.mall.bean.Classification;

import java.util.List;

public class CategoryTextAdapter extends BaseQuickAdapter<Classification.Goodscatlist, BaseViewHolder> {


    public CategoryTextAdapter(int layoutResId, @Nullable List<Classification.Goodscatlist> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, Classification.Goodscatlist item) {
        TextView tvTitle=holder.getView(R.id.tv_title);
        tvTitle.setText(item.getName());
        // Both branches set colour and background, since a recycled view would otherwise keep a
        // previous highlight.
        if (selectedPosition == holder.getLayoutPosition()) {
            tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF8600));
            tvTitle.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_FFF5EB));
        }else {
            tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666));
            tvTitle.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_F5F5F5));
        }

    }



    /**
     * Defaults to 0, so the first chip is highlighted before any selection is made.
     */
    public int selectedPosition;

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        this.notifyDataSetChanged();
    }


}
