/*
 * Shows each goods-popup label as a row of its name, followed by a colon, and all its values
 * joined by commas.
 */
package app.hotel.presenter.shop.goods;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.ralnoRex.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brirorex.hotel.bean.HotelUsergoodspopBean;

import java.util.List;

public class LabelAdapter extends BaseQuickAdapter<HotelUsergoodspopBean.InfoBean.LabelBean, BaseViewHolder> {
    public LabelAdapter(@Nullable List<HotelUsergoodspopBean.InfoBean.LabelBean> data) {
        super(R.layout.hotel_item_fxlx, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, HotelUsergoodspopBean.InfoBean.LabelBean item) {
        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_value = helper.getView(R.id.tv_value);
        tv_name.setText(item.getName()+":");
        // Values are joined with "," and no spaces, so a, b, c gives "a,b,c". An empty value list
        // leaves the value text empty.
        StringBuilder sb = new StringBuilder();
        for (String value:
             item.getValue()) {
            if (sb.length() > 0) {
                sb.append(",");
            }
            sb.append(value);
        }
        tv_value.setText(sb.toString());
    }

}
