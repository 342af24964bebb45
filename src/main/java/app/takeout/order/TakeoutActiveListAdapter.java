/*
 * Binds each ActivelistBean of an order detail into one list row. The row shows the item's name,
 * its line cost prefixed by the stored money sign, and its value, whose text colour switches
 * between the view's own default and red according to the item's style. Clicks on ll_active are
 * registered as child clicks, so the adapter's owner handles them through its item-child-click
 * listener.
 */
package app.takeout.order;

import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cn.ralnoRex.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brirorex.common.bean.OrderDetailBean;

import app.util.DecimalCalc;
import app.util.PrefsStore;

import java.util.List;

public class TakeoutActiveListAdapter extends BaseQuickAdapter<OrderDetailBean.OrderBean.ActivelistBean, BaseViewHolder> {

    public TakeoutActiveListAdapter(@Nullable List<OrderDetailBean.OrderBean.ActivelistBean> data) {
        super(R.layout.takeout_active_list_item, data);
    }

    @Override
    public void convert(BaseViewHolder helper, OrderDetailBean.OrderBean.ActivelistBean item) {
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_linecost, PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros( item.getLinecost()))
                .setText(R.id.tv_value, DecimalCalc.stripTrailingZeros(item.getValue()))
                .addOnClickListener(R.id.ll_active);
        TextView tv_linecost = helper.getView(R.id.tv_linecost);
        // The line cost is shown struck through
        tv_linecost.setPaintFlags(tv_linecost.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // A positive line cost shows the struck price and zero or less hides it. A null cost
        // also hides it, and non-numeric text throws
        // NumberFormatException.
        if (item.getLinecost()!=null){
            if (Double.parseDouble(item.getLinecost())>0){
                helper.setGone(R.id.tv_linecost,true);
            }else{
                helper.setGone(R.id.tv_linecost,false);
            }
        } else {
            helper.setGone(R.id.tv_linecost,false);
        }
        TextView tv_value = helper.getView(R.id.tv_value);
        // The view's first text colours are cached on the view itself, keyed by the tv_value id.
        // When a recycled row that an earlier item turned red binds a style-0 item, those original
        // colours can be put back.
        if (tv_value.getTag(R.id.tv_value) == null) {
            tv_value.setTag(R.id.tv_value, tv_value.getTextColors());
        }
        // Style 0 restores the cached default colours, and any other style value paints the value
        // red. Both branches set the colour on every bind, so a reused row never keeps the
        // previous item's colour.
        if (item.getStyle() == 0) {
            helper.setText(R.id.tv_name, item.getName())
                    .setText(R.id.tv_value, item.getValue());
            tv_value.setTextColor((ColorStateList) tv_value.getTag(R.id.tv_value));
        } else {
            helper.setText(R.id.tv_name, item.getName())
                    .setText(R.id.tv_value, item.getValue())
                    .setTextColor(R.id.tv_value,
                            ContextCompat.getColor(mContext, R.color.color_FF0000));
        }
    }
}
