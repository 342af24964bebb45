/*
 * Binds one coupon row for each JuanactivelistBean. Each row shows a usage-limit line, a date
 * line, a price with a shrunken currency sign, and a status badge. BaseQuickAdapter calls convert
 * for each row it binds, so every field is set on each call.
 */
package app.dialog2;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cn.ralnoRex.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brirorex.soldalin.bean.JuanactivelistBean;

import app.util.AppUtil;
import app.util.EmptyUtils;
import app.util.PrefsStore;

import java.util.List;

public class CouponAdapter extends BaseQuickAdapter<JuanactivelistBean, BaseViewHolder> {
    public CouponAdapter(int layoutResId, @Nullable List<JuanactivelistBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, JuanactivelistBean item) {
        // When limitedcost is present, a non-zero amount builds threshold text: s208, then the
        // amount, then the stored money name, then s209. Zero uses com_s354 instead. For example,
        // "50" gives s208 + "50" + moneyname + s209, while "0" gives com_s354. A non-numeric value
        // throws NumberFormatException. When limitedcost is null, limitname is shown as is.
        if (item.getLimitedcost() != null) {
            helper.setText(R.id.tv_limit, Double.parseDouble(item.getLimitedcost()) != 0 ? AppUtil.getString2(mContext, R.string.com_mall_s208) + item.getLimitedcost() + PrefsStore.getLoginStore().getStringOrEmpty("moneyname") + AppUtil.getString2(mContext, R.string.com_mall_s209) : AppUtil.getString2(mContext, R.string.com_s354));
        } else {
            helper.setText(R.id.tv_limit, item.getLimitname());
        }
        // A non-empty tipname takes priority over timename.
        helper.setText(R.id.tv_date, EmptyUtils.isNotEmpty(item.getTipname())?item.getTipname():item.getTimename());
        TextView tvLy = helper.getView(R.id.tv_ly);
        TextView tvPrice = helper.getView(R.id.tv_price);
        // Cost type 2 shows a range as "min~max". Every other type shows the single cost, prefixed
        // by the stored money sign.
        SpannableString ship = new SpannableString(PrefsStore.getLoginStore().getStringOrEmpty("moneysign")+(item.getCosttype() == 2? item.getMincost()+"~"+item.getMaxcost():item.getCost()));
        // Only the first character is scaled to 70 percent, which is the money sign when one is
        // stored. For example, a sign plus "10~20" renders the sign smaller than "10~20". If the
        // stored sign is empty, the first digit is shrunk instead.
        ship.setSpan(new RelativeSizeSpan((float) 0.7), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvPrice.setText(ship);

        // Only statuses 1 to 3 set the label. Any other value clears the label and background.
        switch (Integer.parseInt(item.getStatus())) {
            case 1:
                tvLy.setText(mContext.getResources().getString(R.string.s525));
                tvLy.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_txt_fe5722_r13));
                break;
            // Statuses 2 and 3 share the same background drawable and differ only in text, while
            // status 1 uses its own drawable.
            case 2:
                tvLy.setText(mContext.getResources().getString(R.string.s1079));
                tvLy.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_txt_ffc4ae_r13));
                break;
            case 3:
                tvLy.setText(mContext.getResources().getString(R.string.s1080));
                tvLy.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_txt_ffc4ae_r13));
                break;
            default:
                // Rows are reused by the RecyclerView, so the reset keeps a label from a previous
                // coupon off this one.
                tvLy.setText("");
                tvLy.setBackground(null);
                break;
        }

    }
}
