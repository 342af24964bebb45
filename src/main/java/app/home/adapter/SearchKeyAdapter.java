/*
 * Binds search keyword rows separated by divider views, and hides the divider on the row at
 * position lastIndex - 1, which the caller passes in.
 */
package app.home.adapter;

import android.view.View;
import android.widget.TextView;

import cn.ralnoRex.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brirorex.common.bean.HeaderBean;

import java.util.List;

public class SearchKeyAdapter extends BaseQuickAdapter<HeaderBean.Search_keys_value, BaseViewHolder> {
    public int lastIndex = 0;

    public SearchKeyAdapter(int layoutResId, List<HeaderBean.Search_keys_value> data, int lastIndex) {
        super(layoutResId, data);
        this.lastIndex = lastIndex;
    }

    @Override
    public void convert(BaseViewHolder helper, HeaderBean.Search_keys_value item) {
        TextView textView = helper.getView(R.id.tv_title);
        View line = helper.getView(R.id.view);
        textView.setText(item.getName());
        // Example: lastIndex 5 hides the divider under layout position 4; lastIndex 0 matches no
        // row, so every divider stays visible.
        if (helper.getLayoutPosition() == lastIndex - 1) {
            line.setVisibility(View.GONE);
        } else {
            line.setVisibility(View.VISIBLE);
        }
    }
}
