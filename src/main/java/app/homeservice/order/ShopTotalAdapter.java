/*
 * Binds each shop total row: the name, the value and the tip with trailing zeros stripped, and the
 * value's text color parsed from the row's color code, expanding short codes first.
 */
package app.homeservice.order;

import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.ralnoRex.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brirorex.homeservice.bean.ServicePostResultBean;

import app.util.ColorUtil;
import app.util.DecimalCalc;

import java.util.List;

public class ShopTotalAdapter extends BaseQuickAdapter<ServicePostResultBean.Shoptotal, BaseViewHolder> {

    public ShopTotalAdapter(int layoutResId, @Nullable List<ServicePostResultBean.Shoptotal> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ServicePostResultBean.Shoptotal shoptotal) {
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvPrice = helper.getView(R.id.tv_price);
        TextView tvTip = helper.getView(R.id.tv_tip);

        tvPrice.setText(DecimalCalc.stripTrailingZeros(shoptotal.getValue()));
        // Color codes of 4 characters or fewer get each digit doubled, so "#abc" becomes
        // "#aabbcc". A null color throws, and so does an empty one at substring(1).
        if (shoptotal.getColor().length() > 4) {
            tvPrice.setTextColor(ColorUtil.parseColorOrDefault(shoptotal.getColor()));
        } else {
            tvPrice.setTextColor(ColorUtil.parseColorOrDefault(expandShortColor(shoptotal.getColor())));
        }
        tvTip.setText(DecimalCalc.stripTrailingZeros(shoptotal.getTip()));
        tvName.setText(shoptotal.getName());
    }

    /**
     * Keeps the first character and doubles every one after it, so "#0f8" becomes "#00ff88".
     */
    private static String expandShortColor(String color) {
        String digits = color.substring(1);
        StringBuilder sb = new StringBuilder(color.substring(0, 1));
        for (char c : digits.toCharArray()) {
            sb.append(c).append(c);
        }
        return sb.toString();
    }
}
