/*
 * Binds home-feed recommendation cards into recycled list rows: shop cards, product cards with a
 * buy icon, deal cards, service cards and staff profile cards. The constructor ties each item type
 * number to a layout, and convert sends each row to one binder by that type; several types share a
 * layout or a binder. Most binders follow the same path: load the main image with Glide, build a
 * price whose currency sign is shrunk, toggle badges, then either show every field or, when
 * flag_limited is 1, show each field only if its key is in the item's labels. State shared across
 * binds is the buy icon URL, the item list used to read the next item's name, and view tags on the
 * price text that keep its layout-defined color and layout params for reused rows. Taps on the
 * shop name or buy icon are registered as child clicks for the hosting screen to handle.
 */
package app.home.adapter;

import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cn.ralnoRex.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gcssloop.widget.RCRelativeLayout;
import com.brirorex.baselib.view.MyImageView;
import com.brirorex.baselib.view.ratingstar.RatingStarView;
import com.brirorex.common.index.bean.HomeListDataBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import app.util.AppUtil;
import app.util.ColorUtil;
import app.util.DecimalCalc;
import app.util.EmptyUtils;
import app.util.PrefsStore;

import java.util.List;

/**
 * The base adapter picks each row's layout from the item's type and calls convert for every bind.
 * Because row views are reused, a view changed for one item keeps that change on the next item
 * unless the binder sets it again. That is why many branches below set both the shown state and
 * the hidden or empty state.
 */
public class HomeRecommendAdapter2 extends BaseMultiItemQuickAdapter<HomeListDataBean, BaseViewHolder> {
    /**
     * Loaded into the buy icon of the goods binders (view types 2 to 5) with the same Glide
     * options as the product image. Every row gets the same URL, and a null URL shows the fallback
     * image.
     */
    public String buyIconUrl;
    /**
     * Holds the list passed to the constructor. convertGrouponStyle1 and convertGoodsStyle2 read
     * it to look up the name of the item that follows the one being bound. This code never
     * reassigns it after construction.
     */
    public List<HomeListDataBean> dataList;

    /**
     * The data list goes to the base adapter. The pairs below map item type numbers to layouts,
     * and convert must have a matching case for each type.
     */
    public HomeRecommendAdapter2(@Nullable List<HomeListDataBean> data, String buyIconUrl) {
        super(data);
        // Types 1, 10 and 11 share one layout and all go to convertShopStyle. convert has no
        // default case, so a type registered here without a case in convert would inflate its
        // layout with no data bound.
        addItemType(1, R.layout.com_item_recommend);
        addItemType(10, R.layout.com_item_recommend);
        addItemType(11, R.layout.com_item_recommend);

        // Types 2 and 3 use different layouts but the same binder, convertGoodsStyle2, which
        // checks the view type itself to pick the gift badge background and to balance title
        // heights.
        addItemType(2, R.layout.com_item_recommend_goods_style1);
        addItemType(3, R.layout.com_item_recommend_goods_style2);
        addItemType(4, R.layout.com_item_recommend_goods_style3);
        addItemType(5, R.layout.com_item_recommend_goods_style4);

        // Types 6 to 9 are deal cards, each with its own layout and its own binder.
        addItemType(6, R.layout.com_item_recommend_groupon_style1);
        addItemType(7, R.layout.com_item_recommend_groupon_style2);
        addItemType(8, R.layout.com_item_recommend_groupon_style3);
        addItemType(9, R.layout.com_item_recommend_groupon_style4);

        // Types 15, 16 and 17 use three layouts but one binder, convertServiceStyle1, which varies
        // its output by the last character of the item's style string. Type 18 has its own binder.
        addItemType(15, R.layout.com_service_item_service_two);
        addItemType(16, R.layout.com_service_item_service_one);
        addItemType(17, R.layout.com_service_item_service_three);
        addItemType(18, R.layout.com_service_item_service_four);

        // Types 20 to 22 are staff profile cards. They share bindWaiterBase, and convert adds the
        // fields for each type inline.
        addItemType(20, R.layout.com_ecom_waiter_style1);
        addItemType(21, R.layout.com_ecom_waiter_style2);
        addItemType(22, R.layout.com_ecom_waiter_style3);
        this.buyIconUrl = buyIconUrl;
        this.dataList = data;
    }

    @Override
    public void convert(BaseViewHolder helper, HomeListDataBean item) {
        // The view type the holder reports is the type registered in the constructor for this
        // item, so each case here matches one or more addItemType calls.
        switch (helper.getItemViewType()) {
            case 1:
            case 10:
            case 11:
                convertShopStyle(helper, item);
                break;
            case 3:
            case 2:
                convertGoodsStyle2(helper, item);
                break;
            case 4:
                convertGoodsStyle3(helper, item);
                break;
            case 5:
                convertGoodsStyle4(helper, item);
                break;
            case 6:
                convertGrouponStyle1(helper, item);
                break;
            case 7:
                convertGrouponStyle2(helper, item);
                break;
            case 8:
                convertGrouponStyle3(helper, item);
                break;
            case 9:
                convertGrouponStyle4(helper, item);
                break;

            case 15:
            case 16:
            case 17:
                convertServiceStyle1(helper, item);
                break;
            case 18:
                convertServiceStyle4(helper, item);
                break;
            case 20:
                // Type 20 first sets name, tip and avatar through the shared base, then adds its
                // own tip rule and shop details.
                bindWaiterBase(helper,item);

                // This runs after bindWaiterBase. When status is not "1", this text replaces
                // whatever tip the base chose, even the item's own tip. When status is "1", the
                // base's choice stands.
                if (!"1".equals(item.getStatus())) {
                    helper.setVisible(R.id.tv_tip, true).setText(R.id.tv_tip, AppUtil.getString2(mContext, R.string.com_service_s151));
                }
                // The detail text is " · " followed by the label text when both the label object
                // and its text are non-empty. Otherwise it is an empty string, which also clears
                // text left by a previous item in a reused row.
                helper.setText(R.id.tv_name_detail, EmptyUtils.isNotEmpty(item.getLable()) && EmptyUtils.isNotEmpty(item.getLable().getLable()) ? " · " + item.getLable().getLable() : "")
                        .setText(R.id.tv_shop_name,item.getShopname())
                        .setText(R.id.tv_distance,item.getJuli_text());

                // Registers a child click on the shop name, which the base adapter passes to the
                // screen's item-child click listener with this row's position.
                helper.addOnClickListener(R.id.tv_shop_name);
                break;
            case 21:
                bindWaiterBase(helper,item);

                // Each resource string is used as a String.format pattern filled with one value:
                // service count, work years and age. The bar prefix separates these values from
                // the text before them.
                helper.setText(R.id.tv_score, item.getPoint())
                        .setText(R.id.tv_number, "| " + String.format(AppUtil.getString2(mContext, R.string.com_service_s116), item.getServicecounts()))
                        .setText(R.id.tv_year, "| " + String.format(AppUtil.getString2(mContext, R.string.com_service_s148), item.getWork_year()))
                        .setText(R.id.tv_info, item.getProfile())
                        .setText(R.id.tv_age, "| " + String.format(AppUtil.getString2(mContext, R.string.com_service_s149), item.getAge()))
                        .setText(R.id.tv_shop_name,item.getShopname())
                        .setText(R.id.tv_distance,item.getJuli_text());
                // In this holder API, setGone with true makes the view visible and with false
                // makes it GONE. So years, age and profile leave the layout entirely when empty,
                // while score and count are always shown.
                helper.setGone(R.id.tv_year,EmptyUtils.isNotEmpty(item.getWork_year()))
                        .setGone(R.id.tv_age,EmptyUtils.isNotEmpty(item.getAge()))
                        .setGone(R.id.tv_info,EmptyUtils.isNotEmpty(item.getProfile()));
                // Fetched once here because the adapter below inflates tags against it as the
                // parent.
                TagFlowLayout tagLayout = helper.getView(R.id.tag_layout);
                // The label is put at the front of the category names only when the list is empty
                // or does not already start with that text. This changes the item's own list, so
                // the check keeps a rebind from adding it twice. Example: categories ["Cleaning",
                // "Repair"] with label "Top" become ["Top", "Cleaning", "Repair"]. On the next
                // bind the first entry already equals "Top", so nothing is added.
                if (EmptyUtils.isNotEmpty(item.getLable()) && EmptyUtils.isNotEmpty(item.getLable().getLable())
                        && (item.getCatnames().isEmpty() || !item.getLable().getLable().equals(item.getCatnames().get(0)))) {
                    item.getCatnames().add(0, item.getLable().getLable());
                }
                // A new tag adapter over the category list is set on every bind, so the flow
                // layout always reflects this item's tags and not a previous item's.
                tagLayout.setAdapter(new TagAdapter(item.getCatnames()) {
                    @Override
                    public View getView(FlowLayout parent, int position, Object o) {
                        // Inflating with the flow layout as parent but attachToRoot false resolves
                        // the tag's layout params against that parent, while the flow layout adds
                        // the view itself.
                        TextView tvTag = (TextView) LayoutInflater.from(mContext).inflate(R.layout.com_home_service_item_tag, tagLayout, false);
                        tvTag.setText(item.getCatnames().get(position));
                        // Only the first tag gets the label's color, and only when the label
                        // object and its color string are both non-empty. After the insertion
                        // above, that first tag is the label whenever the label text was
                        // non-empty.
                        if(EmptyUtils.isNotEmpty(item.getLable()) && position==0 && EmptyUtils.isNotEmpty( item.getLable().getColor())){
                            tvTag.setTextColor( ColorUtil.parseColorOrDefault(item.getLable().getColor()));
                            // The replace puts "32" right after "#", so a six-digit color such as
                            // "#FF5722" becomes "#32FF5722". In Android's eight-digit color
                            // strings the first pair is alpha, so the background is a faded
                            // version of the text color.
                            tvTag.setBackgroundColor( ColorUtil.parseColorOrDefault(item.getLable().getColor().replace("#","#32")));
                        }
                        return tvTag;
                    }
                });

                helper.addOnClickListener(R.id.tv_shop_name);
                break;
            case 22:
                // Type 22 shows only the shared fields plus the service count, filled into the
                // same format string that type 21 uses.
                bindWaiterBase(helper,item);


                helper.setText(R.id.tv_number,String.format(AppUtil.getString2(mContext, R.string.com_service_s116), item.getServicecounts()));
                break;
        }
    }
    /**
     * Shared by the three staff card types to set the name, the tip line and the avatar. The tip
     * follows a fixed order: the item's own tip wins, then a status other than "1", then out_range
     * equal to 1, else the tip is hidden. Example: empty tip with status "0" shows the s147
     * string. Status "1" with out_range 1 shows s150. Status "1" with out_range 0 hides it.
     */
    public final void  bindWaiterBase( BaseViewHolder helper, HomeListDataBean item){
        ImageView ivService = helper.getView(R.id.iv_service);
        helper.setText(R.id.tv_name, item.getUsername());

        if(EmptyUtils.isNotEmpty(item.getTip())){
            helper.setVisible(R.id.tv_tip, true).setText(R.id.tv_tip,item.getTip());
        }else if (!"1".equals(item.getStatus())) {
            helper.setVisible(R.id.tv_tip, true).setText(R.id.tv_tip, AppUtil.getString2(mContext, R.string.com_service_s147));
        } else if (1 == item.getOut_range()) {
            helper.setVisible(R.id.tv_tip, true).setText(R.id.tv_tip, AppUtil.getString2(mContext, R.string.com_service_s150));
        } else {
            // Hiding is needed because a reused row may still show the tip of an earlier item.
            helper.setVisible(R.id.tv_tip, false);
        }


        // A new option set is built on every bind in every binder here: a placeholder while
        // loading, a fallback for a null image source and an error image for a failed load.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.iv_placeholder)
                .fallback(R.mipmap.iv_error_new)//url为空的时候
                .error(R.mipmap.iv_error_new);//请求失败的时候
        //加载图片
        Glide.with(mContext).load(item.getLogo()).apply(options).into(ivService);
    }

    //拼团类型 style3 商品宫格
    public final void convertGrouponStyle3(BaseViewHolder helper, HomeListDataBean item) {
        // Binds deal style 3. It sets the image, title, price and badges, then shows the old
        // price, sales, shop name, discount, buy button and distance either by label keys or all
        // together.
        MyImageView ivGoods = helper.getView(R.id.iv_goods);
        ImageView ivSaleOver = helper.getView(R.id.iv_sale_over);

        TextView tvSign = helper.getView(R.id.tv_sign);
        TextView tvSignTwo = helper.getView(R.id.tv_sign_two);
        TextView tvTitle = helper.getView(R.id.tv_title);
        TextView tvPrice = helper.getView(R.id.tv_price);
        TextView tvOldPrice = helper.getView(R.id.tv_old_price);
        TextView tvDistance = helper.getView(R.id.tv_distance);
        TextView tvShopName = helper.getView(R.id.tv_shop_name);
        TextView tvSale = helper.getView(R.id.tv_sale);
        TextView tvDiscount = helper.getView(R.id.tv_discount);
        TextView tvBuy = helper.getView(R.id.tv_buy);
        // This is the promotion tag; it is shown only when the item has small_label text.
        TextView tvCx = helper.getView(R.id.tv_cx);//促销标签

        // setFlags replaces all paint flags, so strike-through is set first and anti-aliasing is
        // added back after it. In the reverse order the anti-alias flag would be wiped.
        tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tvOldPrice.getPaint().setAntiAlias(true);


        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.iv_placeholder)
                .fallback(R.mipmap.iv_error_new)//url为空的时候
                .error(R.mipmap.iv_error_new);//请求失败的时候
        //加载图片
        Glide.with(mContext).load(item.getImg()).apply(options).into(ivGoods);
        tvTitle.setText(item.getName());
        // Price text is the login store's "moneysign" value followed by sure_cost passed through
        // DecimalCalc.stripTrailingZeros. For example, with sign "¥" and a stripped cost of "12.5"
        // the text is "¥12.5".
        SpannableString spanString = new SpannableString(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(item.getSure_cost()));
        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(0.7f);
        // The span covers only the sign's characters, from 0 to the sign's length, and draws them
        // at 70% of the text size. INCLUSIVE_EXCLUSIVE means text inserted at the start would also
        // shrink.
        spanString.setSpan(sizeSpan, 0, PrefsStore.getLoginStore().getStringOrEmpty("moneysign").length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvPrice.setText(spanString);

        //促销标签
        if(EmptyUtils.isNotEmpty(item.getSmall_label())){
            tvCx.setText(item.getSmall_label());
            tvCx.setVisibility( View.VISIBLE);
        }else{
            tvCx.setVisibility( View.GONE);
        }

        //折扣标签
        if(!"0".equals( item.getPromote_type())){
            tvSign.setText(item.getPromote_text());
            tvSign.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_txt_fe5722_ff9600_top_left_r4_r4));
            tvSign.setVisibility(View.VISIBLE);
        }else{
            tvSign.setVisibility(View.GONE);
        }

        //购物反现标签
        if (item.getGift_type() == 1 && !"0".equals(item.getPromote_type())){
            tvSignTwo.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_txt_01cd88_4cd964_left_right_r8));
            tvSignTwo.setText(item.getGift_text());
            tvSignTwo.setVisibility(View.VISIBLE);
        }else if(item.getGift_type() == 1 && "0".equals( item.getPromote_type())){
            tvSignTwo.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_txt_01cd88_4cd964_r8));
            tvSignTwo.setText(item.getGift_text());
            tvSignTwo.setVisibility(View.VISIBLE);
        } else{
            tvSignTwo.setVisibility(View.GONE);
        }



        // When flag_limited is 1, each field below appears only if its key is in the item's
        // labels. Otherwise the else branch at the end shows every field.
        if (item.getFlag_limited() == 1) {
            //原价
            if (item.getLabels().contains("underlineflag")) {
                // With underlineflag set but no dash_cost, the old-price text is cleared.
                if (EmptyUtils.isNotEmpty(item.getDash_cost())) {
                    tvOldPrice.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(item.getDash_cost()));
                } else {
                    tvOldPrice.setText("");
                }
            } else {
                tvOldPrice.setText("");
            }

            //销量
            if (item.getLabels().contains("sellcountflag")) {
                tvSale.setText(AppUtil.getString2(mContext,R.string.s233)+item.getSellcount());
            } else {
                tvSale.setText("");
            }

            //店铺名
            if (item.getLabels().contains("shopnameflag")) {
                tvShopName.setText(item.getShopname());
                tvShopName.setVisibility(View.VISIBLE);
            } else {
                tvShopName.setVisibility(View.GONE);
            }

            //折扣
            if (item.getLabels().contains("discountflag")) {
                if (EmptyUtils.isNotEmpty(item.getZhekou_label())) {
                    tvDiscount.setText(item.getZhekou_label());
                    tvDiscount.setVisibility(View.VISIBLE);
                }else{
                    tvDiscount.setVisibility(View.GONE);
                }
            } else {
                tvDiscount.setVisibility(View.GONE);
            }

            //购买按钮
            if (item.getLabels().contains("buyflag")) {
                tvBuy.setVisibility(View.VISIBLE);
            } else {
                tvBuy.setVisibility(View.INVISIBLE);
            }

            //距离
            if (item.getLabels().contains("distanceflag")) {
                tvDistance.setText(item.getJuli_label());
            } else {
                tvDistance.setText("");
            }

        } else {
            if(EmptyUtils.isNotEmpty(item.getDash_cost())){
                tvOldPrice.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(item.getDash_cost()));
            }
            tvSale.setText(AppUtil.getString2(mContext,R.string.s233)+item.getSellcount());
            tvShopName.setText(item.getShopname());
            if(EmptyUtils.isNotEmpty(item.getZhekou_label())){
                tvDiscount.setText(item.getZhekou_label());
            }else{
                tvDiscount.setVisibility(View.GONE);
            }
            tvBuy.setVisibility (View.VISIBLE) ;
            tvDistance.setText(item.getJuli_label());
        }
    }


    /**
     * Binds deal style 1. It follows the same flow as style 3, but balances title heights with the
     * next item and sets only the badge background and visibility, not its text.
     */
    public final void convertGrouponStyle1(BaseViewHolder helper, HomeListDataBean item) {
        MyImageView ivGoods = helper.getView(R.id.iv_goods);
        ImageView ivSaleOver = helper.getView(R.id.iv_sale_over);

        TextView tvSign = helper.getView(R.id.tv_sign);
        TextView tvSignTwo = helper.getView(R.id.tv_sign_two);
        TextView tvTitle = helper.getView(R.id.tv_title);
        TextView tvPrice = helper.getView(R.id.tv_price);
        TextView tvOldPrice = helper.getView(R.id.tv_old_price);
        TextView tvDistance = helper.getView(R.id.tv_distance);
        TextView tvShopName = helper.getView(R.id.tv_shop_name);
        TextView tvSale = helper.getView(R.id.tv_sale);
        TextView tvDiscount = helper.getView(R.id.tv_discount);
        TextView tvCx = helper.getView(R.id.tv_cx);//促销标签


        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.iv_placeholder)
                .fallback(R.mipmap.iv_error_new)//url为空的时候
                .error(R.mipmap.iv_error_new);//请求失败的时候
        //加载图片
        Glide.with(mContext).load(item.getImg()).apply(options).into(ivGoods);
        // Same order as in the other binders: strike-through first, then anti-aliasing, because
        // setFlags clears every other flag.
        tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tvOldPrice.getPaint().setAntiAlias(true);


        // Clears any minimum line count that an earlier bind's setLines(2) left on this reused
        // title.
        tvTitle.setMinLines(0);
        // For each even position that is not the last, the title is forced to two lines when this
        // item's name or the next item's name has 10 or more characters. Example: position 4 named
        // "Tea set" and position 5 with a 12-character name gives position 4 two lines. Odd
        // positions and the last item are never changed here.
        if (helper.getLayoutPosition() < dataList.size() - 1) {
            if (helper.getLayoutPosition() % 2 == 0) {
                if (item.getName().length() >= 10 || dataList.get(helper.getLayoutPosition() + 1).getName().length() >= 10) {
                    tvTitle.setLines(2);
                }
            }
        }
        tvTitle.setText(item.getName());
        SpannableString spanString = new SpannableString(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(item.getSure_cost()));
        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(0.7f);
        spanString.setSpan(sizeSpan, 0, PrefsStore.getLoginStore().getStringOrEmpty("moneysign").length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvPrice.setText(spanString);

        //促销标签
        if(EmptyUtils.isNotEmpty(item.getSmall_label())){
            tvCx.setText(item.getSmall_label());
            tvCx.setVisibility( View.VISIBLE);
        }else{
            tvCx.setVisibility( View.GONE);
        }


        //折扣标签
        if(!"0".equals( item.getPromote_type())){
            tvSign.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_txt_fe5722_ff9600_top_left_r4_r4));
            tvSign.setVisibility(View.VISIBLE);
        }else{
            tvSign.setVisibility(View.GONE);
        }

        //购物反现标签
        if (item.getGift_type() == 1 && !"0".equals(item.getPromote_type())){
            tvSignTwo.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_txt_01cd88_4cd964_left_right_r8));
            tvSignTwo.setText(item.getGift_text());
            tvSignTwo.setVisibility(View.VISIBLE);
        }else if(item.getGift_type() == 1 && "0".equals( item.getPromote_type())){
            tvSignTwo.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_txt_01cd88_4cd964_r8));
            tvSignTwo.setText(item.getGift_text());
            tvSignTwo.setVisibility(View.VISIBLE);
        } else{
            tvSignTwo.setVisibility(View.GONE);
        }

        // Same label-key rules as style 3, except that a missing dash_cost under underlineflag
        // leaves the old-price text as it was.
        if (item.getFlag_limited() == 1) {
            //原价
            if (item.getLabels().contains("underlineflag")) {
                if (EmptyUtils.isNotEmpty(item.getDash_cost())) {
                    tvOldPrice.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(item.getDash_cost()));
                }
            } else {
                tvOldPrice.setText("");
            }

            //销量
            if (item.getLabels().contains("sellcountflag")) {
                tvSale.setText(AppUtil.getString2(mContext,R.string.s233)+item.getSellcount());
            } else {
                tvSale.setText("");
            }

            //店铺名
            if (item.getLabels().contains("shopnameflag")) {
                // The shop name is made visible before its text is set; the order has no effect on
                // the result.
                tvShopName.setVisibility(View.VISIBLE);
                tvShopName.setText(item.getShopname());
            } else {
                tvShopName.setVisibility(View.GONE);
            }

            //折扣
            if (item.getLabels().contains("discountflag")) {
                if (EmptyUtils.isNotEmpty(item.getZhekou_label())) {
                    tvDiscount.setText(item.getZhekou_label());
                    tvDiscount.setVisibility(View.VISIBLE);
                }else{
                    tvDiscount.setVisibility(View.GONE);
                }
            } else {
                tvDiscount.setVisibility(View.GONE);
            }

            //购买按钮
            if (item.getLabels().contains("buyflag")) {
            } else {
            }

            //距离
            if (item.getLabels().contains("distanceflag")) {
                tvDistance.setText(item.getJuli_label());
            } else {
                tvDistance.setText("");
            }

        } else {
            if(EmptyUtils.isNotEmpty(item.getDash_cost())){
                tvOldPrice.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(item.getDash_cost()));
            }
            tvSale.setText(AppUtil.getString2(mContext,R.string.s233)+item.getSellcount());
            tvShopName.setText(item.getShopname());
            if(EmptyUtils.isNotEmpty(item.getZhekou_label())){
                tvDiscount.setText(item.getZhekou_label());
            }else{
                tvDiscount.setVisibility(View.GONE);
            }
            tvDistance.setText(item.getJuli_label());
        }
    }


    /**
     * Binds deal style 2. It follows the same flow as style 3, including the buy button rules,
     * with a plain ImageView for the product picture.
     */
    public final void convertGrouponStyle2(BaseViewHolder helper, HomeListDataBean item) {
        ImageView ivGoods = helper.getView(R.id.iv_goods);
        ImageView ivSaleOver = helper.getView(R.id.iv_sale_over);

        TextView tvSign = helper.getView(R.id.tv_sign);
        TextView tvSignTwo = helper.getView(R.id.tv_sign_two);
        TextView tvTitle = helper.getView(R.id.tv_title);
        TextView tvPrice = helper.getView(R.id.tv_price);
        TextView tvOldPrice = helper.getView(R.id.tv_old_price);
        TextView tvDistance = helper.getView(R.id.tv_distance);
        TextView tvShopName = helper.getView(R.id.tv_shop_name);
        TextView tvSale = helper.getView(R.id.tv_sale);
        TextView tvDiscount = helper.getView(R.id.tv_discount);
        TextView tvBuy = helper.getView(R.id.tv_buy);
        TextView tvCx = helper.getView(R.id.tv_cx);//促销标签

        // As in the other binders, the strike-through is set before anti-aliasing so that setFlags
        // does not wipe it.
        tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tvOldPrice.getPaint().setAntiAlias(true);


        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.iv_placeholder)
                .fallback(R.mipmap.iv_error_new)//url为空的时候
                .error(R.mipmap.iv_error_new);//请求失败的时候
        //加载图片
        Glide.with(mContext).load(item.getImg()).apply(options).into(ivGoods);
        tvTitle.setText(item.getName());
        SpannableString spanString = new SpannableString(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(item.getSure_cost()));
        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(0.7f);
        spanString.setSpan(sizeSpan, 0, PrefsStore.getLoginStore().getStringOrEmpty("moneysign").length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvPrice.setText(spanString);


        //促销标签
        if(EmptyUtils.isNotEmpty(item.getSmall_label())){
            tvCx.setText(item.getSmall_label());
            tvCx.setVisibility( View.VISIBLE);
        }else{
            tvCx.setVisibility( View.GONE);
        }


        //折扣标签
        if(!"0".equals( item.getPromote_type())){
            // Unlike style 1, this badge gets promote_text as well as its background.
            tvSign.setText(item.getPromote_text());
            tvSign.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_txt_fe5722_ff9600_top_left_r4_r4));
            tvSign.setVisibility(View.VISIBLE);
        }else{
            tvSign.setVisibility(View.GONE);
        }

        //购物反现标签
        if (item.getGift_type() == 1 && !"0".equals(item.getPromote_type())){
            tvSignTwo.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_txt_01cd88_4cd964_left_right_r8));
            tvSignTwo.setText(item.getGift_text());
            tvSignTwo.setVisibility(View.VISIBLE);
        }else if(item.getGift_type() == 1 && "0".equals( item.getPromote_type())){
            tvSignTwo.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_txt_01cd88_4cd964_r8));
            tvSignTwo.setText(item.getGift_text());
            tvSignTwo.setVisibility(View.VISIBLE);
        } else{
            tvSignTwo.setVisibility(View.GONE);
        }

        // Each field checks its own key in the item's labels. A key that is missing blanks or
        // hides that field, except a missing dash_cost under underlineflag, which leaves the old
        // price unchanged.
        if (item.getFlag_limited() == 1) {
            //原价
            if (item.getLabels().contains("underlineflag")) {
                if (EmptyUtils.isNotEmpty(item.getDash_cost())) {
                    tvOldPrice.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(item.getDash_cost()));
                }
            } else {
                tvOldPrice.setText("");
            }

            //销量
            if (item.getLabels().contains("sellcountflag")) {
                tvSale.setText(AppUtil.getString2(mContext,R.string.s233)+item.getSellcount());
            } else {
                tvSale.setText("");
            }

            //店铺名
            if (item.getLabels().contains("shopnameflag")) {
                tvShopName.setText(item.getShopname());
                tvShopName.setVisibility(View.VISIBLE);
            } else {
                tvShopName.setVisibility(View.GONE);
            }

            //折扣
            if (item.getLabels().contains("discountflag")) {
                if (EmptyUtils.isNotEmpty(item.getZhekou_label())) {
                    tvDiscount.setText(item.getZhekou_label());
                    tvDiscount.setVisibility(View.VISIBLE);
                }else{
                    tvDiscount.setVisibility(View.GONE);
                }
            } else {
                tvDiscount.setVisibility(View.GONE);
            }

            //购买按钮
            if (item.getLabels().contains("buyflag")) {
                // With buyflag the button is visible; without it the button is INVISIBLE, so the
                // row keeps its width.
                tvBuy.setVisibility(View.VISIBLE);
            } else {
                tvBuy.setVisibility(View.INVISIBLE);
            }

            //距离
            if (item.getLabels().contains("distanceflag")) {
                tvDistance.setText(item.getJuli_label());
            } else {
                tvDistance.setText("");
            }

        } else {
            if(EmptyUtils.isNotEmpty(item.getDash_cost())){
                tvOldPrice.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(item.getDash_cost()));
            }
            tvSale.setText(AppUtil.getString2(mContext,R.string.s233)+item.getSellcount());
            tvShopName.setText(item.getShopname());
            if(EmptyUtils.isNotEmpty(item.getZhekou_label())){
                tvDiscount.setText(item.getZhekou_label());
            }else{
                tvDiscount.setVisibility(View.GONE);
            }
            tvBuy.setVisibility (View.VISIBLE) ;
            tvDistance.setText(item.getJuli_label());
        }
    }


    //拼团类型 style4 商品列表/轮播
    public final void convertGrouponStyle4(BaseViewHolder helper, HomeListDataBean item) {
        // Binds deal style 4 at a fixed width of one third of the screen minus 96dp. It shows
        // image, title, price, badges, old price, discount and distance.
        MyImageView ivGoods = helper.getView(R.id.iv_goods);
        RelativeLayout rlImage = helper.getView(R.id.rl_image);
        ImageView ivSaleOver = helper.getView(R.id.iv_sale_over);

        TextView tvSign = helper.getView(R.id.tv_sign);
        TextView tvSignTwo = helper.getView(R.id.tv_sign_two);
        TextView tvTitle = helper.getView(R.id.tv_title);
        TextView tvPrice = helper.getView(R.id.tv_price);
        TextView tvOldPrice = helper.getView(R.id.tv_old_price);
        TextView tvDistance = helper.getView(R.id.tv_distance);
        TextView tvDiscount = helper.getView(R.id.tv_discount);
        LinearLayout llBg = helper.getView(R.id.ll_bg);
        TextView tvCx = helper.getView(R.id.tv_cx);//促销标签


        // Width is (screen width − 96dp in px) / 3 with integer division. For example, a 1080px
        // screen where dpToPx(96) gives 288 yields (1080 − 288) / 3 = 264px. It is written into
        // the existing params on every bind.
        llBg.getLayoutParams().width = (AppUtil.getScreenWidth(mContext) - AppUtil.dpToPx(96.0f)) / 3;
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.iv_placeholder)
                .fallback(R.mipmap.iv_error_new)//url为空的时候
                .error(R.mipmap.iv_error_new);//请求失败的时候
        //加载图片
        Glide.with(mContext).load(item.getImg()).apply(options).into(ivGoods);
        tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tvOldPrice.getPaint().setAntiAlias(true);

        // Title, price span, promotion tag and badges follow the same rules as in the other deal
        // binders.
        tvTitle.setText(item.getName());
        SpannableString spanString = new SpannableString(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(item.getSure_cost()));
        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(0.7f);
        spanString.setSpan(sizeSpan, 0, PrefsStore.getLoginStore().getStringOrEmpty("moneysign").length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvPrice.setText(spanString);

        //促销标签
        if(EmptyUtils.isNotEmpty(item.getSmall_label())){
            tvCx.setText(item.getSmall_label());
            tvCx.setVisibility( View.VISIBLE);
        }else{
            tvCx.setVisibility( View.GONE);
        }


        //折扣标签
        if(!"0".equals( item.getPromote_type())){
            tvSign.setText(item.getPromote_text());
            tvSign.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_txt_fe5722_ff9600_top_left_r4_r4));
            tvSign.setVisibility(View.VISIBLE);
        }else{
            tvSign.setVisibility(View.GONE);
        }

        //购物反现标签
        if (item.getGift_type() == 1 && !"0".equals(item.getPromote_type())){
            tvSignTwo.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_txt_01cd88_4cd964_left_right_r8));
            tvSignTwo.setText(item.getGift_text());
            tvSignTwo.setVisibility(View.VISIBLE);
        }else if(item.getGift_type() == 1 && "0".equals( item.getPromote_type())){
            tvSignTwo.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_txt_01cd88_4cd964_r8));
            tvSignTwo.setText(item.getGift_text());
            tvSignTwo.setVisibility(View.VISIBLE);
        } else{
            tvSignTwo.setVisibility(View.GONE);
        }

        // Only old price, discount and distance react to label keys here. The sales and buy checks
        // change no view in this method.
        if (item.getFlag_limited() == 1) {

            //原价
            if (item.getLabels().contains("underlineflag")) {
                if (EmptyUtils.isNotEmpty(item.getDash_cost())) {
                    tvOldPrice.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(item.getDash_cost()));
                }
            } else {
                tvOldPrice.setText("");
            }

            //销量
            if (item.getLabels().contains("sellcountflag")) {
            } else {
            }


            //折扣
            if (item.getLabels().contains("discountflag")) {
                if (EmptyUtils.isNotEmpty(item.getZhekou_label())) {
                    tvDiscount.setText(item.getZhekou_label());
                    tvDiscount.setVisibility(View.VISIBLE);
                }else{
                    tvDiscount.setVisibility(View.GONE);
                }
            } else {
                tvDiscount.setVisibility(View.GONE);
            }

            //购买按钮
            if (item.getLabels().contains("buyflag")) {
            } else {
            }

            //距离
            if (item.getLabels().contains("distanceflag")) {
                tvDistance.setText(item.getJuli_label());
            } else {
                tvDistance.setText("");
            }
        } else {
            // Without the limit flag, old price, discount and distance are written directly; the
            // old price only when dash_cost is non-empty.
            if(EmptyUtils.isNotEmpty(item.getDash_cost())){
                tvOldPrice.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(item.getDash_cost()));

            }
            if(EmptyUtils.isNotEmpty(item.getZhekou_label())){
                tvDiscount.setText(item.getZhekou_label());
            }else{
                tvDiscount.setVisibility(View.GONE);
            }
            tvDistance.setText(item.getJuli_label());
        }
    }

    /**
     * Binds a shop card with logo, name, optional sign image, a type or sales line, a star rating
     * with its score, and distance. The card and logo are sized from the screen width.
     */
    public final void convertShopStyle(BaseViewHolder helper, HomeListDataBean item) {
        ImageView ivShop = helper.getView(R.id.iv);
        ImageView ivSign = helper.getView(R.id.tv_shop_sign);
        TextView tvTitle = helper.getView(R.id.tv_title);
        TextView tvShopType = helper.getView(R.id.tv_shop_type);
        TextView tvDistance = helper.getView(R.id.tv_distance);
        TextView tvStarScore = helper.getView(R.id.tv_star_score);
        RatingStarView rating = helper.getView(R.id.rating);
        RelativeLayout llBg = helper.getView(R.id.rl_bg);

        // The card width is a third of (screen − 64dp). The logo is that same third wide and
        // (screen − 64dp) / 30 * 8 tall, using integer division before the multiply. For example,
        // a 1080px screen where dpToPx(64) gives 192 leaves 888: width 296px, height 888 / 30 =
        // 29, times 8 = 232px, about four fifths of the width.
        llBg.getLayoutParams().width = (AppUtil.getScreenWidth(mContext) - AppUtil.dpToPx(64.0f)) / 3;
        ivShop.setLayoutParams(new RelativeLayout.LayoutParams((AppUtil.getScreenWidth(mContext) - AppUtil.dpToPx(64.0f)) / 3, (AppUtil.getScreenWidth(mContext) - AppUtil.dpToPx(64.0f)) / 30 * 8));
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.iv_placeholder)
                .fallback(R.mipmap.iv_error_new)//url为空的时候
                .error(R.mipmap.iv_error_new);//请求失败的时候
        //加载图片
        Glide.with(mContext).load(item.getShoplogo()).apply(options).into(ivShop);
        tvTitle.setText(item.getShopname());
        // The sign image loads only when lableimg is non-empty, and without the placeholder
        // options used elsewhere.
        if (EmptyUtils.isNotEmpty(item.getLableimg())) {
            Glide.with(mContext).load(item.getLableimg()).into(ivSign);
        }

        if (item.getFlag_limited() == 1) {

            //店铺类型或销量
            if (item.getLabels().contains("shoptypeflag")) {
                // For link shop types "market", "groupon" and "waimai" the line shows sales: "1"
                // blanks it, "2" shows s1016 with monthsellcount, and any other value shows s233
                // with sellcount. Other shop types show show_label1 instead.
                if ("market".equals(item.getLink_shoptype()) || "groupon".equals(item.getLink_shoptype()) || "waimai".equals(item.getLink_shoptype())) {
                    if("1".equals(item.getShopsalestype())){
                        tvShopType.setText("");
                    }else if("2".equals(item.getShopsalestype())){
                        tvShopType.setText(AppUtil.getString2(mContext,R.string.s1016)+item.getMonthsellcount());
                    }else{
                        tvShopType.setText(AppUtil.getString2(mContext,R.string.s233)+item.getSellcount());
                    }
                } else {
                    tvShopType.setText(item.getShow_label1());
                }
                tvShopType.setVisibility(View.VISIBLE);
            } else {
                tvShopType.setVisibility(View.GONE);
            }

            //评分
            if (item.getLabels().contains("shoppointflag")) {
                // point is parsed with Float.parseFloat for the stars and also shown as text, so
                // it must be a numeric string.
                rating.setVisibility(View.VISIBLE);
                rating.setRating(Float.parseFloat(item.getPoint()));
                tvStarScore.setText(item.getPoint());
                tvStarScore.setVisibility(View.VISIBLE);
            } else {
                rating.setVisibility(View.GONE);
                tvStarScore.setVisibility(View.GONE);
            }

            //距离
            if (item.getLabels().contains("distanceflag")) {
                // In limited mode the distance gets a "  |  " separator in front. The unlimited
                // branch below writes the bare label.
                tvDistance.setText("  |  " + item.getJuli_label());
                tvDistance.setVisibility(View.VISIBLE);
            } else {
                tvDistance.setVisibility(View.GONE);
            }

        } else {
            // Unlimited mode writes sellcount for a "market" link type and show_label1 otherwise,
            // then always shows the rating and distance.
            if ("market".equals(item.getLink_shoptype()) || "market".equals(item.getLink_shoptype())) {
                tvShopType.setText(item.getSellcount());
            } else {
                tvShopType.setText(item.getShow_label1());
            }
            rating.setVisibility(View.VISIBLE);
            rating.setRating(Float.parseFloat(item.getPoint()));
            tvStarScore.setText(item.getPoint());

            tvDistance.setText(item.getJuli_label());
        }
    }

    /**
     * Binds product view types 2 and 3. It sets image, buy icon, title, price, promotion and gift
     * badges and a sold-out state, then old price, sales and buy icon by label keys or all at
     * once.
     */
    public final void convertGoodsStyle2(BaseViewHolder helper, HomeListDataBean item) {
        MyImageView ivGoods = helper.getView(R.id.iv_goods);
        ImageView ivSaleOver = helper.getView(R.id.iv_sale_over);
        ImageView ivBuy = helper.getView(R.id.iv_buy);

        TextView tvSign = helper.getView(R.id.tv_sign);//折扣和满赠
        TextView tvSignTwo = helper.getView(R.id.tv_sign_two);//购物反现
        TextView tvTitle = helper.getView(R.id.tv_title);
        TextView tvPrice = helper.getView(R.id.tv_price);
        TextView tvOldPrice = helper.getView(R.id.tv_old_price);
        TextView tvSale = helper.getView(R.id.tv_sale);
        RCRelativeLayout rlImage = helper.getView(R.id.rl_image);
        LinearLayout llBg = helper.getView(R.id.ll_bg);

        // setPadding takes raw pixels, so this 20px side padding is not scaled by screen density.
        // It applies only to the two named styles.
        if ("goods_style1".equals(item.getStyle()) || "recom_goods_style1".equals(item.getStyle()))
            llBg.setPadding(20, 0, 20, 0);
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.iv_placeholder)
                .fallback(R.mipmap.iv_error_new)//url为空的时候
                .error(R.mipmap.iv_error_new);//请求失败的时候
        //加载图片
        Glide.with(mContext).load(item.getImg()).apply(options).into(ivGoods);
        // Every product row loads the same adapter-wide buy icon, with the same placeholder and
        // fallback as the product image.
        Glide.with(mContext).load(buyIconUrl).apply(options).into(ivBuy);
        tvTitle.setText(item.getName());
        // Resets any minimum line count that the two-line rule below may have left on this reused
        // title.
        tvTitle.setMinLines(0);
        tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tvOldPrice.getPaint().setAntiAlias(true);
        SpannableString spanString = new SpannableString(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(item.getSure_cost()));
        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(0.7f);
        spanString.setSpan(sizeSpan, 0, PrefsStore.getLoginStore().getStringOrEmpty("moneysign").length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvPrice.setText(spanString);

        // Same promotion rule as the deal cards: any promote_type other than "0" shows
        // promote_text, here with a fully rounded background.
        if (!"0".equals(item.getPromote_type())) {
            tvSign.setText(item.getPromote_text());
            tvSign.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_txt_fe5722_ff9600_r8));
            tvSign.setVisibility(View.VISIBLE);
        } else {
            tvSign.setVisibility(View.GONE);
        }

        // Only view type 2 picks the gift badge background by whether the promotion badge is
        // shown, and only type 2 balances title heights with the next item. Type 3 always uses the
        // standalone gift background.
        if (helper.getItemViewType() == 2) {
            if (item.getGift_type() == 1 && !"0".equals(item.getPromote_type())) {
                tvSignTwo.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_txt_01cd88_4cd964_left_right_r8));
                tvSignTwo.setText(item.getGift_text());
                tvSignTwo.setVisibility(View.VISIBLE);
            } else if (item.getGift_type() == 1 && "0".equals(item.getPromote_type())) {
                tvSignTwo.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_txt_01cd88_4cd964_r8));
                tvSignTwo.setText(item.getGift_text());
                tvSignTwo.setVisibility(View.VISIBLE);
            } else {
                tvSignTwo.setVisibility(View.GONE);
            }
            // Same pairing rule as in convertGrouponStyle1. An even position that is not last gets
            // two lines when its name or the next item's name has 10 or more characters.
            if (helper.getLayoutPosition() < dataList.size() - 1)
                if (helper.getLayoutPosition() % 2 == 0) {
                    if (item.getName().length() >= 10 || dataList.get(helper.getLayoutPosition() + 1).getName().length() >= 10)
                        tvTitle.setLines(2);

                }
        } else {
            if (item.getGift_type() == 1) {
                tvSignTwo.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_txt_01cd88_4cd964_r8));
                tvSignTwo.setText(item.getGift_text());
                tvSignTwo.setVisibility(View.VISIBLE);
            } else {
                tvSignTwo.setVisibility(View.GONE);
            }
        }

        // The first bind of this view stores the price's color list from the layout in a tag keyed
        // by the price view's id. Later binds restore it, so a row reused after a sold-out item
        // does not stay gray.
        if (tvPrice.getTag(R.id.tv_price) == null) {
            tvPrice.setTag(R.id.tv_price, tvPrice.getTextColors());
        }
        // A count of "0" marks the item sold out. The sold-out image shows, the buy icon becomes
        // INVISIBLE and the price turns gray. Any other count, including null, uses the stored
        // color.
        if ("0".equals(item.getCount())) {
            ivSaleOver.setVisibility(View.VISIBLE);
            ivBuy.setVisibility(View.INVISIBLE);
            tvPrice.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666));
        } else {
            ivSaleOver.setVisibility(View.GONE);
            tvPrice.setTextColor((ColorStateList) tvPrice.getTag(R.id.tv_price));
        }

        if (item.getFlag_limited() == 1) {
            //原价
            if (item.getLabels().contains("underlineflag")) {
                if (EmptyUtils.isNotEmpty(item.getDash_cost())) {
                    tvOldPrice.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(item.getDash_cost()));
                } else {
                    tvOldPrice.setText("");
                }
            } else {
                tvOldPrice.setText("");
            }

            //销量
            if (item.getLabels().contains("sellcountflag")) {
                // A null goodssalestype is switched on as "null". Values other than "1", "2" and
                // "3" leave the sales text as it was.
                switch (String.valueOf(item.getGoodssalestype())) {
                    case "1":
                        tvSale.setText("");
                        break;
                    case "2":
                        tvSale.setText(AppUtil.getString2(mContext, R.string.s1016) + item.getSellcount());
                        break;
                    case "3":
                        tvSale.setText(AppUtil.getString2(mContext, R.string.s233) + item.getSellcount());
                        break;
                }

            } else {
                tvSale.setText("");
            }

            //加购按钮
            if (item.getLabels().contains("buyflag")) {
                if (!"0".equals(item.getCount())){
                    ivBuy.setVisibility(View.VISIBLE);
                }
            } else {
                ivBuy.setVisibility(View.INVISIBLE);
            }


        } else {
            if (EmptyUtils.isNotEmpty(item.getDash_cost()))
                tvOldPrice.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(item.getDash_cost()));
            tvSale.setText(AppUtil.getString2(mContext,R.string.s233) + item.getSellcount());
            ivBuy.setVisibility (View.VISIBLE) ;
        }

        // Taps on the buy icon reach the screen's item-child click listener together with this
        // row's position.
        helper.addOnClickListener(R.id.iv_buy);
    }

    /**
     * Binds product view type 4. It is like convertGoodsStyle2 but adds 10px of top padding on the
     * image for the two named styles, always uses the standalone gift badge and never balances
     * titles.
     */
    public final void convertGoodsStyle3(BaseViewHolder helper, HomeListDataBean item) {
        MyImageView ivGoods = helper.getView(R.id.iv_goods);
        ImageView ivSaleOver = helper.getView(R.id.iv_sale_over);
        ImageView ivBuy = helper.getView(R.id.iv_buy);

        TextView tvSign = helper.getView(R.id.tv_sign);
        TextView tvSignTwo = helper.getView(R.id.tv_sign_two);
        TextView tvTitle = helper.getView(R.id.tv_title);
        TextView tvPrice = helper.getView(R.id.tv_price);
        TextView tvOldPrice = helper.getView(R.id.tv_old_price);
        TextView tvSale = helper.getView(R.id.tv_sale);
        RelativeLayout rlImage = helper.getView(R.id.rl_image);

        if ("goods_style1".equals(item.getStyle()) || "recom_goods_style1".equals(item.getStyle()))
            rlImage.setPadding(0, 10, 0, 0);
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.iv_placeholder)
                .fallback(R.mipmap.iv_error_new)//url为空的时候
                .error(R.mipmap.iv_error_new);//请求失败的时候
        //加载图片
        Glide.with(mContext).load(item.getImg()).apply(options).into(ivGoods);
        Glide.with(mContext).load(buyIconUrl).apply(options).into(ivBuy);
        tvTitle.setText(item.getName());
        // Strike-through is set before anti-aliasing because setFlags replaces every paint flag.
        tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tvOldPrice.getPaint().setAntiAlias(true);
        SpannableString spanString = new SpannableString(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(item.getSure_cost()));
        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(0.7f);
        spanString.setSpan(sizeSpan, 0, PrefsStore.getLoginStore().getStringOrEmpty("moneysign").length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvPrice.setText(spanString);

        if (!"0".equals(item.getPromote_type())) {
            tvSign.setText(item.getPromote_text());
            tvSign.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_txt_fe5722_ff9600_r8));
            tvSign.setVisibility(View.VISIBLE);
        } else {
            tvSign.setVisibility(View.GONE);
        }

        if (item.getGift_type() == 1) {
            tvSignTwo.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_txt_01cd88_4cd964_r8));
            tvSignTwo.setText(item.getGift_text());
            tvSignTwo.setVisibility(View.VISIBLE);
        } else {
            tvSignTwo.setVisibility(View.GONE);
        }

        // Same color-caching scheme as type 2. The tag lives on this view, so each row's price
        // keeps its own original color.
        if (tvPrice.getTag(R.id.tv_price) == null) {
            tvPrice.setTag(R.id.tv_price, tvPrice.getTextColors());
        }
        if ("0".equals(item.getCount())) {
            ivSaleOver.setVisibility(View.VISIBLE);
            ivBuy.setVisibility(View.INVISIBLE);
            tvPrice.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666));
        } else {
            ivSaleOver.setVisibility(View.GONE);
            tvPrice.setTextColor((ColorStateList) tvPrice.getTag(R.id.tv_price));
        }

        // Limited mode: a missing underlineflag or an empty dash_cost clears the old price, and
        // sales text follows goodssalestype.
        if (item.getFlag_limited() == 1) {
            //原价
            if (item.getLabels().contains("underlineflag")) {
                if (EmptyUtils.isNotEmpty(item.getDash_cost())) {
                    tvOldPrice.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(item.getDash_cost()));
                } else {
                    tvOldPrice.setText("");
                }
            } else {
                tvOldPrice.setText("");
            }

            //销量
            if (item.getLabels().contains("sellcountflag")) {
                // Values "1", "2" and "3" are handled as in convertGoodsStyle2. Any other value
                // leaves the sales text unchanged.
                switch (item.getGoodssalestype()) {
                    case "1":
                        tvSale.setText("");
                        break;
                    case "2":
                        tvSale.setText(AppUtil.getString2(mContext, R.string.s1016) + item.getSellcount());
                        break;
                    case "3":
                        tvSale.setText(AppUtil.getString2(mContext, R.string.s233) + item.getSellcount());
                        break;
                }

            } else {
                tvSale.setText("");
            }

            //加购按钮
            if (item.getLabels().contains("buyflag")) {
                if (!"0".equals(item.getCount())){
                    ivBuy.setVisibility(View.VISIBLE);
                }
            } else {
                ivBuy.setVisibility(View.INVISIBLE);
            }

        } else {
            if (EmptyUtils.isNotEmpty(item.getDash_cost()))
                tvOldPrice.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(item.getDash_cost()));
            tvSale.setText(AppUtil.getString2(mContext,R.string.s233) + item.getSellcount());
            ivBuy.setVisibility (View.VISIBLE) ;
        }


        helper.addOnClickListener(R.id.iv_buy);
    }

    /**
     * Binds product view type 5 as a square-imaged card one third of (screen − 96dp) wide. It has
     * a single badge and moves the price to the vertical center when there is no old price.
     */
    public final void convertGoodsStyle4(BaseViewHolder helper, HomeListDataBean item) {
        MyImageView ivGoods = helper.getView(R.id.iv_goods);
        RelativeLayout rlImage = helper.getView(R.id.rl_image);
        ImageView ivSaleOver = helper.getView(R.id.iv_sale_over);
        ImageView ivBuy = helper.getView(R.id.iv_buy);

        TextView tvSign = helper.getView(R.id.tv_sign);
        TextView tvTitle = helper.getView(R.id.tv_title);
        TextView tvPrice = helper.getView(R.id.tv_price);
        TextView tvOldPrice = helper.getView(R.id.tv_old_price);
        LinearLayout llBg = helper.getView(R.id.ll_bg);


        // Width and image height use the same value, so the image area is square. For example, a
        // 1080px screen where dpToPx(96) gives 288 makes both 264px.
        llBg.getLayoutParams().width = (AppUtil.getScreenWidth(mContext) - AppUtil.dpToPx(96.0f)) / 3;
        rlImage.getLayoutParams().height = (AppUtil.getScreenWidth(mContext) - AppUtil.dpToPx(96.0f)) / 3;
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.iv_placeholder)
                .fallback(R.mipmap.iv_error_new)//url为空的时候
                .error(R.mipmap.iv_error_new);//请求失败的时候
        //加载图片
        Glide.with(mContext).load(item.getImg()).apply(options).into(ivGoods);
        Glide.with(mContext).load(buyIconUrl).apply(options).into(ivBuy);
        tvTitle.setText(item.getName());
        tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tvOldPrice.getPaint().setAntiAlias(true);
        SpannableString spanString = new SpannableString(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(item.getSure_cost()));
        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(0.7f);
        spanString.setSpan(sizeSpan, 0, PrefsStore.getLoginStore().getStringOrEmpty("moneysign").length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvPrice.setText(spanString);

        // One badge serves both uses. Whenever promote_type is not "0", the promotion text shows,
        // whatever gift_type is. Only with promote_type "0" and gift_type 1 does the gift text
        // show, on the other background.
        if (item.getGift_type() == 1 && !"0".equals(item.getPromote_type())) {
            tvSign.setText(item.getPromote_text());
            tvSign.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_txt_fe5722_ff9600_r8));
            tvSign.setVisibility(View.VISIBLE);
        } else if (!"0".equals(item.getPromote_type())) {
            tvSign.setText(item.getPromote_text());
            tvSign.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_txt_fe5722_ff9600_r8));
            tvSign.setVisibility(View.VISIBLE);
        }else if(item.getGift_type() == 1  ){
            tvSign.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_txt_01cd88_4cd964_r8));
            tvSign.setText(item.getGift_text());
            tvSign.setVisibility(View.VISIBLE);
        }else {
            tvSign.setVisibility(View.GONE);
        }

        // Here sold-out hides the buy icon with GONE, and any other count makes it visible before
        // the label rules run.
        if ("0".equals(item.getCount())) {
            ivSaleOver.setVisibility(View.VISIBLE);
            ivBuy.setVisibility(View.GONE);
        } else {
            ivSaleOver.setVisibility(View.GONE);
            ivBuy.setVisibility(View.VISIBLE);
        }

        // The price's params from the layout are kept, and a reused holder gets them back here.
        if (tvPrice.getTag(R.id.tv_old_price) == null) {
            tvPrice.setTag(R.id.tv_old_price, tvPrice.getLayoutParams());
        } else {
            tvPrice.setLayoutParams((RelativeLayout.LayoutParams) tvPrice.getTag(R.id.tv_old_price));
        }

        // The centered params are built every time but applied only when the old price is hidden.
        // They carry only CENTER_VERTICAL, so the price drops the layout's other rules for that
        // bind.
        if (item.getFlag_limited() == 1) {
            RelativeLayout.LayoutParams layoutParams =
                    new RelativeLayout.LayoutParams
                            (RelativeLayout.LayoutParams.WRAP_CONTENT,
                                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
            //原价
            if (item.getLabels().contains("underlineflag")) {
                // With a non-empty dash_cost the old price shows and the price keeps the params
                // restored above. Otherwise the old price is GONE and the price is centered.
                if (EmptyUtils.isNotEmpty(item.getDash_cost())) {
                    tvOldPrice.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(item.getDash_cost()));
                    tvOldPrice.setVisibility(View.VISIBLE);
                } else {
                    tvOldPrice.setVisibility(View.GONE);
                    tvPrice.setLayoutParams(layoutParams);
                }
            } else {
                tvOldPrice.setVisibility(View.GONE);
                tvPrice.setLayoutParams(layoutParams);
            }

            //销量
            if (item.getLabels().contains("sellcountflag")) {
            } else {
            }

            //加购按钮
            if (item.getLabels().contains("buyflag")) {
                if (!"0".equals(item.getCount())){
                    ivBuy.setVisibility(View.VISIBLE);
                }
            } else {
                ivBuy.setVisibility(View.INVISIBLE);
            }

        } else {
            // Unlimited mode writes the old price when dash_cost is non-empty and always shows the
            // buy icon, even for a sold-out item.
            if(EmptyUtils.isNotEmpty(item.getDash_cost())){
                tvOldPrice.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(item.getDash_cost()));

            }
            ivBuy.setVisibility (View.VISIBLE) ;
        }

        helper.addOnClickListener(R.id.iv_buy);
    }

    /**
     * Binds service view type 18. It sets image, name, price with unit, a discount label and
     * promotion sign, and a sold-out look that fades the image.
     */
    public final void convertServiceStyle4(BaseViewHolder helper, HomeListDataBean item) {
        ImageView ivService = helper.getView(R.id.iv_service);
        TextView tvDiscountSign = helper.getView(R.id.tv_discount_sign);
        TextView tvDiscount = helper.getView(R.id.tv_discount);
        TextView tvPrice = helper.getView(R.id.tv_price);
        ImageView ivSaleOver = helper.getView(R.id.iv_sale_over);

        // Adds 20px side padding around the image only for the two named styles.
        if (item.getStyle().equals("recom_goodsser_style1") || item.getStyle().equals("goodsser_style1"))
            ((RelativeLayout) helper.getView(R.id.rl_image)).setPadding(20, 0, 20, 0);
        // An empty unit gives no suffix; otherwise the unit follows a slash, so a unit of "hour"
        // shows "/hour".
        helper.setText(R.id.tv_price_unit, EmptyUtils.isEmpty2(item.getUinit()) ? "" : "/" + item.getUinit())
                .setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_discount, item.getZhekou_label());

        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.iv_placeholder)
                .fallback(R.mipmap.iv_error_new)//url为空的时候
                .error(R.mipmap.iv_error_new);//请求失败的时候
        //加载图片
        Glide.with(mContext).load(item.getImg()).apply(options).into(ivService);
        SpannableString spanString = new SpannableString(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") +DecimalCalc.stripTrailingZeros(item.getSure_cost()));
        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(0.7f);
        spanString.setSpan(sizeSpan, 0, PrefsStore.getLoginStore().getStringOrEmpty("moneysign").length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvPrice.setText(spanString);


        // Sold-out (count "0") fades the image to half alpha and grays the price. Any other count
        // restores full alpha and the color_FF0000 price color on every bind.
        if ("0".equals(item.getCount())) {
            ivService.setAlpha(0.5f);
            ivSaleOver.setVisibility(View.VISIBLE);
            tvPrice.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666));
        } else {
            ivService.setAlpha(1f);
            ivSaleOver.setVisibility(View.INVISIBLE);
            tvPrice.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF0000));
        }

        // Both the sign and the discount label follow promote_type. With "0" they become
        // INVISIBLE, keeping their space.
        if (!"0".equals(item.getPromote_type())) {
            tvDiscountSign.setText(item.getPromote_text());
            tvDiscountSign.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_txt_fe5722_ff9600_r8));
            tvDiscountSign.setVisibility(View.VISIBLE);
            tvDiscount.setVisibility(View.VISIBLE);
        } else {
            tvDiscountSign.setVisibility(View.INVISIBLE);
            tvDiscount.setVisibility(View.INVISIBLE);
        }
        helper.addOnClickListener(R.id.tv_shop_name);
    }

    /**
     * Binds service view types 15 to 17. It sets image, name, subtitle, price with unit, badges, a
     * model text, old price and sales, then applies overrides by the last character of the style
     * string.
     */
    public final void convertServiceStyle1(BaseViewHolder helper, HomeListDataBean item) {
        ImageView ivService = helper.getView(R.id.iv_service);
        TextView tvYy = helper.getView(R.id.tv_yy);
        TextView tvDiscount = helper.getView(R.id.tv_discount);
        TextView tvYyj = helper.getView(R.id.tv_yyj);
        TextView tvPrice = helper.getView(R.id.tv_price);
        TextView tvOldPrice = helper.getView(R.id.tv_old_price);
        TextView tvSale = helper.getView(R.id.tv_sale);
        TextView tvShopName = helper.getView(R.id.tv_shop_name);
        TextView tvNameDetail = helper.getView(R.id.tv_name_detail);
        ImageView ivSaleOver = helper.getView(R.id.iv_sale_over);
        ImageView ivGo = helper.getView(R.id.iv_go);

        if (item.getStyle().equals("recom_goodsser_style1") || item.getStyle().equals("goodsser_style1"))
            ((RelativeLayout) helper.getView(R.id.rl_image)).setPadding(20, 0, 20, 0);
        // The subtitle, name and the button text from server_buybtn are set together. The unit
        // suffix follows the same slash rule as convertServiceStyle4.
        helper.setText(R.id.tv_price_unit, EmptyUtils.isEmpty2(item.getUinit()) ? "" : "/" + item.getUinit())
                .setText(R.id.tv_name_detail, item.getSubcontent())
                .setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_yy, item.getServer_buybtn());

        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.iv_placeholder)
                .fallback(R.mipmap.iv_error_new)//url为空的时候
                .error(R.mipmap.iv_error_new);//请求失败的时候
        //加载图片
        Glide.with(mContext).load(item.getImg()).apply(options).into(ivService);
        // Strike-through first, then anti-aliasing, since setFlags replaces all paint flags.
        tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tvOldPrice.getPaint().setAntiAlias(true);

        SpannableString spanString = new SpannableString(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") +  DecimalCalc.stripTrailingZeros(item.getSure_cost()));
        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(0.7f);
        spanString.setSpan(sizeSpan, 0, (PrefsStore.getLoginStore().getStringOrEmpty("moneysign")).length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvPrice.setText(spanString);

        // The subtitle line is removed from the layout when subcontent is empty and restored
        // otherwise.
        if (EmptyUtils.isEmpty2(item.getSubcontent())) {
            tvNameDetail.setVisibility(View.GONE);
        } else {
            tvNameDetail.setVisibility(View.VISIBLE);
        }

        // A shopid of "0" hides the arrow next to the shop name; any other value, including null,
        // shows it.
        if ("0".equals(item.getShopid())) {
            ivGo.setVisibility(View.GONE);
        } else {
            ivGo.setVisibility(View.VISIBLE);
        }
        tvShopName.setText(item.getShopname());

        // Sold-out fades the image, hides the button and grays the price. Otherwise the button is
        // shown only for styles ending in "3", and the image and price color are reset.
        if ("0".equals(item.getCount())) {
            ivService.setAlpha(0.5f);
            tvYy.setVisibility(View.GONE);
            ivSaleOver.setVisibility(View.VISIBLE);
            tvPrice.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666));
        } else {
            if (item.getStyle().endsWith("3")) {
                tvYy.setVisibility(View.VISIBLE);
            }
            ivService.setAlpha(1f);
            ivSaleOver.setVisibility(View.INVISIBLE);
            tvPrice.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF0000));
        }

        // Any promote_type other than "0" shows promote_text on the discount view; "0" makes it
        // INVISIBLE.
        if (!"0".equals(item.getPromote_type())) {
            tvDiscount.setText(item.getPromote_text());
            tvDiscount.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_txt_fe5722_ff9600_r8));
            tvDiscount.setVisibility(View.VISIBLE);
        } else {
            tvDiscount.setVisibility(View.INVISIBLE);
        }

        // The model text shows only when server_modeltxt is non-empty and is removed from the
        // layout otherwise.
        if (EmptyUtils.isEmpty2(item.getServer_modeltxt())) {
            tvYyj.setVisibility(View.GONE);
        } else {
            tvYyj.setText(item.getServer_modeltxt());
            tvYyj.setVisibility(View.VISIBLE);
        }

        // In limited mode the old price and sales follow the label keys. Without the limit flag
        // they are always filled.
        if (item.getFlag_limited() == 1) {
            //原价
            if (item.getLabels().contains("underlineflag")) {
                // The old price needs a non-empty dash_cost that is not the exact strings "0" or
                // "0.00". Without underlineflag it is cleared.
                if (EmptyUtils.isNotEmpty(item.getDash_cost()) && !"0".equals(item.getDash_cost()) && !"0.00".equals(item.getDash_cost())) {
                    tvOldPrice.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(item.getDash_cost()));
                }
            } else {
                tvOldPrice.setText("");
            }

            //销量
            if (item.getLabels().contains("sellcountflag")) {
                // goodssalestype "1" hides sales, "2" shows s1016 with monthsellcount, and any
                // other value, null included, shows s233 with sellcount.
                if ("1".equals(item.getGoodssalestype())) {
                    tvSale.setVisibility(View.GONE);
                } else if ("2".equals(item.getGoodssalestype())) {
                    tvSale.setVisibility(View.VISIBLE);
                    tvSale.setText(AppUtil.getString2(mContext, R.string.s1016) + item.getMonthsellcount());
                } else {
                    tvSale.setVisibility(View.VISIBLE);
                    tvSale.setText(AppUtil.getString2(mContext, R.string.s233) + item.getSellcount());
                }

            } else {
                tvSale.setVisibility(View.GONE);
            }

        } else {
            if (EmptyUtils.isNotEmpty(item.getDash_cost()) && !"0".equals(item.getDash_cost()) && !"0.00".equals(item.getDash_cost())) {
                tvOldPrice.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(item.getDash_cost()));

            }else{
                tvOldPrice.setText("");
            }
            if ("1".equals(item.getGoodssalestype())) {
                tvSale.setVisibility(View.GONE);
            } else if ("2".equals(item.getGoodssalestype())) {
                tvSale.setVisibility(View.VISIBLE);
                tvSale.setText(AppUtil.getString2(mContext, R.string.s1016) + item.getMonthsellcount());
            } else {
                tvSale.setVisibility(View.VISIBLE);
                tvSale.setText(AppUtil.getString2(mContext, R.string.s233) + item.getSellcount());
            }
        }

        // These style checks run last, so they override the earlier steps. A style ending in "3"
        // always shows the button and blanks the sales text, even when sold out. A style ending in
        // "4" hides the arrow and blanks the shop name.
        if (item.getStyle().endsWith("3")) {
            tvYy.setVisibility(View.VISIBLE);
            tvSale.setText("");
        }
        if (item.getStyle().endsWith("4")) {
            ivGo.setVisibility( View.GONE);
            tvShopName.setText("");
        }
        // Registers the shop-name tap as a child click. Its text is blanked for styles ending in
        // "4".
        helper.addOnClickListener(R.id.tv_shop_name);
    }

}
