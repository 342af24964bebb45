/*
 * Lists delivery day entries by their formatted text and marks one row as current with bold text
 * on white, while other rows get regular text on light grey. Row 0 starts as current, and
 * setSelectedPosition moves the mark and redraws the list.
 */
package app.shop.adapter;

import android.graphics.Typeface;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cn.ralnoRex.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brirorex.common.bean.Pstimelist;

import java.util.List;

public class PeisongAdapter extends BaseQuickAdapter<Pstimelist.Peisong, BaseViewHolder> {
    /**
     * Starts at 0, so the first row is marked before any choice is made.
     */
    public int selectedPosition = 0;

    public PeisongAdapter(int layoutResId, @Nullable List<Pstimelist.Peisong> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, Pstimelist.Peisong item) {
        TextView textView = (TextView) helper.getView(R.id.tv_title);
        textView.setText(item.getFormat());
        // Both branches set the typeface and the background, so reused holders drop the styling of
        // the row they showed before.
        if (selectedPosition == helper.getLayoutPosition()) {
            textView.setTypeface(Typeface.DEFAULT_BOLD);
            textView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_FFFFFF));
        } else {
            textView.setTypeface(Typeface.DEFAULT);
            textView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_F5F5F5));
        }
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }
}
