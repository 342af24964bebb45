/*
 * Binds each shop total line of the order confirmation: the name, plus the value and tip with
 * trailing zeros stripped. The value text takes its color from the item's color string, and short
 * hex strings are widened before ColorUtil parses them.
 */
package app.takeout.order.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.ralnoRex.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brirorex.common.bean.PostOrderResultBean;

import app.util.ColorUtil;
import app.util.DecimalCalc;

import java.util.List;

public class ShopTotalAdapter extends BaseQuickAdapter<PostOrderResultBean.Shoptotal,BaseViewHolder> {

    public ShopTotalAdapter(int layoutResId, @Nullable List<PostOrderResultBean.Shoptotal> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, PostOrderResultBean.Shoptotal item) {
        TextView tv_name=helper.getView(R.id.tv_name);
        TextView tv_price=helper.getView(R.id.tv_price);
        TextView tv_tip=helper.getView(R.id.tv_tip);
        // Value and tip both go through DecimalCalc.stripTrailingZeros before display.
        tv_price.setText(DecimalCalc.stripTrailingZeros(item.getValue()));
        // Colors of four characters or fewer are widened by doubling every character after the first
        // character, so "#f0a" becomes "#ff00aa". An empty color throws on substring.
        if(item.getColor().length()>4){
            tv_price.setTextColor(ColorUtil.parseColorOrDefault(item.getColor()));
        }else{
            tv_price.setTextColor(ColorUtil.parseColorOrDefault(expandShortColor(item.getColor())));
        }
        tv_tip.setText(DecimalCalc.stripTrailingZeros(item.getTip()));
        tv_name.setText(item.getName());
    }

    /**
     * Keeps the first character and doubles each later one, so "#abcd" becomes "#aabbccdd"; a
     * one-character string comes back unchanged.
     */
    private static String expandShortColor(String color) {
        StringBuilder sb = new StringBuilder(color.substring(0, 1));
        for (int i = 1; i < color.length(); i++) {
            sb.append(color.charAt(i)).append(color.charAt(i));
        }
        return sb.toString();
    }


}
