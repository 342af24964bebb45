/*
 * Binds each menu entry's name and styles it by comparing its layout position with the public
 * selected field. The matching entry gets orange text on a light orange background, and every
 * other entry gets grey text on grey. A selected value outside the list leaves no entry styled as
 * selected.
 */
package lib.feature.homeservice.classification.adapter;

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
 * Second-level menu entries (the horizontal strip and its popup grid). The selected entry gets
 * orange text on a light orange background.
 */
public class TwoMenuAdapter extends BaseQuickAdapter<Classification.Goodscatlist, BaseViewHolder> {

    /**
     * Defaults to 0, so the first entry starts selected.
     */
    public int selected;

    public TwoMenuAdapter(int layoutResId, @Nullable List<Classification.Goodscatlist> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, Classification.Goodscatlist item) {
        TextView tvTitle = holder.getView(R.id.tv_title);
        tvTitle.setText(item.getName());
        if (selected == holder.getLayoutPosition()) {
            tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF8600));
            tvTitle.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_FFF5EB));
        } else {
            tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666));
            tvTitle.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_F5F5F5));
        }
    }

    /**
     * The whole list is refreshed because the old and the new selected entries both change style.
     * The position is stored without a range check.
     */
    public void setSelected(int position) {
        selected = position;
        notifyDataSetChanged();
    }
}
