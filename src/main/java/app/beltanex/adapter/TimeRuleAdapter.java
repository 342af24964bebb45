/*
 * RecyclerView adapter for special-time price rows: each PriceruleBean.Specialtimelist item's name
 * goes to tv_name and its value goes to tv_cost.
 */
package app.beltanex.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.ralnoRex.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brirorex.beltanex.bean.PriceruleBean;

import java.util.List;

public class TimeRuleAdapter extends BaseQuickAdapter<PriceruleBean.Specialtimelist, com.chad.library.adapter.base.BaseViewHolder> {

    public TimeRuleAdapter(int layoutResId, @Nullable List<PriceruleBean.Specialtimelist> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, PriceruleBean.Specialtimelist item) {
        helper.setText(R.id.tv_name, item.getName());
        // The value is shown exactly as received, without the DecimalCalc formatting that the
        // distance and weight adapters apply to their cost.
        helper.setText(R.id.tv_cost, item.getValue());
    }
}
