/*
 * Binds each first-level category to a row of icity_item_classify_xz, coloured by its is_check
 * flag.
 */
package app.lib.icity.tab.content;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.ralnoRex.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brirorex.icity.bean.CategorytwoindexBean;

import java.util.List;

/**
 * The first-level categories of the filter popup; the checked one is orange.
 */
public class CategoryLeftAdapter extends BaseQuickAdapter<CategorytwoindexBean.AllcategoryBean, BaseViewHolder> {

    public CategoryLeftAdapter(List<CategorytwoindexBean.AllcategoryBean> data) {
        super(R.layout.icity_item_classify_xz, data);
    }

    @Override
    public void convert(BaseViewHolder helper, CategorytwoindexBean.AllcategoryBean item) {
        TextView tvName = helper.getView(R.id.tv_name);
        tvName.setText(item.getName());
        // Only is_check 1 counts as checked; the else branch is needed because recycled rows keep
        // their previous colour.
        if (item.getIs_check() == 1) {
            tvName.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF8600));
        } else {
            tvName.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666));
        }
        // Clicks on ll_item go to the adapter's item-child click listener, where the caller
        // handles the choice.
        helper.addOnClickListener(R.id.ll_item);
    }
}
