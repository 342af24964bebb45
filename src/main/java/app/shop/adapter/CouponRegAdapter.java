/*
 * Renders registration coupon rows with a title, a tip, a usage rule and an amount whose currency
 * sign is drawn at half size. The item's cost type decides which amount is shown and whether the
 * tv_max label appears. The sign is read from the login preferences store under "moneysign".
 */
package app.shop.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.ralnoRex.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brirorex.common.bean.HomeCodeBean;

import app.util.DecimalCalc;
import app.util.AppUtil;
import app.util.EmptyUtils;
import app.util.PrefsStore;

import java.util.List;

public class CouponRegAdapter extends BaseQuickAdapter<HomeCodeBean.Juan_reg_juanlist, BaseViewHolder> {


    public CouponRegAdapter(int layoutResId, @Nullable List<HomeCodeBean.Juan_reg_juanlist> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, HomeCodeBean.Juan_reg_juanlist item) {
        helper.setText(R.id.tv_name, item.getTitle())
                .setText(R.id.tv_sm, item.getTip());

        // When fulltext is empty, the rule is built as com_mall_s208, then the full cost passed
        // through DecimalCalc.stripTrailingZeros, then com_mall_s209. When fulltext is not empty,
        // that text is used directly.
        helper.setText(R.id.tv_rule, EmptyUtils.isEmpty2(item.getFulltext()) ? AppUtil.getString2(mContext, R.string.com_mall_s208) + DecimalCalc.stripTrailingZeros(item.getFullcost()) + AppUtil.getString2(mContext, R.string.com_mall_s209) : item.getFulltext());
        TextView tv_money = (TextView) helper.getView(R.id.tv_money);
        TextView tv_max = (TextView) helper.getView(R.id.tv_max);
        // Cost type "2" shows the maximum cost and reveals tv_max. Any other value shows the par
        // cost and hides tv_max, and that includes null, because "2".equals accepts a null
        // argument.
        if ("2".equals(item.getCosttype())) {
            //金额
            SpannableString spannableString = new SpannableString(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(item.getMaxcost()));
            //样式
            RelativeSizeSpan sizeSpan = new RelativeSizeSpan((float) 0.5);
            //设置
            spannableString.setSpan(sizeSpan, 0, PrefsStore.getLoginStore().getStringOrEmpty("moneysign").length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            // The span covers only the sign's characters, from 0 to its length, so with a
            // one-character sign the digits stay at full size.
            tv_money.setText(spannableString);
            tv_max.setVisibility(View.VISIBLE);
        } else {
            //金额
            SpannableString spannableString = new SpannableString(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(item.getParcost()));
            //样式
            RelativeSizeSpan sizeSpan = new RelativeSizeSpan((float) 0.5);
            //设置
            spannableString.setSpan(sizeSpan, 0, PrefsStore.getLoginStore().getStringOrEmpty("moneysign").length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            tv_money.setText(spannableString);
            tv_max.setVisibility(View.GONE);
        }
    }
}
