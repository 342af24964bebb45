/*
 * Holds one goods item with prices, scores, ids and a pay_type, and builds the two-line styled
 * price text for a goods list. getListPriceText reads the currency sign from the login preference
 * store. It then stacks size, bold, colour and strikethrough spans over the current price, the
 * original price, and a second line whose wording depends on isShowIxsaNix. Prices stay strings
 * throughout, so no arithmetic or rounding happens here.
 */
package com.brirorex.shortvideo.bean;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;

import cn.ralnoRex.R;

import app.util.EmptyUtils;
import app.util.PrefsStore;
import app.util.AppUtil;

/**
 * 商品的基本信息</br>
 */
public class SimpleGoodsBean {
    public String score;
    public String name;
    public String subcontent;
    public String img;
    public String id;              //商品id
    public String price;           //价格
    public String mark_price;      //原价
    public String discount_price; // 最低可抵扣金额
    /**
     * Starts as an empty string rather than null, as does grouponcost, so it reads as "" until a
     * setter stores something else.
     */
    public String goodscost = "";
    public String grouponcost = ""; // 拼团

    public String cate_name;

    public String grouponcatids;
    public String title;
    public String max_score; // 最多使用兑换币
    public String goods_type;
    public String goodsid;
    public String shopid;
    // 0：fls 1：k币 2：兑换币 3：兑换币+k币
    public int pay_type;

    public String getCate_name() {
        return cate_name;
    }

    public String getDiscount_price() {
        return discount_price;
    }

    public String getGoods_type() {
        return goods_type;
    }

    public String getGoodscost() {
        return goodscost;
    }

    public String getGoodsid() {
        return goodsid;
    }

    public String getGrouponcatids() {
        return grouponcatids;
    }

    public String getGrouponcost() {
        return grouponcost;
    }

    public String getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public SpannableStringBuilder getListPriceText(){
        // The sign is read from the login store under the key "moneysign". Its length later marks
        // where the price spans begin.
        String moneysign = PrefsStore.getLoginStore().getStringOrEmpty("moneysign");//货币符号
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder("");

        //先加入货币符号
        stringBuilder.append(moneysign);
        // Every span here uses SPAN_EXCLUSIVE_EXCLUSIVE, so text appended after a span's end does
        // not inherit it, and each style covers only the range set at that moment. For sign "¥",
        // this 13sp span covers index 0 only.
        stringBuilder.setSpan(new AbsoluteSizeSpan(AppUtil.spToPx(13)),0,stringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

       //再加入金额
        stringBuilder.append(getPrice());
        // With sign "¥" and price "9.9", the builder holds "¥9.9". This span and the bold one
        // cover indices 1 to 4, making the amount 20sp bold while the sign stays 13sp.
        stringBuilder.setSpan(new AbsoluteSizeSpan(AppUtil.spToPx(20)),moneysign.length(),stringBuilder.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        stringBuilder.setSpan(new StyleSpan(Typeface.BOLD),moneysign.length(),stringBuilder.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Red covers both sign and amount, 0 to 4 in the example, and stops before the original
        // price label appended next.
        stringBuilder.setSpan(new ForegroundColorSpan(AppUtil.getColorById(R.color.color_F23757)),0,stringBuilder.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        //在加入原价
        stringBuilder.append(AppUtil.getAppString(R.string.original_price));
        // startPos is taken after the label, so the grey and strikethrough spans below mark only
        // the original price value, not the label text.
        int startPos = stringBuilder.length();
        stringBuilder.append(getMark_price());
        stringBuilder.setSpan(new ForegroundColorSpan(AppUtil.getColorById(R.color.color_323232)),startPos,stringBuilder.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        stringBuilder.setSpan(new StrikethroughSpan(),startPos,stringBuilder.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        //最后一行，换行
        stringBuilder.append("\n");
        // startPos2 sits just after the newline. The final 11sp span starts here, so the whole
        // second line is small whichever branch fills it.
        int startPos2 = stringBuilder.length();

        //再加入抵扣文字
        if(isShowIxsaNix()){
            //需要消耗的兑换币
            stringBuilder.append(AppUtil.getAppString(R.string.also_need_to_use));
            // String.format fills the score into the resource pattern, so that resource needs a
            // format specifier that accepts a String.
            String moneyTip = String.format(AppUtil.getAppString(R.string.how_much_exchange_money),getScore());
            int startPos3 = stringBuilder.length();
            stringBuilder.append(moneyTip);
            stringBuilder.setSpan(new ForegroundColorSpan(AppUtil.getColorById(R.color.color_323232)),startPos3,stringBuilder.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }else{
            // For pay_type 2 or above, the second line shows the label followed by the currency
            // sign and discount_price in grey, e.g. "¥5".
            stringBuilder.append(AppUtil.getAppString(R.string.exchange_money_up_to));
            int startPos3 = stringBuilder.length();
            stringBuilder.append(moneysign).append(getDiscount_price());
            stringBuilder.setSpan(new ForegroundColorSpan(AppUtil.getColorById(R.color.color_323232)),startPos3,stringBuilder.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        stringBuilder.setSpan(new AbsoluteSizeSpan(AppUtil.spToPx(11)),startPos2,stringBuilder.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return stringBuilder;
    }

    public String getMark_price() {
        return mark_price;
    }

    public String getMax_score() {
        return max_score;
    }

    public String getName() {
        return name;
    }

    public int getPay_type() {
        return pay_type;
    }

    /**
     * Maps any value that EmptyUtils.isEmpty2 treats as empty to "", so the price appended by
     * getListPriceText is never null.
     */
    public String getPrice() {
        return EmptyUtils.isEmpty2(price) ? "" : price;
    }

    public String getScore() {
        return score;
    }

    public String getShopid() {
        return shopid;
    }

    public String getSubcontent() {
        return subcontent;
    }

    public String getTitle() {
        return title;
    }

    /**
     * 是否需要显示兑换币的抵扣吗
     *
     * 是否抵扣，需要看 pay_type,pay_type<2 时显示
     * @return true 需要显示，反正不显示
     */
    public boolean isShowIxsaNix(){
       // pay_type 0 or 1 gives true, and 2 or 3 gives false. Any negative value also gives true,
       // since only the upper bound is checked.
       return pay_type<2;
    }

    public void setCate_name(String cate_name) {
        this.cate_name = cate_name;
    }

    public void setDiscount_price(String discount_price) {
        this.discount_price = discount_price;
    }

    public void setGoods_type(String goods_type) {
        this.goods_type = goods_type;
    }

    public void setGoodscost(String goodscost) {
        this.goodscost = goodscost;
    }

    public void setGoodsid(String goodsid) {
        this.goodsid = goodsid;
    }

    public void setGrouponcatids(String grouponcatids) {
        this.grouponcatids = grouponcatids;
    }

    public void setGrouponcost(String grouponcost) {
        this.grouponcost = grouponcost;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setMark_price(String mark_price) {
        this.mark_price = mark_price;
    }

    public void setMax_score(String max_score) {
        this.max_score = max_score;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPay_type(int pay_type) {
        this.pay_type = pay_type;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setShopid(String shopid) {
        this.shopid = shopid;
    }

    public void setSubcontent(String subcontent) {
        this.subcontent = subcontent;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
