package lib.feature.homeservice.classification.adapter;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cn.ralnoRex.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brirorex.homeservice.bean.Classification;

import java.util.List;

/**
 * First-level service categories on the left. Only the row at the selected position gets the dot,
 * orange bold text and a white background.
 */
public class ClassOneAdapter extends BaseQuickAdapter<Classification.Goodscatlist, BaseViewHolder> {

    /**
     * Defaults to 0, so the first row shows as selected until set.
     */
    public int selected;

    public ClassOneAdapter(int layoutResId, @Nullable List<Classification.Goodscatlist> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, Classification.Goodscatlist item) {
        TextView tvTitle = holder.getView(R.id.tv_title);
        TextView tvPoint = holder.getView(R.id.tv_point);
        tvTitle.setText(item.getName());
        if (selected == holder.getLayoutPosition()) {
            tvPoint.setVisibility(View.VISIBLE);
            tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF8600));
            tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
            tvTitle.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
        } else {
            tvPoint.setVisibility(View.GONE);
            tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.color_4d4d4d));
            tvTitle.setTypeface(Typeface.DEFAULT);
            tvTitle.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_f5f5f5));
        }
    }

    /**
     * Refreshes every row, since the old and the new selected rows both change style.
     */
    public void setSelected(int position) {
        selected = position;
        notifyDataSetChanged();
    }
}
