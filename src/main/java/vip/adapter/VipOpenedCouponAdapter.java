/*
 * Binds purchasable coupon packages. Each row shows the purchase limit, a voucher line (amount,
 * currency name, "X", count), the package text and title, and the current price. When the
 * promotion flag is not "2" it also shows a struck-through old price and a discount label. A
 * clickable action button is styled by status, and its taps are routed to the adapter's
 * child-click listener.
 */
package vip.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cn.ralnoRex.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brirorex.common.bean.VipcardinfoBean;
import com.hjq.shape.view.ShapeTextView;

import app.util.AppUtil;
import app.util.DecimalCalc;
import app.util.PrefsStore;

import java.util.List;

public class VipOpenedCouponAdapter extends BaseQuickAdapter<VipcardinfoBean.JialianglistBean, BaseViewHolder> {
    public VipOpenedCouponAdapter(@Nullable List<VipcardinfoBean.JialianglistBean> data) {
        super(R.layout.com_item_vipykkkjlb, data);

    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, VipcardinfoBean.JialianglistBean item) {

        TextView costView = helper.getView(R.id.tv_item_vipykkkjlb_cost);
        TextView contView = helper.getView(R.id.tv_item_vipykkkjlb_cont);
        TextView nameView = helper.getView(R.id.tv_item_vipykkkjlb_name);
        ShapeTextView shape_ykkkbq = helper.getView(R.id.tv_item_shape_ykkkbq);
        TextView tv_item_vipykkkjlb_newjg = helper.getView(R.id.tv_item_vipykkkjlb_newjg);
        TextView tv_item_vipykkkjlb_oldjg = helper.getView(R.id.tv_item_vipykkkjlb_oldjg);
        TextView tv_item_vipykkkjlb_xgsl = helper.getView(R.id.tv_item_vipykkkjlb_xgsl);
        TextView tv_item_vipykkkjlb_shapean = helper.getView(R.id.tv_item_vipykkkjlb_shapean);
        // Registering the id here is what makes taps on the action button reach the listener set
        // on this adapter.
        helper.addOnClickListener(R.id.tv_item_vipykkkjlb_shapean);
        // The limit number is inserted into the com_s414 format string, so that resource must
        // contain a matching placeholder.
        tv_item_vipykkkjlb_xgsl.setText(String.format(AppUtil.getString2(mContext, R.string.com_s414), item.getLimitnum()));
        costView.setText(AppUtil.highlightNumbers(DecimalCalc.stripTrailingZeros(item.getYhjcost()) + PrefsStore.getLoginStore().getStringOrEmpty("moneyname")+"X" + item.getYhjnum() + AppUtil.getString2(mContext, R.string.com_s409), R.color.color_FF5400));
        contView.setText(item.getFulltext());
        nameView.setText(item.getTitle());

        tv_item_vipykkkjlb_newjg.setText(AppUtil.highlightNumbers(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(item.getCost()), R.color.color_333333));

        // Both views are set to VISIBLE or GONE explicitly on each bind, so a recycled row never
        // keeps the old price from another item.
        if ("2".equals(item.getOpencx())) {
            tv_item_vipykkkjlb_oldjg.setVisibility(View.GONE);
            shape_ykkkbq.setVisibility(View.GONE);
        } else {
            tv_item_vipykkkjlb_oldjg.setVisibility(View.VISIBLE);
            shape_ykkkbq.setVisibility(View.VISIBLE);


            tv_item_vipykkkjlb_oldjg.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(item.getOldcost()));
            // setFlags replaces all paint flags with just strike-through and anti-aliasing rather
            // than adding to the existing ones.
            tv_item_vipykkkjlb_oldjg.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);//中划线 |抗锯齿
            shape_ykkkbq.setText(item.getZhe_label());
        }
        // Status "1" gives a red outlined button. Statuses "2" and "3" share the grey outline and
        // colour and differ only in text. Any other value leaves the button as it was last bound,
        // and a null status throws.
        switch (item.getStatus()) {
            case "1":
                tv_item_vipykkkjlb_shapean.setText(AppUtil.getString2(mContext, R.string.com_s415));
                tv_item_vipykkkjlb_shapean.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_txt_stroke_ff0000_r12));
                tv_item_vipykkkjlb_shapean.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF0000));
                break;
            case "2":
                tv_item_vipykkkjlb_shapean.setText(AppUtil.getString2(mContext, R.string.com_s423));
                tv_item_vipykkkjlb_shapean.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_txt_stroke_999999_r12));
                tv_item_vipykkkjlb_shapean.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999));

                break;
            case "3":
                tv_item_vipykkkjlb_shapean.setText(AppUtil.getString2(mContext, R.string.com_s422));
                tv_item_vipykkkjlb_shapean.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_txt_stroke_999999_r12));
                tv_item_vipykkkjlb_shapean.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999));

                break;
        }


    }
}
