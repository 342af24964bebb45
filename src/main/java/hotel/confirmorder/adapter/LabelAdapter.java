/*
 * Binds each order label into a name/value row. The row shows the label name followed by a colon,
 * and the label's values joined by commas.
 */
package hotel.confirmorder.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.ralnoRex.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brirorex.hotel.bean.HotelUserOrderdetBean;

import java.util.List;

public class LabelAdapter extends BaseQuickAdapter<HotelUserOrderdetBean.OrderinfoBean.LabelBean, BaseViewHolder> {
    public LabelAdapter(@Nullable List<HotelUserOrderdetBean.OrderinfoBean.LabelBean> data) {
        super(R.layout.hotel_item_fxlx, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, HotelUserOrderdetBean.OrderinfoBean.LabelBean item) {
        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_value = helper.getView(R.id.tv_value);
        tv_name.setText(item.getName() + ":");
        StringBuilder value = new StringBuilder();
        // A comma goes before every value except the first, so ["A","B","C"] becomes "A,B,C". An
        // empty value list leaves the value text empty.
        for (String s : item.getValue()) {
            if (value.length() > 0) {
                value.append(",");
            }
            value.append(s);
        }
        tv_value.setText(value.toString());
    }
}
