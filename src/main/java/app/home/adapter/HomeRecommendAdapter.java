/*
 * Binds a mixed home-page feed to RecyclerView rows. Each HomeListDataBean carries an item type;
 * the constructors map each type to a layout, and convert sends each bound row to one bind method
 * for goods, group-buy goods, shops, coupons, service goods or people. The bind methods look up
 * child views through the BaseViewHolder, fill them from the bean, and mostly set a view's
 * visibility in both branches because holders are recycled between rows. Shared rules recur: a
 * flag_limited of 1 lets the labels list decide which parts appear, prices are the PrefsStore
 * "moneysign" string plus an amount, and goodssalestype or shopsalestype picks monthly or total
 * sales. buyIconUrl is the only adapter state the goods binders read.
 */
package app.home.adapter;

import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.ralnoRex.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import de.hdodenhof.circleimageview.CircleImageView;
import com.brirorex.baselib.view.MyImageView;
import com.brirorex.baselib.view.SportProgressView;
import com.brirorex.baselib.view.ratingstar.RatingStarView;
import com.brirorex.common.index.bean.HomeListDataBean;
import com.xiaofeng.flowlayoutmanager.FlowLayoutManager;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import app.picker2.SpaceItemDecoration4;
import app.util.AppUtil;
import app.util.ColorUtil;
import app.util.DecimalCalc;
import app.util.EmptyUtils;
import app.util.LinkRouter;
import app.util.PrefsStore;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页列表多类型 adapter：商品、拼团、商家、优惠券、服务及服务人员
 */
public class HomeRecommendAdapter extends BaseMultiItemQuickAdapter<HomeListDataBean, BaseViewHolder> {

    /**
     * URL of the small buy icon that the goods binders for types 2, 3, 4 and 5 load into iv_buy
     * with Glide. It may be null when the one-argument constructor is used; it is only assigned by
     * the second constructor or by setBuyIconUrl.
     */
    public String buyIconUrl;

    /**
     * Builds the list variant: type 3 is mapped to the list goods layout before the shared
     * registrations, so type 3 rows here use com_item_list_goods_style1 while every other type
     * gets the same layout as in the other constructor. buyIconUrl stays null until setBuyIconUrl
     * is called.
     */
    public HomeRecommendAdapter(@Nullable List<HomeListDataBean> data) {
        super(data);

        // Type 3 is registered here and not in registerItemTypes, because the two constructors
        // give it different layouts; each constructor must register it itself.
        addItemType(3, R.layout.com_item_list_goods_style1);
        // Registers every type except 3; the layout a row inflates depends on these registrations
        // being done before the RecyclerView asks for a view holder.
        registerItemTypes();
    }


    /**
     * Builds the recommend variant, where type 3 uses the recommend goods layout and the buy icon
     * URL is known up front, so the first bind of goods rows already has an icon to load.
     */
    public HomeRecommendAdapter(@Nullable List<HomeListDataBean> data, String buyIconUrl) {
        super(data);
        // Same type key as in the other constructor but a different layout resource; the binder
        // for type 3 reads views such as ll_bg, iv_buy and tv_sign_two by id, so any layout used
        // here has to provide those ids.
        addItemType(3, R.layout.com_item_recommend_goods_style1);
        registerItemTypes();
        this.buyIconUrl = buyIconUrl;

    }

    /**
     * Replaces the buy icon URL and rebinds the whole list, since the icon is loaded during
     * convert and already-bound goods rows would otherwise keep the old image.
     */
    public void setBuyIconUrl(String buyIconUrl) {
        this.buyIconUrl = buyIconUrl;
        // A full refresh is used because the icon appears in rows of several types at unknown
        // positions; no finer-grained notify call can target them.
        notifyDataSetChanged();
    }

    /**
     * Maps item type keys to layout resources for all types except 3. Both constructors call it,
     * so adding a new row type here makes it available in both variants; the matching case must
     * also be added to convert or the row stays unfilled.
     */
    public final void registerItemTypes() {
        addItemType(2, R.layout.com_item_recommend_goods_style2);
        addItemType(4, R.layout.com_item_recommend_goods_style3);
        addItemType(5, R.layout.com_item_recommend_goods_style4);
        addItemType(6, R.layout.com_item_recommend_groupon_style2);
        addItemType(7, R.layout.com_item_recommend_groupon_style1);
        addItemType(8, R.layout.com_item_recommend_groupon_style3);
        //商家列表
        addItemType(1, R.layout.com_item_list_zh_shop);
        // Types 10 and 14 use two different shop layouts; convert sends 10 to bindShopWithDistance
        // and 14 to bindShopWithDelivery.
        addItemType(10, R.layout.com_item_list_wm_big_shop);
        addItemType(14, R.layout.com_item_list_wm_small_shop);
        // Type 11 reuses the type 1 shop layout, and convert binds both with
        // bindShopWithActivities, so they look alike but stay distinct types.
        addItemType(11, R.layout.com_item_list_zh_shop);
        // Coupon rows; convert only fills them when juantype is non-empty.
        addItemType(12, R.layout.com_item_coupon_jdt);
        addItemType(13, R.layout.com_item_list_shop_four);

        // Types 15 to 18 each have their own layout but share one binder, bindServiceItem, which
        // then varies its look by the style string; every one of these layouts must hold all ids
        // that binder reads.
        addItemType(15, R.layout.com_service_item_service_one);
        addItemType(16, R.layout.com_service_item_service_two);
        addItemType(17, R.layout.com_service_item_service_three);
        addItemType(18, R.layout.com_service_item_service);

        //人物列表
        addItemType(19, R.layout.com_home_waiter_style1);
        // Type 23 is bound by bindUserItem, while type 19 uses bindTechnicianItem.
        addItemType(23, R.layout.com_home_service_item_technician);
    }

    /**
     * Called by the base adapter for each visible row; picks the bind method by the holder's view
     * type, which the base adapter derives from the bean's item type. An item whose type has no
     * case here reaches default and its recycled views keep whatever the previous occupant set.
     */
    @Override
    public void convert(BaseViewHolder helper, HomeListDataBean item) {
        // The view type was fixed when the holder was created from the layouts registered in the
        // constructors, so it always matches the layout whose ids the chosen binder reads.
        switch (helper.getItemViewType()) {
            case 3:
                bindGoodsWithFixedWidth(helper, item);
                break;
            case 2:
                bindGoodsWithBuyButton(helper, item);
                break;
            case 4:
                bindGoodsWithPromote(helper, item);
                break;
            case 5:
                bindGoodsWithGift(helper, item);
                break;
            case 7:
                bindGoodsWithTags(helper, item);
                break;
            case 6:
                bindGroupGoodsWithSales(helper, item);
                break;
            case 8:
                bindGroupGoodsWithBuy(helper, item);
                break;
            //商家列表item
            case 1:
            // Types 1 and 11 share both layout and binder.
            case 11:
                bindShopWithActivities(helper, item);
                break;
            case 10:
                bindShopWithDistance(helper, item);
                break;
            case 14:
                bindShopWithDelivery(helper, item);
                break;
            case 13:
                bindShopWithGoodsList(helper, item);
                break;
            //服务item
            case 15:
            case 16:
            case 17:
            // All four service layouts share one binder; the differences between them come from
            // the style suffix checks inside bindServiceItem.
            case 18:
                bindServiceItem(helper, item);
                break;
            case 19:
                bindTechnicianItem(helper, item);
                break;
            //优惠券
            case 12:
                // bindCouponItem switches on juantype as a String, and a Java switch on a null
                // string throws NullPointerException, so this guard is what keeps coupon rows
                // without a juantype from crashing; such rows are left unbound.
                if (EmptyUtils.isNotEmpty(item.getJuantype())) {
                    bindCouponItem(helper, item);
                }
                break;
            case 23:
                bindUserItem(helper, item);
                break;
            default:
                break;
        }

    }

    /**
     * Fills a coupon row: title, coupon kind label and value, claim progress, claimed/unclaimed
     * panels and an expandable tip text. Expects juantype to be non-null (convert checks it) and
     * pickpercent to be a numeric string. The claim and use buttons are reported through the
     * adapter's child-click callback rather than handled here.
     */
    public final void bindCouponItem(final BaseViewHolder helper, HomeListDataBean item) {
        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_goodsranje = helper.getView(R.id.tv_goodsranje);
        SportProgressView sportView = helper.getView(R.id.sportview);
        TextView tv_label = helper.getView(R.id.tv_label);
        final TextView tv_figs = helper.getView(R.id.tv_figs);
        ImageView iv_img_rig = helper.getView(R.id.iv_img_rig);
        TextView tv_price_point =helper.getView(R.id.tv_price_point);
        LinearLayout ll_yiling =helper.getView(R.id.ll_yiling);
        LinearLayout ll_noling =helper.getView(R.id.ll_noling);
        TextView tv_over=helper.getView(R.id.tv_over);
        TextView tv_lingj=helper.getView(R.id.tv_lingj);
        TextView tv_max=helper.getView(R.id.tv_max);

        // Shop name wins over the coupon name; the coupon name is the fallback when shopname is
        // empty.
        tv_name.setText(EmptyUtils.isNotEmpty(item.getShopname()) ? item.getShopname() : item.getName());
        // The currency sign is shown in its own view next to the amount; only the generic coupon
        // case below keeps it visible.
        tv_price_point.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign"));
        //juantype 券类型 0通用券1商家券2商品券
        switch (item.getJuantype()) {
            case "0":
                tv_label.setText(AppUtil.getString2(this.mContext, R.string.s238));
                // Generic coupons show the amount in a large 28sp font with the currency sign
                // beside it.
                tv_goodsranje.setText(DecimalCalc.stripTrailingZeros(item.getCost()));
                tv_price_point.setVisibility(View.VISIBLE);
                tv_goodsranje.setTextSize(TypedValue.COMPLEX_UNIT_SP,28);
                tv_goodsranje.setPadding(2,2,2,2);
                break;
            case "1":
                tv_label.setText(AppUtil.getString2(this.mContext, R.string.s350));
                // Shop coupons show the shop name in place of an amount, so the currency sign is
                // hidden and the text is smaller with taller padding.
                tv_goodsranje.setText(item.getShopname());
                tv_price_point.setVisibility(View.GONE);
                tv_goodsranje.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
                tv_goodsranje.setPadding(2,10,2,10);
                break;
            case "2":
                tv_label.setText(AppUtil.getString2(this.mContext, R.string.s1033));
                // Goods coupons prefer the content text and fall back to the cost amount when
                // content is empty.
                tv_goodsranje.setText(EmptyUtils.isNotEmpty(item.getContent()) ? item.getContent() : DecimalCalc.stripTrailingZeros(item.getCost()));
                tv_price_point.setVisibility(View.GONE);
                tv_goodsranje.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
                tv_goodsranje.setPadding(2,10,2,10);
                break;
        }
        // Runs after the kind switch on purpose: a costtype of "2" overwrites whatever value text
        // the switch chose with maxcost and reveals tv_max. For example a shop coupon with
        // costtype "2" ends up showing the max cost amount instead of the shop name.
        if ("2".equals(item.getCosttype())) {
            tv_goodsranje.setText(DecimalCalc.stripTrailingZeros(item.getMaxcost()));
            tv_max.setVisibility(View.VISIBLE);
        } else {
            tv_max.setVisibility(View.GONE);
        }
        // The progress bar takes the claimed percentage as a float parsed from the string; the
        // value must be a plain number, since Float.parseFloat throws NumberFormatException on
        // anything else, including an empty string.
        sportView.setProgress(Float.parseFloat(item.getPickpercent()));
        tv_figs.setText(item.getTipname());
        // pickstatus 0 shows the not-yet-claimed panel; any other value shows the already-claimed
        // panel. Both panels are set each time so a recycled row cannot show both.
        if (item.getPickstatus() == 0) {
            ll_yiling.setVisibility(View.GONE);
            ll_noling.setVisibility(View.VISIBLE);
        } else {
            ll_yiling.setVisibility(View.VISIBLE);
            ll_noling.setVisibility(View.GONE);
        }
        // A coupon counts as sold out only when it is unclaimed and pickpercent is exactly the
        // string "100"; a value like "100.0" does not match and the claim button stays visible.
        if (item.getPickstatus() == 0&&"100".equals(item.getPickpercent())) {
            tv_over.setVisibility(View.VISIBLE);
            tv_lingj.setVisibility(View.GONE);
        } else {
            tv_over.setVisibility(View.GONE);
            tv_lingj.setVisibility(View.VISIBLE);
        }

        // Tapping the arrow or the tip text expands the tip to three lines and hides the arrow.
        // The change is made directly on the views, so when the holder is recycled the expanded
        // state carries over until these views are set again.
        iv_img_rig.setOnClickListener(v -> {
            tv_figs.setMaxLines(3);
            tv_figs.setText(item.getTipname());
            iv_img_rig.setVisibility(View.GONE);
        });
        tv_figs.setOnClickListener(v -> {
            tv_figs.setMaxLines(3);
            tv_figs.setText(item.getTipname());
            iv_img_rig.setVisibility(View.GONE);
        });


        // Registers the claim and use buttons as child-click targets; the click reaches whatever
        // item-child-click listener is set on this adapter, which receives the row position.
        helper.addOnClickListener(R.id.tv_lingj);
        helper.addOnClickListener(R.id.tv_shiyong);


    }

    /**
     * 设置服务人员信息（好评率、服务次数、提示）
     *
     * @param helper
     * @param item
     */
    public final void bindTechnicianItem(final BaseViewHolder helper, HomeListDataBean item) {
        // Fills name, label text, shop name, rating text, service count and distance in one
        // chained call. The label line reads item.getLable().getLable() only after the isNotEmpty
        // check on the label object; otherwise it shows an empty string.
        helper.setText(R.id.tv_name, item.getUsername())
                .setText(R.id.tv_name_detail, EmptyUtils.isNotEmpty(item.getLable()) ? item.getLable().getLable() : "")
                .setText(R.id.tv_shop_name, item.getShopname())
                .setText(R.id.tv_score, AppUtil.getString2(mContext, R.string.com_takeout_s64) + item.getHaolv())
                .setText(R.id.tv_service_count, String.format(AppUtil.getString2(mContext, R.string.com_service_s116), item.getServicecounts()))
                .setText(R.id.tv_distance, item.getJuli_text());

        // Tip priority: an explicit tip from the bean is shown first; without one, a status other
        // than "1" shows one fixed message, an out_range of 1 shows another, and only when neither
        // applies is the tip hidden. For example status "0" with out_range 1 shows the status
        // message, because the status check comes first.
        if (EmptyUtils.isNotEmpty(item.getTip())) {
            helper.setVisible(R.id.tv_tip, true)
                    .setText(R.id.tv_tip, item.getTip());
        } else {
            if (!"1".equals(item.getStatus())) {
                helper.setVisible(R.id.tv_tip, true)
                        .setText(R.id.tv_tip, AppUtil.getString2(mContext, R.string.com_service_s151));
            } else if (1 == item.getOut_range()) {
                helper.setVisible(R.id.tv_tip, true)
                        .setText(R.id.tv_tip, AppUtil.getString2(mContext, R.string.com_service_s150));
            } else {
                helper.setVisible(R.id.tv_tip, false);
            }
        }

        ImageView imageView = helper.getView(R.id.iv_avatar);
        // The avatar is only loaded when a logo URL exists; with no URL the ImageView keeps its
        // previous image, which on a recycled holder can belong to another row.
        if (EmptyUtils.isNotEmpty(item.getLogo())) {
            Glide.with(this.mContext).load(item.getLogo()).into(imageView);
        }
        // The whole shop area is reported as a child click so the host can open the person's shop.
        helper.addOnClickListener(R.id.ll_shop);
    }

    /**
     * Fills a person card: name, shop, profile, score, counts, work years, age, distance, an
     * availability tip, a tag row built from a label plus category names, and an avatar. The shop
     * line gets a right arrow only when shopid is not "0", and several fields collapse with their
     * separators when empty.
     */
    public final void bindUserItem(final BaseViewHolder helper, HomeListDataBean item) {
          TextView tv_shop_name = (TextView) helper.getView(R.id.tv_shop_name);
        helper.setText(R.id.tv_name, item.getUsername())
                .setText(R.id.tv_shop_name, item.getShopname())
                .setText(R.id.tv_des, item.getProfile())
                .setText(R.id.tv_score, item.getPoint())
                .setText(R.id.tv_service_count, String.format(AppUtil.getString2(mContext, R.string.com_service_s116), item.getServicecounts()))
                .setText(R.id.tv_year, String.format(AppUtil.getString2(mContext, R.string.com_service_s148), item.getWork_year()))
                .setText(R.id.tv_age, String.format(AppUtil.getString2(mContext, R.string.com_service_s149), item.getAge()))
                .setText(R.id.tv_distance, item.getJuli_text())
                .setText(R.id.tv_yy, item.getTip());

        // The selection mark is always hidden in this list.
        helper.setVisible(R.id.iv_selsect, false);
        Drawable drawable = AppUtil.getDrawableById(R.mipmap.iv_right);
        // A shopid of "0" means the card has no shop, so the arrow drawable is removed; any other
        // value, null included, shows it. Both branches are needed because the TextView is
        // recycled.
        if(!"0".equals(item.getShopid())){
            tv_shop_name.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        }else {
            tv_shop_name.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }

        // Same priority as the technician tip, but a non-empty tip only shows tv_yy and leaves
        // tv_no as it was; the two fallback messages also show tv_no, and the last case hides
        // both.
        if (EmptyUtils.isNotEmpty(item.getTip())) {
            helper.setVisible(R.id.tv_yy, true);
        } else {

            if (!"1".equals(item.getStatus())) {
                helper.setVisible(R.id.tv_yy, true);
                helper.setVisible(R.id.tv_no, true);
                helper.setText(R.id.tv_yy, AppUtil.getString2(mContext,R.string.com_service_s147));
            } else if (1 == item.getOut_range()) {
                helper.setVisible(R.id.tv_yy, true);
                helper.setVisible(R.id.tv_no, true);
                helper.setText(R.id.tv_yy, AppUtil.getString2(mContext,R.string.com_service_s150));
            } else {
                helper.setVisible(R.id.tv_yy, false);
                helper.setVisible(R.id.tv_no, false);
            }
        }
        TagFlowLayout flowLayout = helper.getView(R.id.tag_layout);
        // Copies catnames into a new list so that inserting the label below never changes the list
        // held by the bean; a null catnames becomes an empty list.
        List<String> tags = item.getCatnames() == null ? new ArrayList<>() : new ArrayList<>(item.getCatnames());
        if (EmptyUtils.isNotEmpty(item.getLable()) && EmptyUtils.isNotEmpty(item.getLable().getLable())) {
            // Puts the label text at index 0 of a copy of the item's catnames list. The tag adapter
            // below colours only position 0, which depends on the label being first.
            tags.add(0, item.getLable().getLable());
        }
        // A new TagAdapter is created on every bind, so the flow layout always rebuilds its tags
        // from this item's list.
        flowLayout.setAdapter(new TagAdapter<String>(tags) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // Each tag is a TextView inflated from its own layout with the flow layout as
                // parent but not attached; the flow layout attaches what this method returns.
                TextView tv = (TextView) LayoutInflater.from(HomeRecommendAdapter.this.mContext).inflate(R.layout.com_home_service_item_tag, flowLayout, false);
                tv.setText(s);
                // Only the first tag is coloured, and only when the label has a colour string. The
                // background colour is the label colour with "#" replaced by "#32", so "#FF8600"
                // becomes "#32FF8600" before it is parsed. Other tags keep the layout's default
                // colours.
                if (EmptyUtils.isNotEmpty(item.getLable()) && position == 0 && EmptyUtils.isNotEmpty(item.getLable().getColor())) {
                    tv.setTextColor(ColorUtil.parseColorOrDefault(item.getLable().getColor()));
                    tv.setBackgroundColor(ColorUtil.parseColorOrDefault(item.getLable().getColor().replace("#", "#32")));
                }
                return tv;
            }
        });
        CircleImageView circleImageView = helper.getView(R.id.iv_avatar);
        if (EmptyUtils.isNotEmpty(item.getLogo())) {
            Glide.with(this.mContext).load(item.getLogo()).into(circleImageView);
        }
        // isEmpty2 decides whether the profile line is shown; setGone(id, false) hides it and
        // setGone(id, true) shows it.
        if (EmptyUtils.isEmpty2(item.getProfile())) {
            helper.setGone(R.id.tv_des, false);
        } else {
            helper.setGone(R.id.tv_des, true);
        }
        // Work years and age each hide their text together with the separator line next to them,
        // so an absent value leaves no stray divider.
        if (EmptyUtils.isEmpty2(item.getWork_year())) {
            helper.setGone(R.id.tv_year, false);
            helper.setGone(R.id.line2, false);
        } else {
            helper.setGone(R.id.tv_year, true);
            helper.setGone(R.id.line2, true);
        }
        if (EmptyUtils.isEmpty2(item.getAge())) {
            helper.setGone(R.id.tv_age, false);
            helper.setGone(R.id.line3, false);
        } else {
            helper.setGone(R.id.tv_age, true);
            helper.setGone(R.id.line3, true);
        }
        // Distance is hidden for cards with no shop (shopid "0"), matching the missing arrow
        // above.
        if("0".equals(item.getShopid())){
            helper.setGone(R.id.tv_distance, false);
        }else {
            helper.setGone(R.id.tv_distance, true);
        }
       // The out-of-range marker is shown only when out_range is exactly 1.
       if(item.getOut_range()==1){
           helper.setGone(R.id.tv_range, true);
       }else {
           helper.setGone(R.id.tv_range, false);
       }
        // The shop area is reported as a child click, as in the technician card.
        helper.addOnClickListener(R.id.ll_shop);
    }

    /**
     * 设置服务商品基本内容
     *
     * @param helper
     * @param homeListDataBean
     */
    public final void bindServiceItem(BaseViewHolder helper, HomeListDataBean homeListDataBean) {
        // Fills a service goods row used by types 15 to 18: image, name, subtitle, price with
        // unit, struck-out old price, sales text, promotion and model badges, shop name and a
        // booking button. The style string's last character tweaks the layout: a style ending in
        // "3" shows the booking button and clears the sales text, and one ending in "4" hides the
        // shop name and arrow. The getStyle().endsWith calls require style to be non-null.
        ImageView iv_service = helper.getView(R.id.iv_service);
        TextView tv_yy = helper.getView(R.id.tv_yy);
        TextView tv_discount = helper.getView(R.id.tv_discount);
        TextView tv_yyj = helper.getView(R.id.tv_yyj);
        TextView tv_price = helper.getView(R.id.tv_price);
        TextView tv_old_price = helper.getView(R.id.tv_old_price);
        TextView tv_sale = helper.getView(R.id.tv_sale);
        TextView tv_shop_name = helper.getView(R.id.tv_shop_name);
        TextView tv_name_detail = helper.getView(R.id.tv_name_detail);
        ImageView iv_sale_over = helper.getView(R.id.iv_sale_over);
        ImageView iv_go = helper.getView(R.id.iv_go);
        // The unit is appended as "/unit", so a unit of "hour" produces "/hour"; an empty unit
        // shows nothing.
        helper.setText(R.id.tv_price_unit, EmptyUtils.isEmpty2(homeListDataBean.getUinit()) ? "" : ("/" + homeListDataBean.getUinit()))
                .setText(R.id.tv_name_detail, homeListDataBean.getSubcontent())
                .setText(R.id.tv_name, homeListDataBean.getName())
                .setText(R.id.tv_yy, homeListDataBean.getServer_buybtn());
        // Glide shows the placeholder while loading, the fallback image when the URL is null, and
        // the error image when loading fails.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.iv_placeholder)
                .fallback(R.mipmap.iv_error_new)
                .error(R.mipmap.iv_error_new);
        Glide.with(this.mContext).load(homeListDataBean.getImg()).apply(options).into(iv_service);
        // setFlags replaces all paint flags with the strike-through flag alone, so the anti-alias
        // flag is turned back on in the next step.
        tv_old_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tv_old_price.getPaint().setAntiAlias(true);
        // Price text is the currency sign followed by the amount. With a sign of "¥" and a
        // sure_cost of "99", the text is "¥99".
        SpannableString s = new SpannableString(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(homeListDataBean.getSure_cost()));

        // Shrinks only the currency sign to 70%: the span runs from 0 to the sign's length, so for
        // "¥99" it covers just "¥", and for a three-character sign it would cover three
        // characters. If the sign is empty the span covers nothing.
        s.setSpan(new RelativeSizeSpan(.7f), 0, PrefsStore.getLoginStore().getStringOrEmpty("moneysign").length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE); //调整字体大小
        tv_price.setText(s);

        if (EmptyUtils.isEmpty2(homeListDataBean.getSubcontent())) {
            tv_name_detail.setVisibility(View.GONE);
        } else {
            tv_name_detail.setVisibility(View.VISIBLE);
        }
        // A shopid of "0" means no shop to link to, so the arrow is hidden.
        if ("0".equals(homeListDataBean.getShopid())) {
            iv_go.setVisibility(View.GONE);
        } else {
            iv_go.setVisibility(View.VISIBLE);
        }
        tv_shop_name.setText(homeListDataBean.getShopname());
        // A count of exactly "0" marks the service as sold out: the image is dimmed to half
        // opacity, the booking button is removed, the sold-out stamp is shown and the price turns
        // grey. Otherwise the image is restored to full opacity and the price is red, which undoes
        // a previous sold-out state on a recycled row.
        if ("0".equals(homeListDataBean.getCount())) {
            iv_service.setAlpha(0.5f);
            tv_yy.setVisibility(View.GONE);
            iv_sale_over.setVisibility(View.VISIBLE);
            tv_price.setTextColor(ContextCompat.getColor(this.mContext, R.color.color_666666));
        } else {
            // In the in-stock branch only styles ending in "3" show the booking button; other
            // styles leave it as the layout or a previous bind set it.
            if (homeListDataBean.getStyle().endsWith("3")) {
                tv_yy.setVisibility(View.VISIBLE);
            }
            iv_service.setAlpha(1F);
            iv_sale_over.setVisibility(View.INVISIBLE);
            tv_price.setTextColor(ContextCompat.getColor(this.mContext, R.color.color_FF0000));

        }
        // Any promote_type other than "0" shows the promotion text in a badge; "0" hides it but
        // keeps its space with INVISIBLE.
        if (!"0".equals(homeListDataBean.getPromote_type())) {

            tv_discount.setText(homeListDataBean.getPromote_text());
            tv_discount.setBackground(ContextCompat.getDrawable(this.mContext, R.drawable.bg_txt_fe5722_ff9600_r8));
            tv_discount.setVisibility(View.VISIBLE);
        } else {
            tv_discount.setVisibility(View.INVISIBLE);
        }
        // The model text badge appears only when server_modeltxt has content.
        if (EmptyUtils.isEmpty2(homeListDataBean.getServer_modeltxt())) {
            tv_yyj.setVisibility(View.GONE);
        } else {
            tv_yyj.setText(homeListDataBean.getServer_modeltxt());
            tv_yyj.setVisibility(View.VISIBLE);
        }

        //设置展示样式
        if (homeListDataBean.getFlag_limited() == 1) {
            if (homeListDataBean.getLabels().contains("underlineflag")) {
                // A dash_cost of "0" or "0.00" is treated as no old price, so a zero price is
                // never struck through; when it is skipped the old text stays as it was.
                if (EmptyUtils.isNotEmpty(homeListDataBean.getDash_cost()) && !"0".equals(homeListDataBean.getDash_cost()) && !"0.00".equals(homeListDataBean.getDash_cost())) {
                    tv_old_price.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(homeListDataBean.getDash_cost()));
                }
            } else {
                tv_old_price.setText("");
            }
            if (homeListDataBean.getLabels().contains("sellcountflag")) {
                // Sales display rule shared by all goods binders: "1" hides sales, "2" shows the
                // monthly count after one prefix string, and any other value, including null,
                // shows the total count after another prefix string.
                if ("1".equals(homeListDataBean.getGoodssalestype())){
                    tv_sale.setVisibility(View.GONE);
                }else if("2".equals(homeListDataBean.getGoodssalestype())){
                    tv_sale.setVisibility(View.VISIBLE);
                    tv_sale.setText(AppUtil.getString2(this.mContext, R.string.s1016) + homeListDataBean.getMonthsellcount());

                }
                else {
                    tv_sale.setVisibility(View.VISIBLE);
                    tv_sale.setText(AppUtil.getString2(this.mContext, R.string.s233) + homeListDataBean.getSellcount());
                }

            } else {
                tv_sale.setVisibility(View.GONE);
            }
        } else {
            if (EmptyUtils.isNotEmpty(homeListDataBean.getDash_cost()) && !"0".equals(homeListDataBean.getDash_cost()) && !"0.00".equals(homeListDataBean.getDash_cost())) {
                tv_old_price.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(homeListDataBean.getDash_cost()));
            } else {
                tv_old_price.setText("");
            }
            if ("1".equals(homeListDataBean.getGoodssalestype())){
                tv_sale.setVisibility(View.GONE);
            }else if("2".equals(homeListDataBean.getGoodssalestype())){
                tv_sale.setVisibility(View.VISIBLE);
                tv_sale.setText(AppUtil.getString2(this.mContext, R.string.s1016) + homeListDataBean.getMonthsellcount());

            }
            else {
                tv_sale.setVisibility(View.VISIBLE);
                tv_sale.setText(AppUtil.getString2(this.mContext, R.string.s233) + homeListDataBean.getSellcount());
            }

        }

        // Runs after the sales logic on purpose, so a style ending in "3" always ends with the
        // booking button shown and the sales text cleared, whatever the branches above set.
        if (homeListDataBean.getStyle().endsWith("3")) {
            tv_yy.setVisibility(View.VISIBLE);
            tv_sale.setText("");
        }
        // Likewise overrides earlier steps: a style ending in "4" hides the arrow and blanks the
        // shop name set above.
        if (homeListDataBean.getStyle().endsWith("4")) {
            iv_go.setVisibility(View.GONE);
            tv_shop_name.setText("");
        }
        // The shop name is a child-click target so the host can open the shop.
        helper.addOnClickListener(R.id.tv_shop_name);
    }

    /**
     * 设置拼团商品
     *
     * @param helper
     * @param item
     */
    public final void bindGroupGoodsWithSales(BaseViewHolder helper, HomeListDataBean item) {
        // Fills a group-buy goods card (type 6): image, title, price, optional small label, and
        // with flag_limited 1 the labels list gates old price, sales, shop name, discount badge,
        // buy button and distance. Without the flag all of these are shown from the data. The buy
        // button is not registered as a child-click target here.
        ImageView iv_goods = helper.getView(R.id.iv_goods);
        ImageView iv_sale_over = helper.getView(R.id.iv_sale_over);
        TextView tv_sign = helper.getView(R.id.tv_sign);
        TextView tv_title = helper.getView(R.id.tv_title);
        TextView tv_price = helper.getView(R.id.tv_price);
        TextView tv_old_price = helper.getView(R.id.tv_old_price);
        TextView tv_distance = helper.getView(R.id.tv_distance);
        TextView tv_shop_name = helper.getView(R.id.tv_shop_name);
        TextView tv_sale = helper.getView(R.id.tv_sale);
        TextView tv_discount = helper.getView(R.id.tv_discount);
        TextView tv_buy = helper.getView(R.id.tv_buy);
        TextView tv_cx = helper.getView(R.id.tv_cx);
        tv_old_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tv_old_price.getPaint().setAntiAlias(true);

        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.iv_placeholder)
                .fallback(R.mipmap.iv_error_new)
                .error(R.mipmap.iv_error_new);
        Glide.with(this.mContext).load(item.getImg()).apply(options).into(iv_goods);
        tv_title.setText(item.getName());

        SpannableString s = new SpannableString(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(item.getSure_cost()));

        s.setSpan(new RelativeSizeSpan(.7f), 0, PrefsStore.getLoginStore().getStringOrEmpty("moneysign").length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE); //调整字体大小
        tv_price.setText(s);
        // The small label badge is shown only when it has text, and hidden otherwise so a recycled
        // card does not keep another item's label.
        if (EmptyUtils.isNotEmpty(item.getSmall_label())) {
            tv_cx.setText(item.getSmall_label());
            tv_cx.setVisibility(View.VISIBLE);
        } else {
            tv_cx.setVisibility(View.GONE);
        }
        if (item.getFlag_limited() == 1) {
            if (item.getLabels().contains("underlineflag")) {
                // Unlike the service and goods binders, any non-empty dash_cost is shown here,
                // including "0".
                if (EmptyUtils.isNotEmpty(item.getDash_cost())) {
                    tv_old_price.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(item.getDash_cost()));
                }
            } else {
                tv_old_price.setText("");
            }
            if (item.getLabels().contains("sellcountflag")) {
                if ("1".equals(item.getGoodssalestype())){
                    tv_sale.setVisibility(View.GONE);
                }else if("2".equals(item.getGoodssalestype())){
                    tv_sale.setVisibility(View.VISIBLE);
                    tv_sale.setText(AppUtil.getString2(this.mContext, R.string.s1016) + item.getMonthsellcount());

                }
                else {
                    tv_sale.setVisibility(View.VISIBLE);
                    tv_sale.setText(AppUtil.getString2(this.mContext, R.string.s233) + item.getSellcount());
                }
            } else {
                tv_sale.setVisibility(View.GONE);
            }

            if (item.getLabels().contains("shopnameflag")) {
                tv_shop_name.setText(item.getShopname());
                tv_shop_name.setVisibility(View.VISIBLE);
            } else {
                tv_shop_name.setVisibility(View.GONE);
            }
            // "discountflag" allows the discount badge, but it still needs a non-empty
            // zhekou_label to appear.
            if (item.getLabels().contains("discountflag")) {
                if (EmptyUtils.isNotEmpty(item.getZhekou_label())) {
                    tv_discount.setText(item.getZhekou_label());
                    tv_discount.setVisibility(View.VISIBLE);
                } else
                    tv_discount.setVisibility(View.GONE);

            } else {
                tv_discount.setVisibility(View.GONE);
            }

            // Without "buyflag" the buy button is made INVISIBLE rather than GONE, so the row
            // keeps its spacing.
            if (item.getLabels().contains("buyflag")) {
                tv_buy.setVisibility(View.VISIBLE);
            } else {
                tv_buy.setVisibility(View.INVISIBLE);
            }
            if (item.getLabels().contains("distanceflag")) {
                tv_distance.setText(item.getJuli_label());
                tv_distance.setVisibility(View.VISIBLE);
            } else
                tv_distance.setVisibility(View.GONE);
        } else {
            // Without flag_limited every optional part is shown from the data; the shop name, buy
            // button and distance text are set but their visibility is not touched in this branch.
            if (EmptyUtils.isNotEmpty(item.getDash_cost()))
                tv_old_price.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(item.getDash_cost()));
            if ("1".equals(item.getGoodssalestype())){
                tv_sale.setVisibility(View.GONE);
            }else if("2".equals(item.getGoodssalestype())){
                tv_sale.setVisibility(View.VISIBLE);
                tv_sale.setText(AppUtil.getString2(this.mContext, R.string.s1016) + item.getMonthsellcount());

            }
            else {
                tv_sale.setVisibility(View.VISIBLE);
                tv_sale.setText(AppUtil.getString2(this.mContext, R.string.s233) + item.getSellcount());
            }
            tv_shop_name.setText(item.getShopname());
            if (EmptyUtils.isNotEmpty(item.getZhekou_label())) {
                tv_discount.setText(item.getZhekou_label());
                tv_discount.setVisibility(View.VISIBLE);
            } else
                tv_discount.setVisibility(View.GONE);
            tv_buy.setVisibility(View.VISIBLE);
            tv_distance.setText(item.getJuli_label());
        }


    }

    /**
     * 设置拼团商品
     *
     * @param helper
     * @param item
     */
    public final void bindGroupGoodsWithBuy(BaseViewHolder helper, HomeListDataBean item) {
        // Fills the group-buy card for type 8 with the same rules as bindGroupGoodsWithSales,
        // applied to a layout whose goods image is a MyImageView: an optional small label,
        // labels-gated parts under flag_limited 1, and all parts shown otherwise.
        MyImageView iv_goods = helper.getView(R.id.iv_goods);
        ImageView iv_sale_over = helper.getView(R.id.iv_sale_over);
        TextView tv_sign = helper.getView(R.id.tv_sign);
        TextView tv_title = helper.getView(R.id.tv_title);
        TextView tv_price = helper.getView(R.id.tv_price);
        TextView tv_old_price = helper.getView(R.id.tv_old_price);
        TextView tv_distance = helper.getView(R.id.tv_distance);
        TextView tv_shop_name = helper.getView(R.id.tv_shop_name);
        TextView tv_sale = helper.getView(R.id.tv_sale);
        TextView tv_discount = helper.getView(R.id.tv_discount);
        TextView tv_buy = helper.getView(R.id.tv_buy);
        TextView tv_cx = helper.getView(R.id.tv_cx);
        tv_old_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tv_old_price.getPaint().setAntiAlias(true);
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.iv_placeholder)
                .fallback(R.mipmap.iv_error_new)
                .error(R.mipmap.iv_error_new);
        Glide.with(this.mContext).load(item.getImg()).apply(options).into(iv_goods);
        tv_title.setText(item.getName());

        SpannableString s = new SpannableString(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(item.getSure_cost()));

        s.setSpan(new RelativeSizeSpan(.7f), 0, PrefsStore.getLoginStore().getStringOrEmpty("moneysign").length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE); //调整字体大小
        tv_price.setText(s);
        if (EmptyUtils.isNotEmpty(item.getSmall_label())) {
            tv_cx.setText(item.getSmall_label());
            tv_cx.setVisibility(View.VISIBLE);
        } else {
            tv_cx.setVisibility(View.GONE);
        }
        if (item.getFlag_limited() == 1) {
            if (item.getLabels().contains("underlineflag")) {
                // Any non-empty dash_cost, "0" included, becomes the struck-out old price.
                if (EmptyUtils.isNotEmpty(item.getDash_cost())) {
                    tv_old_price.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(item.getDash_cost()));
                }
            } else {
                tv_old_price.setText("");
            }
            if (item.getLabels().contains("sellcountflag")) {
                if ("1".equals(item.getGoodssalestype())){
                    tv_sale.setVisibility(View.GONE);
                }else if("2".equals(item.getGoodssalestype())){
                    tv_sale.setVisibility(View.VISIBLE);
                    tv_sale.setText(AppUtil.getString2(this.mContext, R.string.s1016) + item.getMonthsellcount());

                }
                else {
                    tv_sale.setVisibility(View.VISIBLE);
                    tv_sale.setText(AppUtil.getString2(this.mContext, R.string.s233) + item.getSellcount());
                }

            } else {
                tv_sale.setVisibility(View.GONE);
            }

            if (item.getLabels().contains("shopnameflag")) {
                tv_shop_name.setText(item.getShopname());
                tv_shop_name.setVisibility(View.VISIBLE);
            } else {
                tv_shop_name.setVisibility(View.GONE);
            }
            // The discount badge needs both "discountflag" and a non-empty zhekou_label; either
            // missing hides it.
            if (item.getLabels().contains("discountflag")) {
                if (EmptyUtils.isNotEmpty(item.getZhekou_label())) {
                    tv_discount.setText(item.getZhekou_label());
                    tv_discount.setVisibility(View.VISIBLE);
                } else
                    tv_discount.setVisibility(View.GONE);
            } else {
                tv_discount.setVisibility(View.GONE);
            }

            // Missing "buyflag" keeps the buy button's space but hides it.
            if (item.getLabels().contains("buyflag")) {
                tv_buy.setVisibility(View.VISIBLE);
            } else {
                tv_buy.setVisibility(View.INVISIBLE);
            }
            if (item.getLabels().contains("distanceflag")) {
                tv_distance.setText(item.getJuli_label());
                tv_distance.setVisibility(View.VISIBLE);
            } else
                tv_distance.setVisibility(View.GONE);

        } else {

            // The unlimited branch shows the old price when present, sales by goodssalestype, shop
            // name, discount when present, the buy button and distance text.
            if (EmptyUtils.isNotEmpty(item.getDash_cost()))
                tv_old_price.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(item.getDash_cost()));
            if ("1".equals(item.getGoodssalestype())){
                tv_sale.setVisibility(View.GONE);
            }else if("2".equals(item.getGoodssalestype())){
                tv_sale.setVisibility(View.VISIBLE);
                tv_sale.setText(AppUtil.getString2(this.mContext, R.string.s1016) + item.getMonthsellcount());

            }
            else {
                tv_sale.setVisibility(View.VISIBLE);
                tv_sale.setText(AppUtil.getString2(this.mContext, R.string.s233) + item.getSellcount());
            }
            tv_shop_name.setText(item.getShopname());
            if (EmptyUtils.isNotEmpty(item.getZhekou_label())) {
                tv_discount.setText(item.getZhekou_label());
                tv_discount.setVisibility(View.VISIBLE);
            } else
                tv_discount.setVisibility(View.GONE);
            tv_buy.setVisibility(View.VISIBLE);
            tv_distance.setText(item.getJuli_label());
        }


    }


    /**
     * 加载商品标签
     *
     * @param helper
     * @param homeListDataBean
     */
    public final void bindGoodsWithTags(BaseViewHolder helper, HomeListDataBean homeListDataBean) {
        // Fills the tagged goods card (type 7): fixed paddings, optional small label, image,
        // strike-through old price, price and the same labels-gated parts as the group-buy cards,
        // without a buy button. The paddings are set on every bind so each card has the same
        // insets whatever the layout defines.
        MyImageView iv_goods = helper.getView(R.id.iv_goods);
        ImageView iv_sale_over = helper.getView(R.id.iv_sale_over);
        TextView tv_sign = helper.getView(R.id.tv_sign);
        TextView tv_title = helper.getView(R.id.tv_title);
        TextView tv_price = helper.getView(R.id.tv_price);
        TextView tv_old_price = helper.getView(R.id.tv_old_price);
        TextView tv_distance = helper.getView(R.id.tv_distance);
        TextView tv_shop_name = helper.getView(R.id.tv_shop_name);
        TextView tv_sale = helper.getView(R.id.tv_sale);
        TextView tv_discount = helper.getView(R.id.tv_discount);
        TextView tv_cx = helper.getView(R.id.tv_cx);
        LinearLayout ll_ = helper.getView(R.id.ll_coupon);
        RelativeLayout rl_ = helper.getView(R.id.rl_content);
        // Padding values are raw pixels, not dp, so their visual size changes with screen density.
        ll_.setPadding(0,0,0,20);
        rl_.setPadding(20,0,20,0);
        tv_title.setPadding(20,0,20,0);
        if (EmptyUtils.isNotEmpty(homeListDataBean.getSmall_label())) {
            tv_cx.setText(homeListDataBean.getSmall_label());
            tv_cx.setVisibility(View.VISIBLE);
        } else {
            tv_cx.setVisibility(View.GONE);
        }

        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.iv_placeholder)
                .fallback(R.mipmap.iv_error_new)
                .error(R.mipmap.iv_error_new);
        Glide.with(this.mContext).load(homeListDataBean.getImg()).apply(options).into(iv_goods);
        tv_old_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tv_old_price.getPaint().setAntiAlias(true);

        SpannableString s = new SpannableString(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(homeListDataBean.getSure_cost()));

        s.setSpan(new RelativeSizeSpan(.7f), 0, PrefsStore.getLoginStore().getStringOrEmpty("moneysign").length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE); //调整字体大小
        tv_price.setText(s);

        tv_title.setText(homeListDataBean.getName());
        // Under flag_limited 1 the labels list gates old price, sales, shop name, discount and
        // distance, as in the group-buy binders.
        if (homeListDataBean.getFlag_limited() == 1) {
            if (homeListDataBean.getLabels().contains("underlineflag")) {
                if (EmptyUtils.isNotEmpty(homeListDataBean.getDash_cost())) {
                    tv_old_price.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(homeListDataBean.getDash_cost()));
                }
            } else {
                tv_old_price.setText("");
            }
            if (homeListDataBean.getLabels().contains("sellcountflag")) {
                if ("1".equals(homeListDataBean.getGoodssalestype())){
                    tv_sale.setVisibility(View.GONE);
                }else if("2".equals(homeListDataBean.getGoodssalestype())){
                    tv_sale.setVisibility(View.VISIBLE);
                    tv_sale.setText(AppUtil.getString2(this.mContext, R.string.s1016) + homeListDataBean.getMonthsellcount());

                }
                else {
                    tv_sale.setVisibility(View.VISIBLE);
                    tv_sale.setText(AppUtil.getString2(this.mContext, R.string.s233) + homeListDataBean.getSellcount());
                }
            } else {
                tv_sale.setVisibility(View.GONE);
            }

            if (homeListDataBean.getLabels().contains("shopnameflag")) {
                tv_shop_name.setText(homeListDataBean.getShopname());
                tv_shop_name.setVisibility(View.VISIBLE);
            } else {
                tv_shop_name.setVisibility(View.GONE);
            }
            if (homeListDataBean.getLabels().contains("discountflag")) {
                if (EmptyUtils.isNotEmpty(homeListDataBean.getZhekou_label())) {
                    tv_discount.setText(homeListDataBean.getZhekou_label());
                    tv_discount.setVisibility(View.VISIBLE);
                } else
                    tv_discount.setVisibility(View.GONE);

            } else {
                tv_discount.setVisibility(View.GONE);
            }

            if (homeListDataBean.getLabels().contains("distanceflag")) {
                tv_distance.setText(homeListDataBean.getJuli_label());
                tv_distance.setVisibility(View.VISIBLE);
            } else
                tv_distance.setVisibility(View.GONE);
        } else {
            // In the unlimited branch the old price is set without an emptiness check, so an empty
            // dash_cost still yields the currency sign alone, and the discount text is always
            // cleared.
            tv_old_price.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(homeListDataBean.getDash_cost()));
            if ("1".equals(homeListDataBean.getGoodssalestype())){
                tv_sale.setVisibility(View.GONE);
            }else if("2".equals(homeListDataBean.getGoodssalestype())){
                tv_sale.setVisibility(View.VISIBLE);
                tv_sale.setText(AppUtil.getString2(this.mContext, R.string.s1016) + homeListDataBean.getMonthsellcount());

            }
            else {
                tv_sale.setVisibility(View.VISIBLE);
                tv_sale.setText(AppUtil.getString2(this.mContext, R.string.s233) + homeListDataBean.getSellcount());
            }
            tv_shop_name.setText(homeListDataBean.getShopname());
            tv_discount.setText("");
            tv_distance.setText(homeListDataBean.getJuli_label());

        }

    }

    /**
     * 设置详情图标
     *
     * @param helper
     * @param homeListDataBean
     */
    public final void bindGoodsWithGift(BaseViewHolder helper, HomeListDataBean homeListDataBean) {
        // Fills the goods card with a corner badge (type 5): image, buy icon from buyIconUrl,
        // title, price, one badge chosen from promotion and gift data, sold-out state, and an old
        // price whose absence re-centres the price. The buy icon is reported as a child click.
        MyImageView iv_goods = helper.getView(R.id.iv_goods);
        ImageView iv_sale_over = helper.getView(R.id.iv_sale_over);
        ImageView iv_buy = helper.getView(R.id.iv_buy);
        TextView tv_sign = helper.getView(R.id.tv_sign);
        TextView tv_title = helper.getView(R.id.tv_title);
        TextView tv_price = helper.getView(R.id.tv_price);
        TextView tv_old_price = helper.getView(R.id.tv_old_price);
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.iv_placeholder)
                .fallback(R.mipmap.iv_error_new)
                .error(R.mipmap.iv_error_new);
        Glide.with(this.mContext).load(homeListDataBean.getImg()).apply(options).into(iv_goods);
        // buyIconUrl may be null here, in which case Glide has no image to load into iv_buy.
        Glide.with(this.mContext).load(buyIconUrl).into(iv_buy);


        tv_title.setText(homeListDataBean.getName());
        tv_old_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tv_old_price.getPaint().setAntiAlias(true);


        SpannableString s = new SpannableString(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(homeListDataBean.getSure_cost()));

        s.setSpan(new RelativeSizeSpan(.7f), 0, PrefsStore.getLoginStore().getStringOrEmpty("moneysign").length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE); //调整字体大小
        tv_price.setText(s);
        // Badge priority: a gift together with a promotion shows the promotion text. A promotion
        // alone also shows the promotion text. A gift alone shows the
        // gift text on the green background. Otherwise the badge is GONE.
        if (homeListDataBean.getGift_type() == 1 && !"0".equals(homeListDataBean.getPromote_type())) {
            tv_sign.setText(homeListDataBean.getPromote_text());
            tv_sign.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_txt_fe5722_ff9600_top_left_r4_r4));
            tv_sign.setVisibility(View.VISIBLE);
        } else if (!"0".equals(homeListDataBean.getPromote_type())) {
            tv_sign.setText(homeListDataBean.getPromote_text());
            tv_sign.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_txt_fe5722_ff9600_top_left_r4_r4));
            tv_sign.setVisibility(View.VISIBLE);
        } else if (homeListDataBean.getGift_type() == 1) {
            tv_sign.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_txt_01cd88_4cd964_top_left_r8));
            tv_sign.setText(homeListDataBean.getGift_text());
            tv_sign.setVisibility(View.VISIBLE);
        } else {
            tv_sign.setVisibility(View.GONE);
        }
        // A count of "0" shows the sold-out stamp and removes the buy icon; any other count
        // reverses both, which matters for recycled cards.
        if ("0".equals(homeListDataBean.getCount())) {
            iv_sale_over.setVisibility(View.VISIBLE);
            iv_buy.setVisibility(View.GONE);
        } else {
            iv_sale_over.setVisibility(View.GONE);
            iv_buy.setVisibility(View.VISIBLE);
        }
        if (homeListDataBean.getFlag_limited() == 1) {
            // These fresh layout params only hold CENTER_VERTICAL, so applying them replaces every
            // rule the layout XML gave tv_price; they are used only when the old price is hidden,
            // to centre the lone price.
            RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            param.addRule(RelativeLayout.CENTER_VERTICAL);
            if (homeListDataBean.getLabels().contains("underlineflag")) {
                // With "underlineflag" and a non-empty dash_cost the old price is shown; an empty
                // value hides it and centres the price instead.
                if (EmptyUtils.isNotEmpty(homeListDataBean.getDash_cost())) {
                    tv_old_price.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(homeListDataBean.getDash_cost()));
                    tv_old_price.setVisibility(View.VISIBLE);

                } else {

                    tv_old_price.setVisibility(View.GONE);
                    tv_price.setLayoutParams(param);


                }
            } else {
                tv_old_price.setVisibility(View.GONE);
                tv_price.setLayoutParams(param);

            }

            // With "buyflag" the buy icon is shown only when stock is not "0", leaving the
            // sold-out state above in force; without the flag the icon is hidden but keeps its
            // space.
            if (homeListDataBean.getLabels().contains("buyflag")) {
                if (!"0".equals(homeListDataBean.getCount()))
                    iv_buy.setVisibility(View.VISIBLE);
            } else {
                iv_buy.setVisibility(View.INVISIBLE);
            }


        } else {

            // The unlimited branch shows the buy icon even when count is "0", which overrides the
            // sold-out hiding above.
            if (EmptyUtils.isNotEmpty(homeListDataBean.getDash_cost()))
                tv_old_price.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(homeListDataBean.getDash_cost()));
            iv_buy.setVisibility(View.VISIBLE);
        }


        helper.addOnClickListener(R.id.iv_buy);
    }

    /**
     * 详情图标，修改宽度 为固定宽度
     *
     * @param helper
     * @param homeListDataBean
     */
    public final void bindGoodsWithFixedWidth(BaseViewHolder helper, HomeListDataBean homeListDataBean) {
        // Fills the fixed-width goods card (type 3): sets the card to half the screen width after
        // a margin, then image, buy icon, title, price, sold-out state, separate promotion and
        // gift badges, old price, sales and buy icon rules. A link_shoptype of "service" removes
        // the buy icon at the end, whatever came before.
        MyImageView iv_goods = helper.getView(R.id.iv_goods);
        ImageView iv_sale_over = helper.getView(R.id.iv_sale_over);
        ImageView iv_buy = helper.getView(R.id.iv_buy);
        TextView tv_sign = helper.getView(R.id.tv_sign);
        TextView tv_sign_two = helper.getView(R.id.tv_sign_two);
        TextView tv_title = helper.getView(R.id.tv_title);
        TextView tv_price = helper.getView(R.id.tv_price);
        TextView tv_old_price = helper.getView(R.id.tv_old_price);
        TextView tv_sale = helper.getView(R.id.tv_sale);
        LinearLayout ll_title = helper.getView(R.id.ll_bg);
        // Width is (screen width − dpToPx(32)) / 2, which fits two cards per row with 32dp total
        // margin. For example if dpToPx(32) returns 96 on a 1080-pixel-wide screen, the card is
        // (1080 − 96) / 2 = 492 pixels. The layout params are changed in place, without calling
        // setLayoutParams.
        ll_title.getLayoutParams().width =  (AppUtil.getScreenWidth(this.mContext) - AppUtil.dpToPx(32)) / 2;
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.iv_placeholder)
                .fallback(R.mipmap.iv_error_new)
                .error(R.mipmap.iv_error_new);
        Glide.with(this.mContext).load(homeListDataBean.getImg()).apply(options).into(iv_goods);
        Glide.with(this.mContext).load(buyIconUrl).into(iv_buy);


        tv_title.setText(homeListDataBean.getName());
        tv_old_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tv_old_price.getPaint().setAntiAlias(true);


        SpannableString s = new SpannableString(PrefsStore.getLoginStore().getStringOrEmpty("moneysign")
                + DecimalCalc.stripTrailingZeros(homeListDataBean.getSure_cost()));

        s.setSpan(new RelativeSizeSpan(.7f), 0, PrefsStore.getLoginStore().getStringOrEmpty("moneysign").length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE); //调整字体大小
        tv_price.setText(s);
        // Sold-out cards ("0" count) get the stamp, a hidden buy icon, a half-transparent image
        // and grey price; other cards get the reverse, restoring a recycled card.
        if ("0".equals(homeListDataBean.getCount())) {
            iv_sale_over.setVisibility(View.VISIBLE);
            iv_buy.setVisibility(View.INVISIBLE);
            iv_goods.setAlpha(0.5f);
            tv_price.setTextColor(ContextCompat.getColor(this.mContext, R.color.color_666666));
        } else {
            iv_sale_over.setVisibility(View.GONE);
            iv_buy.setVisibility(View.VISIBLE);
            iv_goods.setAlpha(1F);
            tv_price.setTextColor(ContextCompat.getColor(this.mContext, R.color.color_FF0000));
        }
        // Promotion and gift each have their own badge here, so both can show at once, unlike the
        // single corner badge of type 5.
        if (!"0".equals(homeListDataBean.getPromote_type())) {
            tv_sign.setText(homeListDataBean.getPromote_text());
            tv_sign.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_txt_fe5722_ff9600_r8));
            tv_sign.setVisibility(View.VISIBLE);
        } else {
            tv_sign.setVisibility(View.GONE);
        }
        // A gift_type of 0 hides the gift badge; any other value shows gift_text on the green
        // background.
        if (homeListDataBean.getGift_type() == 0) {
            tv_sign_two.setVisibility(View.GONE);
        } else {
            tv_sign_two.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_txt_01cd88_4cd964_r8));
            tv_sign_two.setText(homeListDataBean.getGift_text());
            tv_sign_two.setVisibility(View.VISIBLE);

        }

        if (homeListDataBean.getFlag_limited() == 1) {

            if (homeListDataBean.getLabels().contains("underlineflag")) {
                // Zero old prices ("0" or "0.00") are skipped, and if dash_cost is skipped the
                // previous old-price text is not cleared in this branch.
                if (EmptyUtils.isNotEmpty(homeListDataBean.getDash_cost()) && !"0".equals(homeListDataBean.getDash_cost()) && !"0.00".equals(homeListDataBean.getDash_cost())) {
                    tv_old_price.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(homeListDataBean.getDash_cost()));
                }
            } else {
                tv_old_price.setText("");
            }
            if (homeListDataBean.getLabels().contains("sellcountflag")) {
                if ("1".equals(homeListDataBean.getGoodssalestype())){
                    tv_sale.setVisibility(View.GONE);
                }else if("2".equals(homeListDataBean.getGoodssalestype())){
                    tv_sale.setVisibility(View.VISIBLE);
                    tv_sale.setText(AppUtil.getString2(this.mContext, R.string.s1016) + homeListDataBean.getMonthsellcount());

                }
                else {
                    tv_sale.setVisibility(View.VISIBLE);
                    tv_sale.setText(AppUtil.getString2(this.mContext, R.string.s233) + homeListDataBean.getSellcount());
                }

            } else {
                tv_sale.setVisibility(View.GONE);
            }


            // The buy icon needs both "buyflag" and stock; failing either hides it while keeping
            // its space.
            if (homeListDataBean.getLabels().contains("buyflag") && !"0".equals(homeListDataBean.getCount())) {
                iv_buy.setVisibility(View.VISIBLE);
            } else {
                iv_buy.setVisibility(View.INVISIBLE);
            }

        } else {

            if (EmptyUtils.isNotEmpty(homeListDataBean.getDash_cost())
                    && !"0".equals(homeListDataBean.getDash_cost()) && !"0.00".equals(homeListDataBean.getDash_cost())) {
                tv_old_price.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(homeListDataBean.getDash_cost()));
            }
            if ("1".equals(homeListDataBean.getGoodssalestype())){
                tv_sale.setVisibility(View.GONE);
            }else if("2".equals(homeListDataBean.getGoodssalestype())){
                tv_sale.setVisibility(View.VISIBLE);
                tv_sale.setText(AppUtil.getString2(this.mContext, R.string.s1016) + homeListDataBean.getMonthsellcount());

            }
            else {
                tv_sale.setVisibility(View.VISIBLE);
                tv_sale.setText(AppUtil.getString2(this.mContext, R.string.s233) + homeListDataBean.getSellcount());
            }
            // Without flag_limited the buy icon is always shown, even for a count of "0".
            iv_buy.setVisibility(View.VISIBLE);

        }
        // Runs last so that service goods never show a buy icon, whatever the stock and flag logic
        // chose.
        if ("service".equals(homeListDataBean.getLink_shoptype())) {
            iv_buy.setVisibility(View.GONE);
        }

        // The buy icon is a child-click target; the click goes to the adapter's item-child-click
        // listener with this row's position.
        helper.addOnClickListener(R.id.iv_buy);
    }

    /**
     * 详情图标，右下方有购物车图标
     *
     * @param helper
     * @param item
     */
    public final void bindGoodsWithBuyButton(BaseViewHolder helper, HomeListDataBean item) {
        // Fills the goods card with a cart icon (type 2) with the same rules as the fixed-width
        // card, but without forcing a width: sold-out dimming, separate promotion and gift badges,
        // zero-aware old price, sales text, a buy icon gated by "buyflag" and stock, and no buy
        // icon for "service" goods.
        MyImageView iv_goods = helper.getView(R.id.iv_goods);
        ImageView iv_sale_over = helper.getView(R.id.iv_sale_over);
        ImageView iv_buy = helper.getView(R.id.iv_buy);
        TextView tv_sign = helper.getView(R.id.tv_sign);
        TextView tv_sign_two = helper.getView(R.id.tv_sign_two);
        TextView tv_title = helper.getView(R.id.tv_title);
        TextView tv_price = helper.getView(R.id.tv_price);
        TextView tv_old_price = helper.getView(R.id.tv_old_price);
        TextView tv_sale = helper.getView(R.id.tv_sale);
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.iv_placeholder)
                .fallback(R.mipmap.iv_error_new)
                .error(R.mipmap.iv_error_new);
        Glide.with(this.mContext).load(item.getImg()).apply(options).into(iv_goods);
        Glide.with(this.mContext).load(buyIconUrl).into(iv_buy);


        tv_title.setText(item.getName());
        tv_old_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tv_old_price.getPaint().setAntiAlias(true);


        SpannableString s = new SpannableString(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(item.getSure_cost()));

        s.setSpan(new RelativeSizeSpan(.7f), 0, PrefsStore.getLoginStore().getStringOrEmpty("moneysign").length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE); //调整字体大小
        tv_price.setText(s);
        // A count of "0" dims the image, greys the price, shows the stamp and hides the buy icon;
        // any other count restores all four.
        if ("0".equals(item.getCount())) {
            iv_sale_over.setVisibility(View.VISIBLE);
            iv_buy.setVisibility(View.INVISIBLE);
            iv_goods.setAlpha(0.5f);
            tv_price.setTextColor(ContextCompat.getColor(this.mContext, R.color.color_666666));
        } else {
            iv_sale_over.setVisibility(View.GONE);
            iv_buy.setVisibility(View.VISIBLE);
            iv_goods.setAlpha(1F);
            tv_price.setTextColor(ContextCompat.getColor(this.mContext, R.color.color_FF0000));
        }
        if (!"0".equals(item.getPromote_type())) {
            tv_sign.setText(item.getPromote_text());
            tv_sign.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_txt_fe5722_ff9600_r8));
            tv_sign.setVisibility(View.VISIBLE);
        } else {
            tv_sign.setVisibility(View.GONE);
        }
        if (item.getGift_type() == 0) {
            tv_sign_two.setVisibility(View.GONE);
        } else {
            tv_sign_two.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_txt_01cd88_4cd964_r8));
            tv_sign_two.setText(item.getGift_text());
            tv_sign_two.setVisibility(View.VISIBLE);

        }
        if (item.getFlag_limited() == 1) {

            if (item.getLabels().contains("underlineflag")) {
                // "0" and "0.00" are treated as no old price, so nothing gets struck through for
                // free items.
                if (EmptyUtils.isNotEmpty(item.getDash_cost()) && !"0".equals(item.getDash_cost()) && !"0.00".equals(item.getDash_cost())) {
                    tv_old_price.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(item.getDash_cost()));
                }
            } else {
                tv_old_price.setText("");
            }
            if (item.getLabels().contains("sellcountflag")) {
                if ("1".equals(item.getGoodssalestype())){
                    tv_sale.setVisibility(View.GONE);
                }else if("2".equals(item.getGoodssalestype())){
                    tv_sale.setVisibility(View.VISIBLE);
                    tv_sale.setText(AppUtil.getString2(this.mContext, R.string.s1016) + item.getMonthsellcount());

                }
                else {
                    tv_sale.setVisibility(View.VISIBLE);
                    tv_sale.setText(AppUtil.getString2(this.mContext, R.string.s233) + item.getSellcount());
                }

            } else {
                tv_sale.setVisibility(View.GONE);
            }


            // When flag_limited is 1 the buy icon needs both "buyflag" and a count other than "0";
            // otherwise it is INVISIBLE.
            if (item.getLabels().contains("buyflag") && !"0".equals(item.getCount())) {
                iv_buy.setVisibility(View.VISIBLE);
            } else {
                iv_buy.setVisibility(View.INVISIBLE);
            }

        } else {

            if (EmptyUtils.isNotEmpty(item.getDash_cost())
                    && !"0".equals(item.getDash_cost()) && !"0.00".equals(item.getDash_cost())) {
                tv_old_price.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(item.getDash_cost()));
            }
            if ("1".equals(item.getGoodssalestype())){
                tv_sale.setVisibility(View.GONE);
            }else if("2".equals(item.getGoodssalestype())){
                tv_sale.setVisibility(View.VISIBLE);
                tv_sale.setText(AppUtil.getString2(this.mContext, R.string.s1016) + item.getMonthsellcount());

            }
            else {
                tv_sale.setVisibility(View.VISIBLE);
                tv_sale.setText(AppUtil.getString2(this.mContext, R.string.s233) + item.getSellcount());
            }
            iv_buy.setVisibility(View.VISIBLE);

        }
        // Placed after all other buy-icon decisions so "service" goods always end with the icon
        // removed.
        if ("service".equals(item.getLink_shoptype())) {
            iv_buy.setVisibility(View.GONE);
        }

        helper.addOnClickListener(R.id.iv_buy);
    }

    /**
     * 详情图标，有促销图标
     *
     * @param helper
     * @param item
     */
    public final void bindGoodsWithPromote(BaseViewHolder helper, HomeListDataBean item) {
        // Fills the goods card with a promotion badge (type 4), mostly like the cart card, but
        // sold-out items do not dim the image, and the in-stock branch does not re-show the buy
        // icon; its visibility comes from the flag logic below.
        MyImageView iv_goods = helper.getView(R.id.iv_goods);
        ImageView iv_sale_over = helper.getView(R.id.iv_sale_over);
        ImageView iv_buy = helper.getView(R.id.iv_buy);
        TextView tv_sign = helper.getView(R.id.tv_sign);
        TextView tv_sign_two = helper.getView(R.id.tv_sign_two);
        TextView tv_title = helper.getView(R.id.tv_title);
        TextView tv_price = helper.getView(R.id.tv_price);
        TextView tv_old_price = helper.getView(R.id.tv_old_price);
        TextView tv_sale = helper.getView(R.id.tv_sale);
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.iv_placeholder)
                .fallback(R.mipmap.iv_error_new)
                .error(R.mipmap.iv_error_new);
        Glide.with(this.mContext).load(item.getImg()).apply(options).into(iv_goods);
        Glide.with(this.mContext).load(buyIconUrl).into(iv_buy);


        tv_title.setText(item.getName());
        tv_old_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tv_old_price.getPaint().setAntiAlias(true);


        SpannableString s = new SpannableString(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(item.getSure_cost()));

        s.setSpan(new RelativeSizeSpan(.7f), 0, PrefsStore.getLoginStore().getStringOrEmpty("moneysign").length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE); //调整字体大小
        tv_price.setText(s);
        // In-stock rows only reset the stamp and price colour here; the buy icon is shown later by
        // the unlimited branch or the "buyflag" check.
        if ("0".equals(item.getCount())) {
            iv_sale_over.setVisibility(View.VISIBLE);
            iv_buy.setVisibility(View.INVISIBLE);
            tv_price.setTextColor(ContextCompat.getColor(this.mContext, R.color.color_666666));
        } else {
            iv_sale_over.setVisibility(View.GONE);
            tv_price.setTextColor(ContextCompat.getColor(this.mContext, R.color.color_FF0000));
        }
        if (!"0".equals(item.getPromote_type())) {
            tv_sign.setText(item.getPromote_text());
            tv_sign.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_txt_fe5722_ff9600_r8));
            tv_sign.setVisibility(View.VISIBLE);
        } else {
            tv_sign.setVisibility(View.GONE);
        }
        if (item.getGift_type() == 0) {
            tv_sign_two.setVisibility(View.GONE);
        } else {
            tv_sign_two.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_txt_01cd88_4cd964_r8));
            tv_sign_two.setText(item.getGift_text());
            tv_sign_two.setVisibility(View.VISIBLE);

        }
        if (item.getFlag_limited() == 1) {

            if (item.getLabels().contains("underlineflag")) {
                // Any non-empty dash_cost, "0" included, becomes the old price in this binder.
                if (EmptyUtils.isNotEmpty(item.getDash_cost())) {
                    tv_old_price.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(item.getDash_cost()));
                }
            } else {
                tv_old_price.setText("");
            }
            if (item.getLabels().contains("sellcountflag")) {
                if ("1".equals(item.getGoodssalestype())){
                    tv_sale.setVisibility(View.GONE);
                }else if("2".equals(item.getGoodssalestype())){
                    tv_sale.setVisibility(View.VISIBLE);
                    tv_sale.setText(AppUtil.getString2(this.mContext, R.string.s1016) + item.getMonthsellcount());

                }
                else {
                    tv_sale.setVisibility(View.VISIBLE);
                    tv_sale.setText(AppUtil.getString2(this.mContext, R.string.s233) + item.getSellcount());
                }

            } else {
                tv_sale.setVisibility(View.GONE);
            }


            // The buy icon needs "buyflag" and a count other than "0"; otherwise it is hidden but
            // keeps its space.
            if (item.getLabels().contains("buyflag") && !"0".equals(item.getCount())) {
                iv_buy.setVisibility(View.VISIBLE);
            } else {
                iv_buy.setVisibility(View.INVISIBLE);
            }

        } else {

            if (EmptyUtils.isNotEmpty(item.getDash_cost()))
                tv_old_price.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(item.getDash_cost()));
            if ("1".equals(item.getGoodssalestype())){
                tv_sale.setVisibility(View.GONE);
            }else if("2".equals(item.getGoodssalestype())){
                tv_sale.setVisibility(View.VISIBLE);
                tv_sale.setText(AppUtil.getString2(this.mContext, R.string.s1016) + item.getMonthsellcount());

            }
            else {
                tv_sale.setVisibility(View.VISIBLE);
                tv_sale.setText(AppUtil.getString2(this.mContext, R.string.s233) + item.getSellcount());
            }
            // Without flag_limited the buy icon is shown, which also re-shows it for sold-out
            // items.
            iv_buy.setVisibility(View.VISIBLE);

        }
        // "service" goods never show the buy icon; this check runs last so it overrides the
        // branches above.
        if ("service".equals(item.getLink_shoptype())) {
            iv_buy.setVisibility(View.GONE);
        }

        helper.addOnClickListener(R.id.iv_buy);
    }


    /**
     * 商家普通样式
     *
     * @param helper
     * @param item
     */
    public final void bindShopWithGoodsList(BaseViewHolder helper, HomeListDataBean item) {
        // Fills a shop card with a horizontal strip of its goods (type 13): name, label image,
        // score text and stars, distance, logo, two info lines that depend on the shop kind, and a
        // nested goods list. Taps on a goods card either re-use the shop card's click (hotel
        // shops) or open the goods card's own link through LinkRouter.
        ImageView iv_shop_logo = helper.getView(R.id.iv_shop_logo);
        TextView tv_type = helper.getView(R.id.tv_type);
        RelativeLayout relativeLayout_item = helper.getView(R.id.relativeLayout_item);
        TextView tv_position = helper.getView(R.id.tv_position);
        RatingStarView tv_rating = helper.getView(R.id.rating);
        RecyclerView recyclerView = helper.getView(R.id.recycle_goods);
        ImageView tv_sign = helper.getView(R.id.tv_shop_sign);
        // The label image is loaded only when a URL exists; otherwise the ImageView keeps whatever
        // was there before.
        if (EmptyUtils.isNotEmpty(item.getLableimg())) {
            Glide.with(this.mContext).load(item.getLableimg()).into(tv_sign);
        }
        helper.setText(R.id.tv_shop_name, item.getShopname())
                .setText(R.id.tv_sale, item.getPoint())
                .setText(R.id.tv_distance, item.getJuli_label());
        // The star view takes point parsed as a float, so point must be a numeric string;
        // Float.parseFloat throws NumberFormatException otherwise.
        tv_rating.setRating(Float.parseFloat(item.getPoint()));
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.iv_placeholder)
                .fallback(R.mipmap.iv_error_new)
                .error(R.mipmap.iv_error_new);
        Glide.with(this.mContext).load(item.getShoplogo()).apply(options).into(iv_shop_logo);

        // Takeaway ("waimai") and market shops show a minimum order and a delivery fee, each as a
        // prefix string, the currency sign and the raw amount; other kinds show the two display
        // labels from the bean.
        if ("waimai".equals(item.getLink_shoptype()) || "market".equals(item.getLink_shoptype())) {
            tv_type.setText(AppUtil.getString2(this.mContext, R.string.s1019) + PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + item.getDelivery_price());
            tv_position.setText(AppUtil.getString2(this.mContext, R.string.s1020) + PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + item.getDelivery_fee());
        } else {
            tv_type.setText(item.getShow_label1());
            tv_position.setText(item.getShow_label2());
        }
        // The goods strip is built only when goodslist has entries; otherwise the RecyclerView is
        // hidden.
        if (EmptyUtils.isNotEmpty(item.getGoodslist()) && item.getGoodslist().size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            // A new horizontal layout manager and a new GoodsCardAdapter are created on every
            // bind, so the nested list always shows this shop's goods even when the holder is
            // recycled.
            LinearLayoutManager layoutManager = new LinearLayoutManager(this.mContext);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerView.setLayoutManager(layoutManager);
            GoodsCardAdapter goodsCardAdapter = new GoodsCardAdapter(R.layout.com_item_goods_list, item.getGoodslist());
            recyclerView.setAdapter(goodsCardAdapter);
            // An empty view inflated from com_empty is added as a header of the nested adapter,
            // with horizontal orientation so it sits in the same row as the goods cards.
            View viewempty = LayoutInflater.from(mContext).inflate(R.layout.com_empty, recyclerView, false);
            goodsCardAdapter.addHeaderView(viewempty, -1, LinearLayoutManager.HORIZONTAL);
            // For hotel shops a tap on any goods card triggers the shop card's own click, so the
            // user opens the shop rather than a single goods item.
            if ("hotel".equals(item.getLink_shoptype())) {
                goodsCardAdapter.setOnItemClickListener((adapter, view, position) -> {
                    relativeLayout_item.performClick();
                });
            } else {
                goodsCardAdapter.setOnItemClickListener((adapter, view, position) -> {
                    // For other kinds the tapped goods card's link fields are handed to
                    // LinkRouter.openLink with "all" as the last argument; both the "waimai" case
                    // and the rest make this same call.
                    if ("waimai".equals(goodsCardAdapter.getData().get(position).getLink_shoptype())) {
                        LinkRouter.openLink(mContext, goodsCardAdapter.getData().get(position).getLink_shoptype(), goodsCardAdapter.getData().get(position).getLink_linktype(), goodsCardAdapter.getData().get(position).getLink_value(), goodsCardAdapter.getData().get(position).getLink_extend(), "all");

                    } else {
                        LinkRouter.openLink(mContext, goodsCardAdapter.getData().get(position).getLink_shoptype(), goodsCardAdapter.getData().get(position).getLink_linktype(), goodsCardAdapter.getData().get(position).getLink_value(), goodsCardAdapter.getData().get(position).getLink_extend(), "all");
                    }

                });
            }
        } else {
            recyclerView.setVisibility(View.GONE);
        }


    }

    /**
     * Fills the delivery shop card (type 14): title, label image, activity list, logo, sales text,
     * distance and rating, delivery fee line, then a switch on the style string that sets the
     * minimum-order line, self-pickup badge, delivery type badge and open-time badge. style must
     * be non-null, since a switch on a null String throws NullPointerException.
     */
    public final void bindShopWithDelivery(BaseViewHolder helper, HomeListDataBean item) {
        ImageView iv_goods = helper.getView(R.id.iv_goods);
        ImageView iv_more = helper.getView(R.id.iv_more);
        TextView tv_title = helper.getView(R.id.tv_title);
        ImageView tv_sign = helper.getView(R.id.tv_shop_sign);
        TextView tv_order = helper.getView(R.id.tv_order);
        RatingStarView rating = helper.getView(R.id.rating);
        TextView tv_sale = helper.getView(R.id.tv_sale);
        TextView tv_price_self = helper.getView(R.id.tv_price_self);
        TextView tv_by_shop = helper.getView(R.id.tv_by_shop);
        TextView tv_type = helper.getView(R.id.tv_type);
        TextView tv_position = helper.getView(R.id.tv_position);
        TextView tv_time_distance = helper.getView(R.id.tv_time_distance);
        RecyclerView recycle_activity = helper.getView(R.id.recycle_activity);
        // Holds the subset of activities shown in the collapsed state; it is a fresh list so the
        // bean's own cx list is not changed.
        List<HomeListDataBean.Cx> lableimg = new ArrayList<>();
        tv_title.setText(item.getShopname());
        if (EmptyUtils.isNotEmpty(item.getLableimg())) {
            Glide.with(this.mContext).load(item.getLableimg()).into(tv_sign);
        }
        // Style 1 shows every activity in a vertical list; other styles use a flow layout of up to
        // four per line with a more/less toggle. getCx must be non-null in both branches.
        if ("all_shop_style1".equals(item.getStyle()) || "shop_style1".equals(item.getStyle())) {
            ActivityTagAdapter adapter = new ActivityTagAdapter(R.layout.com_item_shop_activity, item.getCx());
            recycle_activity.setLayoutManager(new LinearLayoutManager(this.mContext));
            recycle_activity.setAdapter(adapter);
        } else {
            FlowLayoutManager flay = new FlowLayoutManager();
            flay.setAutoMeasureEnabled(true);
            flay.maxItemsPerLine(4);
            recycle_activity.setLayoutManager(flay);
            // More than four activities shows the first four and the more arrow; four or fewer
            // shows them all and hides the arrow. For example six activities start with four
            // shown.
            if (item.getCx().size() > 4) {
                lableimg.addAll(item.getCx().subList(0, 4));
                iv_more.setVisibility(View.VISIBLE);
            } else {
                iv_more.setVisibility(View.GONE);
                lableimg.addAll(item.getCx());
            }
            // Clears the child views left by the previous adapter before the new adapter is
            // attached.
            recycle_activity.removeAllViews();
            ActivityStrokeAdapter adapter2 = new ActivityStrokeAdapter(R.layout.com_item_shop_activity_two, lableimg);
            recycle_activity.setAdapter(adapter2);
            // Adds the spacing decoration only when the RecyclerView has none (or slot 0 is null),
            // so rebinding a recycled row does not stack extra spacing each time.
            if (recycle_activity.getItemDecorationCount() > 0) {
                if (recycle_activity.getItemDecorationAt(0) == null) {
                    recycle_activity.addItemDecoration(new SpaceItemDecoration4(3));
                }
            } else {
                recycle_activity.addItemDecoration(new SpaceItemDecoration4(3));
            }
            // 展开/收起超过 4 条的活动
            iv_more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The toggle reads the adapter's current size: exactly four means collapsed,
                    // so it expands to the full list and flips the arrow up; any other size
                    // collapses back to the first four. With six activities, taps go 4 → 6 → 4.
                    if (adapter2.getData().size() == 4) {
                        adapter2.setNewData(item.getCx());
                        iv_more.setImageResource(R.mipmap.icon_slat_up_hui);

                    } else {
                        adapter2.setNewData(item.getCx().subList(0, 4));
                        iv_more.setImageResource(R.mipmap.iv_usershop_xia);
                    }
                }
            });
        }
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.iv_placeholder)
                .fallback(R.mipmap.iv_error_new)
                .error(R.mipmap.iv_error_new);
        Glide.with(this.mContext).load(item.getShoplogo()).apply(options).into(iv_goods);
        //设置展示样式
        if ("1".equals(item.getShopsalestype())) {
            tv_sale.setVisibility(View.GONE);
        } else if ("2".equals(item.getShopsalestype())) {
            tv_sale.setVisibility(View.VISIBLE);
            tv_sale.setText(AppUtil.getString2(this.mContext, R.string.s1016) + item.getMonthsellcount());

        } else {
            tv_sale.setVisibility(View.VISIBLE);
            tv_sale.setText(AppUtil.getString2(this.mContext, R.string.s233) + item.getSellcount());
        }

        // With flag_limited 1, "distanceflag" allows the distance text (prefixed by delivery time
        // and " | " when a delivery time exists, e.g. "30min | 1.2km") and "shoppointflag" allows
        // the stars. Without the flag, distance alone and stars are always shown.
        if (item.getFlag_limited() == 1) {
            if (item.getLabels().contains("distanceflag")) {
                if (EmptyUtils.isNotEmpty(item.getDelivery_time())) {
                    tv_time_distance.setText(item.getDelivery_time() + " | " + item.getJuli_label());
                } else
                    tv_time_distance.setText(item.getJuli_label());
            } else
                tv_time_distance.setText("");
            if (item.getLabels().contains("shoppointflag")) {
                rating.setVisibility(View.VISIBLE);
                rating.setRating(Float.parseFloat(item.getPoint()));
            } else
                rating.setVisibility(View.GONE);
        } else {

            tv_time_distance.setText(item.getJuli_label());
            rating.setVisibility(View.VISIBLE);
            rating.setRating(Float.parseFloat(item.getPoint()));
        }
        // An empty delivery fee is shown as the currency sign followed by "0", so the line always
        // reads as a fee.
        if (EmptyUtils.isNotEmpty(item.getDelivery_fee())) {
            tv_position.setText(AppUtil.getString2(this.mContext, R.string.s1020) + PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(item.getDelivery_fee()));
        } else {
            tv_position.setText(AppUtil.getString2(this.mContext, R.string.s1020) +
                    PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + "0");
        }


        // Only "shop_style2" and the two style3 keys have a case; any other style leaves these
        // views as the recycled holder had them.
        switch (item.getStyle()) {
            case "shop_style2":
                tv_type.setText(AppUtil.getString2(this.mContext, R.string.s1019) + PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(item.getDelivery_price()));

                // A delivery_zt of "0" shows the self-pickup badge; any other value hides it.
                if ("0".equals(item.getDelivery_zt())) {
                    tv_price_self.setVisibility(View.VISIBLE);
                    tv_price_self.setText(AppUtil.getString2(this.mContext, R.string.s1022));
                } else {
                    tv_price_self.setVisibility(View.GONE);
                }
                if (EmptyUtils.isNotEmpty(item.getDelivery_type_name())) {
                    tv_by_shop.setVisibility(View.VISIBLE);
                    tv_by_shop.setText(item.getDelivery_type_name());
                    // delivery_type "2" gets the green stroke badge; any other type with a name
                    // gets the orange one.
                    if ("2".equals(item.getDelivery_type())) {

                        tv_by_shop.setBackground(ContextCompat.getDrawable(this.mContext, R.drawable.bg_txt_stroke_01cd88_r4_top_left));
                        tv_by_shop.setTextColor(ContextCompat.getColor(this.mContext, R.color.color_01CD88));
                    } else {

                        tv_by_shop.setBackground(ContextCompat.getDrawable(this.mContext, R.drawable.bg_txt_stroke_f8600_r4_top_left));
                        tv_by_shop.setTextColor(ContextCompat.getColor(this.mContext, R.color.color_FF8600));
                    }

                } else {
                    tv_by_shop.setVisibility(View.GONE);

                }
                // The open-time badge appears only when opentime_show is "1"; opentime_open "1"
                // gives it a green background with white text, any other value a light grey
                // background with grey text.
                if ("1".equals(item.getOpentime_show())) {
                    tv_order.setVisibility(View.VISIBLE);
                    if ("1".equals(item.getOpentime_open())) {
                        tv_order.setBackgroundColor(ContextCompat.getColor(this.mContext, R.color.color_01CD88));
                        tv_order.setTextColor(ContextCompat.getColor(this.mContext, R.color.color_FFFFFF));
                    } else {
                        tv_order.setBackgroundColor(ContextCompat.getColor(this.mContext, R.color.color_f5f5f5));
                        tv_order.setTextColor(ContextCompat.getColor(this.mContext, R.color.color_999999));
                    }
                    tv_order.setText(item.getOpentime_label());
                } else
                    tv_order.setVisibility(View.GONE);

                break;
            case "all_shop_style3":
            case "shop_style3":
                tv_order.setVisibility(View.GONE);
                // In style3 the shop type label is gated by "shoptypeflag" only under flag_limited
                // 1.
                if (item.getFlag_limited() == 1) {
                    if (item.getLabels().contains("shoptypeflag"))
                        tv_type.setText(item.getShow_label1());
                    else
                        tv_type.setText("");
                } else {
                    tv_type.setText(item.getShow_label1());
                }
                // Shows the minimum spend as red HTML with a small "¥" followed by the amount and
                // a suffix string; this uses a literal "¥" inside the HTML rather than the
                // moneysign value, and removes any background the view had.
                tv_price_self.setText(Html.fromHtml("<font color='#FF0000'><small>¥</small>" + DecimalCalc.stripTrailingZeros(item.getMin_consume()) + "</font>" + AppUtil.getString2(this.mContext, R.string.s1021)));
                tv_price_self.setBackground(null);
                break;

        }
    }

    /**
     * 商家外卖样式
     *
     * @param helper
     * @param item
     */
    public final void bindShopWithDistance(BaseViewHolder helper, HomeListDataBean item) {
        // Fills the large takeaway shop card (type 10) much like bindShopWithDelivery: title,
        // label image, activity list with a more/less toggle, logo, sales text, distance and
        // rating, delivery fee, then style-specific lines. Its switch handles "all_shop_style2"
        // and the two style3 keys, and there is no delivery-type badge. style must be non-null for
        // the switch.
        ImageView iv_goods = helper.getView(R.id.iv_goods);
        ImageView iv_more = helper.getView(R.id.iv_more);
        TextView tv_title = helper.getView(R.id.tv_title);
        ImageView tv_sign = helper.getView(R.id.tv_shop_sign);
        TextView tv_order = helper.getView(R.id.tv_order);
        RatingStarView rating = helper.getView(R.id.rating);
        TextView tv_sale = helper.getView(R.id.tv_sale);
        TextView tv_price_self = helper.getView(R.id.tv_price_self);
        TextView tv_type = helper.getView(R.id.tv_type);
        TextView tv_position = helper.getView(R.id.tv_position);
        TextView tv_time_distance = helper.getView(R.id.tv_time_distance);
        RecyclerView recycle_activity = helper.getView(R.id.recycle_activity);
        List<HomeListDataBean.Cx> lableimg = new ArrayList<>();
        tv_title.setText(item.getShopname());
        if (EmptyUtils.isNotEmpty(item.getLableimg())) {
            Glide.with(this.mContext).load(item.getLableimg()).into(tv_sign);
        }
        // Style 1 gets a vertical list of every activity; other styles get the flow layout capped
        // at four per line with the toggle below.
        if ("all_shop_style1".equals(item.getStyle()) || "shop_style1".equals(item.getStyle())) {
            ActivityTagAdapter adapter = new ActivityTagAdapter(R.layout.com_item_shop_activity, item.getCx());
            recycle_activity.setLayoutManager(new LinearLayoutManager(this.mContext));
            recycle_activity.setAdapter(adapter);
        } else {
            FlowLayoutManager flay = new FlowLayoutManager();
            flay.setAutoMeasureEnabled(true);
            flay.maxItemsPerLine(4);
            recycle_activity.setLayoutManager(flay);
            // More than four activities starts collapsed at four with the arrow shown; otherwise
            // all are shown and the arrow is hidden.
            if (item.getCx().size() > 4) {
                lableimg.addAll(item.getCx().subList(0, 4));
                iv_more.setVisibility(View.VISIBLE);
            } else {
                iv_more.setVisibility(View.GONE);
                lableimg.addAll(item.getCx());
            }
            recycle_activity.removeAllViews();
            ActivityStrokeAdapter adapter2 = new ActivityStrokeAdapter(R.layout.com_item_shop_activity_two, lableimg);
            recycle_activity.setAdapter(adapter2);
            // Adds the spacing decoration only when none is present, so recycled rows do not gain
            // extra spacing on every bind.
            if (recycle_activity.getItemDecorationCount() > 0) {
                if (recycle_activity.getItemDecorationAt(0) == null) {
                    recycle_activity.addItemDecoration(new SpaceItemDecoration4(3));
                }
            } else {
                recycle_activity.addItemDecoration(new SpaceItemDecoration4(3));
            }
            // 展开/收起超过 4 条的活动
            iv_more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Size exactly four means collapsed: expand to the full list with the up
                    // arrow; otherwise collapse to the first four with the down arrow.
                    if (adapter2.getData().size() == 4) {
                        adapter2.setNewData(item.getCx());
                        iv_more.setImageResource(R.mipmap.icon_slat_up_hui);

                    } else {
                        adapter2.setNewData(item.getCx().subList(0, 4));
                        iv_more.setImageResource(R.mipmap.iv_usershop_xia);
                    }
                }
            });
        }
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.iv_placeholder)
                .fallback(R.mipmap.iv_error_new)
                .error(R.mipmap.iv_error_new);
        Glide.with(this.mContext).load(item.getShoplogo()).apply(options).into(iv_goods);
        //设置展示样式

        if ("1".equals(item.getShopsalestype())) {
            tv_sale.setVisibility(View.GONE);
        } else if ("2".equals(item.getShopsalestype())) {
            tv_sale.setVisibility(View.VISIBLE);
            tv_sale.setText(AppUtil.getString2(this.mContext, R.string.s1016) + item.getMonthsellcount());

        } else {
            tv_sale.setVisibility(View.VISIBLE);
            tv_sale.setText(AppUtil.getString2(this.mContext, R.string.s233) + item.getSellcount());
        }


        // Here "distanceflag" controls only the distance label, without the delivery time prefix
        // used by the delivery card.
        if (item.getFlag_limited() == 1) {
            if (item.getLabels().contains("distanceflag")) {
                tv_time_distance.setText(item.getJuli_label());
            } else {
                tv_time_distance.setText("");
            }
            if (item.getLabels().contains("shoppointflag")) {
                rating.setVisibility(View.VISIBLE);
                rating.setRating(Float.parseFloat(item.getPoint()));
            } else
                rating.setVisibility(View.GONE);
        } else {
            tv_time_distance.setText(item.getJuli_label());
            rating.setVisibility(View.VISIBLE);
            rating.setRating(Float.parseFloat(item.getPoint()));
        }
        // A missing delivery fee is shown as the currency sign plus "0".
        if (EmptyUtils.isNotEmpty(item.getDelivery_fee())) {
            tv_position.setText(AppUtil.getString2(this.mContext, R.string.s1020) + PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(item.getDelivery_fee()));
        } else {
            tv_position.setText(AppUtil.getString2(this.mContext, R.string.s1020)
                    + PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + "0");
        }


        switch (item.getStyle()) {
            // Only "all_shop_style2" has a case for the style2 look in this binder; "shop_style2"
            // falls through the switch and leaves these views untouched.
            case "all_shop_style2":
                tv_type.setText(AppUtil.getString2(this.mContext, R.string.s1019) + PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(item.getDelivery_price()));

                if ("0".equals(item.getDelivery_zt())) {
                    tv_price_self.setVisibility(View.VISIBLE);
                    tv_price_self.setText(AppUtil.getString2(this.mContext, R.string.s1022));
                } else {
                    tv_price_self.setVisibility(View.GONE);
                }
                // opentime_show "1" shows the badge, green with white text when opentime_open is
                // "1", grey otherwise.
                if ("1".equals(item.getOpentime_show())) {
                    tv_order.setVisibility(View.VISIBLE);
                    if ("1".equals(item.getOpentime_open())) {
                        tv_order.setBackgroundColor(ContextCompat.getColor(this.mContext, R.color.color_01CD88));
                        tv_order.setTextColor(ContextCompat.getColor(this.mContext, R.color.color_FFFFFF));
                    } else {
                        tv_order.setBackgroundColor(ContextCompat.getColor(this.mContext, R.color.color_f5f5f5));
                        tv_order.setTextColor(ContextCompat.getColor(this.mContext, R.color.color_999999));
                    }
                    tv_order.setText(item.getOpentime_label());
                } else
                    tv_order.setVisibility(View.GONE);
                break;
            case "all_shop_style3":
            case "shop_style3":
                tv_order.setVisibility(View.GONE);
                if (item.getFlag_limited() == 1) {
                    if (item.getLabels().contains("shoptypeflag"))
                        tv_type.setText(item.getShow_label1());
                    else
                        tv_type.setText("");
                } else {
                    tv_type.setText(item.getShow_label1());
                }
                // Minimum spend in red HTML with a literal small "¥", followed by a suffix string;
                // the background is removed.
                tv_price_self.setText(Html.fromHtml("<font color='#FF0000'><small>¥</small>" + DecimalCalc.stripTrailingZeros(item.getMin_consume()) + "</font>" + AppUtil.getString2(this.mContext, R.string.s1021)));
                tv_price_self.setBackground(null);
                break;

        }
    }

    /**
     * 商家优惠样式
     *
     * @param helper
     * @param item
     */
    public final void bindShopWithActivities(BaseViewHolder helper, HomeListDataBean item) {
        // Fills the shop card with promotion badges (types 1 and 11): name, optional open-time
        // state, label image, activity list, logo, up to two coloured text badges from show_font,
        // sales, distance, rating, a fee or label line, style-specific lines, and finally a
        // separator shown only when both info texts are non-empty. The activity spacing here is 10
        // rather than 3.
        ImageView iv_goods = helper.getView(R.id.iv_goods);
        ImageView iv_more = helper.getView(R.id.iv_more);
        TextView tv_title = helper.getView(R.id.tv_shop_name);
        ImageView tv_sign = helper.getView(R.id.tv_shop_sign);
        TextView tv_sign_t = helper.getView(R.id.tv_sign);
        TextView tv_yh = helper.getView(R.id.tv_yh);
        RelativeLayout rl_sign = helper.getView(R.id.rl_sign);
        RelativeLayout rl_yh = helper.getView(R.id.rl_yh);
        TextView tv_order = helper.getView(R.id.tv_order);
        RatingStarView rating = helper.getView(R.id.rating);
        TextView tv_sale = helper.getView(R.id.tv_sale);
        TextView tv_price_self = helper.getView(R.id.tv_price_self);
        TextView tv_type = helper.getView(R.id.tv_type);
        TextView tv_position = helper.getView(R.id.tv_position);
        TextView tv_time_distance = helper.getView(R.id.tv_distance);
        View view = helper.getView(R.id.view);

        RecyclerView recycle_activity = helper.getView(R.id.recycle_activity);
        List<HomeListDataBean.Cx> lableimg = new ArrayList<>();
        tv_title.setText(item.getShopname());
        // The shop state text is shown with its label only when opentime_show is "1".
        if ("1".equals(item.getOpentime_show())) {
            helper.setGone(R.id.shop_state, true)
                    .setText(R.id.shop_state, item.getOpentime_label());
        } else {
            helper.setGone(R.id.shop_state, false);
        }
        if (EmptyUtils.isNotEmpty(item.getLableimg())) {
            Glide.with(this.mContext).load(item.getLableimg()).into(tv_sign);
        }
        // As in the other shop binders, style 1 lists every activity vertically and other styles
        // use the four-per-line flow layout with a toggle.
        if ("all_shop_style1".equals(item.getStyle()) || "shop_style1".equals(item.getStyle())) {
            ActivityTagAdapter adapter = new ActivityTagAdapter(R.layout.com_item_shop_activity, item.getCx());
            recycle_activity.setLayoutManager(new LinearLayoutManager(this.mContext));
            recycle_activity.setAdapter(adapter);
        } else {
            FlowLayoutManager flay = new FlowLayoutManager();
            flay.setAutoMeasureEnabled(true);
            flay.maxItemsPerLine(4);
            recycle_activity.setLayoutManager(flay);
            // More than four activities shows four plus the arrow; the toggle below switches
            // between the first four and the full list.
            if (item.getCx().size() > 4) {
                lableimg.addAll(item.getCx().subList(0, 4));
                iv_more.setVisibility(View.VISIBLE);
            } else {
                iv_more.setVisibility(View.GONE);
                lableimg.addAll(item.getCx());
            }
            ActivityStrokeAdapter adapter2 = new ActivityStrokeAdapter(R.layout.com_item_shop_activity_two, lableimg);
            recycle_activity.setAdapter(adapter2);
            // Adds the 10-unit spacing decoration only when none is registered yet, so it is not
            // added again on each bind.
            if (recycle_activity.getItemDecorationCount() > 0) {
                if (recycle_activity.getItemDecorationAt(0) == null) {
                    recycle_activity.addItemDecoration(new SpaceItemDecoration4(10));
                }
            } else {
                recycle_activity.addItemDecoration(new SpaceItemDecoration4(10));
            }
            // 展开/收起超过 4 条的活动
            iv_more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Four shown means collapsed, so a tap expands; any other size means expanded,
                    // so a tap collapses back to four.
                    if (adapter2.getData().size() == 4) {
                        adapter2.setNewData(item.getCx());
                        iv_more.setImageResource(R.mipmap.icon_slat_up_hui);

                    } else {
                        adapter2.setNewData(item.getCx().subList(0, 4));
                        iv_more.setImageResource(R.mipmap.iv_usershop_xia);
                    }
                }
            });
        }
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.iv_placeholder)
                .fallback(R.mipmap.iv_error_new)
                .error(R.mipmap.iv_error_new);
        Glide.with(this.mContext).load(item.getShoplogo()).apply(options).into(iv_goods);

        // Only the first two show_font entries are used: entry 0 fills and shows the first badge
        // and hides the second, entry 1 then fills and shows the second; later entries are
        // ignored. With one entry, only the first badge appears.
        if (!EmptyUtils.isEmpty2(item.getShow_font()) && item.getShow_font().size() != 0) {
            for (int i = 0; i < item.getShow_font().size(); i++) {
                if (i == 0) {
                    tv_sign_t.setText(item.getShow_font().get(i).getCode());
                    // Colours go through ColorUtil.parseColorOrDefault, so an unparseable colour
                    // string falls back to that helper's default instead of reaching the view
                    // as-is.
                    rl_sign.setBackgroundColor(ColorUtil.parseColorOrDefault(item.getShow_font().get(i).getColor()));
                    rl_sign.setVisibility(View.VISIBLE);
                    rl_yh.setVisibility(View.GONE);
                } else if (i == 1) {
                    tv_yh.setText(item.getShow_font().get(i).getCode());
                    rl_yh.setBackgroundColor(ColorUtil.parseColorOrDefault(item.getShow_font().get(i).getColor()));
                    rl_yh.setVisibility(View.VISIBLE);
                }
            }
        } else {
            rl_sign.setVisibility(View.GONE);
        }

        //设置展示样式
        if (item.getFlag_limited() == 1) {
            if (item.getLabels().contains("sellcountflag")) {
                if ("1".equals(item.getShopsalestype())) {
                    tv_sale.setVisibility(View.GONE);
                } else if ("2".equals(item.getShopsalestype())) {
                    tv_sale.setVisibility(View.VISIBLE);
                    tv_sale.setText(AppUtil.getString2(this.mContext, R.string.s1016) + item.getMonthsellcount());

                } else {
                    tv_sale.setVisibility(View.VISIBLE);
                    tv_sale.setText(AppUtil.getString2(this.mContext, R.string.s233) + item.getSellcount());
                }
            } else {
                tv_sale.setVisibility(View.GONE);
            }

            if (item.getLabels().contains("distanceflag")) {
                tv_time_distance.setText(item.getJuli_label());
            } else {
                tv_time_distance.setText("");
            }
            if (item.getLabels().contains("shoppointflag")) {
                rating.setVisibility(View.VISIBLE);
                // Stars need point to be a numeric string for Float.parseFloat.
                rating.setRating(Float.parseFloat(item.getPoint()));
            } else
                rating.setVisibility(View.GONE);
        } else {
            if ("1".equals(item.getShopsalestype())) {
                tv_sale.setVisibility(View.GONE);
            } else if ("2".equals(item.getShopsalestype())) {
                tv_sale.setVisibility(View.VISIBLE);
                tv_sale.setText(AppUtil.getString2(this.mContext, R.string.s1016) + item.getMonthsellcount());

            } else {
                tv_sale.setVisibility(View.VISIBLE);
                tv_sale.setText(AppUtil.getString2(this.mContext, R.string.s233) + item.getSellcount());
            }
            tv_time_distance.setText(item.getJuli_label());
            rating.setVisibility(View.VISIBLE);
            rating.setRating(Float.parseFloat(item.getPoint()));
        }
        // Market shops show the delivery fee line; every other kind shows the second display
        // label.
        if ("market".equals(item.getLink_shoptype())) {
            tv_position.setText(AppUtil.getString2(this.mContext, R.string.s1020) + PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(item.getDelivery_fee()));

        } else {
            tv_position.setText(item.getShow_label2());

        }


        // Styles 1, 2, 3 and 7 each have a case here, in both plain and "all_" forms; other styles
        // keep earlier values.
        switch (item.getStyle()) {
            case "shop_style1":
            case "all_shop_style1":
                tv_order.setVisibility(View.GONE);
                if (item.getFlag_limited() == 1) {
                    if (item.getLabels().contains("shoptypeflag"))
                        tv_type.setText(item.getShow_label1());
                    else
                        tv_type.setText("");
                } else {
                    tv_type.setText(item.getShow_label1());
                }
                // Style 1 hides the price line but keeps its space.
                tv_price_self.setVisibility(View.INVISIBLE);
                break;
            case "shop_style2":
            case "all_shop_style2":
                tv_type.setText(AppUtil.getString2(this.mContext, R.string.s1019) + PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(item.getDelivery_price()));

                if ("0".equals(item.getDelivery_zt())) {
                    tv_price_self.setVisibility(View.VISIBLE);
                    tv_price_self.setText(AppUtil.getString2(this.mContext, R.string.s1022));
                    // Style2 self-pickup badge gets a grey stroke background here, unlike the
                    // delivery card's.
                    tv_price_self.setBackground(ContextCompat.getDrawable(this.mContext, R.drawable.bg_txt_stroke_cccccc_r1));
                } else {
                    tv_price_self.setVisibility(View.GONE);
                }
                if ("1".equals(item.getOpentime_show())) {
                    tv_order.setVisibility(View.VISIBLE);
                    if ("1".equals(item.getOpentime_open())) {
                        tv_order.setBackgroundColor(ContextCompat.getColor(this.mContext, R.color.color_01CD88));
                        tv_order.setTextColor(ContextCompat.getColor(this.mContext, R.color.color_FFFFFF));
                    } else {
                        tv_order.setBackgroundColor(ContextCompat.getColor(this.mContext, R.color.color_f5f5f5));
                        tv_order.setTextColor(ContextCompat.getColor(this.mContext, R.color.color_999999));
                    }
                    tv_order.setText(item.getOpentime_label());
                } else {
                    tv_order.setVisibility(View.GONE);
                }

                break;
            case "all_shop_style3":
            case "shop_style3":
                tv_order.setVisibility(View.GONE);
                if (item.getFlag_limited() == 1) {
                    if (item.getLabels().contains("shoptypeflag"))
                        tv_type.setText(item.getShow_label1());
                    else
                        tv_type.setText("");
                } else {
                    tv_type.setText(item.getShow_label1());
                }
                // Style3 shows the minimum spend with a literal small red "¥" and drops the
                // background.
                tv_price_self.setText(Html.fromHtml("<font color='#FF0000'><small>¥</small>" + DecimalCalc.stripTrailingZeros(item.getMin_consume()) + "</font>" + AppUtil.getString2(this.mContext, R.string.s1021)));
                tv_price_self.setBackground(null);
                break;
            case "shop_style7":
            case "all_shop_style7":
                if (item.getFlag_limited() == 1) {
                    if (item.getLabels().contains("shoptypeflag"))
                        tv_type.setText(item.getShow_label1());
                    else
                        tv_type.setText("");
                } else {
                    tv_type.setText(item.getShow_label1());
                }
                // Style7 overrides the fee or label line set above with show_label2, blanking it
                // and hiding the separator when empty.
                if (EmptyUtils.isNotEmpty(item.getShow_label2())) {
                    tv_position.setText(item.getShow_label2());
                    view.setVisibility(View.VISIBLE);
                } else {
                    tv_position.setText("");
                    view.setVisibility(View.GONE);
                }
                tv_price_self.setVisibility(View.INVISIBLE);
                break;

        }
        // Runs after the switch because it reads the final texts of both lines: if either tv_type
        // or tv_position ended up empty, the separator between them is hidden, otherwise shown.
        // This also overrides the separator choice made in the style7 case.
        if (EmptyUtils.isEmpty2(tv_type.getText().toString()) || EmptyUtils.isEmpty2(tv_position.getText().toString())) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }

    }

}
