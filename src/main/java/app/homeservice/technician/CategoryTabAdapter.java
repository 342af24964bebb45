/*
 * Category tab strip that shows each category name and reveals the underline view only on the row
 * whose layout position equals selectIndex.
 */
package app.homeservice.technician;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.ralnoRex.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brirorex.homeservice.bean.Catlist;

import java.util.List;

public class CategoryTabAdapter extends BaseQuickAdapter<Catlist, BaseViewHolder> {
    /**
     * Compared against layout position, so the default 0 underlines the first tab until
     * setSelectedIndex is called.
     */
    public int selectIndex = 0;

    public CategoryTabAdapter(int layoutResId, @Nullable List<Catlist> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, Catlist item) {
        helper.setText(R.id.tv_tab_title, item.getName());
        if (helper.getLayoutPosition() == selectIndex) {
            helper.setVisible(R.id.tv_line, true);
        } else {
            helper.setVisible(R.id.tv_line, false);
        }
    }

    /**
     * A full refresh rebinds every row, which clears the old tab's underline and draws the new
     * one.
     */
    public void setSelectedIndex(int index) {
        selectIndex = index;
        notifyDataSetChanged();
    }
}
