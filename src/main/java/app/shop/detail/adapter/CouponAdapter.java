/*
 * Binds coupon entries into list rows. Each row shows the cost, the name, the currency sign read
 * from the login store and the time text, then styles the tv_get label from the entry's numeric
 * status. The base adapter calls convert once per visible row, and again whenever a row holder is
 * reused for another entry.
 */
package app.shop.detail.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cn.ralnoRex.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brirorex.soldalin.bean.JuanactivelistBean;

import app.util.DecimalCalc;
import app.util.PrefsStore;

import java.util.List;

public class CouponAdapter extends BaseQuickAdapter<JuanactivelistBean, BaseViewHolder> {
    public CouponAdapter(int layoutResId, @Nullable List<JuanactivelistBean>
            list) {
        super(layoutResId, list);

    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, JuanactivelistBean item) {
        helper.setText(R.id.tv_price, DecimalCalc.stripTrailingZeros(item.getCost()))
                .setText(R.id.tv_name, item.getLimitname())
                .setText(R.id.tv_price_sign, PrefsStore.getLoginStore().getStringOrEmpty("moneysign"))
                .setText(R.id.tv_time, item.getTimename());

        TextView tvGet = helper.getView(R.id.tv_get);
        // The status must be a decimal integer string; Integer.parseInt throws
        // NumberFormatException on anything else, including null, and that exception leaves
        // convert.
        int status = Integer.parseInt(item.getStatus());
        // Only statuses 1 and 3 are styled. Any other status clears the text of tv_get.
        switch (status) {
            case 1:
                tvGet.setText(mContext.getResources().getString(R.string.mall_s79));
                tvGet.setTextColor(ContextCompat.getColor(mContext, R.color.color_FE5722));
                break;
            case 3:
                tvGet.setText(mContext.getResources().getString(R.string.mall_s80));
                tvGet.setTextColor(ContextCompat.getColor(mContext, R.color.color_7FFE5722));
                break;
            default:
                // Clearing the text matters because a reused holder would otherwise keep the label
                // of the entry it showed before.
                tvGet.setText("");
                break;
        }


    }

}
