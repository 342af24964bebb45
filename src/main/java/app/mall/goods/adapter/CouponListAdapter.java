/*
 * Renders each coupon-activity row into one TextView whose background, text colour and trailing
 * string are chosen by the row's numeric status. The text is the stripped cost, a space, the
 * stored "moneyname" value, then a status-specific string resource, with the cost part shrunk to
 * 90%. Status 1 gets the choose background and color_FFFFFF text. Statuses 2 and 3 share the
 * no-choose background and color_FE5722 text and differ only in the string resource.
 */
package app.mall.goods.adapter;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cn.ralnoRex.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brirorex.soldalin.bean.JuanactivelistBean;

import app.util.AppUtil;
import app.util.DecimalCalc;
import app.util.PrefsStore;

import java.util.List;

public class CouponListAdapter extends BaseQuickAdapter<JuanactivelistBean, BaseViewHolder> {
    public CouponListAdapter(int layoutResId, @Nullable List<JuanactivelistBean> data) {
        super(layoutResId, data);

    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, JuanactivelistBean bean) {

        TextView tv_code = holder.getView(R.id.tv_code_one);

        // parseInt throws NumberFormatException on a null or non-numeric status. A numeric status
        // other than 1, 2 or 3 matches no case, so tv_code keeps whatever background, text and
        // colour it already had.
        switch (Integer.parseInt(bean.getStatus())) {
            case 1:
                // The currency name is read from the login store on every bind, so a changed
                // "moneyname" shows up the next time a row is bound.
                String money = DecimalCalc.stripTrailingZeros(bean.getCost()) + " " + PrefsStore.getLoginStore().getStringOrEmpty("moneyname") + AppUtil.getString2(mContext, R.string.mall_s210);
                SpannableString spannableString = new SpannableString(money);
                RelativeSizeSpan sizeSpan = new RelativeSizeSpan(0.9f);
                // The 90% span covers the first N characters of the text, N being the stripped
                // cost's length. For a 10-character text and a 3-character cost, that is indices 0
                // to 3.
                spannableString.setSpan(sizeSpan, 0, DecimalCalc.stripTrailingZeros(bean.getCost()).length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                tv_code.setBackgroundResource(R.mipmap.iv_code_choose);
                tv_code.setText(spannableString);
                tv_code.setTextColor(ContextCompat.getColor(mContext, R.color.color_FFFFFF));
                break;
            // Only this branch and the next one set R.mipmap.iv_code_no_choose. Their single
            // difference is the suffix, mall_s211 here and mall_s212 for status 3.
            case 2:
                String money_one = DecimalCalc.stripTrailingZeros(bean.getCost()) + " " + PrefsStore.getLoginStore().getStringOrEmpty("moneyname") + AppUtil.getString2(mContext, R.string.mall_s211);
                SpannableString spannable_two = new SpannableString(money_one);
                RelativeSizeSpan sizeSpan_one = new RelativeSizeSpan(0.9f);
                // The span end is computed from a second stripTrailingZeros call, so it matches
                // the length of the cost prefix built on the line above.
                spannable_two.setSpan(sizeSpan_one, 0, DecimalCalc.stripTrailingZeros(bean.getCost()).length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                tv_code.setBackgroundResource(R.mipmap.iv_code_no_choose);
                tv_code.setText(spannable_two);
                tv_code.setTextColor(ContextCompat.getColor(mContext, R.color.color_FE5722));
                break;
            case 3:
                String money_two = DecimalCalc.stripTrailingZeros(bean.getCost()) + " " + PrefsStore.getLoginStore().getStringOrEmpty("moneyname") + AppUtil.getString2(mContext, R.string.mall_s212);
                SpannableString spannable_three = new SpannableString(money_two);
                RelativeSizeSpan sizeSpan_two = new RelativeSizeSpan(0.9f);
                spannable_three.setSpan(sizeSpan_two, 0, DecimalCalc.stripTrailingZeros(bean.getCost()).length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                tv_code.setBackgroundResource(R.mipmap.iv_code_no_choose);
                tv_code.setText(spannable_three);
                tv_code.setTextColor(ContextCompat.getColor(mContext, R.color.color_FE5722));
                break;

        }
    }
}
