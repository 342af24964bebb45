/*
 * Binds search keyword entries as plain text rows, showing each entry's name in tv_title.
 */
package app.home.adapter;

import android.widget.TextView;

import cn.ralnoRex.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brirorex.common.bean.HeaderBean;

import java.util.List;

/**
 * 搜索关键字
 */

public class SearchKeyTextAdapter extends BaseQuickAdapter<HeaderBean.Search_keys_value, BaseViewHolder> {


    public SearchKeyTextAdapter(int layoutResId, List<HeaderBean.Search_keys_value> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, HeaderBean.Search_keys_value item) {
          // Unlike SearchKeyAdapter, there is no divider or position logic here; each row only
          // sets its text.
          TextView textView=helper.getView(R.id.tv_title);
        textView.setText(item.getName());

    }
}
