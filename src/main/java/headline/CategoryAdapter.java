/*
 * Shows each category name string as one text row and registers that text view for child clicks,
 * so the host's item-child click listener handles the selection.
 */
package headline;

import cn.ralnoRex.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CategoryAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public CategoryAdapter(List<String> data) {
        super(R.layout.headline_item_qbfl_tv, data);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_item_fl, item)
                .addOnClickListener(R.id.tv_item_fl);
    }
}
