/*
 * Binds each sort option to a row of icity_item_classify_xz, coloured by its xzfig flag.
 */
package app.lib.icity.tab.content;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.ralnoRex.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brirorex.icity.bean.StringFigBean;

import java.util.List;

/**
 * The sort orders of the sort popup; the picked one is orange.
 */
public class SortAdapter extends BaseQuickAdapter<StringFigBean, BaseViewHolder> {

    public SortAdapter(List<StringFigBean> data) {
        super(R.layout.icity_item_classify_xz, data);
    }

    @Override
    public void convert(BaseViewHolder helper, StringFigBean item) {
        TextView tvName = helper.getView(R.id.tv_name);
        tvName.setText(item.getXzstring());
        // Both branches set a colour because rows are recycled and would otherwise keep their
        // previous one.
        if (item.isXzfig()) {
            tvName.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF8600));
        } else {
            tvName.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666));
        }
        // Row clicks go to the adapter's item-child click listener for the caller to handle.
        helper.addOnClickListener(R.id.ll_item);
    }
}
