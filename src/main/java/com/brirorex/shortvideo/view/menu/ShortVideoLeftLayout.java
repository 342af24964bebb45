/*
 * Fills the left-hand overlay of a short-video item from a video detail bean. It passes user info
 * to UserLayout, builds the caption and shop line, picks the reward widget from the reward type,
 * and chooses between a single exchange-goods card and a goods drawer. The reward widgets are
 * reset to hidden before one is chosen, so a second bind does not keep widgets left over from the
 * previous bean. The two getters return the countdown ring and the red-envelope container only
 * while each is VISIBLE.
 */
package com.brirorex.shortvideo.view.menu;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import cn.ralnoRex.R;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.brirorex.baselib.bean.UserVideodetalBean;
import com.brirorex.baselib.view.DonutProgress;
import com.brirorex.baselib.view.FolderTextView;
import com.brirorex.shortvideo.view.drawer.Drawer;

import app.util.EmptyUtils;

import java.util.List;

public class ShortVideoLeftLayout extends RelativeLayout {

    public Activity activity;

    public RelativeLayout redEnvelopeView;
    public LottieAnimationView taskAnimation;
    public LottieAnimationView couponAnimation;
    public DonutProgress donutProgress;
    public Drawer drawer;
    public UserLayout userLayout;
    public ExGoldLayout exGoldLayout;

    public FolderTextView copyText;
    public AppCompatTextView shopLocationText;

    public AppCompatImageView redEnvelopeImage;
    public AppCompatTextView rewardAmountView;


    public ShortVideoLeftLayout(Context context) {
        super(context);
        initViews();
    }

    public ShortVideoLeftLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public ShortVideoLeftLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * The context is cast to Activity, so the view must be created from an Activity context. The
     * child views come from the inflated layout, and several of them are custom classes found by
     * their ids.
     */
    public final void initViews() {
        activity = (Activity) getContext();
        inflate(activity, R.layout.shortvideo_left_layout, this);
        redEnvelopeView = findViewById(R.id.red_envelope_view);
        taskAnimation = findViewById(R.id.task);
        donutProgress = findViewById(R.id.donut_progress);
        couponAnimation = findViewById(R.id.coupon);
        drawer = findViewById(R.id.drawer);
        userLayout = findViewById(R.id.userInfo);
        exGoldLayout = findViewById(R.id.ExGoldInfo);

        copyText = findViewById(R.id.short_video_copy);
        shopLocationText = findViewById(R.id.shopLocation);
        redEnvelopeImage = findViewById(R.id.red_envelope);
        rewardAmountView = findViewById(R.id.rewardAmount);

    }


    public void bindData(UserVideodetalBean bean) {

        // User info is bound before the detail null check, so the avatar and name update even when
        // the detail is null. When the detail is null, every other view keeps its previous state.
        userLayout.bindData(bean);
        UserVideodetalBean.DetailBean detail = bean.getDetail();

        if (null != detail) {
            // A null content becomes an empty string, and the topic is appended as two spaces plus
            // #topic# unless isEmpty2 holds for it. For example, content "Hello" with topic "food"
            // gives "Hello  #food#". With both empty the result is "", and the caption is hidden.
            String content = (detail.getContent() == null ? "" : detail.getContent()) + (EmptyUtils.isEmpty2(detail.getTopiccontent()) ? "" : "  #" + detail.getTopiccontent() + "#");


            if (EmptyUtils.isNotEmpty(content)) {
                copyText.setText(content);
                copyText.setVisibility(VISIBLE);
            } else {
                copyText.setVisibility(GONE);
            }

            UserVideodetalBean.DetailBean.ShopinfoBean shopinfo = detail.getShopinfo();
            if (null != shopinfo) {
                // The distance and a "  |  " separator go before the shop name only when
                // getPosition_show is true. For example, "1.2km" and "Cafe" give "1.2km  |  Cafe",
                // and with the flag off the text is just "Cafe".
                StringBuffer sb = new StringBuffer();
                if (detail.getPosition_show()) {
                    sb.append(shopinfo.getJuli());
                    sb.append("  |  ");
                }
                sb.append(shopinfo.getShopname());

                shopLocationText.setText(sb.toString());
            }
            // Visibility is decided after the text block. The row hides when isEmpty2 holds for
            // shopinfo or for its shop name, and the second check runs only when the first is
            // false.
            shopLocationText.setVisibility(EmptyUtils.isEmpty2(shopinfo) || EmptyUtils.isEmpty2(shopinfo.getShopname()) ? GONE : VISIBLE);

            // These are the defaults before the reward is checked. The container becomes INVISIBLE
            // and keeps its layout space, while both animations become GONE.
            redEnvelopeView.setVisibility(View.INVISIBLE);
            couponAnimation.setVisibility(GONE);
            taskAnimation.setVisibility(GONE);
            // All three conditions must hold: the reward wrapper is present, its type is non-zero,
            // and the inner reward is present. Only types 1, 2, 3 and 5 are handled, so any other
            // type, such as 4, leaves every reward widget in the hidden state set above.
            if (!EmptyUtils.isEmpty2(detail.getReward()) && detail.getReward().getReward_type() != 0 && !EmptyUtils.isEmpty2(detail.getReward().getReward())) {
                UserVideodetalBean.Reward reward = detail.getReward().getReward();
                switch (detail.getReward().getReward_type()) {
                    // Types 1 and 2 differ only in the image loaded. Each shows the container only
                    // while the reward is not yet received, and sets the ring's maximum to the
                    // reward countdown.
                    case 1:
                        //兑金卷
                        redEnvelopeView.setVisibility(reward.isReceived() ? View.INVISIBLE : View.VISIBLE);
                        donutProgress.setMax(reward.getCountdown());
                        redEnvelopeImage.setVisibility(View.VISIBLE);
                        Glide.with(getContext()).load(R.mipmap.ic_exchange_gold_review).into(redEnvelopeImage);
                        rewardAmountView.setVisibility(GONE);
                        break;
                    case 2:
                        //红包
                        redEnvelopeView.setVisibility(reward.isReceived() ? View.INVISIBLE : View.VISIBLE);
                        donutProgress.setMax(reward.getCountdown());
                        redEnvelopeImage.setVisibility(View.VISIBLE);
                        Glide.with(getContext()).load(R.mipmap.ic_red_envelope).into(redEnvelopeImage);
                        rewardAmountView.setVisibility(GONE);
                        break;
                    case 3:
                        //卡券
                        couponAnimation.setVisibility(reward.isCouponShow() ? View.GONE : View.VISIBLE);
                        break;
                    case 5:
                        //任务
                        redEnvelopeView.setVisibility(reward.isReceived() ? View.INVISIBLE : View.VISIBLE);
                        taskAnimation.setVisibility(View.VISIBLE);
                        donutProgress.setMax(reward.getCountdown());
                        redEnvelopeImage.setVisibility(GONE);
                        rewardAmountView.setVisibility(GONE);
                        break;
                }
            }

            //商品相关

            if (EmptyUtils.isNotEmpty(detail.getGoodslist()) && detail.isExCommodity()) {
                // When isExCommodity is set, only the first goods entry is shown on the card and
                // any further entries are ignored.
                UserVideodetalBean.DetailBean.GoodslistBean goodslistBean = detail.getGoodslist().get(0);
                exGoldLayout.setVisibility(VISIBLE);
                drawer.setVisibility(GONE);
                exGoldLayout.bindGoods(goodslistBean);
            } else if (!EmptyUtils.isEmpty2(detail.getGoodslist())) {
                List<UserVideodetalBean.DetailBean.GoodslistBean> goodslist = detail.getGoodslist();
                drawer.setVisibility(VISIBLE);
                exGoldLayout.setVisibility(GONE);
                drawer.setGoodsList(goodslist);
            } else {
                drawer.setVisibility(GONE);
                exGoldLayout.setVisibility(GONE);
            }
        }
    }

    /**
     * This returns null unless the ring is currently VISIBLE, so callers must check for null.
     */
    public DonutProgress getDonut_progress() {
        if (donutProgress.getVisibility() == VISIBLE) {

            return donutProgress;
        } else {
            return null;
        }
    }


    /**
     * This returns null unless the container is VISIBLE, which bindData allows only for reward
     * types 1, 2 and 5 while the reward is not received.
     */
    public RelativeLayout getRedEnvelopeView() {
        if (redEnvelopeView.getVisibility() == VISIBLE) {
            return redEnvelopeView;
        } else {
            return null;
        }

    }

    public AppCompatTextView getRewardAmount() {
        return rewardAmountView;
    }

}
