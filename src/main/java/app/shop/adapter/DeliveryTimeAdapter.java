/*
 * Lists delivery time options with a label, a cost tip and an orange highlight for one chosen row.
 * Type 4 options show only their label, and other options show the cost tip and a day prefix when
 * a day is set. Selection works like the hour list: a stored layout position, or the item's select
 * flag while the position is -1.
 */
package app.shop.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cn.ralnoRex.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brirorex.common.bean.PostOrderResultBean;

import app.util.EmptyUtils;

import java.util.List;

public class DeliveryTimeAdapter extends BaseQuickAdapter<PostOrderResultBean.Hour, BaseViewHolder> {
    /**
     * -1 until setSelectedPosition is called, which lets items flagged select 1 show as chosen.
     */
    public int selectedPosition = -1;

    public DeliveryTimeAdapter(int layoutResId, @Nullable List<PostOrderResultBean.Hour> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, PostOrderResultBean.Hour item) {
        TextView textView = (TextView) helper.getView(R.id.tv_title);
        // Type 4 rows clear tv_cost and skip the day prefix, while the other rows show the slot's
        // cost tip.
        if (item.getType() == 4) {
            helper.setText(R.id.tv_cost, "");
            textView.setText(EmptyUtils.isEmpty2(item.getName()) ? item.getVal() : item.getName());
        } else {
            helper.setText(R.id.tv_cost, item.getTime_costtip());
            if (EmptyUtils.isNotEmpty(item.getDay())) {
                // The day and the label are joined with a single space, and the label is the name
                // or, when name is empty, val.
                textView.setText(item.getDay() + " " + (EmptyUtils.isEmpty2(item.getName()) ? item.getVal() : item.getName()));
            } else {
                textView.setText(EmptyUtils.isEmpty2(item.getName()) ? item.getVal() : item.getName());
            }
        }
        if (selectedPosition == helper.getLayoutPosition()) {
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF8600));
        } else {
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
        }
        // Applied last, so a server-flagged row turns orange only before any position has been
        // stored.
        if (selectedPosition == -1 && item.getSelect() == 1) {
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF8600));
        }
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }
}
