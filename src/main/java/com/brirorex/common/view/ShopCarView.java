/*
 * A FrameLayout that draws a store's bottom cart bar: cart icon and item-count badge, current and
 * struck-through previous price, a threshold line, a store-state panel, activity rows, and the
 * toggle for a BottomSheetBehavior. Child views are looked up on the first onLayout. The update
 * methods and the click listener therefore need a completed layout pass, an adapter from
 * setCartAdapter, and a behavior from setBehavior or attachBehavior before they run.
 * updateDeliveryFee stores the mode that chooses which branch updatePrice takes. isMove, status
 * and tipClosed are shared between the sheet callbacks, the tip close button and
 * CartClickListener.
 */
package com.brirorex.common.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

import cn.ralnoRex.R;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.brirorex.common.bean.Shopactive;

import app.util.DecimalCalc;
import app.util.PrefsStore;
import app.util.ColorUtil;
import app.util.EmptyUtils;
import app.util.AppUtil;
import app.takeout.adapter.CartGoodsAdapter;

import io.reactivex.annotations.NonNull;

import java.math.BigDecimal;
import java.util.List;

/**
 * Children are exposed as public fields so callers can reach them directly. They stay null until
 * the first onLayout fills them.
 */
public class ShopCarView extends FrameLayout {
    /**
     * The size of this adapter's data decides whether the cart counts as empty in updatePrice,
     * updateTotal and CartClickListener. It must be set before any of them runs.
     */
    public CartGoodsAdapter cartAdapter;
    public TextView limitText;
    public TextView badgeText;
    public TextView carPriceText;
    public TextView tipText;
    public TextView mustText;
    public TextView oldPriceText;
    public TextView psText;
    public TextView inviteText;
    public TextView oldPsText;
    public View lineView;
    /*店铺活动列表Layout*/
    public LinearLayout reduceLayout;
    public RelativeLayout tipLayout;
    public ImageView carIcon;
    public View carView;
    public LinearLayout limitLayout;
    public LinearLayout pauseLayout;
    public LinearLayout psLayout;
    public TextView titleText;
    public ImageView stateIcon;
    public TextView addressText;

    /**
     * When the value is 1, CartClickListener shows the tip again as it collapses the sheet.
     */
    public int status;// 状态，由updateStatus设置
    /**
     * Set to true once the close image is tapped. After that, collapsing the sheet no longer
     * brings the tip back.
     */
    public boolean tipClosed;
    public BottomSheetBehavior behavior;
    /**
     * Filled once in onLayout. Index 0 holds the adjusted x and index 1 the icon's top y.
     */
    public int[] location;//购物车图标在窗口中的位置
    /**
     * True while the sheet is sliding, so CartClickListener ignores taps mid-slide. A sheet state
     * change or a touch on the overlay resets it.
     */
    public boolean isMove;
    /*结算模式，由updateDeliveryFee设置*/
    public int mode;

    public ShopCarView(@NonNull Context context) {
        super(context);
    }

    public ShopCarView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Stores the behavior without registering callbacks, so isMove stays false and no overlay view
     * is faded.
     */
    public void setBehavior(final BottomSheetBehavior behavior) {
        this.behavior = behavior;
    }

    /*绑定购物车BottomSheet，滑动时按偏移显示覆盖View*/
    public void attachBehavior(final BottomSheetBehavior behavior, final View stickView) {
        this.behavior = behavior;
        // setBottomSheetCallback replaces any callback registered earlier, so only the most recent
        // attachBehavior call drives the overlay.
        behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                isMove = false;
                // A drag is turned at once into a request to expand, so dragging the sheet opens
                // it rather than leaving it at the finger's position.
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }

                // Only the collapsed and hidden states remove the overlay. In the expanded state
                // it stays as onSlide left it.
                if (newState == BottomSheetBehavior.STATE_COLLAPSED || newState == BottomSheetBehavior.STATE_HIDDEN) {
                    stickView.setVisibility(GONE);
                }


            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                isMove = true;
                stickView.setVisibility(VISIBLE);
                // slideOffset runs from 0 when collapsed to 1 when expanded, so the overlay's
                // opacity tracks the sheet. At half-way, 0.5 gives half opacity.
                ViewCompat.setAlpha(stickView, slideOffset);
            }
        });

        // Any touch on the overlay collapses the sheet. The activity rows come back only if
        // showActivities added at least one.
        stickView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                isMove = false;
                if (reduceLayout.getChildCount() > 0) {
                    reduceLayout.setVisibility(VISIBLE);
                }
                // Returning true consumes the event, so views under the overlay get no touches
                // while it is visible.
                return true;
            }
        });
    }


    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // onLayout runs on every layout pass. The null check on carIcon keeps the lookups and
        // listener setup to the first pass only.
        if (carIcon == null) {
            carIcon = findViewById(R.id.iv_shop_car);
            badgeText = findViewById(R.id.car_badge);
            limitText = findViewById(R.id.car_limit);
            mustText = findViewById(R.id.tv_must);
            limitLayout = findViewById(R.id.ll_limit);
            psText = findViewById(R.id.tv_ps);
            carPriceText = findViewById(R.id.car_nonselect);
            oldPriceText = findViewById(R.id.tv_old_price);
            reduceLayout = findViewById(R.id.ll_count_reduce);
            inviteText = findViewById(R.id.tv_invite);
            oldPsText = findViewById(R.id.tv_old_ps);
            lineView = findViewById(R.id.line);
            carView = findViewById(R.id.car_rl);
            carView.setOnClickListener(new CartClickListener());

            location = new int[2];
            // Reading the window position here gives real coordinates, because the icon has been
            // measured and placed by this point.
            carIcon.getLocationInWindow(location);
            //横坐标取图标中点再向左偏移10dp
            location[0] = location[0] + carIcon.getWidth() / 2 - AppUtil.dpToPxWithContext(getContext(), 10.0F);

            // setFlags replaces every paint flag with strike-through alone, which is why
            // anti-aliasing has to be enabled again on the next line.
            oldPsText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            //抗锯齿
            oldPsText.getPaint().setAntiAlias(true);
            oldPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            //抗锯齿
            oldPriceText.getPaint().setAntiAlias(true);

            ImageView closeTipImg = findViewById(R.id.iv_close_tip);
            tipText = findViewById(R.id.tv_tip);
            tipLayout = findViewById(R.id.rl_tip);
            // Hiding the tip also sets tipClosed, so CartClickListener will not show it again.
            closeTipImg.setOnClickListener(view -> {
                tipLayout.setVisibility(GONE);
                tipClosed = true;
            });
            pauseLayout = findViewById(R.id.ll_pause);
            psLayout = findViewById(R.id.ll_ps);
            titleText = findViewById(R.id.tv_title);
            stateIcon = findViewById(R.id.iv_state);
            addressText = findViewById(R.id.tv_choose_address);

        }
    }

    /**
     * Handles states 0 to 3. Any other value only updates the status field. States 2 and 3 hide
     * the cart and show the pause panel. State 2 uses tip as its title, and state 3 uses the fixed
     * com_081 string.
     */
    public void updateStatus(int status, String tip) {
        this.status = status;
        switch (status) {
            case 0:
                // The badge reappears only if its text, written by updateBadge, is non-empty and
                // parses to a positive count. The empty check short-circuits before parseInt.
                if (EmptyUtils.isNotEmpty(badgeText.getText().toString()) && Integer.parseInt(badgeText.getText().toString()) > 0) {
                    badgeText.setVisibility(VISIBLE);
                }
                carIcon.setVisibility(VISIBLE);
                pauseLayout.setVisibility(GONE);
                break;
            case 1:

                pauseLayout.setVisibility(GONE);
                // State 1 changes neither the cart icon nor the badge. It only switches the tip:
                // shown with the text when tip is non-empty, hidden otherwise.
                if (EmptyUtils.isNotEmpty(tip)) {
                    tipLayout.setVisibility(VISIBLE);
                    tipText.setText(tip);
                } else {
                    tipLayout.setVisibility(GONE);

                }
                break;
            case 2:
                pauseLayout.setVisibility(VISIBLE);
                badgeText.setVisibility(GONE);
                carIcon.setVisibility(GONE);
                stateIcon.setImageResource(R.mipmap.iv_takeout_coffe);
                titleText.setText(tip);
                break;
            case 3:
                carIcon.setVisibility(GONE);
                pauseLayout.setVisibility(VISIBLE);
                badgeText.setVisibility(GONE);
                titleText.setText(getResources().getString(R.string.com_081));
                stateIcon.setImageResource(R.mipmap.iv_takeout_pause);
                break;
        }
    }

    /*显示选择地址入口，点击后跳转地址搜索页*/
    public void showAddressPrompt(Activity activity, String type) {
        // Replaces the cart with the pause panel and an address entry. The entry stays visible
        // until showCart hides it.
        titleText.setText(getResources().getString(R.string.com_083));
        carIcon.setVisibility(GONE);
        pauseLayout.setVisibility(VISIBLE);
        reduceLayout.setVisibility(GONE);
        badgeText.setVisibility(GONE);

        stateIcon.setImageResource(R.mipmap.iv_takeout_pause);
        addressText.setVisibility(VISIBLE);
        // Request code 1000 sends the search page's result back to the given activity. type is
        // passed through unchanged under the key "type".
        addressText.setOnClickListener(view -> ARouter.getInstance().build("/map/searchaddress").withString("type", type).navigation(activity, 1000));
    }

    /**
     * Reverses showAddressPrompt and the pause states. It leaves reduceLayout as it is.
     */
    public void showCart() {
        carIcon.setVisibility(VISIBLE);
        pauseLayout.setVisibility(GONE);
        if (EmptyUtils.isNotEmpty(badgeText.getText().toString()) && Integer.parseInt(badgeText.getText().toString()) > 0) {
            badgeText.setVisibility(VISIBLE);
        }
        addressText.setVisibility(GONE);
    }

    /**
     * The cart counts as empty only when carPrice equals zero and the adapter holds no items. Mode
     * 0 always shows com_s87 and never touches the ps texts. Any other mode compares oldPrice with
     * the threshold free and then updates the ps and oldPs texts. Both modes finish by setting the
     * struck-through old price and applying isScale.
     */
    public void updatePrice(double free, BigDecimal carPrice, String oldPrice, String ps, String oldPs, boolean isScale) {
        if (mode == 0) {
            limitText.setText(getResources().getString(R.string.com_s87));
            mustText.setTextSize(12);
            limitText.setVisibility(VISIBLE);
            // compareTo is used rather than equals, so a zero with any scale, such as 0.00, still
            // counts as zero.
            if (new BigDecimal(0).compareTo(carPrice) == 0 && cartAdapter.getData().size() == 0) {
                limitLayout.setBackgroundColor(ColorUtil.parseColorOrDefault("#B3B3B3"));
                // With an empty cart, an oldPrice of "0" or "0.00" shows the com_s88 text in
                // #808080. Any other value still shows the red price.
                if ("0".equals(oldPrice) || "0.00".equals(oldPrice)) {
                    carPriceText.setText(getResources().getString(R.string.com_s88));
                    carPriceText.setTextColor(Color.parseColor("#808080"));
                    carPriceText.setTextSize(12);

                } else {
                    SpannableString spannableString = new SpannableString(DecimalCalc.stripTrailingZeros(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + carPrice.doubleValue()));
                    RelativeSizeSpan sizeSpan = new RelativeSizeSpan(0.7F);
                    // The span covers only the money sign's length, so the sign is drawn at 70%
                    // size. For a one-character sign and a price of 12.5, only index 0 is scaled.
                    spannableString.setSpan(sizeSpan, 0, PrefsStore.getLoginStore().getStringOrEmpty("moneysign").length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    carPriceText.setText(spannableString);
                    carPriceText.setTextColor(Color.parseColor("#FF0000"));
                    carPriceText.setTextSize(16);
                }
                carIcon.setImageResource(R.mipmap.iv_takeout_empty);
            } else {
                limitText.setTextColor(Color.WHITE);
                limitLayout.setBackgroundColor(Color.parseColor("#ff8600"));
                SpannableString spannableString = new SpannableString(DecimalCalc.stripTrailingZeros(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + carPrice.doubleValue()));
                RelativeSizeSpan sizeSpan = new RelativeSizeSpan(0.7F);
                spannableString.setSpan(sizeSpan, 0, PrefsStore.getLoginStore().getStringOrEmpty("moneysign").length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                carPriceText.setText(spannableString);
                carPriceText.setTextColor(Color.parseColor("#FF0000"));
                carPriceText.setTextSize(16);
                carIcon.setImageResource(R.mipmap.iv_takeout_car);
                // When isScale is set, limitText gives way and mustText grows from 12 to 15.
                if (isScale) {
                    limitText.setVisibility(GONE);
                    mustText.setTextSize(15);
                } else {
                    limitText.setVisibility(VISIBLE);
                    mustText.setTextSize(12);
                }

            }
        } else {
            // Same emptiness test as mode 0. This branch also formats com_s89 with free and
            // collapses the sheet.
            if (new BigDecimal(0).compareTo(carPrice) == 0 && cartAdapter.getData().size() == 0) {
                limitText.setVisibility(VISIBLE);
                mustText.setTextSize(12);
                limitText.setText(String.format(getResources().getString(R.string.com_s89), DecimalCalc.stripTrailingZeros(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(free + ""))));
                limitLayout.setBackgroundColor(ColorUtil.parseColorOrDefault("#B3B3B3"));
                if ("0".equals(oldPrice) || "0.00".equals(oldPrice)) {
                    carPriceText.setText(getResources().getString(R.string.com_s88));
                    carPriceText.setTextColor(Color.parseColor("#808080"));
                    carPriceText.setTextSize(12);
                } else {
                    SpannableString spannableString = new SpannableString(DecimalCalc.stripTrailingZeros(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + carPrice.doubleValue()));
                    RelativeSizeSpan sizeSpan = new RelativeSizeSpan(0.7F);
                    spannableString.setSpan(sizeSpan, 0, PrefsStore.getLoginStore().getStringOrEmpty("moneysign").length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    carPriceText.setText(spannableString);
                    carPriceText.setTextColor(Color.parseColor("#FF0000"));
                    carPriceText.setTextSize(16);
                }
                carIcon.setImageResource(R.mipmap.iv_takeout_empty);
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            } else {
                // oldPrice must be a numeric string here, because the BigDecimal constructor
                // throws on any other text.
                BigDecimal oldBigDecimal = new BigDecimal(oldPrice);
                BigDecimal freeBigDecimal = new BigDecimal(free);
                if (oldBigDecimal.compareTo(freeBigDecimal) < 0) {
                    // The shortfall is free minus oldPrice, rounded half-up to two places before
                    // DecimalCalc.stripTrailingZeros. For example, free 20 and oldPrice "15.5"
                    // give 4.50.
                    limitText.setText(String.format(getResources().getString(R.string.com_s90), PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(freeBigDecimal.subtract(oldBigDecimal).setScale(2, BigDecimal.ROUND_HALF_UP).toString())));
                    limitLayout.setBackgroundColor(Color.parseColor("#B3B3B3"));
                    SpannableString spannableString = new SpannableString(DecimalCalc.stripTrailingZeros(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + carPrice.doubleValue()));
                    RelativeSizeSpan sizeSpan = new RelativeSizeSpan(0.7F);
                    spannableString.setSpan(sizeSpan, 0, PrefsStore.getLoginStore().getStringOrEmpty("moneysign").length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    carPriceText.setText(spannableString);
                    carPriceText.setTextColor(Color.parseColor("#FF0000"));
                    carPriceText.setTextSize(16);
                    carIcon.setImageResource(R.mipmap.iv_takeout_car);
                } else {
                    limitText.setText(getResources().getString(R.string.com_s87));
                    limitText.setTextColor(Color.WHITE);
                    limitLayout.setBackgroundColor(Color.parseColor("#ff8600"));
                    SpannableString spannableString = new SpannableString(DecimalCalc.stripTrailingZeros(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + carPrice.doubleValue()));
                    RelativeSizeSpan sizeSpan = new RelativeSizeSpan(0.7F);
                    spannableString.setSpan(sizeSpan, 0, PrefsStore.getLoginStore().getStringOrEmpty("moneysign").length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    carPriceText.setText(spannableString);
                    carPriceText.setTextColor(Color.parseColor("#FF0000"));
                    carPriceText.setTextSize(16);
                    carIcon.setImageResource(R.mipmap.iv_takeout_car);

                    if (isScale) {
                        limitText.setVisibility(GONE);
                        mustText.setTextSize(15);
                    } else {
                        limitText.setVisibility(VISIBLE);
                        mustText.setTextSize(12);

                    }

                }
            }
            // "0", "0.00" or a value EmptyUtils.isEmpty2 accepts all show com_s91. Any other ps is
            // shown as com_s92 plus the money sign and ps.
            if ("0".equals(ps) || "0.00".equals(ps) || EmptyUtils.isEmpty2(ps)) {
                psText.setText(getResources().getString(R.string.com_s91));
            } else {
                psText.setText(getResources().getString(R.string.com_s92) + PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + ps);
            }

            if ("0".equals(oldPs) || "0.00".equals(oldPs)) {
                oldPsText.setVisibility(GONE);
            } else {
                // The two are compared as doubles, so "5" and "5.00" count as equal and both the
                // struck-through value and the divider line are hidden.
                if (Double.parseDouble(ps) == Double.parseDouble(oldPs)) {
                    oldPsText.setVisibility( GONE);
                    lineView.setVisibility( GONE);
                } else {
                    oldPsText.setVisibility( VISIBLE);
                    oldPsText.setText(DecimalCalc.stripTrailingZeros(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + oldPs));
                }
            }
        }
        // Runs in both modes. The old price is cleared when it is zero or numerically equal to
        // carPrice, so no strike-through appears without a discount.
        if ("0".equals(oldPrice) || "0.00".equals(oldPrice) || Double.parseDouble(oldPrice) == carPrice.doubleValue()) {
            oldPriceText.setText("");
        } else {
            oldPriceText.setText(DecimalCalc.stripTrailingZeros(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + oldPrice));
        }

        // This sets limitText's size and mustText's visibility, which the branches above leave
        // alone. The branches set the opposite pair.
        if (isScale) {
            limitText.setTextSize(12);
            mustText.setVisibility(VISIBLE);
        } else {
            limitText.setTextSize(15);
            mustText.setVisibility(GONE);
        }
    }

    /**
     * @param free             目标金额
     * @param ps               配送费
     * @param isInvite         为1时显示邀请文本
     * @param shopCollectState 结算模式，为1时显示配送费
     */
    public void updateDeliveryFee(double free, String ps, int isInvite, int shopCollectState) {
        // Stored for updatePrice, so this call has to come first for updatePrice to take the right
        // branch.
        mode = shopCollectState;
        // The formatted com_s89 text survives only when shopCollectState is 1. The else branch
        // overwrites it with com_s87.
        limitText.setText(String.format(getResources().getString(R.string.com_s89), DecimalCalc.stripTrailingZeros(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + free)));
        limitLayout.setBackgroundColor(ColorUtil.parseColorOrDefault("#B3B3B3"));

        if (shopCollectState == 1) {
            psText.setVisibility(VISIBLE);
            oldPsText.setVisibility(VISIBLE);
            if ("0".equals(ps) || "0.00".equals(ps) || EmptyUtils.isEmpty2(ps)) {
                psText.setText(getResources().getString(R.string.com_s91));
            } else {
                psText.setText(getResources().getString(R.string.com_s92) + PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + ps);
            }
        } else {
            psText.setVisibility(GONE);
            oldPsText.setVisibility(GONE);
            lineView.setVisibility(GONE);
            // inviteText gets com_s93 only in this branch. In mode 1 it keeps whatever text it
            // already had.
            inviteText.setText(getResources().getString(R.string.com_s93));
            limitText.setText(getResources().getString(R.string.com_s87));
        }
        // lineView can be hidden here or in the else branch above, but never made visible, so once
        // hidden it stays hidden through this method.
        if (isInvite == 1) {
            inviteText.setVisibility(VISIBLE);
        } else {
            inviteText.setVisibility(GONE);
            lineView.setVisibility(GONE);
        }
    }

    public void showActivities(List<Shopactive> shopactives) {
        // Removing the old views first makes repeated calls replace the rows rather than add to
        // them. An empty list leaves no children, and the overlay touch and the cart click then
        // leave the layout hidden.
        reduceLayout.removeAllViews();

        for (Shopactive shopactive : shopactives) {
            TextView textView = new TextView(getContext());
            textView.setText(DecimalCalc.stripTrailingZeros(shopactive.getValue()));
            textView.setTextSize(11);
            // Style 1 uses color_FE5722. Every other style value uses color_333333.
            if (shopactive.getStyle() == 1) {
                textView.setTextColor(getResources().getColor(R.color.color_FE5722));

            } else {
                textView.setTextColor(getResources().getColor(R.color.color_333333));

            }
            reduceLayout.addView(textView);
        }
    }

    public void updateBadge(int size) {
        // The count is always written, even when it is zero, because updateStatus and showCart
        // parse this text to decide whether to show the badge.
        badgeText.setText(size + "");
        if (size > 0) {
            badgeText.setVisibility(VISIBLE);
        } else {
            // INVISIBLE, unlike GONE, keeps the badge's layout space when the count is zero or
            // negative.
            badgeText.setVisibility(INVISIBLE);
        }
        // Requires a behavior to have been set. When the sheet is expanded, the activity rows stay
        // hidden behind it.
        if (behavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            reduceLayout.setVisibility(GONE);
        }
    }

    /**
     * A double-based counterpart to updatePrice that hides mustText and psLayout. The cart is
     * empty when total is 0 and the adapter has no items, and in that case the sheet is also
     * collapsed. Otherwise preTotal is compared with the threshold freeTotal.
     */
    public void updateTotal(double total, double preTotal, double freeTotal) {

        mustText.setVisibility(GONE);
        psLayout.setVisibility(GONE);

        if (total == 0 && cartAdapter.getData().size() == 0) {
            // A freeTotal of 0 shows com_s87. Any other value is shown as the money sign, the
            // amount and com_s94.
            if (freeTotal == 0) {
                limitText.setText(getResources().getString(R.string.com_s87));
            } else {
                limitText.setText(DecimalCalc.stripTrailingZeros(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(freeTotal + "") + getResources().getString(R.string.com_s94)));
            }
            limitLayout.setBackgroundColor(ColorUtil.parseColorOrDefault("#B3B3B3"));
            // With preTotal 0, only the money sign is shown, in #808080 at size 12.
            if (preTotal == 0) {
                carPriceText.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign"));
                carPriceText.setTextColor(Color.parseColor("#808080"));
                carPriceText.setTextSize(12);
            } else {
                carPriceText.setText(DecimalCalc.stripTrailingZeros(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + total));
                carPriceText.setTextColor(Color.parseColor("#FF0000"));
                carPriceText.setTextSize(16);
            }
            carIcon.setImageResource(R.mipmap.iv_takeout_empty);
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        } else {
            // The sign of preTotal minus freeTotal decides which text to show. new
            // BigDecimal(double) keeps the exact binary value, and only the sign is used here.
            BigDecimal sub = new BigDecimal(preTotal - freeTotal);
            if (sub.doubleValue() < 0) {
                // The shortfall is rounded half-up to two places, which absorbs any binary
                // remainder. For example, preTotal 12.3 and freeTotal 20 give 7.70.
                limitText.setText(String.format(getResources().getString(R.string.com_s90), PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(new BigDecimal(freeTotal - preTotal).setScale(2, BigDecimal.ROUND_HALF_UP).toString())));
                limitLayout.setBackgroundColor(Color.parseColor("#B3B3B3"));
                carPriceText.setText(DecimalCalc.stripTrailingZeros(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + total));
                carPriceText.setTextColor(Color.parseColor("#FF0000"));
                carPriceText.setTextSize(18);
                carIcon.setImageResource(R.mipmap.iv_takeout_car);
            } else {
                limitText.setText(getResources().getString(R.string.com_s87));
                limitText.setTextColor(Color.WHITE);
                limitLayout.setBackgroundColor(Color.parseColor("#ff8600"));
                carPriceText.setText(DecimalCalc.stripTrailingZeros(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + total));
                carPriceText.setTextColor(Color.parseColor("#FF0000"));
                carPriceText.setTextSize(18);
                carIcon.setImageResource(R.mipmap.iv_takeout_car);
            }
        }
        // No strike-through price appears when preTotal is zero or equal to total.
        if (preTotal == 0 || preTotal == total) {
            oldPriceText.setText("");
        } else {
            oldPriceText.setText(DecimalCalc.stripTrailingZeros(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + preTotal));
        }

    }

    /**
     * Any value other than 3 shows com_082. Unlike updateStatus, this leaves the status field
     * untouched.
     */
    public void showState(int day) {
        if (day == 3) {
            titleText.setText(getResources().getString(R.string.com_081));
        } else {
            titleText.setText(getResources().getString(R.string.com_082));
        }
        pauseLayout.setVisibility(VISIBLE);
        stateIcon.setImageResource(R.mipmap.iv_cate_alarm);
        badgeText.setVisibility(GONE);
        carIcon.setVisibility(GONE);
    }

    /**
     * Toggles the sheet. It does nothing while isMove is set. With an empty cart it only collapses
     * the sheet and hides the activity rows.
     */
    public class CartClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            if (isMove) return;

            if (cartAdapter.getData().size() == 0) {
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                reduceLayout.setVisibility(GONE);
                return;
            }

            // Collapsing brings back the activity rows if any exist, and the tip only if status is
            // 1 and the tip was not closed. Expanding hides both.
            if (behavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                if (reduceLayout.getChildCount() > 0) {
                    reduceLayout.setVisibility(VISIBLE);
                }
                if (status == 1 && !tipClosed) {
                    tipLayout.setVisibility(VISIBLE);
                }

            } else {
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                reduceLayout.setVisibility(GONE);
                tipLayout.setVisibility(GONE);

            }
        }
    }

    /**
     * Returns the same instance that setCartAdapter stored, which may be null before that call.
     */
    public CartGoodsAdapter getCarAdapter() {
        return this.cartAdapter;
    }

    public void setCartAdapter(CartGoodsAdapter cartAdapter) {
        this.cartAdapter = cartAdapter;
    }


}
