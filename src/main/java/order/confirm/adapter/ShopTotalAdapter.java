/*
 * Binds one name/value/tip line of the order totals, colouring the value with the item's colour
 * string.
 */
package order.confirm.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.ralnoRex.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brirorex.catering.bean.CateUserOrderdeskBean;

import app.util.DecimalCalc;
import app.util.ColorUtil;

import java.util.List;

public class ShopTotalAdapter extends BaseQuickAdapter<CateUserOrderdeskBean.Shoptotal, BaseViewHolder> {
    public ShopTotalAdapter(int layoutResId, @Nullable List<CateUserOrderdeskBean.Shoptotal> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, CateUserOrderdeskBean.Shoptotal item) {
        // The names are crossed: value holds the tv_name view and shows the item's name, while
        // name holds tv_price and shows the value.
        TextView value = helper.getView(R.id.tv_name);
        TextView name = helper.getView(R.id.tv_price);
        TextView tv_tip = helper.getView(R.id.tv_tip);
        name.setText(DecimalCalc.stripTrailingZeros(item.getValue()));
        // getColor() must be non-null.
        if (item.getColor().length()>4){
            name.setTextColor(ColorUtil.parseColorOrDefault(item.getColor()));
        }else {
            // Short colour codes are lengthened by doubling each digit after '#'
            name.setTextColor(ColorUtil.parseColorOrDefault(item.getColor().replaceAll("(?<=.)(.)", "$1$1")));
        }

        tv_tip.setText(DecimalCalc.stripTrailingZeros(item.getTip()));
        value.setText(item.getName());
    }
}
