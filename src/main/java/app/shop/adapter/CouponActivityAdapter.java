/*
 * Renders coupon activity rows as a spending-limit line, a validity text, a price whose leading
 * currency sign is drawn smaller, and a status badge chosen by the item's status string. The
 * currency sign comes from the login preferences store under "moneysign" and is read a second time
 * to size the span, so both reads must return the same text.
 */
package app.shop.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cn.ralnoRex.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brirorex.soldalin.bean.JuanactivelistBean;

import app.util.DecimalCalc;
import app.util.AppUtil;
import app.util.EmptyUtils;
import app.util.PrefsStore;

import java.util.List;

public class CouponActivityAdapter extends BaseQuickAdapter<JuanactivelistBean, BaseViewHolder> {

    public CouponActivityAdapter(int layoutResId, @Nullable List<JuanactivelistBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, JuanactivelistBean item) {
        // When a limited cost is present, the line is the com_s314 format string filled with the
        // cost from DecimalCalc.stripTrailingZeros. Otherwise the limit name from the item is
        // shown unchanged.
        if (EmptyUtils.isNotEmpty(item.getLimitedcost())) {
            helper.setText(R.id.tv_limit, String.format(AppUtil.getString2(mContext, R.string.com_s314), DecimalCalc.stripTrailingZeros(item.getLimitedcost())));
        } else {

            helper.setText(R.id.tv_limit, item.getLimitname());
        }
        helper.setText(R.id.tv_date, item.getTimename());
        TextView tv_ly = helper.getView(R.id.tv_ly);
        TextView tv_price = helper.getView(R.id.tv_price);
        //处理金额货币符号
        SpannableString spannableString = new SpannableString(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(item.getCost()));
        // The sign is shrunk to 70% of the text size, and the digits after it keep full size.
        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(0.7f);
        // The span runs from 0 to the sign's length. With a one-character sign only index 0 is
        // scaled. INCLUSIVE_EXCLUSIVE lets text inserted at the start take the smaller size, but
        // text inserted after the sign does not.
        spannableString.setSpan(sizeSpan, 0, PrefsStore.getLoginStore().getStringOrEmpty("moneysign").length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tv_price.setText(spannableString);
        // Statuses "1", "2" and "3" set both label and background. Any other status clears tv_ly's
        // label and background, since rows are recycled.
        switch (item.getStatus()) {
            case "1":
                tv_ly.setText(AppUtil.getString2(mContext, R.string.s525));
                tv_ly.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_txt_fe5722_r13));
                break;
            case "2":
                tv_ly.setText(AppUtil.getString2(mContext, R.string.s1079));
                tv_ly.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_txt_ffc4ae_r13));
                break;
            case "3":
                tv_ly.setText(AppUtil.getString2(mContext, R.string.s1080));
                tv_ly.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_txt_ffc4ae_r13));
                break;
            default:
                tv_ly.setText("");
                tv_ly.setBackground(null);
                break;
        }
    }
}
