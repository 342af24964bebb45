/*
 * Holds one product's fields and turns them into styled SpannableStringBuilder texts for list,
 * detail and order screens. isShowIxsaNix, derived from pay_type, chooses between texts led by the
 * score amount and texts led by a money price, and pay_type 1 adds a money part to the score
 * texts. Every builder reads the currency symbol from the login PrefsStore under "moneysign" when
 * it is called, sizes spans through AppUtil.spToPx, and takes colors and wording from app
 * resources. getDeductible caps discount_price times the item count at all_price, and the total,
 * piece-count and deductible texts all call it, so they show the same figure.
 */
package com.brirorex.common.bean;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;

import cn.ralnoRex.R;

import com.brirorex.baselib.bean.DataBean;
import com.brirorex.baselib.bean.UserVideodetalBean;
import com.brirorex.common.order.bean.CommentListBean;

import app.util.AppUtil;
import app.util.EmptyUtils;
import app.util.PrefsStore;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ProductInformation implements Serializable {

    public String count;
    public String cost;
    public String id;
    public String name;
    public String goods_name;
    /**
     * Only the value 1 makes isActivity true; 0, 2 or any other value counts as not active, which
     * also hides the struck price in getDetailsMarkPriceText and turns isCountdown false.
     */
    public int is_activity;
    /**
     * Kept as text: most builders append it as it is, while getTotalText parses it with
     * AppUtil.parseMoney before multiplying by the item count.
     */
    public String price;
    /**
     * Per-item deductible amount; when it is empty, getPriceTexts and getDetailsMarkPriceText
     * leave out the reachable suffix, and getDeductible multiplies its parsed value by the item
     * count.
     */
    public String discount_price;
    public String mark_price;
    public String content;
    /**
     * Read by isStillStock (above zero means in stock) and by getLabel, where a value below 20
     * takes priority over every other label.
     */
    public int stock;
    public int current_num;
    public int limit_num;
    public String img;
    public String notice;
    /**
     * Upper bound for getDeductible: the deduction returned for any count is never larger than
     * this value.
     */
    public double all_price;
    public String shop_id;
    public String shop_name;
    public String cate_name;
    public String share_qrcode;
    public ActivityDetails activity;
    public List<UserVideodetalBean> video_list;
    /**
     * getDataBeanList iterates this list as it stands, so it needs a non-null value before that
     * call.
     */
    public List<BannerBean> banner;
    /**
     * Only 0 and 1 are named here; isShowIxsaNix sends every other value to the money-only
     * branches.
     */
    public int pay_type;//支付方式0，单独兑换，1混合兑换
    public int comment_count;//评论总数量
    public List<CommentListBean> comment_list;//评论列表
    public int sell_count;//销量
    public int hot_count;//热度
    public String max_score;
    /**
     * Shown as text by most builders, but getTotalText parses it and multiplies it by the item
     * count.
     */
    public String score;//兑换金币
    public List<String> goods_tap_arr;//标签

    public String getCount() {
        return count;
    }

    public String getCost() {
        return cost;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isActivity() {
        return is_activity == 1;
    }

    public int getPay_type() {
        return pay_type;
    }

    /**
     * 是否显示金豆兑换，否的话就是单独兑换金额
     */
    public boolean isShowIxsaNix() {
        // True for pay_type 0 and 1, and also for any negative value, because the test is only an
        // upper bound; 2 and above select the money-only branches.
        return pay_type < 2;
    }

    public String getPrice() {
        // Returns "" whenever EmptyUtils.isEmpty2 reports the raw price empty, so builders that
        // call this method append "" instead of the raw field.
        return EmptyUtils.isEmpty2(price) ? "" : price;
    }

    /**
     * 单独兑换金额 或者 兑换金币
     */
    public SpannableStringBuilder getPriceText() {
        // In the score case the result is the score alone with no spans; in the money case it is
        // symbol plus price, e.g. "$" and "9.90" give "$9.90".
        String money = isShowIxsaNix() ? getScore() : PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + getPrice();
        SpannableStringBuilder spannableString = new SpannableStringBuilder(money);
        if (!isShowIxsaNix()) {
            // Shrinks only the symbol to 11sp; the end index reads "moneysign" a second time, so
            // it matches the prefix only while the stored value is the same for both reads.
            spannableString.setSpan(new AbsoluteSizeSpan(AppUtil.spToPx(11)), 0, PrefsStore.getLoginStore().getStringOrEmpty("moneysign").length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    /**
     * 价格文本，混合兑换时拼接金额，单独兑换金额时拼接可抵扣金额
     */
    public SpannableStringBuilder getPriceTexts() {
        SpannableStringBuilder spannableString = new SpannableStringBuilder("");
        if (isShowIxsaNix()) {
            String score = getScore();
            spannableString.append(score);
            // With pay_type 0 the result is just the bare score; only mixed redemption appends the
            // plus text, the symbol and the raw price field.
            if (pay_type == 1) {//1混合兑换
                String text = AppUtil.getAppString(R.string.plus) + PrefsStore.getLoginStore().getStringOrEmpty("moneysign");
                spannableString.append(text + price);
                // Offsets count from the end of the score: with score "100", a one-character plus
                // text and symbol "$", text is 2 characters long, so 3..5 gets 11sp, 5..end (the
                // price) gets 16sp, and 3..end gets the 323232 color.
                spannableString.setSpan(new AbsoluteSizeSpan(AppUtil.spToPx(11)), score.length(), score.length() + text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new AbsoluteSizeSpan(AppUtil.spToPx(16)), score.length() + text.length(), spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new ForegroundColorSpan(AppUtil.getColorById(R.color.color_323232)), score.length(), spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        } else {
            String token_money_symbol = PrefsStore.getLoginStore().getStringOrEmpty("moneysign");
            String money = token_money_symbol + price;
            spannableString.append(money);
            // The symbol gets 13sp; the price right after it keeps the view's own text size.
            spannableString.setSpan(new AbsoluteSizeSpan(AppUtil.spToPx(13)), 0, token_money_symbol.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (EmptyUtils.isNotEmpty(discount_price)) {
                String text1 = AppUtil.getAppString(R.string.reachable);
                String text2 = token_money_symbol + discount_price;
                spannableString.append(text1);
                // These two spans are set before text2 is appended, and SPAN_EXCLUSIVE_EXCLUSIVE
                // spans do not grow over text inserted at their end, so the 12sp grey styling
                // stays on the reachable text only.
                spannableString.setSpan(new AbsoluteSizeSpan(AppUtil.spToPx(12)), money.length(), spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new ForegroundColorSpan(AppUtil.getColorById(R.color.color_909090)), money.length(), spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.append(text2);
                // start is where text2 begins and end is just after its symbol: with money "$9.90"
                // (5 characters) and a 4-character reachable text, start is 9 and end is 10.
                int start = money.length() + text1.length();
                int end = money.length() + text1.length() + token_money_symbol.length();
                spannableString.setSpan(new AbsoluteSizeSpan(AppUtil.spToPx(11)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new AbsoluteSizeSpan(AppUtil.spToPx(16)), end, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new ForegroundColorSpan(AppUtil.getColorById(R.color.color_323232)), start, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannableString;
    }

    /**
     * 兑换方式 描述
     */
    public SpannableStringBuilder getPaymentTips() {
        String token_money_symbol = PrefsStore.getLoginStore().getStringOrEmpty("moneysign");
        SpannableStringBuilder spannableString = new SpannableStringBuilder(AppUtil.getAppString(R.string.redeem_now));
        spannableString.append("\n");
        // start points at the first character after the newline, so the 13sp span set at the end
        // covers the whole second line and leaves the redeem_now heading at its normal size.
        int start = spannableString.length();
        // Built before the branch but used only when pay_type is 0 or 1.
        String goldString = String.format(AppUtil.getAppString(R.string.how_much_exchange_money), getScore());
        // Branches on the exact pay_type, not on isShowIxsaNix: 0 shows only the score line; 1
        // shows symbol, price, plus text and score line; any other value, negatives included,
        // shows only symbol and price.
        if (getPay_type() == 0) {
            spannableString.append(goldString);
        } else if (getPay_type() == 1) {
            spannableString.append(token_money_symbol);
            spannableString.append(getPrice());
            spannableString.append(AppUtil.getAppString(R.string.plus));
            spannableString.append(goldString);
        } else {
            spannableString.append(token_money_symbol);
            spannableString.append(getPrice());
        }
        spannableString.setSpan(new AbsoluteSizeSpan(AppUtil.spToPx(13)), start, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * 商品详情 金额文本
     */
    public SpannableStringBuilder getDetailsPriceTexts() {
        String token_money_symbol = PrefsStore.getLoginStore().getStringOrEmpty("moneysign");
        SpannableStringBuilder spannableString = new SpannableStringBuilder("");
        spannableString.append(token_money_symbol);
        // This 14sp span is placed while the builder holds only the symbol, and because it is
        // exclusive at both ends the price appended next does not pick it up.
        spannableString.setSpan(new AbsoluteSizeSpan(AppUtil.spToPx(14)), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.append(getPrice());
        // The price gets 24sp and bold from the end of the symbol to the current end, so the
        // original_price label and the mark price appended afterwards fall outside both spans.
        spannableString.setSpan(new AbsoluteSizeSpan(AppUtil.spToPx(24)), token_money_symbol.length(), spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), token_money_symbol.length(), spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.append(AppUtil.getAppString(R.string.original_price));
        int start = spannableString.length();
        spannableString.append(getMark_price());
        // The strike covers only the mark price number, because start is taken after the
        // original_price label has been appended.
        spannableString.setSpan(new StrikethroughSpan(), start, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.append("\n");
        // The second line starts here; the 13sp span at the end covers all of its text, whichever
        // branch fills it.
        start = spannableString.length();
        if (isShowIxsaNix()) {
            spannableString.append(AppUtil.getAppString(R.string.also_need_to_use));
            spannableString.append(String.format(AppUtil.getAppString(R.string.how_much_exchange_money), getScore()));
        } else {
            spannableString.append(AppUtil.getAppString(R.string.exchange_money_up_to));
            spannableString.append(token_money_symbol);
            spannableString.append(getDiscount_price());
        }
        spannableString.setSpan(new AbsoluteSizeSpan(AppUtil.spToPx(13)), start, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }


    /**
     * 兑换金额与划线原价文本
     */
    public SpannableStringBuilder getDetailsMarkPriceText(boolean isSidebar) {
        String token_money_symbol = PrefsStore.getLoginStore().getStringOrEmpty("moneysign");
        SpannableStringBuilder spannableString = new SpannableStringBuilder("");
        /**拼接喜币 start*/
        if (isShowIxsaNix()) {
            // In the score branch, only mixed redemption adds plus text, symbol and price;
            // pay_type 0 leaves the prefix empty.
            if (pay_type == 1) {//1混合兑换
                spannableString.append(AppUtil.getAppString(R.string.plus));
                spannableString.append(token_money_symbol);
                spannableString.append(getPrice());
            }
        } else {
            if (EmptyUtils.isNotEmpty(discount_price)) {
                String text1 = AppUtil.getAppString(R.string.reachable);
                String text2 = token_money_symbol + discount_price;
                spannableString.append(text1);
                spannableString.append(text2);
            }
        }
        /**拼接喜币 end*/
        /**原価 start*/
        if (isActivity() && EmptyUtils.isNotEmpty(getMark_price())) {
            // A separator is added only after a non-empty prefix, so a struck price on its own
            // never starts with a break; isSidebar picks a newline over a full-width space.
            if (EmptyUtils.isNotEmpty(spannableString)) {
                if (spannableString.length() > 0) {
                    if (isSidebar) {//以换行显示
                        spannableString.append("\n");
                    } else {//以空格拼接
                        spannableString.append("　");
                    }
                }
            }
            // start and end enclose symbol plus mark price, so the currency sign is struck too.
            // Example in money mode, active product, symbol "$", discount "2", mark "10":
            // reachable text + "$2", the separator, then a struck "$10".
            int start = spannableString.length();
            spannableString.append(token_money_symbol);
            spannableString.append(getMark_price());
            int end = spannableString.length();
            spannableString.setSpan(new StrikethroughSpan(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        /**原価 end*/
        return spannableString;
    }

    /**
     * 列表画面 金额文本
     */
    public SpannableStringBuilder getListPriceText() {
        String token_money_symbol = PrefsStore.getLoginStore().getStringOrEmpty("moneysign");
        SpannableStringBuilder spannableString = new SpannableStringBuilder("");
        spannableString.append(token_money_symbol);
        // Same layout as getDetailsPriceTexts but at list sizes: the symbol at 13sp, then the
        // price at 20sp and bold.
        spannableString.setSpan(new AbsoluteSizeSpan(AppUtil.spToPx(13)), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.append(getPrice());
        spannableString.setSpan(new AbsoluteSizeSpan(AppUtil.spToPx(20)), token_money_symbol.length(), spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), token_money_symbol.length(), spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Applied once both symbol and price are in, so the F23757 color covers the whole price;
        // because the span is exclusive, the label appended next is not colored.
        spannableString.setSpan(new ForegroundColorSpan(AppUtil.getColorById(R.color.color_F23757)), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.append(AppUtil.getAppString(R.string.original_price));
        int start = spannableString.length();
        spannableString.append(getMark_price());
        // The mark price gets the darker 323232 color plus the strike, while the original_price
        // label before it keeps the view's color.
        spannableString.setSpan(new ForegroundColorSpan(AppUtil.getColorById(R.color.color_323232)), start, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StrikethroughSpan(), start, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.append("\n");
        // The whole second line later gets 11sp from this start; within it, only the value part
        // (from start2) is colored 323232.
        start = spannableString.length();
        if (isShowIxsaNix()) {
            spannableString.append(AppUtil.getAppString(R.string.also_need_to_use));
            String text = String.format(AppUtil.getAppString(R.string.how_much_exchange_money), getScore());
            int start2 = spannableString.length();
            spannableString.append(text);
            spannableString.setSpan(new ForegroundColorSpan(AppUtil.getColorById(R.color.color_323232)), start2, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            spannableString.append(AppUtil.getAppString(R.string.exchange_money_up_to));
            int start2 = spannableString.length();
            spannableString.append(token_money_symbol);
            spannableString.append(getDiscount_price());
            spannableString.setSpan(new ForegroundColorSpan(AppUtil.getColorById(R.color.color_323232)), start2, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        spannableString.setSpan(new AbsoluteSizeSpan(AppUtil.spToPx(11)), start, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * 所需金额文本
     * @param count 件数
     * @param isFull 是否减去抵扣金额
     */
    public SpannableStringBuilder getTotalText(int count, boolean isFull) {
        SpannableStringBuilder spannableString = new SpannableStringBuilder("");
        if (isShowIxsaNix()) {//兑换金币
            // The score is multiplied as a double and printed with String.valueOf, not
            // formatMoney, so a score that parses to 100 with count 2 shows "200.0".
            double money = AppUtil.parseMoney(score);
            spannableString.append(String.valueOf(money*count));
            if (pay_type == 1) {//混合兑换
                String text = AppUtil.getAppString(R.string.plus) + PrefsStore.getLoginStore().getStringOrEmpty("moneysign");
                int start = spannableString.length();
                spannableString.append(text);
                spannableString.setSpan(new AbsoluteSizeSpan(AppUtil.spToPx(11)), start, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                int start2 = spannableString.length();
                // In mixed redemption the money total goes through formatMoney, e.g. a price of 5
                // with count 3 passes 15.0 to it.
                spannableString.append(AppUtil.formatMoney(AppUtil.parseMoney(price) * count));
                spannableString.setSpan(new AbsoluteSizeSpan(AppUtil.spToPx(14)), start2, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new ForegroundColorSpan(AppUtil.getColorById(R.color.color_323232)), start, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        } else {
            spannableString.append(PrefsStore.getLoginStore().getStringOrEmpty("moneysign"));
            spannableString.setSpan(new AbsoluteSizeSpan(AppUtil.spToPx(13)), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // This local price shadows the field, which is why the field is read as this.price on
            // the right-hand side.
            double price = AppUtil.parseMoney(this.price) * count;
            // isFull subtracts getDeductible(count): price 30, count 2, discount 5 and all_price 8
            // give 60 - min(10, 8) = 52.
            spannableString.append(AppUtil.formatMoney(isFull?(price-getDeductible(count)):price));
        }
        return spannableString;
    }

    /**
     * 件数合计
     * @param count 件数
     * @param isDeductible 是否显示抵扣
     */
    public SpannableStringBuilder getPieceInTotalText(int count,boolean isDeductible){
        SpannableStringBuilder spannableString = new SpannableStringBuilder("");
        spannableString.append(String.format(AppUtil.getAppString(R.string.how_many_pieces_in_total),count));
        // The deduction note appears only in money mode and only when isDeductible is set;
        // score-led products never show it.
        if (!isShowIxsaNix() && isDeductible) {
            int start = spannableString.length();
            // getDeductible returns a double, so the deduct resource must format its argument with
            // a floating-point or %s conversion.
            spannableString.append(String.format(AppUtil.getAppString(R.string.deduct), getDeductible(count)));
            spannableString.setSpan(new ForegroundColorSpan(AppUtil.getColorById(R.color.color_FF8A58)), start, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    /**
     * 能抵扣
     * @param count 件数
     */
    public SpannableStringBuilder getDeductibleText(int count){
        SpannableStringBuilder spannableString = new SpannableStringBuilder("");
        // String.valueOf on the double keeps a decimal point, so a deduction of 12 shows "12.0".
        // That number gets 18sp and the F23757 color, while the deductible label appended after it
        // stays unstyled.
        spannableString.append(String.valueOf(getDeductible(count)));
        spannableString.setSpan(new AbsoluteSizeSpan(AppUtil.spToPx(18)), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(AppUtil.getColorById(R.color.color_F23757)), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.append(AppUtil.getAppString(R.string.deductible));
        return spannableString;
    }

    /**
     * Deduction for count items is discount_price times count, capped at all_price. With discount
     * 5 and count 3 the product is 15, so the result is 12 when all_price is 12 and 15 when
     * all_price is 20.
     */
    public double getDeductible(int count){
        double d=AppUtil.parseMoney(discount_price)*count;
        return d>all_price?all_price:AppUtil.parseMoney(discount_price)*count;
    }

    /**
     * 单独兑换 原价
     */
    public SpannableStringBuilder getMarkPriceText() {
        String money = PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + getMark_price();
        SpannableStringBuilder spannableString = new SpannableStringBuilder(money);
        // The symbol is set at 9sp and the mark price follows at the view's size; getMark_price
        // gives "" when empty, so the text can be the symbol alone.
        spannableString.setSpan(new AbsoluteSizeSpan(AppUtil.spToPx(9)), 0, PrefsStore.getLoginStore().getStringOrEmpty("moneysign").length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    public String getDiscount_price() {
        return EmptyUtils.isEmpty2(discount_price) ? "" : discount_price;
    }

    public String getMark_price() {
        return EmptyUtils.isEmpty2(mark_price) ? "" : mark_price;
    }

    public String getContent() {
        return content;
    }

    public int getStock() {
        return stock;
    }

    public String getImg() {
        return img;
    }

    public String getNotice() {
        return notice;
    }

    public double getAll_price() {
        return all_price;
    }

    public String getCate_name() {
        return cate_name;
    }

    public String getShare_qrcode() {
        return share_qrcode;
    }

    public ActivityDetails getActivity() {
        return activity;
    }

    public List<UserVideodetalBean> getVideo_list() {
        // The empty fallback is a new list on each call and is not stored, so items added to it
        // never reach this bean.
        return EmptyUtils.isEmpty2(video_list) ? new ArrayList<UserVideodetalBean>() : video_list;
    }

    public List<BannerBean> getBanner() {
        return banner;
    }

    public String getShop_id() {
        return shop_id;
    }

    public String getShop_name() {
        return shop_name;
    }

    public boolean isStillStock(){
        return getStock()>0;
    }

    public boolean isCountdown() {
        // Needs both the is_activity flag and a non-empty activity object; getCountdownTime checks
        // on its own and returns 0 when the activity data is missing.
        return isActivity() && EmptyUtils.isNotEmpty(getActivity());
    }

    public long getCountdownTime() {
        if (!EmptyUtils.isEmpty2(getActivity()) && !EmptyUtils.isEmpty2(getActivity().getCountdown_time())) {
            // countdown_time must parse as a whole number, or Long.parseLong throws
            // NumberFormatException; the value is multiplied by 1000, so "90" gives 90000.
            return Long.parseLong(getActivity().getCountdown_time()) * 1000;
        } else {
            return 0;
        }
    }

    public int getCurrent_num() {
        return current_num;
    }

    public int getLimit_num() {
        return limit_num;
    }

    public List<CommentListBean> getComment_list() {
        return comment_list;
    }

    public int getComment_count() {
        return comment_count;
    }

    public boolean isShowMoreComment(){
        // Strictly above 3, so exactly 3 comments gives false.
        return comment_count>3;
    }

    public ArrayList<DataBean> getDataBeanList() {
        ArrayList<DataBean> dataBeanArrayList = new ArrayList<>();
        // Copies url, cover and type from each banner into a new DataBean, keeping banner order; a
        // new list is returned on each call.
        for (BannerBean bannerBean : getBanner()) {
            dataBeanArrayList.add(new DataBean(bannerBean.getUrl(), bannerBean.getCover(), bannerBean.getType()));
        }
        return dataBeanArrayList;
    }

    /**
     * 库存 小于 20 显示 剩余库存
     * 销量 大于 100 显示 已售
     * 其他显示热度
     */
    public String getLabel() {
        // The checks run in order, so low stock wins: stock 5 with 500 sold still shows the
        // remaining-stock text, and a negative stock also lands here.
        if (stock < 20) {
            return String.format(AppUtil.getAppString(R.string.remaining_stock), stock);
        } else if (sell_count > 100) {
            return String.format(AppUtil.getAppString(R.string.sold), sell_count);
        } else {
            return String.format(AppUtil.getAppString(R.string.heat), hot_count);
        }
    }

    public int getSell_count() {
        return sell_count;
    }

    public int getHot_count() {
        return hot_count;
    }

    public String getMax_score() {
        return max_score;
    }

    public String getScore() {
        return EmptyUtils.isEmpty2(score) ? "" : score;
    }

    public List<String> getGoods_tap_arr() {
        return goods_tap_arr;
    }

    /**
     * 获取商品标签
     */
    public SpannableStringBuilder getProductLabel() {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("");
        // A missing or empty tag list returns the empty builder at once.
        if (EmptyUtils.isEmpty2(getGoods_tap_arr())) return spannableStringBuilder;
        for (String tag : getGoods_tap_arr()) {
            // The separator goes in only after something has been appended, so tags a, b and c
            // give "a · b · c" with no leading separator.
            if (EmptyUtils.isNotEmpty(spannableStringBuilder) && spannableStringBuilder.length()>0) {
                spannableStringBuilder.append(" · ");
            }
            spannableStringBuilder.append(tag);
        }
        return spannableStringBuilder;
    }

    public String getGoods_name() {
        return goods_name;
    }

    /**
     * Non-static inner class: each instance holds a reference to an enclosing ProductInformation,
     * and Java serialization writes that outer object out with it.
     */
    public class ActivityDetails implements Serializable {

        /**
         * Read by getCountdownTime, which parses it as a whole number and multiplies it by 1000.
         */
        public String countdown_time;

        public String getCountdown_time() {
            return countdown_time;
        }
    }

    /**
     * Banner media entry whose three fields getDataBeanList copies into DataBean objects; like
     * ActivityDetails, it is a non-static inner class bound to an outer ProductInformation.
     */
    public class BannerBean implements Serializable {

        public String url;
        public String cover;
        public int type;

        public String getUrl() {
            return url;
        }

        public String getCover() {
            return cover;
        }

        public int getType() {
            return type;
        }
    }
}
