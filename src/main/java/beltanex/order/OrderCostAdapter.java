/*
 * Shows each cost line of an order detail as its name and an amount, the amount prefixed with the
 * money sign read from the login store.
 */
package beltanex.order;

import androidx.annotation.Nullable;

import cn.ralnoRex.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brirorex.beltanex.bean.BeltanexOrderDetailBean;

import app.util.DecimalCalc;
import app.util.PrefsStore;

import java.util.List;

/**
 * 费用明细Adapter
 */
public class OrderCostAdapter extends BaseQuickAdapter<BeltanexOrderDetailBean.Costlist, BaseViewHolder> {
    /**
     * The row layout is fixed to beltanex_active_list_item.
     */
    public OrderCostAdapter(@Nullable List<BeltanexOrderDetailBean.Costlist> data) {
        super(R.layout.beltanex_active_list_item, data);
    }

    @Override
    public void convert(BaseViewHolder holder, BeltanexOrderDetailBean.Costlist item) {
        // The money sign is read from the login store on every bind, so a change there shows at
        // the next rebind; the cost passes through DecimalCalc.stripTrailingZeros before it is
        // appended.
        holder.setText(R.id.tv_name, item.getName()).setText(R.id.tv_value, PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(item.getCost()));
    }
}
