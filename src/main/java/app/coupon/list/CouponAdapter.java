/*
 * Renders each coupon into a com_item_coupon row: a header name, a colour theme, a type label, a
 * face value or title, a description line and an expand arrow. The source picks the theme,
 * juantype picks the label, the value area and the description text, and the item's dkfig flag
 * picks the description height. Clicks on ll_desc, rl_item and tv_use are reported through the
 * adapter's child-click callback.
 */
package app.coupon.list;

import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cn.ralnoRex.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brirorex.common.bean.UserjuanlistBean;

import app.util.AppUtil;
import app.util.DecimalCalc;
import app.util.EmptyUtils;
import app.util.PrefsStore;

import java.util.List;

public class CouponAdapter extends BaseQuickAdapter<UserjuanlistBean.JuanJuanlistBean, BaseViewHolder> {
    public CouponAdapter(@Nullable List<UserjuanlistBean.JuanJuanlistBean> data) {
        super(R.layout.com_item_coupon, data);
    }

    @Override
    public void convert(final BaseViewHolder helper, UserjuanlistBean.JuanJuanlistBean item) {
        helper.addOnClickListener(R.id.ll_desc, R.id.rl_item, R.id.tv_use);
        // The shop id must be a numeric string because Integer.parseInt reads it. A positive id
        // shows the shop name, and zero or a negative id shows the card title instead.
        if (Integer.parseInt(item.getShopid()) > 0) {
            helper.setText(R.id.tv_name, item.getShopname());//所属商家名称
        } else {
            helper.setText(R.id.tv_name, item.getCard_title());
        }
//设置item背景色
        if (EmptyUtils.isEmpty2(item.getSource())) {
            helper.setBackgroundRes(R.id.rl_item, R.drawable.bg_txt_stroke_white_r2_1);
            helper.setBackgroundRes(R.id.tv_label, R.drawable.text_kuang_yellow);
            helper.setBackgroundRes(R.id.tv_use, R.drawable.text_bg_yellow);
            helper.setBackgroundColor(R.id.ll_desc, ContextCompat.getColor(mContext, R.color.color_FAFAFA));
            helper.setTextColor(R.id.tv_label, ContextCompat.getColor(mContext, R.color.color_FF8600));
            helper.setTextColor(R.id.tv_figs, ContextCompat.getColor(mContext, R.color.color_666666));
        } else if ("11".equals(item.getSource()) || "12".equals(item.getSource())) {
            helper.setBackgroundRes(R.id.rl_item, R.drawable.bg_txt_f4deb4_ebcd94_r3);
            helper.setBackgroundRes(R.id.tv_label, R.drawable.text_kuang_a97434);
            helper.setBackgroundRes(R.id.tv_use, R.drawable.text_bg_cc9552);
            helper.setBackgroundRes(R.id.ll_desc, R.drawable.bg_txt_f4deb4_ebcd94_r3);
            helper.setTextColor(R.id.tv_label, ContextCompat.getColor(mContext, R.color.color_A97434));
            helper.setTextColor(R.id.tv_figs, ContextCompat.getColor(mContext, R.color.color_333333));
        } else {
            helper.setBackgroundRes(R.id.rl_item, R.drawable.bg_txt_stroke_white_r2_1);
            helper.setBackgroundRes(R.id.tv_label, R.drawable.text_kuang_yellow);
            helper.setBackgroundRes(R.id.tv_use, R.drawable.text_bg_yellow);
            helper.setBackgroundColor(R.id.ll_desc, ContextCompat.getColor(mContext, R.color.color_FAFAFA));
            helper.setTextColor(R.id.tv_label, ContextCompat.getColor(mContext, R.color.color_FF8600));
            helper.setTextColor(R.id.tv_figs, ContextCompat.getColor(mContext, R.color.color_666666));
        }

        // For juantype 0 the value area always shows the moneysign preference followed by the cost
        // run through DecimalCalc.stripTrailingZeros. The goods-range title stays hidden.
        if ("0".equals(item.getJuantype())) {
            helper.setText(R.id.tv_label, AppUtil.getString2(mContext, R.string.s238));

            helper.setText(R.id.tv_goodsrangetype, AppUtil.highlightDigitsOrange(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(item.getCost())));//优惠券面额
            helper.setGone(R.id.tv_goodsrangetype, true);
            helper.setGone(R.id.tv_goodsrange, false);

            helper.setText(R.id.tv_figs, item.getTipname());//说明
            // The tipname must not be null. For example, a 36-character tipname shows the expand
            // arrow and a 35-character one hides it.
            if (item.getTipname().length() > 35) { // 说明部分文字过长的，收取显示没展开，显示图片
                helper.setGone(R.id.iv_img_rig, true);
            } else {
                helper.setGone(R.id.iv_img_rig, false);
            }
        } else if ("1".equals(item.getJuantype())) {
            helper.setText(R.id.tv_figs, item.getTipname());//说明
            helper.setText(R.id.tv_label, AppUtil.getString2(mContext, R.string.s350));
            // For juantype 1 the expand arrow is always hidden, whatever the length of the
            // description.
            helper.setGone(R.id.iv_img_rig, false);
            // The cost must be a numeric string because Double.parseDouble reads it. A cost above
            // 0, such as "5", shows the priced value, while "0" shows the card title in
            // tv_goodsrange instead.
            if (Double.parseDouble(item.getCost()) > 0) {
                helper.setText(R.id.tv_goodsrangetype, AppUtil.highlightDigitsOrange(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(item.getCost())));//优惠券面额
                helper.setGone(R.id.tv_goodsrangetype, true);
                helper.setGone(R.id.tv_goodsrange, false);
            } else {
                helper.setText(R.id.tv_goodsrange, item.getCard_title());
                helper.setGone(R.id.tv_goodsrangetype, false);
                helper.setGone(R.id.tv_goodsrange, true);
            }
        } else {
            // Any other juantype, including null, lands here with label s1033 and uses the same
            // cost-above-0 rule as juantype 1.
            helper.setText(R.id.tv_label, AppUtil.getString2(mContext, R.string.s1033));
            if (Double.parseDouble(item.getCost()) > 0) {
                helper.setText(R.id.tv_goodsrangetype, AppUtil.highlightDigitsOrange(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(item.getCost())));//优惠券面额
                helper.setGone(R.id.tv_goodsrangetype, true);
                helper.setGone(R.id.tv_goodsrange, false);
            } else {
                helper.setText(R.id.tv_goodsrange, item.getCard_title());
                helper.setGone(R.id.tv_goodsrangetype, false);
                helper.setGone(R.id.tv_goodsrange, true);
            }
            // The description joins string s348, the limitcost, the moneyname preference (empty
            // when unset), string s349 and the tipname, in that order. For example, a limitcost of
            // "100" gives s348 + "100" + moneyname + s349 + tipname.
            helper.setText(R.id.tv_figs, AppUtil.getString2(mContext, R.string.s348) + item.getLimitcost() + PrefsStore.getLoginStore().getStringOrEmpty("moneyname") + AppUtil.getString2(mContext, R.string.s349) + item.getTipname());//说明
        }
//如果展开，设置maxLines
        TextView tvView = helper.getView(R.id.tv_figs);
        // dkfig picks expanded (up to 10 lines, iv_yhj_s arrow) or collapsed (1 line, iv_yhj_x
        // arrow). Both branches set maxLines and the arrow, so recycled rows never inherit the
        // previous item's state.
        if (item.isDkfig()) {
            tvView.setMaxLines(10);
            helper.setBackgroundRes(R.id.iv_img_rig, R.mipmap.iv_yhj_s);
        } else {
            tvView.setMaxLines(1);
            helper.setBackgroundRes(R.id.iv_img_rig, R.mipmap.iv_yhj_x);
        }
    }
}
