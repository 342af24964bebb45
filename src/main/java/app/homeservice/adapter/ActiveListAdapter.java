/*
 * Binds each activity entry to one list row showing its name, its line cost and its value. The
 * line cost carries the currency sign read from the login preferences and is drawn struck through.
 * It is shown only when it parses to a positive number. The value text is colored by the entry's
 * style, and taps on the row container are reported as child clicks.
 */
package app.homeservice.adapter;

import android.graphics.Paint;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cn.ralnoRex.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brirorex.homeservice.bean.ServiceOrderDetailBean;

import app.util.DecimalCalc;
import app.util.PrefsStore;
import app.util.EmptyUtils;

import java.util.List;

/**
 * 活动列表适配器
 */

public class ActiveListAdapter extends BaseQuickAdapter<ServiceOrderDetailBean.Activelist, BaseViewHolder> {


    public ActiveListAdapter(@Nullable List<ServiceOrderDetailBean.Activelist> data) {
        super(R.layout.home_service_active_list_item, data);
    }

    @Override
    public void convert(BaseViewHolder holder, ServiceOrderDetailBean.Activelist item) {
        // The line cost text is built even when it will be hidden below, so the view is always
        // filled before its visibility is decided.
        holder.setText(R.id.tv_name, item.getName()).
                setText(R.id.tv_linecost, PrefsStore.getLoginStore().getString("moneysign") + DecimalCalc.stripTrailingZeros(item.getLinecost())).
                setText(R.id.tv_value, DecimalCalc.stripTrailingZeros(item.getValue()));
        // Taps on ll_active reach the adapter's item-child click listener rather than the plain
        // item click listener.
        holder.addOnClickListener(R.id.ll_active);
        final TextView textView = holder.getView(R.id.tv_linecost);
        // Adds strike-through with OR, so flags the view already has, such as anti-aliasing, are
        // kept.
        textView.setPaintFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // In this library, setGone(id, true) means visible. A line cost of "12.50" is shown, while
        // "0", "-1", an empty string or null hide the view; a non-numeric string makes parseDouble
        // throw.
        if (EmptyUtils.isNotEmpty(item.getLinecost())) {
            if (Double.parseDouble(item.getLinecost()) > 0) {
                holder.setGone(R.id.tv_linecost, true);
            } else {
                holder.setGone(R.id.tv_linecost, false);
            }
        } else {
            holder.setGone(R.id.tv_linecost, false);
        }

        // Style 0 shows the value in the layout's color_333333; any other style paints it red.
        if (item.getStyle() == 0) {
            holder.setText(R.id.tv_name, item.getName()).
                    setText(R.id.tv_value, DecimalCalc.stripTrailingZeros(item.getValue())).
                    setTextColor(R.id.tv_value, ContextCompat.getColor(mContext, R.color.color_333333));
        } else {
            holder.setText(R.id.tv_name, item.getName()).
                    setText(R.id.tv_value, DecimalCalc.stripTrailingZeros(item.getValue())).
                    setTextColor(R.id.tv_value, ContextCompat.getColor(mContext, R.color.color_FF0000));
        }


    }
}
