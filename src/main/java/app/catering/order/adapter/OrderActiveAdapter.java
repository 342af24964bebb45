/*
 * Binds each activity entry of an order detail into one list row, setting its name and its
 * formatted value; BaseQuickAdapter creates and recycles the rows and calls convert for each
 * position.
 */
package app.catering.order.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.ralnoRex.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brirorex.catering.bean.CateUserOrderdetBean;

import app.util.DecimalCalc;

import java.util.List;

public class OrderActiveAdapter extends BaseQuickAdapter<CateUserOrderdetBean.OrderinfoBean.ActivelistBean, BaseViewHolder> {

    public OrderActiveAdapter(int layoutResId, @Nullable List<CateUserOrderdetBean.OrderinfoBean.ActivelistBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, CateUserOrderdetBean.OrderinfoBean.ActivelistBean item) {
        // Both texts are set on every bind, so a recycled row never keeps an earlier entry's name
        // or value.
        TextView textView=helper.getView(R.id.tv_name);
        TextView tv_price=helper.getView(R.id.tv_price);
        TextView tv_tip=helper.getView(R.id.tv_tip);

        tv_price.setText(DecimalCalc.stripTrailingZeros(item.getValue()));
        textView.setText(item.getName());
    }
}
