/*
 * Binds one price row: the item name, and a line made of the trimmed cost, the stored money name,
 * "/" and the unit.
 */
package app.homeservice.detail.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.ralnoRex.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brirorex.homeservice.bean.ServiceDetailBean;

import app.util.DecimalCalc;
import app.util.PrefsStore;

import java.util.List;

public class PriceListAdapter extends BaseQuickAdapter<ServiceDetailBean.Pricelist, BaseViewHolder> {
    public PriceListAdapter(int layoutResId, @Nullable List<ServiceDetailBean.Pricelist> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ServiceDetailBean.Pricelist item) {
        // Plain concatenation, so a null unit shows as "/null". For cost 30 and unit "hour", the
        // text is "30", then the money name, then "/hour".
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_price, DecimalCalc.stripTrailingZeros(item.getCost()) +
                        PrefsStore.getLoginStore().getStringOrEmpty("moneyname") + "/" + item.getUnit());
    }
}
