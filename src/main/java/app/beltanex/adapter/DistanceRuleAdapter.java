/*
 * RecyclerView adapter for distance price-rule rows: each item's name goes into tv_name, and its
 * cost goes into tv_cost after passing through DecimalCalc.stripTrailingZeros.
 */
package app.beltanex.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.ralnoRex.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brirorex.beltanex.bean.PriceruleBean;

import app.util.DecimalCalc;

import java.util.List;

public class DistanceRuleAdapter extends BaseQuickAdapter<PriceruleBean.Julirulearr, com.chad.library.adapter.base.BaseViewHolder> {

    public DistanceRuleAdapter(int layoutResId, @Nullable List<PriceruleBean.Julirulearr> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, PriceruleBean.Julirulearr item) {
        helper.setText(R.id.tv_name, item.getName());
        // Only the cost is reformatted; the name is set exactly as received. The same tv_name and
        // tv_cost ids are filled by the time and weight rule adapters too.
        helper.setText(R.id.tv_cost, DecimalCalc.stripTrailingZeros(item.getCost()));
    }
}
