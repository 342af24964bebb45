/*
 * Binds one cart line item (a Det) into a row: quantity stepper, selection checkbox, price,
 * purchase-limit note, promotion labels with an optional countdown, and a gift line. User actions
 * change the bound Det in place and then post CartEventBean, UpdateNumberEventBean or GiftEvent on
 * the default EventBus rather than calling back directly. When checkLocked is true, checkbox
 * clicks are routed through BaseQuickAdapter's child-click mechanism to the owning list instead.
 * Each row keeps its running countdown timer as a view tag, so rebinding a recycled row can cancel
 * the timer from its previous item.
 */
package mall.cart.adapter;

import android.graphics.Paint;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cn.ralnoRex.R;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brirorex.common.bean.Det;
import com.brirorex.mall.EventBean.CartEventBean;
import com.brirorex.mall.EventBean.GiftEvent;
import com.brirorex.mall.EventBean.UpdateNumberEventBean;

import app.toast.ToastUtils2;
import app.util.CountdownDisplayTimer;
import app.util.DecimalCalc;
import app.util.AppUtil;
import app.util.EmptyUtils;
import app.util.PrefsStore;
import app.util.SpannedBuilder;
import app.util.TextBadgeSpan;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * desc   : 购物车商品适配器
 */
public class GoodsCartAdapter extends BaseQuickAdapter<Det, BaseViewHolder> {

    /**
     * Working copy of the bound item's goodsnum, used by the plus and minus listeners. It is one
     * field shared by every row of this adapter, so each click reloads it from the clicked Det
     * before changing it, and each bind resets it.
     */
    public int quantity;
    //店铺id
    public String shopId;
    // 为 true 时复选框点击交由外层列表处理
    public boolean checkLocked;

    /**
     * The int shop id is stored as a string because it is only used as a string route extra in the
     * look-same navigation.
     */
    public GoodsCartAdapter(int layoutResId, @Nullable List<Det> data, int shopId, boolean checkLocked) {
        super(layoutResId, data);
        this.shopId = shopId +"";
        this.checkLocked = checkLocked;
    }

    @Override
    public void convert(final BaseViewHolder holder, final Det det) {

        LinearLayout llActivity = holder.getView(R.id.ll_activity);
        LinearLayout llSend = holder.getView(R.id.ll_send);
        LinearLayout llTime = holder.getView(R.id.ll_time);
        LinearLayout llGift = holder.getView(R.id.ll_gift);
        LinearLayout llAdd = holder.getView(R.id.ll_add);
        TextView tvHour = holder.getView(R.id.tv_hour);
        TextView tvMinute = holder.getView(R.id.tv_minute);
        TextView tvSecond = holder.getView(R.id.tv_second);
        TextView tvSignOne = holder.getView(R.id.tv_sign_one);
        TextView tvSignTwo = holder.getView(R.id.tv_sign_two);
        TextView tvContentOne = holder.getView(R.id.tv_content_one);
        TextView tvContentTwo = holder.getView(R.id.tv_content_two);
        TextView tvLimit = holder.getView(R.id.tv_limit);
        ImageView ivGoods = holder.getView(R.id.iv_goods);
        final CheckBox checkBox = holder.getView(R.id.cb);
        TextView tvGift = holder.getView(R.id.tv_gift);
        final TextView tvNumber = holder.getView(R.id.tv_number);
        final TextView numberView = holder.getView(R.id.tv_goods_number);
        TextView tvPrice = holder.getView(R.id.tv_price);
        TextView tvOldPrice = holder.getView(R.id.tv_old_price);
        TextView tvName = holder.getView(R.id.tv_name);
        final TextView tvAttr = holder.getView(R.id.tv_attr);
        TextView tvLookSame = holder.getView(R.id.tv_look_same);
        final ImageView ivReduce = holder.getView(R.id.iv_reduce);
        final ImageView ivAdd = holder.getView(R.id.iv_add);
        final ImageView ivNo = holder.getView(R.id.iv_no);

        numberView.setText(String.valueOf(det.getGoodsnum()));

        // The add icon is greyed at the purchase limit or at stock. For example, goodsnum 5 with
        // limitnum 5 is grey, and limitnum 0, count 3, goodsnum 3 is also grey through the stock
        // check.
        if (det.getGoodsnum() == det.getLimitnum() || det.getGoodsnum() >= det.getCount()) {
            ivAdd.setImageResource(R.mipmap.iv_add_hui);
        } else {
            ivAdd.setImageResource(R.mipmap.iv_add_black);
        }

        // At quantity 1 the minus icon is greyed because decrementing stops there.
        if (det.getGoodsnum() == 1) {
            ivReduce.setImageResource(R.mipmap.iv_reduce_hui);
        } else {
            ivReduce.setImageResource(R.mipmap.iv_goods_reduce);
        }

        // Three display states. Delete mode comes first and shows the row as normal even for an
        // invalid item, so such items can still be selected for removal. A nonzero wrong value
        // dims and disables the row. Any other row displays normally.
        if (det.isDelete()) {

            checkBox.setButtonDrawable(R.drawable.selector_cart_check);
            ivNo.setVisibility(View.GONE);
            ivGoods.setAlpha(1f);
            tvName.setAlpha(1f);
            tvPrice.setAlpha(1f);
            tvOldPrice.setAlpha(1f);
            tvLimit.setAlpha(1f);
            tvAttr.setAlpha(1f);
            llAdd.setVisibility(View.VISIBLE);
            tvLookSame.setVisibility(View.GONE);

        } else if (det.getWrong() != 0) {

            // Invalid items are forced to unselected here, mutating the Det, so they drop out of
            // any selection computed from the data.
            det.setSelect(0);
            checkBox.setButtonDrawable(R.mipmap.iv_cant_check);
            ivGoods.setAlpha(0.5f);
            tvName.setAlpha(0.5f);
            tvPrice.setAlpha(0.5f);
            tvOldPrice.setAlpha(0.5f);
            tvLimit.setAlpha(0.5f);
            tvAttr.setAlpha(0.5f);
            llAdd.setVisibility(View.GONE);
            // Look-same is offered only when there is a positive category id to search by.
            if (det.getCatid() > 0) {
                tvLookSame.setVisibility(View.VISIBLE);
            } else {
                tvLookSame.setVisibility(View.GONE);
            }
            // 按失效类型显示对应图标
            switch (det.getWrong()) {
                case 2:
                    ivNo.setImageResource(R.mipmap.iv_cycle_xj);
                    break;
                case 1:
                    ivNo.setImageResource(R.mipmap.iv_cycle_sw);
                    break;
                case 3:
                    ivNo.setImageResource(R.mipmap.iv_cycle_sx);
                    break;
            }
            ivNo.setVisibility(View.VISIBLE);
        } else {
            // With checkLocked, normal rows show the disabled-style drawable, although their
            // clicks still reach the outer list.
            if (checkLocked) {
                checkBox.setButtonDrawable(R.mipmap.iv_cant_check);
            } else {
                checkBox.setButtonDrawable(R.drawable.selector_cart_check);
            }
            ivNo.setVisibility(View.GONE);
            ivGoods.setAlpha(1f);
            tvName.setAlpha(1f);
            tvPrice.setAlpha(1f);
            tvOldPrice.setAlpha(1f);
            tvLimit.setAlpha(1f);
            tvAttr.setAlpha(1f);
            llAdd.setVisibility(View.VISIBLE);
            tvLookSame.setVisibility(View.GONE);
        }
        // The listener reads det when the click happens and opens the shop search route with the
        // category id and shop id as strings.
        tvLookSame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/common/shopsearch")
                        .withString("goodsClassId", det.getCatid() + "")
                        .withString("shopID", shopId)
                        .navigation();
            }
        });
        // With checkLocked true, registering cb as a child-click view makes BaseQuickAdapter
        // forward its clicks to the listener set by the parent adapter. Otherwise this adapter
        // handles the click itself.
        if (checkLocked){
            holder.addOnClickListener(R.id.cb);
        } else {
            checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Delete mode and valid items get the same handling. An invalid item outside
                    // delete mode gets no Det change and no event.
                    if (det.isDelete()) {
                        if (checkBox.isChecked()) {
                            det.setSelect(1);
                        } else {
                            det.setSelect(0);
                        }
                        // The item's parent_id is parsed as an int, so a non-numeric value throws
                        // NumberFormatException. The binding position lets the receiver locate the
                        // row.
                        EventBus.getDefault().post(new CartEventBean(Integer.parseInt(det.getParent_id()), holder.getBindingAdapterPosition(), checkLocked));
                    } else if (det.getWrong() == 0) {
                        if (checkBox.isChecked()) {
                            det.setSelect(1);
                        } else {
                            det.setSelect(0);
                        }
                        EventBus.getDefault().post(new CartEventBean(Integer.parseInt(det.getParent_id()), holder.getBindingAdapterPosition(), checkLocked));
                    }
                }
            });
        }
        ivReduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reloads quantity from this row's Det because the field is shared across rows.
                quantity = det.getGoodsnum();
                // The dark add icon is restored only when the pre-decrement quantity is already
                // below stock.
                if (quantity < det.getCount()) {
                    ivAdd.setImageResource(R.mipmap.iv_add_black);
                }
                // At 1, nothing is decremented and the icon is greyed. A quantity of 0 or less
                // shows a toast instead.
                if (quantity == 1) {
                    ivReduce.setImageResource(R.mipmap.iv_reduce_hui);
                } else if (quantity > 1) {
                    quantity--;
                    det.setGoodsnum(quantity);
                    EventBus.getDefault().post(new UpdateNumberEventBean(quantity, det.getGoodsid() + "", det.getParent_id(), holder.getBindingAdapterPosition(), checkLocked));
                } else {
                    ToastUtils2.show(mContext.getResources().getString(R.string.s1070));
                }
                // Shows the value after any decrement, or the unchanged value.
                numberView.setText(quantity + "");
            }
        });

        ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                quantity = det.getGoodsnum();
                // A limitnum of 0 takes the unlimited path, where quantity is bounded by stock
                // (count) and a hard cap of 99. For example, goodsnum 99 with count 200 becomes
                // 100, fails the cap, shows a toast, reverts and returns without posting.
                if (det.getLimitnum() == 0) {
                    quantity++;
                    if (quantity > det.getCount()) {
                        ToastUtils2.show(AppUtil.getString2(mContext, R.string.mall_s219));
                        quantity--;
                        // Returning early skips the number text update, but the view already shows
                        // the unchanged value.
                        return;
                    }
                    // Reaching stock exactly greys the add icon while still accepting this
                    // increment.
                    if (quantity == det.getCount()) {
                        ivAdd.setImageResource(R.mipmap.iv_add_hui);
                    }
                    if (quantity > 99) {
                        ToastUtils2.show(mContext.getResources().getString(R.string.mall_s114));
                        quantity--;
                        return;
                    }
                    det.setGoodsnum(quantity);
                    EventBus.getDefault().post(new UpdateNumberEventBean(quantity, det.getGoodsid() + "", det.getParent_id(), holder.getBindingAdapterPosition(), checkLocked));
                } else {
                    // A limited item's ceiling is limitnum minus overbuy. For example, limitnum 5
                    // and overbuy 2 give a ceiling of 3: at 2 the quantity rises to 3 and is
                    // posted, at 3 the icon greys, and above 3 a toast shows.
                    if (quantity == det.getLimitnum() - det.getOverbuy()) {
                        ivAdd.setImageResource(R.mipmap.iv_add_hui);
                    } else if (quantity < det.getLimitnum() - det.getOverbuy()) {
                        quantity++;
                        det.setGoodsnum(quantity);
                        EventBus.getDefault().post(new UpdateNumberEventBean(quantity, det.getGoodsid() + "", det.getParent_id(), holder.getBindingAdapterPosition(), checkLocked));
                    } else {
                        // The toast text places the current quantity between two resource strings.
                        ToastUtils2.show(mContext.getResources().getString(R.string.mall_s47) + quantity + mContext.getResources().getString(R.string.s304));
                    }
                }
                numberView.setText(String.valueOf(quantity));
            }
        });
        // Posts only when the item carries a gift payload, matching the arrow shown on the gift
        // line further down.
        llGift.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (EmptyUtils.isNotEmpty(det.getGift())) {
                    EventBus.getDefault().post(new GiftEvent(det.getGift()));
                }
            }
        });


        // Price text is the currency sign stored in the login prefs followed by the cost without
        // trailing zeros. The span from index 0 to the sign's length draws only the sign at 70%
        // size.
        SpannableString string = new SpannableString(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(det.getCost()));
        RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(0.7F);
        string.setSpan(relativeSizeSpan, 0, PrefsStore.getLoginStore().getStringOrEmpty("moneysign").length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvPrice.setText(string);
        // The old price is hidden only when the string is exactly "0". setFlags replaces the whole
        // paint flag set, so antialiasing is switched back on afterwards.
        if (!"0".equals(det.getOldcost())) {
            tvOldPrice.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(det.getOldcost()));
            tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            tvOldPrice.getPaint().setAntiAlias(true);
        } else {
            tvOldPrice.setText("");
        }

        // Runs after the state branch so that the forced unselect of invalid items shows in the
        // checkbox.
        if (det.getSelect() == 1) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }
        // In Glide, the placeholder shows while loading, fallback is used for a null image model,
        // and error is used when the load fails.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.iv_placeholder)
                .fallback(R.mipmap.iv_error_new)
                .error(R.mipmap.iv_error_new);
        Glide.with(mContext).load(det.getImg()).apply(options).into(ivGoods);

        holder.setText(R.id.tv_attr, det.getGoodsattr())
                .setText(R.id.tv_goods_number, det.getGoodsnum() + "");
        // Resets the shared quantity to this row's value.
        quantity = det.getGoodsnum();

        // The limit note runs after the state branch, so its disabled drawable overrides the
        // earlier choice in every state, delete mode included. When overbuy reaches limitnum (e.g.
        // limit 3, overbuy 3), the checkbox shows as disabled.
        if (det.getOverbuy() > 0) {
            if (det.getLimitnum() > 0) {
                tvLimit.setVisibility(View.VISIBLE);
                tvLimit.setText(mContext.getResources().getString(R.string.s1071) + det.getLimitnum() + mContext.getResources().getString(R.string.s304) +
                        "(" + mContext.getResources().getString(R.string.s1078) + det.getOverbuy() + mContext.getResources().getString(R.string.s304) + ")");
                if (det.getOverbuy() >= det.getLimitnum()) {
                    checkBox.setButtonDrawable(R.mipmap.iv_cant_check);
                }
            } else {
                tvLimit.setVisibility(View.GONE);
            }
        } else if (det.getLimitnum() > 0) {
            tvLimit.setVisibility(View.VISIBLE);
            tvLimit.setText(mContext.getResources().getString(R.string.s1071) + det.getLimitnum() + mContext.getResources().getString(R.string.s304));
        } else {
            // The text is set but the view is hidden, so it does not display.
            tvLimit.setText(mContext.getResources().getString(R.string.mall_s92));
            tvLimit.setVisibility(View.GONE);
        }

        // The promotion name is drawn as a 24x13 dp badge in front of the goods name.
        if (EmptyUtils.isNotEmpty(det.getCxname())) {
            SpannedBuilder spannedBuilder = new SpannedBuilder();
            TextBadgeSpan textBadgeSpan = new TextBadgeSpan(mContext, AppUtil.dpToPxSystem(24), AppUtil.dpToPxSystem(13));
            textBadgeSpan.setRightMargin(AppUtil.dpToPxSystem(4));
            textBadgeSpan.setTextColor(ContextCompat.getColor(mContext, R.color.color_FFFFFF));
            textBadgeSpan.setTextSize(AppUtil.spToPx(10));
            textBadgeSpan.setDrawableRes(R.drawable.bg_txt_ff8600_r1);
            spannedBuilder.openSpan(textBadgeSpan);
            spannedBuilder.append(det.getCxname());
            spannedBuilder.closeSpan();
            spannedBuilder.append(det.getGoodsname());
            tvName.setText(spannedBuilder.build());
        } else {
            tvName.setText(det.getGoodsname());
        }

        // The tag is keyed by the view's id. A recycled row may still hold a timer from another
        // item, and without cancelling it that timer would keep writing into this row's hour,
        // minute and second views.
        Object oldTimer = llTime.getTag(R.id.ll_time);
        if (oldTimer instanceof CountDownTimer) {
            ((CountDownTimer) oldTimer).cancel();
        }
        llTime.setTag(R.id.ll_time, null);
        // A single promotion goes in the activity row when its style is 1, with an optional
        // countdown, and otherwise in the send row. With two promotions both rows show: the
        // style-1 one, or else the second, takes the activity row and drives the countdown. Any
        // other list size hides both rows.
        if (EmptyUtils.isNotEmpty(det.getGoodsactive()) && det.getGoodsactive().size() == 1) {
            if (det.getGoodsactive().get(0).getStyle() == 1) {
                llActivity.setVisibility(View.VISIBLE);
                llSend.setVisibility(View.GONE);
                tvSignOne.setText(det.getGoodsactive().get(0).getName());
                tvContentOne.setText(det.getGoodsactive().get(0).getValue());
                if (det.getGoodsactive().get(0).getTime() != 0) {
                    llTime.setVisibility(View.VISIBLE);
                    // The end time is taken as seconds and multiplied by 1000 to get milliseconds,
                    // then reduced by the current time to give the remaining milliseconds. For
                    // example, an end 3600 s away gives about 3,600,000 ms.
                    long date = det.getGoodsactive().get(0).getTime() * 1000 - System.currentTimeMillis();
                    CountdownDisplayTimer timer = new CountdownDisplayTimer(date, 1000, mContext, null, tvHour, tvMinute, tvSecond);
                    llTime.setTag(R.id.ll_time, timer);
                    timer.start();
                } else {
                    llTime.setVisibility(View.GONE);
                }
            } else {
                llActivity.setVisibility(View.GONE);
                llSend.setVisibility(View.VISIBLE);
                tvSignTwo.setText(det.getGoodsactive().get(0).getName());
                tvContentTwo.setText(det.getGoodsactive().get(0).getValue());
            }
        } else if (EmptyUtils.isNotEmpty(det.getGoodsactive()) && det.getGoodsactive().size() == 2) {
            llActivity.setVisibility(View.VISIBLE);
            llSend.setVisibility(View.VISIBLE);
            if (det.getGoodsactive().get(0).getStyle() == 1) {
                tvSignOne.setText(det.getGoodsactive().get(0).getName());
                tvContentOne.setText(det.getGoodsactive().get(0).getValue());
                if (det.getGoodsactive().get(0).getTime() != 0) {
                    llTime.setVisibility(View.VISIBLE);
                    CountdownDisplayTimer timer = new CountdownDisplayTimer(det.getGoodsactive().get(0).getTime() * 1000 - System.currentTimeMillis(), 1000, mContext, null, tvHour, tvMinute, tvSecond);
                    llTime.setTag(R.id.ll_time, timer);
                    timer.start();
                } else {
                    llTime.setVisibility(View.GONE);
                }
                tvSignTwo.setText(det.getGoodsactive().get(1).getName());
                tvContentTwo.setText(det.getGoodsactive().get(1).getValue());
            } else {
                tvSignTwo.setText(det.getGoodsactive().get(0).getName());
                tvContentTwo.setText(det.getGoodsactive().get(0).getValue());
                tvSignOne.setText(det.getGoodsactive().get(1).getName());
                tvContentOne.setText(det.getGoodsactive().get(1).getValue());
                if (det.getGoodsactive().get(1).getTime() != 0) {
                    llTime.setVisibility(View.VISIBLE);
                    CountdownDisplayTimer timer = new CountdownDisplayTimer(det.getGoodsactive().get(1).getTime() * 1000 - System.currentTimeMillis(), 1000, mContext, null, tvHour, tvMinute, tvSecond);
                    llTime.setTag(R.id.ll_time, timer);
                    timer.start();
                } else {
                    llTime.setVisibility(View.GONE);
                }
            }
        } else {
            llActivity.setVisibility(View.GONE);
            llSend.setVisibility(View.GONE);
        }
        // Only the first gift entry is shown. getGiftcontent must return a non-null list.
        if (det.getGiftcontent().size() > 0) {
            llGift.setVisibility(View.VISIBLE);
            tvGift.setText(det.getGiftcontent().get(0).getName());
            if (EmptyUtils.isNotEmpty(det.getGift())) {
                // The trailing arrow appears only when a gift payload exists, which is also when
                // tapping the line posts a GiftEvent.
                tvGift.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.iv_mer_right), null);
            } else {
                tvGift.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
            }
            tvNumber.setText("x" + det.getGiftcontent().get(0).getNum());
        } else {
            llGift.setVisibility(View.GONE);
        }

    }

}
