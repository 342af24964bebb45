/*
 * Binds one goods row of a shop menu list: name, sales count, image, a price with a shrunk
 * currency sign, a struck-through old price, either a plus/minus widget or an attribute chooser, a
 * label icon, promotion tags and a summary line. convert reads each value from the GoodsList item
 * and the currency sign from the login PrefsStore. It sets the visibility of every toggled view on
 * each call, because BaseQuickAdapter reuses row views for other items. Clicks on the add widget
 * and the attribute chooser reach the adapter's child-click listener, and the AddWidget also
 * receives addWidgetListener together with the item.
 */
package app.shop.goods;

import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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

import app.util.AppAvailability;
import app.util.AppUtil;
import app.util.DecimalCalc;
import app.util.EmptyUtils;
import app.util.PrefsStore;
import app.util.SpannedBuilder;
import app.util.TextBadgeSpan;

import java.util.ArrayList;
import java.util.List;

public class GoodsListAdapter extends BaseQuickAdapter<GoodsList, BaseViewHolder> {

    /**
     * Listener handed to each row's AddWidget in convert. It is public, so a replacement applies
     * only to rows bound after the change.
     */
    public AddWidget.AddClickListener addWidgetListener;

    public GoodsListAdapter(int layoutResId, @Nullable List<GoodsList> data, AddWidget.AddClickListener addWidgetListener) {
        super(layoutResId, data);
        this.addWidgetListener = addWidgetListener;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, GoodsList item) {
        TextView tv_price;
        View stick_header = helper.getView(R.id.stick_header);
        ImageView ivFood = helper.getView(R.id.iv_food);
        ImageView ivType = helper.getView(R.id.iv_type);
        TextView tvAdd = helper.getView(R.id.tv_choose_attr);
        TextView tvSaleOver = helper.getView(R.id.tv_sale_over);
        TextView tv_old_price = helper.getView(R.id.tv_old_price);
        tv_price = helper.getView(R.id.tv_price);
        TextView tv_summary = helper.getView(R.id.tv_summary);
        TextView item_badge = helper.getView(R.id.item_badge);
        RelativeLayout rl_price = helper.getView(R.id.rl_price);
        TagFlowLayout tag_layout = helper.getView(R.id.tag_layout);

        // The sticky header inside the row is hidden for every goods row.
        stick_header.setVisibility(View.GONE);
        // Registering these ids routes their clicks to the adapter's child-click listener, in
        // addition to whatever the AddWidget does with its own listener.
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_sale, item.getSellcount())
                .addOnClickListener(R.id.addwidget)
                .addOnClickListener(R.id.tv_choose_attr);
        // Glide shows the placeholder while loading, the fallback when getImg() is null, and the
        // error image when loading fails.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.iv_placeholder)
                .fallback(R.mipmap.iv_error_new)
                .error(R.mipmap.iv_error_new);
        Glide.with(mContext).load(item.getImg()).apply(options).into(ivFood);

        AddWidget addwidget = helper.getView(R.id.addwidget);
        addwidget.setData(addWidgetListener, item);
        // With is_det "0" the price is the sign followed by the cost, and only the sign is drawn
        // at 70%; for a one-character sign the span covers index 0 to 1.
        if ("0".equals(item.getIs_det())) {
            SpannableString ss1 = new SpannableString(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(item.getCost()));
            ss1.setSpan(new RelativeSizeSpan(0.7f), 0, PrefsStore.getLoginStore().getStringOrEmpty("moneysign").length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            tv_price.setText(ss1);
        } else {
            if (AppAvailability.isLanguageRouteAvailable(mContext)) {
                String str = PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(item.getCost()) + AppUtil.getString2(mContext, R.string.com_s128);
                SpannableString ss1 = new SpannableString(str);
                ss1.setSpan(new RelativeSizeSpan(0.7f), 0, PrefsStore.getLoginStore().getStringOrEmpty("moneysign").length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                // The second span covers only the final character of str, from str.length() - 1 to
                // str.length(); if the appended resource is longer than one character, its earlier
                // characters stay full size.
                ss1.setSpan(new RelativeSizeSpan(0.7f), str.length() - 1, str.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                tv_price.setText(ss1);
            } else {
                String str = PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(item.getCost()) + AppUtil.getString2(mContext, R.string.com_s128);
                SpannableString ss1 = new SpannableString(str);
                ss1.setSpan(new RelativeSizeSpan(0.7f), 0, PrefsStore.getLoginStore().getStringOrEmpty("moneysign").length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                ss1.setSpan(new RelativeSizeSpan(0.7f), str.length() - 1, str.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                tv_price.setText(ss1);
            }
        }

        //老价格
        if ("0".equals(item.getOldcost()) || "0.00".equals(item.getOldcost())) {
            // The old price is hidden only when it is exactly "0" or "0.00"; any other spelling of
            // zero, such as "0.0", stays visible.
            tv_old_price.setVisibility(View.GONE);
        } else {
            tv_old_price.setVisibility(View.VISIBLE);
        }
        // The text is set even when the view is hidden. setFlags replaces all paint flags with
        // strike-through, which clears anti-aliasing, so the next line turns it back on.
        tv_old_price.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(item.getOldcost()));
        tv_old_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tv_old_price.getPaint().setAntiAlias(true);
        // Stock of zero or less shows the sold-out label and hides the chooser, the add widget and
        // the badge.
        if (item.getCount() <= 0) {
            tvSaleOver.setVisibility(View.VISIBLE);
            tvAdd.setVisibility(View.GONE);
            addwidget.setVisibility(View.GONE);
            item_badge.setVisibility(View.GONE);
        } else {
            // Only an item with is_det "0" and is_sx 0 is added directly with the plus/minus
            // widget; any other combination shows the attribute chooser instead.
            if ("0".equals(item.getIs_det()) && item.getIs_sx() == 0) {
                //加号按钮数量
                tvSaleOver.setVisibility(View.GONE);
                tvAdd.setVisibility(View.GONE);
                addwidget.setVisibility(View.VISIBLE);
                item_badge.setVisibility(View.GONE);
                // setCount is called only for a positive selection count.
                if (item.getSelectCount() > 0) {
                    addwidget.setCount(item.getSelectCount());
                }
            } else {
                //规格属性
                tvSaleOver.setVisibility(View.GONE);
                tvAdd.setVisibility(View.VISIBLE);
                addwidget.setVisibility(View.GONE);
                // The badge shows the total chosen across the item's specifications, for example a
                // total of 3 shows "3"; a total of 0 or less hides it.
                if (item.getTotal() > 0) {
                    //规格商品数量统计
                    item_badge.setText(item.getTotal() + "");
                    item_badge.setVisibility(View.VISIBLE);
                } else {
                    item_badge.setVisibility(View.GONE);
                }
            }
        }
        // This runs after the stock branch, so a no-sale item hides the purchase controls and
        // badge whatever that branch chose. The sold-out label keeps the state set above.
        if(item.isNoSale()){
            tvAdd.setVisibility(View.GONE);
            addwidget.setVisibility(View.GONE);
            item_badge.setVisibility(View.GONE);
        }

        // The label is compared against three string resources to pick an icon.
        // setImageResource(0) clears the icon, so a reused row does not keep an earlier item's
        // icon.
        if (AppUtil.getString2(mContext, R.string.com_takeout_s90).equals(item.getLabel())) {
            ivType.setImageResource(R.mipmap.iv_takeout_new);
        } else if (AppUtil.getString2(mContext, R.string.com_takeout_s91).equals(item.getLabel())) {
            ivType.setImageResource(R.mipmap.iv_takeout_special);
        } else if (AppUtil.getString2(mContext, R.string.com_takeout_s92).equals(item.getLabel())) {
            ivType.setImageResource(R.mipmap.iv_takeout_hot_sale);
        } else {
            ivType.setImageResource(0);
        }
        // By operator precedence this reads as (promotions non-empty) OR (send content non-empty).
        // At most two tags are built, each from the first one or two entries of its list.
        if (EmptyUtils.isNotEmpty(item.getCxcontent()) && item.getCxcontent().size() > 0 || (EmptyUtils.isNotEmpty(item.getSendcontent()) && item.getSendcontent().size() > 0)) {
            tag_layout.setVisibility(View.VISIBLE);
            List<String> tags = new ArrayList<>();
            // Promotions come first. With two or more entries, the first two are joined by " | "
            // and any later entries are left out; with exactly one, it is used alone.
            if (EmptyUtils.isNotEmpty(item.getCxcontent()) && item.getCxcontent().size() > 1) {
                tags.add(item.getCxcontent().get(0) + " | " + item.getCxcontent().get(1));
            } else if (EmptyUtils.isNotEmpty(item.getCxcontent()) && item.getCxcontent().size() == 1) {
                tags.add(item.getCxcontent().get(0));
            }

            if (EmptyUtils.isNotEmpty(item.getSendcontent()) && item.getSendcontent().size() == 1) {
                tags.add(item.getSendcontent().get(0));
            } else if (EmptyUtils.isNotEmpty(item.getSendcontent()) && item.getSendcontent().size() > 1) {
                tags.add(item.getSendcontent().get(0) + " | " + item.getSendcontent().get(1));
            }
            tag_layout.setVisibility(View.VISIBLE);
            TagAdapter tagAdapter = new TagAdapter(tags) {
                @Override
                public View getView(FlowLayout parent, int position, Object o) {
                    TextView tv = (TextView)
                            LayoutInflater.from(mContext).inflate(R.layout.com_takeout_item_tag, tag_layout, false);
                    // Only joined tags contain the separator. Its colour span runs from the length
                    // of the first entry to that length plus three, so "A | BB" colours indices 1
                    // to 4, which is the " | " itself.
                    if (tags.get(position).contains(" | ")) {
                        SpannableString spanStr = new SpannableString(tags.get(position));
                        // the first tag holds the promotions when there are at least two of them
                        if (position == 0 && EmptyUtils.isNotEmpty(item.getCxcontent()) && item.getCxcontent().size() > 1) {
                            spanStr.setSpan(new ForegroundColorSpan(0x65FF0000), item.getCxcontent().get(0).length(), (item.getCxcontent().get(0) + " | ").length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                        } else {
                            // Reached when a joined tag is not a joined promotion tag at position
                            // 0, so its first part is taken from sendcontent.
                            spanStr.setSpan(new ForegroundColorSpan(0x65FF0000), item.getSendcontent().get(0).length(), (item.getSendcontent().get(0) + " | ").length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                        }
                        tv.setText(spanStr);
                    } else {
                        tv.setText(tags.get(position));
                    }
                    return tv;
                }
            };
            tag_layout.setAdapter(tagAdapter);
        } else {
            tag_layout.setVisibility(View.INVISIBLE);
        }
        // The row's first layout params are kept in a view tag keyed by R.id.rl_price and restored
        // on every bind. The no-summary branch below replaces them, and a reused row would
        // otherwise keep that replacement.
        if (rl_price.getTag(R.id.rl_price) == null) {
            rl_price.setTag(R.id.rl_price, rl_price.getLayoutParams());
        }
        rl_price.setLayoutParams((ViewGroup.LayoutParams) rl_price.getTag(R.id.rl_price));
        //描述
        if (EmptyUtils.isNotEmpty(item.getSubcontent())) {
            // Subcontent is shown behind a badge span, 22dp by 14dp with a 4dp right margin, that
            // wraps a string resource. The whole text wraps to at most two lines.
            tv_summary.setVisibility(View.VISIBLE);
            SpannedBuilder sb = new SpannedBuilder();
            TextBadgeSpan span = new TextBadgeSpan(mContext, AppUtil.dpToPx(22), AppUtil.dpToPx(14));
            span.setRightMargin(AppUtil.dpToPx(4));
            span.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
            span.setTextSize(AppUtil.spToPx(10));
            span.setDrawableRes(R.drawable.bg_txt_ffe7cc_r1);
            sb.openSpan(span);
            sb.append(AppUtil.getString2(mContext, R.string.com_s132));
            sb.closeSpan();
            sb.append(item.getSubcontent());
            tv_summary.setText(sb.build());
            tv_summary.setMaxLines(2);
        } else if (EmptyUtils.isNotEmpty(item.getInstro())) {
            tv_summary.setVisibility(View.VISIBLE);
            tv_summary.setText(item.getInstro());
            tv_summary.setMaxLines(1);
        } else {
            tv_summary.setVisibility(View.GONE);
            //让价格置于图片与名的中间
            //规则都不匹配就调整位置
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
            // The price block is placed at the bottom of rl_img, to its right, and starting where
            // tv_name starts. These params last only until the restore above runs on the next
            // bind.
            layoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.rl_img);
            layoutParams.addRule(RelativeLayout.RIGHT_OF, R.id.rl_img);
            layoutParams.addRule(RelativeLayout.ALIGN_START, R.id.tv_name);
            rl_price.setLayoutParams(layoutParams);
        }

    }
}
