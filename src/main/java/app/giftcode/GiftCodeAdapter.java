/*
 * Binds each CodeBean to a list row, showing the money sign from the login store followed by
 * parcost with trailing zeros stripped, and the bean's full text as the rule.
 */
package app.giftcode;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.ralnoRex.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brirorex.common.bean.CodeBean;

import app.util.DecimalCalc;
import app.util.PrefsStore;

import java.util.List;

public class GiftCodeAdapter extends BaseQuickAdapter<CodeBean, BaseViewHolder> {

    public GiftCodeAdapter(int layoutResId, @Nullable List<CodeBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, CodeBean date) {

        // the currency sign is drawn at half the size of the amount
        SpannableString spannableString = new SpannableString(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(date.getParcost()));
        // The span runs from index 0 to the sign's length, so only the sign shrinks; a
        // one-character sign gives the range [0,1), and an empty sign gives an empty range.
        spannableString.setSpan(new RelativeSizeSpan(0.5f), 0, PrefsStore.getLoginStore().getStringOrEmpty("moneysign").length()
                , Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        baseViewHolder.setText(R.id.tv_money, spannableString)
                .setText(R.id.tv_rule, date.getFulltext());
    }
}
