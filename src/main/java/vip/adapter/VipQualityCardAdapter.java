/*
 * Binds the same package entries as VipOpenedCouponAdapter to a different row layout. Each row
 * shows the purchase limit, the voucher line, the package text and the current price, plus the old
 * price and discount label when the promotion flag is not "2". It has no action button, no click
 * registration and no status handling.
 */
package vip.adapter;

import android.graphics.Paint;
import android.view.View;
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

public class VipQualityCardAdapter extends BaseQuickAdapter<VipcardinfoBean.JialianglistBean, BaseViewHolder> {
    public VipQualityCardAdapter(@Nullable List<VipcardinfoBean.JialianglistBean> data) {
        super(R.layout.com_item_vipwktjlb, data);

    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, VipcardinfoBean.JialianglistBean item) {
        TextView textView=helper.getView(R.id.tv_item_vipwktjlb_fig);
        TextView costView=helper.getView(R.id.tv_item_vipwktjlb_cost);
        TextView contView=helper.getView(R.id.tv_item_vipwktjlb_cont);
        TextView tv_item_vipwktjlb_newjg=helper.getView(R.id.tv_item_vipwktjlb_newjg);
        TextView tv_item_vipwktjlb_oldjg=helper.getView(R.id.tv_item_vipwktjlb_oldjg);
        TextView tv_item_shape_vipwktbq=helper.getView(R.id.tv_item_shape_vipwktbq);
        // The limit is formatted through com_s421, not the com_s414 used by
        // VipOpenedCouponAdapter.
        textView.setText(String.format(AppUtil.getString2(mContext, R.string.com_s421), item.getLimitnum()));
        // The voucher line is stripped amount, currency name, "X", voucher count and com_s409 in
        // sequence. highlightNumbers is given the colour resource for the whole string.
        costView.setText(AppUtil.highlightNumbers(DecimalCalc.stripTrailingZeros(item.getYhjcost()) + PrefsStore.getLoginStore().getStringOrEmpty("moneyname")+"X" + item.getYhjnum() + AppUtil.getString2(mContext, R.string.com_s409), R.color.color_FF5400));
        contView.setText(item.getFulltext());

        tv_item_vipwktjlb_newjg.setText(AppUtil.highlightNumbers(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(item.getCost()), R.color.color_333333));

        // Only "2" hides the old price and label; null or any other value shows them.
        if ("2".equals(item.getOpencx())) {
            tv_item_vipwktjlb_oldjg.setVisibility(View.GONE);
            tv_item_shape_vipwktbq.setVisibility(View.GONE);
        } else {
            tv_item_vipwktjlb_oldjg.setVisibility(View.VISIBLE);
            tv_item_shape_vipwktbq.setVisibility(View.VISIBLE);

            tv_item_vipwktjlb_oldjg.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(item.getOldcost()));
            tv_item_vipwktjlb_oldjg.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);//中划线 |抗锯齿
            tv_item_shape_vipwktbq.setText(item.getZhe_label());
        }
    }
}
