/*
 * Binds tab titles from FragmentBean names and marks the tab at selectedPosition as selected;
 * setSelectedPosition stores the index and rebinds every row.
 */
package app.home.adapter;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.ralnoRex.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brirorex.common.bean.FragmentBean;

import java.util.List;

public class FragmentTabAdapter extends BaseQuickAdapter<FragmentBean, BaseViewHolder> {


    /**
     * As an int field it starts at 0, so the first tab looks selected until a setter call.
     */
    public int selectedPosition;


    public FragmentTabAdapter(int viewResId, @Nullable List<FragmentBean> data) {

        super(viewResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, FragmentBean item) {

        TextView tv_title = helper.getView(R.id.tv_title);

        tv_title.setText(item.getName());

        // Uses the binding adapter position. The selected tab gets 15sp bold text and the others
        // 14sp regular; both branches set size and typeface, so a reused holder never keeps stale
        // styling.
        if (selectedPosition == helper.getBindingAdapterPosition()) {
            tv_title.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);
            tv_title.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            tv_title.setTypeface(Typeface.DEFAULT);
            tv_title.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
        }
    }


    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }
}
