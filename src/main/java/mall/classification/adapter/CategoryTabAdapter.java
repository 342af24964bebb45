/*
 * Vertical tab list of category names in which the row at selectedPosition is drawn highlighted,
 * with orange bold text on white and the point marker shown, and every other row plain on a light
 * background. setSelectedPosition stores the index and rebinds all rows, which is how the previous
 * highlight gets cleared.
 */
package mall.classification.adapter;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cn.ralnoRex.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brirorex.mall.bean.Classification;

import java.util.List;

public class CategoryTabAdapter extends BaseQuickAdapter<Classification.Goodscatlist, BaseViewHolder> {


    public CategoryTabAdapter(int layoutResId, @Nullable List<Classification.Goodscatlist> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, Classification.Goodscatlist item) {
        TextView tvTitle=holder.getView(R.id.tv_title);
        TextView tvPoint=holder.getView(R.id.tv_point);
        tvTitle.setText(item.getName());
        // Compares against the layout position, so selectedPosition must be an index within this
        // adapter, e.g. 0 for the first tab.
        if (selectedPosition == holder.getLayoutPosition()) {
            tvPoint.setVisibility(View.VISIBLE);
            tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF8600));
            tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
            tvTitle.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
        }else {
            tvPoint.setVisibility(View.GONE);
            tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.color_4d4d4d));
            tvTitle.setTypeface(Typeface.DEFAULT);
            tvTitle.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_f5f5f5));
        }

    }


    /**
     * Starts at 0 as an int field default, so the first row is highlighted until
     * setSelectedPosition is called.
     */
    public int selectedPosition;

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        // A full refresh is used because the previously selected index isn't kept, so there is no
        // single old row to update.
        this.notifyDataSetChanged();
    }




}
