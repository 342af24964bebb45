/*
 * Binds each coupon-activity bean to a list row with its price, name, currency sign, time text,
 * and a claim button whose label and color depend on the bean's numeric status. The adapter only
 * registers the button as a child-click target; handling the click is left to whoever listens on
 * the adapter.
 */
package app.shop.detail;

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

public class CouponAdapter  extends BaseQuickAdapter<JuanactivelistBean, BaseViewHolder> {
    public CouponAdapter(int layoutResId, @Nullable List<JuanactivelistBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, JuanactivelistBean juanactivelistBean) {
        holder.setText(R.id.tv_price, DecimalCalc.stripTrailingZeros(juanactivelistBean.getCost()))
                .setText(R.id.tv_name, juanactivelistBean.getLimitname())
                .setText(R.id.tv_price_sign, PrefsStore.getLoginStore().getStringOrEmpty("moneysign"))
                .setText(R.id.tv_time, juanactivelistBean.getTimename())
        ;
        TextView textView = holder.getView(R.id.tv_get);
        holder.addOnClickListener(R.id.tv_get);
        int status;
        // A null or non-numeric status makes parseInt throw NumberFormatException, which maps to
        // -1 and so falls into the empty-label default case.
        try {
            status = Integer.parseInt(juanactivelistBean.getStatus());
        } catch (NumberFormatException e) {
            status = -1;
        }
        switch (status) {
            case 1:
                textView.setText(mContext.getResources().getString(R.string.home_service_s017));
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_FE5722));
                break;
            case 3:
                textView.setText(mContext.getResources().getString(R.string.home_service_s018));
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_7FFE5722));
                break;
            // Every status other than 1 and 3, including 2 and -1, blanks the label. The text
            // color stays at whatever this recycled row last had, which cannot show on empty text.
            default:
                textView.setText("");
                break;
        }

    }
}
