/*
 * Binds JuanactivelistBean coupon rows. Each row shows an amount followed by the money name from
 * the login store, and the item's status string picks the background, text colors and state label.
 * A status of "1" gets the chosen background with white text and label com_s126. Statuses "2" and
 * "3" share the unchosen background with color_FE5722 text and label com_s127.
 */
package app.takeout.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cn.ralnoRex.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brirorex.soldalin.bean.JuanactivelistBean;

import app.util.PrefsStore;
import app.util.EmptyUtils;
import app.util.AppUtil;

import java.util.List;

public class CouponAdapter extends BaseQuickAdapter<JuanactivelistBean, BaseViewHolder> {
    public CouponAdapter(int layoutResId, @Nullable List<JuanactivelistBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, JuanactivelistBean item) {
        TextView tv_code_one = helper.getView(R.id.tv_code_one);
        TextView tv_state = helper.getView(R.id.tv_state);
        LinearLayout ll_bg = helper.getView(R.id.ll_bg);
        // A costtype of 2 shows maxcost instead of cost. For example, cost 5 and maxcost 20 with
        // costtype 2 show "20" plus the money name.
        tv_code_one.setText((item.getCosttype() == 2 ? item.getMaxcost() : item.getCost()) + PrefsStore.getLoginStore().getStringOrEmpty(("moneyname")));
        // Switching on a null String throws, so the switch runs only for a non-empty status. When
        // it is skipped, the background, colors and label keep what the recycled row last had.
        if (EmptyUtils.isNotEmpty(item.getStatus())) {
            switch (item.getStatus()) {
                case "1": {
                    ll_bg.setBackgroundResource(R.mipmap.iv_code_choose);
                    tv_code_one.setTextColor(ContextCompat.getColor(mContext, R.color.color_FFFFFF));
                    tv_state.setTextColor(ContextCompat.getColor(mContext, R.color.color_FFFFFF));
                    tv_state.setText(AppUtil.getString2(mContext, R.string.com_s126));
                }
                break;
                // Statuses "2" and "3" are drawn the same way.
                case "2": {
                    ll_bg.setBackgroundResource(R.mipmap.iv_code_no_choose);
                    tv_code_one.setTextColor(ContextCompat.getColor(mContext, R.color.color_FE5722));
                    tv_state.setTextColor(ContextCompat.getColor(mContext, R.color.color_FE5722));
                    tv_state.setText(AppUtil.getString2(mContext, R.string.com_s127));
                }
                break;
                case "3": {
                    ll_bg.setBackgroundResource(R.mipmap.iv_code_no_choose);
                    tv_code_one.setTextColor(ContextCompat.getColor(mContext, R.color.color_FE5722));
                    tv_state.setTextColor(ContextCompat.getColor(mContext, R.color.color_FE5722));
                    tv_state.setText(AppUtil.getString2(mContext, R.string.com_s127));
                }
                break;
                // Unknown status values change nothing, just like an empty status.
                default:
                    break;
            }

        }
    }
}
