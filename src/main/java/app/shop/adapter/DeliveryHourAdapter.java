/*
 * Lists delivery hour slots, highlights one chosen slot and can show each slot's cost tip or
 * order-limit notice. The choice is stored as a layout position in selectedPosition, and while
 * that is -1 any item flagged select 1 is highlighted instead. Both setters redraw the whole list,
 * because the color of any row may change.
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
import app.util.AppUtil;

import java.util.List;

public class DeliveryHourAdapter extends BaseQuickAdapter<PostOrderResultBean.Hour, BaseViewHolder> {

    /**
     * -1 means no slot has been chosen through setSelectedPosition yet.
     */
    public int selectedPosition = -1;
    /**
     * 0 shows cost tips and limit notices, and any other value blanks tv_cost on every row.
     */
    public int costMode = 0;

    public DeliveryHourAdapter(int layoutResId, @Nullable List<PostOrderResultBean.Hour> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, PostOrderResultBean.Hour item) {
        TextView textView = (TextView) helper.getView(R.id.tv_title);
        if (EmptyUtils.isNotEmpty(item.getDay())) {
            // A differing day is joined to the label with no separator. For example, day "D" and
            // name "N" give "DN". The label falls back to val when name is empty.
            if (item.getParentDay().equals(item.getDay())) { //同一天不显示日期
                textView.setText(EmptyUtils.isEmpty2(item.getName()) ? item.getVal() : item.getName());
            } else {
                textView.setText(item.getDay() + "" + (EmptyUtils.isEmpty2(item.getName()) ? item.getVal() : item.getName()));
            }
        } else {
            textView.setText(EmptyUtils.isEmpty2(item.getName()) ? item.getVal() : item.getName());
        }
        if (selectedPosition == helper.getLayoutPosition()) {
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF8600));
        } else {
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
        }
        // This runs after the position check, so the item's own select flag only takes effect
        // while no position is stored.
        if (selectedPosition == -1 && item.getSelect() == 1) {
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF8600));
        }
        //是否显示当前配送时间段状态是否限制下单
        if (costMode == 0) {
            if (item.getIs_limit() == 0) {
                helper.setText(R.id.tv_cost, item.getTime_costtip());
            } else {
                // A limited slot turns grey here, after the highlight steps, so grey replaces
                // orange even on the chosen row.
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999));
                helper.setText(R.id.tv_cost, AppUtil.getString2(mContext, R.string.com_s346));
            }
        } else {
            helper.setText(R.id.tv_cost, "");
        }
    }

    public void setCostMode(int costMode) {
        this.costMode = costMode;
        notifyDataSetChanged();
    }

    /**
     * The position is matched against getLayoutPosition in convert, and every row is redrawn so
     * the previous highlight is cleared.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }
}
