/*
 * Renders category tab titles and shows the underline view only on the row whose layout position
 * equals selectedPosition.
 */
package app.shop.tab;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.ralnoRex.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brirorex.common.bean.ListdataBean;

import java.util.List;

public class ListdataTabAdapter extends BaseQuickAdapter<ListdataBean.ListdataFragmentBean, BaseViewHolder> {

    /**
     * Starts at 0, so the first tab is underlined until setSelectedPosition is called.
     */
    public int selectedPosition;

    public ListdataTabAdapter(int layoutResId, @Nullable List<ListdataBean.ListdataFragmentBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ListdataBean.ListdataFragmentBean item) {
        TextView tv_line = helper.getView(R.id.tv_line);
        helper.setText(R.id.tv_title, item.getName());
        if (selectedPosition == helper.getLayoutPosition()) {
           tv_line.setVisibility(View.VISIBLE);
        } else {
            tv_line.setVisibility(View.GONE);
        }
    }

    //这里我们设置一个方法，通过传参来记录选中的条目
    public void setSelectedPosition(int pos) {
        selectedPosition = pos;
        // Rebinding every row is what hides the underline on the previously selected tab.
        notifyDataSetChanged();//通知UI刷新
    }
}
