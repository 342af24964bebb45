/*
 * Models one order as the server sends it and derives from it everything the order screens show. A
 * set of predicates sorts status, together with comment_status and pay_end_time_sec, into pending
 * payment, to be delivered, pending receipt, to comment, completed or cancelled. The text, colour,
 * icon and button getters test those predicates in a fixed order. Amounts are prefixed with the
 * money sign from the login preferences store, and the goods getters read only the first entry of
 * goods_list. The setTo methods change status locally, so the same predicates then report the new
 * state.
 */
package com.ixsanix.mall.activity.order.bean;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;

import cn.ralnoRex.R;

import com.brirorex.common.bean.ProductInformation;
import com.brirorex.map.bean.AddresslistBean;

import app.util.AppUtil;
import app.util.EmptyUtils;
import app.util.PrefsStore;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 我的订单
 */
public class OrderBean implements Serializable {

    public String id;
    public String order_sn;
    public double all_score;
    public int status;
    public String freight_cost;
    public String deduction_cost;
    public String all_goods_cost;
    public String all_cost;
    public String freight_sn;
    public String freight_name;
    /**
     * Only its sign is used here. With status 0, a value above 0 means pending payment, and 0 or
     * less means cancelled.
     */
    public long pay_end_time_sec;
    /**
     * Drives the logistics track display; its size decides both isShowExpressInformationMore and
     * how getFreightList splits it.
     */
    public List<ExpressDeliveryBean> freight_list;
    public boolean isAppletPay;//是小程序支付方式所需参数
    public boolean isAlipayAppletPay;
    public String appid;
    public String originalid;
    public List<com.brirorex.baselib.bean.PayMethodBean> pay_list;

    public String getAdd_time_txt() {
        return add_time_txt;
    }

    public String getAlipayappid() {
        return alipayappid;
    }

    public String getConfirm_time_txt() {
        return confirm_time_txt;
    }

    public String getFreight_time_txt() {
        return freight_time_txt;
    }

    public String getComment_time_txt() {
        return comment_time_txt;
    }

    public AddresslistBean.AddressAddresslistBean address_info;
    public boolean isRemind;//是否已经催过
    public String add_time_txt;//下单时间
    public String confirm_time_txt;//确认收货时间
    public String freight_time_txt;//发货时间
    public String comment_time_txt;//完成/评价时间
    public String alipayappid;//alipay对应的appid

    /**
     * 商品单号
     */
    public String mcode;
    public int comment_status;

    public long getPay_end_time_sec() {
        return pay_end_time_sec;
    }

    public void setPay_end_time_sec(long pay_end_time_sec) {
        this.pay_end_time_sec = pay_end_time_sec;
    }

    public boolean isAppletPay() {
        return isAppletPay;
    }

    public boolean isAlipayAppletPay() {
        return isAlipayAppletPay;
    }

    public String getAppid() {
        return appid;
    }

    public String getOriginalid() {
        return originalid;
    }

    public List<com.brirorex.baselib.bean.PayMethodBean> getPay_list() {
        return pay_list;
    }


    public String getId() {
        return this.id;
    }


    public String getOrder_sn() {
        return this.order_sn;
    }


    public double getAll_score() {
        return this.all_score;
    }


    /**
     * The sign comes from getStringOrEmpty, so with no stored sign the amount is returned bare. A
     * null all_goods_cost still concatenates, giving the sign followed by "null".
     */
    public String getAll_goods_cost() {
        return PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + this.all_goods_cost;
    }

    /**
     * The raw amount without the sign; getAllCost below is the prefixed form, e.g. the sign
     * followed by "25.00".
     */
    public String getAll_cost() {
        return all_cost;
    }

    public String getAllCost() {
        return PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + this.all_cost;
    }

    public int getStatus() {
        return this.status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getComment_status() {
        return this.comment_status;
    }


    public String getFreight_cost() {
        return PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + this.freight_cost;
    }

    /**
     * When EmptyUtils.isEmpty2 reports the deduction empty, the result is "", so no lone minus
     * sign appears. Otherwise "5" becomes "-", then the sign, then "5".
     */
    public String getDeduction_cost() {
        if (EmptyUtils.isEmpty2(this.deduction_cost)) {
            return "";
        }
        return "-" + PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + this.deduction_cost;
    }

    public String getFreight_sn() {
        return this.freight_sn;
    }

    public String getFreight_name() {
        return this.freight_name;
    }


    public AddresslistBean.AddressAddresslistBean getAddress_info() {
        return this.address_info;
    }

    public String getMcode() {
        return this.mcode;
    }

    public boolean isRemind() {
        return this.isRemind;
    }

    public void setRemind(boolean isRemind) {
        this.isRemind = isRemind;
    }

    /**
     * String.valueOf on a double keeps a decimal part or switches to exponent form, so 100 shows
     * as "100.0" and 12000000 as "1.2E7".
     */
    public String getAllScore() {
        return String.valueOf(this.all_score);
    }

    public List<ProductInformation> goods_list;

    public List<ProductInformation> getGoods_list() {
        return this.goods_list;
    }


    /**
     * Goes through getGoods, which falls back to a new ProductInformation when the list is empty.
     * A missing first item or an empty name therefore both give "".
     */
    public String getGoodsName() {
        if (EmptyUtils.isEmpty2(this.getGoods()) || EmptyUtils.isEmpty2(this.getGoods().getGoods_name())) {
            return "";
        }
        return this.getGoods().getGoods_name();
    }

    public String getGoodsImg() {
        if (EmptyUtils.isEmpty2(this.getGoods()) || EmptyUtils.isEmpty2(this.getGoods().getImg())) {
            return "";
        }
        return this.getGoods().getImg();
    }


    /**
     * With no count the result is just "x"; a count of "2" gives "x2".
     */
    public String getGoodsCount() {
        return "x" + this.getGoods_Count();
    }


    /**
     * Only the leading money sign is sized to 11sp; the amount after it keeps the view's own text
     * size.
     */
    public SpannableStringBuilder getGoodsCost() {
        String moneysign = PrefsStore.getLoginStore().getStringOrEmpty("moneysign");
        String str = moneysign + this.getGoods_Cost();
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(str);
        spannableStringBuilder.setSpan(new AbsoluteSizeSpan(AppUtil.spToPx(11)), 0, moneysign.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableStringBuilder;
    }

    /**
     * Joins label, sign and the raw all_cost, then sizes the three parts separately: label 14sp,
     * sign 13sp, amount 20sp and bold. With a 4-character label and a 1-character sign, the spans
     * cover 0 to 4, 4 to 5, and 5 to the end.
     */
    public SpannableStringBuilder getActuallyPrice() {
        String actuallyPaid = AppUtil.getAppString(R.string.actually_paid);
        String moneysign = PrefsStore.getLoginStore().getStringOrEmpty("moneysign");
        String str = actuallyPaid + moneysign + this.all_cost;
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(str);
        spannableStringBuilder.setSpan(new AbsoluteSizeSpan(AppUtil.spToPx(14)), 0, actuallyPaid.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new AbsoluteSizeSpan(AppUtil.spToPx(13)), actuallyPaid.length(), actuallyPaid.length() + moneysign.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new AbsoluteSizeSpan(AppUtil.spToPx(20)), actuallyPaid.length() + moneysign.length(), spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), actuallyPaid.length() + moneysign.length(), spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableStringBuilder;
    }

    /**
     * Returns "" when either the address object or its text is reported empty, so the view never
     * receives a missing value from here.
     */
    public String getAddressText() {
        if (EmptyUtils.isEmpty2(this.getAddress_info()) || EmptyUtils.isEmpty2(this.getAddress_info().getAddressText())) {
            return "";
        }
        return this.getAddress_info().getAddressText();
    }

    public String getAddressConsigneePhoneText() {
        if (EmptyUtils.isEmpty2(this.getAddress_info()) || EmptyUtils.isEmpty2(this.getAddress_info().ConsigneePhoneText())) {
            return "";
        }
        return this.getAddress_info().ConsigneePhoneText();
    }

    /**
     * Joins carrier name and tracking number with a space, and falls back to whichever one is
     * present. When both are empty it returns the no-logistics text. For example, name "X" and
     * number "123" give "X 123".
     */
    public String getFreightSn() {
        if (EmptyUtils.isEmpty2(this.freight_name) && EmptyUtils.isEmpty2(this.freight_sn)) {
            return AppUtil.getAppString(R.string.no_logistics_information_yet);
        }
        if (EmptyUtils.isEmpty2(this.freight_name)) {
            return this.freight_sn;
        }
        if (EmptyUtils.isEmpty2(this.freight_sn)) {
            return this.freight_name;
        }
        return this.freight_name + " " + this.freight_sn;
    }

    /**
     * True for status 2 and for every status 3 order, because isCompleted and isIxsanixComment
     * split status 3 between them.
     */
    public boolean isShowExpressInformation() {
        return isCompleted() || isPendingReceipt() || isIxsanixComment();
    }

    public boolean isShowExpressInformationCopy() {
        return EmptyUtils.isNotEmpty(this.freight_sn);
    }

    /**
     * Uses the same threshold as getFreightList. With more than 3 entries the list splits into a
     * first three and a rest, so there is something extra to reveal.
     */
    public boolean isShowExpressInformationMore() {
        return EmptyUtils.isNotEmpty(this.freight_list) && this.freight_list.size() > 3;
    }

    public boolean isShowExpressInformationSpacer() {
        return EmptyUtils.isNotEmpty(this.freight_list);
    }

    public List<ExpressDeliveryBean> getFreight_list() {
        return freight_list;
    }


    /**
     * With 5 entries, true returns a copy of entries 0 to 2 and false returns a copy of entries 3
     * and 4. With 1 to 3 entries, both calls return the stored list itself rather than a copy, so
     * changes to the result reach freight_list.
     */
    public List<ExpressDeliveryBean> getFreightList(boolean isShowFirst) {
        //不足4条时返回全部，否则按 isShowFirst 返回前3条或其余部分
        if (EmptyUtils.isEmpty2(this.getFreight_list())) return new ArrayList<>();
        if (this.getFreight_list().size() < 4) return this.getFreight_list();
        if (isShowFirst) {
            return new ArrayList<>(this.getFreight_list().subList(0, 3));
        } else {
            return new ArrayList<>(this.getFreight_list().subList(3, this.getFreight_list().size()));
        }
    }

    public boolean isShowAllScore() {
        return this.all_score > (0);
    }


    public String getGoods_Count() {
        if (EmptyUtils.isEmpty2(this.getGoods()) || EmptyUtils.isEmpty2(this.getGoods().getCount())) {
            return "";
        }
        return this.getGoods().getCount();
    }


    public String getGoods_Cost() {
        if (EmptyUtils.isEmpty2(this.getGoods()) || EmptyUtils.isEmpty2(this.getGoods().getCost())) {
            return "";
        }
        return this.getGoods().getCost();
    }


    /**
     * Returns the first goods entry, or a fresh empty ProductInformation when the list is empty.
     * This is why the goods getters above call its getters directly.
     */
    public ProductInformation getGoods() {
        if (EmptyUtils.isEmpty2(this.getGoods_list())) return new ProductInformation();
        return this.getGoods_list().get(0);
    }

    /**
     * 商品状态
     * -1-已取消   0-待支付   1-待发货   2-已发货   3-已收货
     */
    /*待支付*/
    public boolean isPendingPayment() {
        // Status 0 splits on pay_end_time_sec: a positive value means still payable, and 0 or less
        // is handled by isCanceled. The two never both hold.
        return this.status == 0 && this.getPay_end_time_sec() > 0;
    }

    /*待发货*/
    public boolean isDropshipping() {
        return this.status == 1;
    }

    /*已提醒发货*/
    public boolean isRemindDropshipping() {
        // A subset of isDropshipping, so any caller that tells the two apart must test this one
        // first.
        return this.status == 1 && isRemind;
    }

    /*待收货*/
    public boolean isPendingReceipt() {
        return this.status == 2;
    }

    /*已完成*/
    public boolean isCompleted() {
        // comment_status matters only at status 3. A value of 1 means completed, and any other
        // value, such as 0 or 2, means still to comment.
        return this.status == 3 && this.comment_status == 1;
    }

    /*待评论*/
    public boolean isIxsanixComment() {
        return this.status == 3 && this.comment_status != 1;
    }

    /*已取消：status 为 -1，或 status 为 0 且支付时间已过
     */
    public boolean isCanceled() {
        return (this.status == 0 && this.getPay_end_time_sec() <= 0) || this.status == -1;
    }


    /**
     * Only status changes. pay_end_time_sec is left as is, which no longer affects the predicates
     * once status is not 0.
     */
    public void setToPaid() {
        //去发货
        this.status = 1;
    }


    /**
     * Sets comment_status 0, so isIxsanixComment becomes true.
     */
    public void setToBeEvaluated() {
        //待评论
        this.status = 3;
        this.comment_status = 0;
    }


    public void setToEvaluated() {
        //已完成
        this.status = 3;
        this.comment_status = 1;
    }

    /**
     * A status of -1 makes isCanceled true whatever pay_end_time_sec holds.
     */
    public void setToCancelled() {
        //已取消
        this.status = -1;
    }

    public int getStatusTextColor() {
        // Cancelled and completed orders get color_323232; every other state, including an unknown
        // status, gets color_F23757.
        return isCanceled() || isCompleted() ? AppUtil.getColorById(R.color.color_323232) : AppUtil.getColorById(R.color.color_F23757);
    }

    /**
     * The first matching predicate wins. For a given status the six predicates never overlap, and
     * a status outside -1 to 3 matches none and returns "".
     */
    public String getStatusText() {
        if (isPendingPayment()) {
            return AppUtil.getAppString(R.string.pending_payment);
        }
        if (isDropshipping()) {
            return AppUtil.getAppString(R.string.to_be_delivered);
        }
        if (isPendingReceipt()) {
            return AppUtil.getAppString(R.string.pending_receipt);
        }
        if (isIxsanixComment()) {
            return AppUtil.getAppString(R.string.ixsanix_comment);
        }
        if (isCompleted()) {
            return AppUtil.getAppString(R.string.completed);
        }
        if (isCanceled()) {
            return AppUtil.getAppString(R.string.cancelled);
        }
        return "";
    }

    /**
     * Pending payment has no icon. The status 3 test comes after isIxsanixComment, so it only
     * catches completed orders.
     */
    public Drawable getStatusDrawables() {
        if (isPendingPayment()) {
            return null;
        }
        if (isDropshipping()) {
            return AppUtil.getDrawableById(R.mipmap.ic_draw_to_be_delivered);
        }
        if (isPendingReceipt()) {
            return AppUtil.getDrawableById(R.mipmap.ic_draw_pending_receipt);
        }
        if (isIxsanixComment()) {
            return AppUtil.getDrawableById(R.mipmap.ic_draw_ixsanix_comment);
        }
        if (this.status == 3) {
            return AppUtil.getDrawableById(R.mipmap.ic_draw_completed);
        }
        if (isCanceled()) {
            return AppUtil.getDrawableById(R.mipmap.ic_draw_cancelled);
        }
        return null;
    }


    /**
     * 是否显示订单详情页的左侧按钮：待支付、已完成时显示
     */
    public boolean isDetailsLeftButtonShow() {
        // True only for pending payment and completed; cancelled and every other state give false.
        return isPendingPayment() || isCompleted();
    }

    /**
     * 是否显示列表界面左侧按钮：待收货、待评论、已完成、已取消时显示
     */
    public boolean isLeftButtonShow() {
        return isPendingReceipt() || isIxsanixComment() || isCompleted() || isCanceled();
    }

    /**
     * Pending payment gets the cancel text, although isLeftButtonShow is false for it while
     * isDetailsLeftButtonShow is true. Status 1 gets "".
     */
    public String getLeftButtonText() {
        if (isPendingReceipt() || isIxsanixComment()) {
            return AppUtil.getAppString(R.string.logistics_information);
        }
        if (isCompleted() || isCanceled()) {
            return AppUtil.getAppString(R.string.delete_order);
        }

        if (isPendingPayment()) {
            return AppUtil.getAppString(R.string.cancel_order);
        }
        return "";
    }


    /**
     * isRemindDropshipping is tested before isDropshipping because it is a subset. Swapping the
     * two would leave a reminded order showing the remind text instead of the alerted text.
     */
    public String getRightButtonText() {
        if (isPendingPayment()) {
            return AppUtil.getAppString(R.string.to_pay);
        }
        if (isRemindDropshipping()) {
            return AppUtil.getAppString(R.string.alerted);
        }
        if (isDropshipping()) {
            return AppUtil.getAppString(R.string.remind_merchants_of_delivery);
        }
        if (isPendingReceipt()) {
            return AppUtil.getAppString(R.string.confirm_the_receipt_of_goods);
        }
        if (isIxsanixComment()) {
            return AppUtil.getAppString(R.string.reviews_are_rewarded);
        }
        if (isCompleted()) {
            return AppUtil.getAppString(R.string.redeem_again);
        }
        if (isCanceled()) {
            return AppUtil.getAppString(R.string.repurchase);
        }
        return "";
    }

    /**
     * Reminded status 1 orders get the e0e0e0 frame, and pending payment and pending receipt get
     * the f23757 frame. Every other state, including unreminded status 1, gets the ff8a58 frame.
     */
    public int getRightButtonFrame() {
        if (isRemindDropshipping()) {
            return R.drawable.frame_e0e0e0_r4;
        }
        if (isPendingPayment() || isPendingReceipt()) {
            return R.drawable.frame_f23757_r4;
        }
        return R.drawable.frame_ff8a58_r4;
    }

    /**
     * Follows getRightButtonFrame branch for branch, so the text colour always matches the chosen
     * frame.
     */
    public int getRightButtonFontColor() {
        if (isRemindDropshipping()) {
            return AppUtil.getColorById(R.color.color_FFFFFF);
        }
        if (isPendingPayment() || isPendingReceipt()) {
            return AppUtil.getColorById(R.color.color_F23757);
        }
        return AppUtil.getColorById(R.color.color_FF8A58);
    }



}
