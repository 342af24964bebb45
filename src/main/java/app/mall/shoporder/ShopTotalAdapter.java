package app.mall.shoporder;

import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.ralnoRex.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brirorex.common.bean.PostOrderResultBean;

import app.util.DecimalCalc;
import app.util.ColorUtil;

import java.util.List;

/**
 * Binds one summary line of a shop's totals: name, value and tip.
 */
public class ShopTotalAdapter extends BaseQuickAdapter<PostOrderResultBean.Shoptotal, BaseViewHolder> {
    public ShopTotalAdapter(int layoutResId, @Nullable List<PostOrderResultBean.Shoptotal> data) {
        super(layoutResId, data);

    }

    @Override
    public void convert(BaseViewHolder helper, PostOrderResultBean.Shoptotal item) {
        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_price = helper.getView(R.id.tv_price);
        TextView tv_tip = helper.getView(R.id.tv_tip);
        tv_price.setText(DecimalCalc.stripTrailingZeros(item.getValue()));
        // A color longer than 4 characters is used as given. A shorter one is extended by
        // doubling every character after the first, so "#f0a" becomes "#ff00aa". The color must
        // be non-null.
        if (item.getColor().length() > 4) {
            tv_price.setTextColor(ColorUtil.parseColorOrDefault(item.getColor()));
        } else {
            tv_price.setTextColor(ColorUtil.parseColorOrDefault(item.getColor().replaceAll("(?<=.)(.)", "$1$1")));
        }
        tv_tip.setText(DecimalCalc.stripTrailingZeros(item.getTip()));
        tv_name.setText(item.getName());
    }
}
