/*
 * Binds navigation items into a list: each row shows the item's name, and only the row whose
 * layout position equals selectedPosition shows its line view. The int field starts at 0, so the
 * first row is marked until setSelectedPosition is called.
 */
package app.order.list;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.ralnoRex.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brirorex.common.order.bean.OrdersListBean;

import java.util.List;

public class OrderNavAdapter extends BaseQuickAdapter<OrdersListBean.NavlistBean, BaseViewHolder> {
    public OrderNavAdapter(int layoutResId, @Nullable List<OrdersListBean.NavlistBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, OrdersListBean.NavlistBean s) {
        helper.setText(R.id.tv_title, s.getName());
        int selectedPosition1 = selectedPosition;
        if (selectedPosition1 == helper.getLayoutPosition()) {
            helper.setVisible(R.id.line, true);

        } else {
            helper.setVisible(R.id.line, false);
        }
    }  public int selectedPosition;

    /**
     * Rebinds every row so that the old row hides its line and the new one shows it. For example,
     * a call with 2 leaves only row 2 with its line visible.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }
}
