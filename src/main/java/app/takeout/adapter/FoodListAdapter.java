/*
 * Binds each goods row of a takeout menu: image, name, sales, price, struck-through old price, add
 * or choose-attribute controls, label icon, promotion tags, summary and a group header.
 * BaseQuickAdapter calls convert once per bound row, and every bind re-sets each view's
 * visibility, text and layout params, so recycled rows carry no state from earlier items. The
 * currency sign is read from the login PrefsStore on each use. Group headers depend on the goods
 * field: each row compares its type with the item one position above in that list, so the list
 * must match the adapter's positions.
 */
package app.takeout.adapter;

import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cn.ralnoRex.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brirorex.common.bean.GoodsList;
import com.brirorex.common.view.AddWidget;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import app.util.DecimalCalc;
import app.util.PrefsStore;
import app.util.AppAvailability;
import app.util.TextBadgeSpan;
import app.util.SpannedBuilder;
import app.util.EmptyUtils;
import app.util.AppUtil;

import java.util.ArrayList;
import java.util.List;

public class FoodListAdapter extends BaseQuickAdapter<GoodsList, BaseViewHolder> {


    /**
     * Set to the constructor's list; convert indexes it by binding position to read the previous
     * item's type for header decisions.
     */
    public List<GoodsList> goods;
    /**
     * Handed to every row's AddWidget together with that row's item.
     */
    public AddWidget.AddClickListener listener;

    public FoodListAdapter(@Nullable List<GoodsList> data, AddWidget.AddClickListener listener) {
        super(R.layout.com_item_food, data);
        this.goods = data;
        this.listener = listener;
    }

    @Override
    public void convert(BaseViewHolder helper, GoodsList item) {
        ImageView ivFood = helper.getView(R.id.iv_food);
        ImageView ivType = helper.getView(R.id.iv_type);
        TextView tvChooseAttr = helper.getView(R.id.tv_choose_attr);
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvSaleOver = helper.getView(R.id.tv_sale_over);
        TextView tvOldPrice = helper.getView(R.id.tv_old_price);
        TextView tvPrice = helper.getView(R.id.tv_price);
        TextView tvSummary = helper.getView(R.id.tv_summary);
        TextView itemBadge = helper.getView(R.id.item_badge);
        RelativeLayout rlPrice = helper.getView(R.id.rl_price);
        TagFlowLayout tagLayout = helper.getView(R.id.tag_layout);
        // A new square of a quarter of the screen width is built on each bind, e.g. a 1080 px wide
        // screen gives a 270 x 270 px image.
        RelativeLayout.LayoutParams imgLp = new RelativeLayout.LayoutParams(AppUtil.getScreenWidth(mContext) / 4, AppUtil.getScreenWidth(mContext) / 4);
        imgLp.setMarginStart(AppUtil.dpToPxSystem(2.0F));
        ivFood.setLayoutParams(imgLp);
        if (item.isSelect()) {
            tvName.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF8600));
        } else {
            tvName.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
        }
        // Registering tv_choose_attr lets the adapter's child-click listener receive taps on the
        // attribute button.
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_sale, item.getSellcount())
                .addOnClickListener(R.id.tv_choose_attr);
        // The placeholder shows while loading; the error image shows when the load fails, and the
        // fallback shows when the image source is null.
        RequestOptions options = new RequestOptions().placeholder(R.mipmap.iv_placeholder).fallback(R.mipmap.iv_error_new).error(R.mipmap.iv_error_new);
        Glide.with(mContext).load(item.getImg()).apply(options).into(ivFood);
        Log.i("---", item.getName() + "````" + helper.getLayoutPosition());
        AddWidget addWidget = helper.getView(R.id.addwidget);
        addWidget.setData(listener, item);
        SpannableString s;
        // When Is_det is "0" the price is the sign plus the cost, with only the sign's characters
        // scaled to 0.7.
        if ("0".equals(item.getIs_det())) {
            s = new SpannableString(PrefsStore.getLoginStore().getString("moneysign") + DecimalCalc.stripTrailingZeros(item.getCost()));
            s.setSpan(new RelativeSizeSpan(0.7f), 0, PrefsStore.getLoginStore().getString("moneysign").length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            tvPrice.setText(s);
        } else {
            // Otherwise the com_s128 string is appended; the sign and only the final character are
            // halved, so a suffix longer than one character is only partly shrunk.
            if (AppAvailability.isLanguageRouteAvailable(mContext)) {
                String str = PrefsStore.getLoginStore().getString("moneysign") + DecimalCalc.stripTrailingZeros(item.getCost()) + AppUtil.getString2(mContext, R.string.com_s128);
                s = new SpannableString(str);
                s.setSpan(new RelativeSizeSpan(0.5f), 0, PrefsStore.getLoginStore().getString("moneysign").length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                s.setSpan(new RelativeSizeSpan(0.5f), str.length() - 1, str.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                tvPrice.setText(s);
            } else {
                String str = PrefsStore.getLoginStore().getString("moneysign") + DecimalCalc.stripTrailingZeros(item.getCost()) + AppUtil.getString2(mContext, R.string.com_s128);
                s = new SpannableString(str);
                s.setSpan(new RelativeSizeSpan(0.5f), 0, PrefsStore.getLoginStore().getString("moneysign").length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                s.setSpan(new RelativeSizeSpan(0.5f), str.length() - 1, str.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                tvPrice.setText(s);
            }
        }

        // Only the exact strings "0" and "0.00" hide the old price; "0.0" or null leave it
        // visible.
        if ("0".equals(item.getOldcost()) || "0.00".equals(item.getOldcost())) {
            tvOldPrice.setVisibility(View.GONE);
        } else {
            tvOldPrice.setVisibility(View.VISIBLE);
        }
        // The text is set even when hidden, and strike-through plus anti-aliasing are applied to
        // the paint each bind.
        tvOldPrice.setText(PrefsStore.getLoginStore().getString("moneysign") + DecimalCalc.stripTrailingZeros(item.getOldcost()));
        tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tvOldPrice.getPaint().setAntiAlias(true);//抗锯齿

        // Out of stock hides every purchase control and the badge and shows the sold-out label,
        // whatever the item type.
        if (item.getCount() <= 0) {
            tvSaleOver.setVisibility(View.VISIBLE);
            tvChooseAttr.setVisibility(View.GONE);
            addWidget.setVisibility(View.GONE);
            itemBadge.setVisibility(View.GONE);
        } else {
            // Only items with Is_det "0" and Is_sx 0 use the inline AddWidget; every other item
            // shows the choose-attribute button, with a badge of its total when above zero.
            if ("0".equals(item.getIs_det()) && item.getIs_sx() == 0) {
                tvSaleOver.setVisibility(View.GONE);
                tvChooseAttr.setVisibility(View.GONE);
                addWidget.setVisibility(View.VISIBLE);
                itemBadge.setVisibility(View.GONE);
                if (item.getSelectCount() > 0) {
                    addWidget.setCount(item.getSelectCount());
                }
            } else {
                tvSaleOver.setVisibility(View.GONE);
                tvChooseAttr.setVisibility(View.VISIBLE);
                addWidget.setVisibility(View.GONE);
                if (item.getTotal() > 0) {
                    itemBadge.setText("" + item.getTotal());
                    itemBadge.setVisibility(View.VISIBLE);
                } else {
                    itemBadge.setVisibility(View.GONE);
                }
            }
        }
        // Runs after the stock branch so a no-sale item loses its controls and badge even when in
        // stock; the sold-out label keeps whatever the stock branch set.
        if (item.isNoSale()) {
            tvChooseAttr.setVisibility(View.GONE);
            addWidget.setVisibility(View.GONE);
            itemBadge.setVisibility(View.GONE);
        }
        // The label is matched against localized strings; an unmatched label passes resource 0,
        // which clears the icon.
        if (AppUtil.getString2(mContext, R.string.com_s129).equals(item.getLabel())) {
            ivType.setImageResource(R.mipmap.iv_takeout_new);
        } else if (AppUtil.getString2(mContext, R.string.com_s130).equals(item.getLabel())) {
            ivType.setImageResource(R.mipmap.iv_takeout_special);
        } else if (AppUtil.getString2(mContext, R.string.com_s131).equals(item.getLabel())) {
            ivType.setImageResource(R.mipmap.iv_takeout_hot_sale);
        } else {
            ivType.setImageResource(0);
        }

        //优惠
        if ((EmptyUtils.isNotEmpty(item.getCxcontent()) && item.getCxcontent().size() > 0)
                || (EmptyUtils.isNotEmpty(item.getSendcontent()) && item.getSendcontent().size() > 0)) {
            tagLayout.setVisibility(View.VISIBLE);
            // At most two tags are built, the first from the promotion list and the second from
            // the gift list; each joins only its first two entries with " | " and drops any
            // further ones.
            final List<String> tags = new ArrayList<>();
            if (EmptyUtils.isNotEmpty(item.getCxcontent()) && (item.getCxcontent().size() > 1)) {//促销多于一条
                tags.add(item.getCxcontent().get(0) + " | " + item.getCxcontent().get(1));
            } else if (EmptyUtils.isNotEmpty(item.getCxcontent()) && (item.getCxcontent().size() == 1)) {
                tags.add(item.getCxcontent().get(0));
            }
            if (EmptyUtils.isNotEmpty(item.getSendcontent()) && item.getSendcontent().size() == 1) {
                tags.add(item.getSendcontent().get(0));
            } else if (EmptyUtils.isNotEmpty(item.getSendcontent()) && item.getSendcontent().size() > 1) {
                tags.add(item.getSendcontent().get(0) + " | " + item.getSendcontent().get(1));
            }
            tagLayout.setAdapter(new TagAdapter(tags) {
                @Override
                public View getView(FlowLayout parent, int position, Object o) {
                    TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.com_takeout_item_tag, tagLayout, false);
                    // The colored span covers just the " | " separator: for a first entry "Ab" it
                    // runs from offset 2 to 5, in red with 0x65 alpha.
                    if (tags.get(position).contains(" | ")) {
                        SpannableString span = new SpannableString(tags.get(position));
                        // The first tag takes its offsets from the promotion list when that has
                        // more than one entry; otherwise they come from the gift list.
                        if (position == 0 && EmptyUtils.isNotEmpty(item.getCxcontent()) && item.getCxcontent().size() > 1) {
                            span.setSpan(new ForegroundColorSpan(0x65FF0000), item.getCxcontent().get(0).length(), (item.getCxcontent().get(0) + " | ").length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                        } else {
                            span.setSpan(new ForegroundColorSpan(0x65FF0000), item.getSendcontent().get(0).length(), (item.getSendcontent().get(0) + " | ").length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                        }
                        tv.setText(span);
                    } else {
                        tv.setText(tags.get(position));
                    }
                    return tv;
                }
            });
        } else {
            // INVISIBLE rather than GONE keeps the tag row's space, so the price row placed below
            // it keeps its position.
            tagLayout.setVisibility(View.INVISIBLE);
        }
        // Fresh params each bind mean rules added for an earlier item cannot stay on the price
        // row.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Subcontent wins over the intro; it gets a 22x14 dp badge prefix with com_s132 text and
        // up to two lines, while the intro gets one line.
        if (EmptyUtils.isNotEmpty(item.getSubcontent())) {
            tvSummary.setVisibility(View.VISIBLE);
            SpannedBuilder d = new SpannedBuilder();
            TextBadgeSpan tbs = new TextBadgeSpan(mContext,
                    AppUtil.dpToPxSystem(22.0F), AppUtil.dpToPxSystem(14.0F));
            tbs.setRightMargin(AppUtil.dpToPxSystem(4.0F));
            tbs.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
            tbs.setTextSize((float) AppUtil.spToPx(10));
            tbs.setDrawableRes(R.drawable.bg_txt_ffe7cc_r1);
            d.openSpan(tbs);
            d.append(AppUtil.getString2(mContext, R.string.com_s132));
            d.closeSpan();
            d.append(item.getSubcontent());
            tvSummary.setText(d.build());
            tvSummary.setMaxLines(2);
            lp.addRule(RelativeLayout.BELOW, R.id.tag_layout);
        } else if (EmptyUtils.isNotEmpty(item.getInstro())) {//有简介
            tvSummary.setVisibility(View.VISIBLE);
            tvSummary.setText(item.getInstro());
            tvSummary.setMaxLines(1);
            lp.addRule(RelativeLayout.BELOW, R.id.tag_layout);
        } else {
            tvSummary.setVisibility(View.GONE);
            lp.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.rl_img);
            lp.addRule(RelativeLayout.RIGHT_OF, R.id.rl_img);
        }
        lp.addRule(RelativeLayout.ALIGN_START, R.id.tv_name);
        rlPrice.setLayoutParams(lp);

        // The header shows on the first row and wherever the type differs from the row above; tag
        // values 1, 2 and 3 on food_main mark first row, group start and group continuation.
        if (helper.getBindingAdapterPosition() == 0) {
            helper.getView(R.id.stick_header).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_header, item.getpName())
                    .setText(R.id.tv_des, item.getpContent())
                    .setTag(R.id.food_main, 1);
        } else {
            // The binding position is used directly as an index into goods, so it must equal the
            // item's index there.
            if (!TextUtils.equals(item.getType(), goods.get(helper.getBindingAdapterPosition() - 1).getType())) {
                helper.setText(R.id.tv_header, item.getpName())
                        .setText(R.id.tv_des, item.getpContent())
                        .setTag(R.id.food_main, 2);
                helper.getView(R.id.stick_header).setVisibility(View.VISIBLE);
            } else {
                helper.setTag(R.id.food_main, 3);
                helper.getView(R.id.stick_header).setVisibility(View.GONE);
            }
        }
        // The row is described by its group name and group content.
        helper.getConvertView().setContentDescription(item.getpName() + "," + item.getpContent());
    }
}
