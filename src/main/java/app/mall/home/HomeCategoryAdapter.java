/*
 * Category list adapter that highlights one row. The selected row shows its check indicator on a
 * white background. Every other row hides it on a light grey background.
 */
package app.mall.home;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.ralnoRex.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixsanix.mall.activity.home.bean.HomeCategoryBean;

import app.util.AppUtil;

import java.util.List;

/**
 * 商品分类
 */
public class HomeCategoryAdapter extends BaseQuickAdapter<HomeCategoryBean, BaseViewHolder> {
    /**
     * Layout position of the highlighted row. It starts at 0, so the first category is highlighted
     * before any tap. It is not bounds-checked: a value outside the list highlights no row.
     */
    public int selectedPosition = 0;

    /**
     * Rebinds every row because both the old and the new selection must redraw. Example: moving
     * from 2 to 5 changes rows 2 and 5.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    public HomeCategoryAdapter(@Nullable List<HomeCategoryBean> data) {
        super(R.layout.settled_item_classification, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, HomeCategoryBean item) {
        View constraint = helper.getView(R.id.constraint);
        View checked = helper.getView(R.id.checked);
        TextView name = helper.getView(R.id.classification_name);
        name.setText(item.getName());
        // Both the indicator and the background compare against the same layout position, so they
        // always change together.
        checked.setVisibility(helper.getLayoutPosition() == selectedPosition ? View.VISIBLE : View.GONE);
        constraint.setBackgroundColor(AppUtil.getColorById(helper.getLayoutPosition() == selectedPosition?R.color.color_FFFFFF:R.color.color_F8F8F8));

    }
}
