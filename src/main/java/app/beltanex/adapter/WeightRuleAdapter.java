/*
 * RecyclerView adapter for weight price rows: each WeightarrBean's name goes to tv_name, and its
 * cost goes to tv_cost after DecimalCalc.stripTrailingZeros.
 */
package app.beltanex.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.ralnoRex.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brirorex.beltanex.bean.WeightarrBean;

import app.util.DecimalCalc;

import java.util.List;

public class WeightRuleAdapter extends BaseQuickAdapter<WeightarrBean, com.chad.library.adapter.base.BaseViewHolder> {

    public WeightRuleAdapter(int layoutResId, @Nullable List<WeightarrBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, WeightarrBean item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_cost, DecimalCalc.stripTrailingZeros(item.getCost()));
    }
}
