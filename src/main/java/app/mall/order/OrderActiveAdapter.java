/*
 * Binds each order activity row. It shows a name, a value, and a struck-through list price shown
 * only when positive, and colours the value red for any non-zero style. It remembers the value
 * view's original colours so that a recycled row can be restored.
 */
package app.mall.order;

import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cn.ralnoRex.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brirorex.mall.bean.OrderDetailBean;

import app.util.DecimalCalc;
import app.util.PrefsStore;

import java.util.List;

public class OrderActiveAdapter extends BaseQuickAdapter<OrderDetailBean.OrderBean.ActivelistBean, BaseViewHolder> {

    public OrderActiveAdapter(@Nullable List<OrderDetailBean.OrderBean.ActivelistBean> data) {
        super(R.layout.mall_active_list_item, data);
    }

    @Override
    public void convert(BaseViewHolder helper, OrderDetailBean.OrderBean.ActivelistBean item) {
        // tv_value gets the stripped value here, but both style branches below set it again to the
        // unstripped item.getValue(), so that later text is what stays on screen.
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_linecost, PrefsStore.getLoginStore().getString("moneysign") + DecimalCalc.stripTrailingZeros(item.getLinecost()))
                .setText(R.id.tv_value, DecimalCalc.stripTrailingZeros(item.getValue()))
                .addOnClickListener(R.id.ll_active);
        TextView tv = helper.getView(R.id.tv_linecost);
        // OR keeps the view's existing paint flags and adds strike-through. Running this on every
        // bind means a recycled row keeps the line no matter what it showed before.
        tv.setPaintFlags(tv.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // setGone(id, true) shows the view. A linecost above zero shows the struck price, and zero
        // or below hides it. A null linecost also hides it; non-numeric text throws
        // here.
        if (item.getLinecost() != null) {
            if (Double.parseDouble(item.getLinecost()) > 0) {
                helper.setGone(R.id.tv_linecost, true);
            } else {
                helper.setGone(R.id.tv_linecost, false);
            }
        } else {
            helper.setGone(R.id.tv_linecost, false);
        }
        TextView valueTv = helper.getView(R.id.tv_value);
        // The tag is keyed by the view's own id and is empty only on the view's first bind. At
        // that point the colours are still the layout's, so they are captured before any red
        // styling can overwrite them.
        if (valueTv.getTag(R.id.tv_value) == null) {
            valueTv.setTag(R.id.tv_value, valueTv.getTextColors());
        }
        // Style 0 restores the cached layout colours, which a recycled view needs if it last
        // showed a red item. Any other style, e.g. 1, sets the colour to color_FF0000.
        if (item.getStyle() == 0) {
            helper.setText(R.id.tv_name, item.getName())
                    .setText(R.id.tv_value, item.getValue());
            valueTv.setTextColor((ColorStateList) valueTv.getTag(R.id.tv_value));
        } else {
            helper.setText(R.id.tv_name, item.getName())
                    .setText(R.id.tv_value, item.getValue())
                    .setTextColor(R.id.tv_value, ContextCompat.getColor(mContext, R.color.color_FF0000));

        }

    }
}
