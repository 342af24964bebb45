/*
 * Binds coupon entries to rows: the coupon value, prefixed with the stored "moneysign" and
 * highlighted, plus a condition line. The condition line shows a threshold amount when fullcost is
 * positive, or the coupon's own full text otherwise.
 */
package vip.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.ralnoRex.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brirorex.common.bean.VipcardinfoBean;

import app.util.AppUtil;
import app.util.DecimalCalc;
import app.util.PrefsStore;

import java.util.List;

public class VipCouponAdapter extends BaseQuickAdapter<VipcardinfoBean.JuanlistBean, BaseViewHolder> {
    public VipCouponAdapter(@Nullable List<VipcardinfoBean.JuanlistBean> data) {
        super(R.layout.com_item_vipwkthb, data);

    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, VipcardinfoBean.JuanlistBean item) {
        TextView textView=helper.getView(R.id.tv_item_vipwkthb_cost);
        TextView texttxt=helper.getView(R.id.tv_item_vipwkthb_cont);
        // The sign is read from the login PrefsStore on every bind, so a changed currency setting
        // shows up on the next rebind.
        textView.setText(AppUtil.highlightNumbers(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(item.getCost()), R.color.color_FF5400));

        // fullcost must be numeric text; Double.parseDouble throws on null or unparsable values. A
        // value of "0" or a negative value takes the else branch.
        if (Double.parseDouble(item.getFullcost())>0){
            texttxt.setText(AppUtil.getString2(mContext, R.string.com_s420)+DecimalCalc.stripTrailingZeros(item.getFullcost())+ PrefsStore.getLoginStore().getStringOrEmpty("moneyname"));
        }else{
            texttxt.setText(item.getFulltext());
        }

    }
}
