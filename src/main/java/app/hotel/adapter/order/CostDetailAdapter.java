/*
 * Binds each room cost line of an order's cost breakdown to a row of hotel_item_fymx. The name and
 * value are shown as given. The line cost is shown as a struck-through old price, prefixed with
 * the currency sign from the login store, only when it is present and above zero.
 */
package app.hotel.adapter.order;

import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.ralnoRex.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brirorex.hotel.bean.HotelUserordercostdetailBean;

import app.util.DecimalCalc;
import app.util.PrefsStore;
import app.util.EmptyUtils;

import java.util.List;

/**
 * 费用明细
 */

public class CostDetailAdapter extends BaseQuickAdapter<HotelUserordercostdetailBean.RoomcostlistBean, BaseViewHolder> {
    public CostDetailAdapter(@Nullable List<HotelUserordercostdetailBean.RoomcostlistBean> data) {
        super(R.layout.hotel_item_fymx, data);
    }

    @Override
    public void convert(BaseViewHolder helper, HotelUserordercostdetailBean.RoomcostlistBean item) {
        TextView tv_fymxname = helper.getView(R.id.tv_fymxname);
        TextView tv_old_cost = helper.getView(R.id.tv_old_cost);
        TextView tv_new_cost = helper.getView(R.id.tv_new_cost);
        if (EmptyUtils.isNotEmpty(item.getLinecost())) {
            // The line cost is parsed only to pick visibility: "0" or a negative value hides the
            // old price, and any positive amount shows it.
            if (Double.parseDouble(item.getLinecost()) > 0) {
                tv_old_cost.setVisibility(View.VISIBLE);
            } else {
                tv_old_cost.setVisibility(View.GONE);
            }
            tv_old_cost.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(item.getLinecost()));
            // setFlags replaces every paint flag with strike-through alone, which also clears
            // anti-aliasing, so the next line turns it back on.
            tv_old_cost.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            tv_old_cost.getPaint().setAntiAlias(true);//抗锯齿
        } else {
            // Rows are reused, so an empty line cost must hide the view explicitly, or an old
            // price from an earlier row would stay visible.
            tv_old_cost.setVisibility(View.GONE);
        }
        tv_fymxname.setText(item.getName());
        tv_new_cost.setText(item.getValue());
    }
}
