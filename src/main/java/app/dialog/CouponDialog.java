/*
 * Shows a coupon offer in a centered, scale-animated dialog with a rotating background, and lets
 * the user claim it over HTTP. bindReward fills the labels and the claim button from a reward. It
 * must run before the button is tapped, because the click handler reads that reward. A tap from a
 * logged-out user opens the login route instead. A logged-in tap on an unclaimed reward posts the
 * claim, stores the resulting status in the reward, restyles the button from it and reports it to
 * a ClaimListener when one is set.
 */
package app.dialog;

import android.content.Context;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.text.style.SuperscriptSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ralnoRex.R;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brirorex.baselib.bean.UserVideodetalBean;
import com.brirorex.baselib.dialog.BaseDialog;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import app.select.util.AnimStyles;
import app.util.EmptyUtils;
import app.util.JsonResult;
import app.util.PrefsStore;
import app.util.RequestParams;
import common.gson.GsonHolder;

import java.util.HashMap;

/**
 * @Description 领取优惠卷
 */

public final class CouponDialog extends BaseDialog.Builder<CouponDialog> {
    private final ImageView background;

    private final ImageView shutButton;

    private TextView couponName;

    private TextView payPolitelyText;

    private TextView validityText;

    private TextView moneyText;

    public ImageButton getButton;

    private UserVideodetalBean.Reward reward;

    /**
     * Claim outcome: 0 until a request finishes, then 2 on a network error, an empty body or a
     * reply for which JsonResult.checkResponse returns true, and 1 otherwise.
     */
    private int claimStatus = 0;

    private ClaimListener claimListener;

    public CouponDialog(Context context) {
        super(context);
        setContentView(R.layout.baselib_coupon_dialog);
        setAnimStyle(AnimStyles.scaleAnimStyle);
        setGravity(Gravity.CENTER);
        background = findViewById(R.id.coupon_background);
        shutButton = findViewById(R.id.dialog_shut);
        couponName = findViewById(R.id.coupon_name);
        payPolitelyText = findViewById(R.id.pay_politely);
        validityText = findViewById(R.id.validity_period);
        moneyText = findViewById(R.id.money);
        getButton = findViewById(R.id.icon_coupon_get_button);
        // Clearing the animation first stops the rotation that the constructor started on the
        // background view.
        shutButton.setOnClickListener(view -> {
            background.clearAnimation();
            CouponDialog.this.dismiss();
        });
        Animation anim = AnimationUtils.loadAnimation(context, R.anim.window_rotate_in);
        // Linear interpolation keeps the rotation speed constant, and fillAfter keeps the view at
        // the final transform once the animation ends.
        anim.setInterpolator(new LinearInterpolator());
        anim.setFillAfter(true);
        background.startAnimation(anim);
        getButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Login state comes from the stored islogin flag and counts as logged out when the
                // flag is absent; a logged-out tap opens the login route and closes this dialog
                // without claiming.
                if (!PrefsStore.getLoginStore().getBoolean("islogin", false)) {
                    ARouter.getInstance().build("/login/login").navigation();
                    CouponDialog.this.dismiss();
                    return;
                }
                // Only an unclaimed reward sends a request, so taps on a reward in any other state
                // do nothing.
                if (reward.isUnaccalimed()) {
                    CouponDialog.this.claimCoupon();
                }
            }
        });
    }

    /**
     * Posts the reward id as cid together with the stored login token. Both callbacks update in
     * the same order: the status goes into the reward first, then the button background is read
     * back from the reward, so it reflects that new status.
     */
    private void claimCoupon() {
        HashMap params = RequestParams.create(null, true);
        params.put("cid", reward.getId());
        params.put("token", PrefsStore.getLoginStore().getStringOrEmpty("TOKEN"));
        EasyHttp.post("appnew.php?c=juan&act=video_juanreceive")
                .params(params)
                .execute(new SimpleCallBack<String>() {

                    @Override
                    public void onError(ApiException e) {
                        Log.e("领取优惠卷", String.valueOf(e.getMessage()));
                        // Unlike the success path, the error path leaves the dialog open.
                        claimStatus = 2;
                        reward.setCouponClaimStatus(claimStatus);
                        getButton.setBackground(reward.getCouponButtonStyle());
                        if (null != claimListener) {
                            claimListener.onClaimed(claimStatus);
                        }
                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.e("领取优惠卷", GsonHolder.getGson().toJson(s));
                        // An empty body gives status 2; a non-empty body for which checkResponse
                        // returns false gives 1.
                        if (EmptyUtils.isEmpty2(s) || JsonResult.checkResponse(s, true)) {
                            claimStatus = 2;
                        } else {
                            claimStatus = 1;
                        }
                        reward.setCouponClaimStatus(claimStatus);
                        getButton.setBackground(reward.getCouponButtonStyle());
                        if (null != claimListener) {
                            claimListener.onClaimed(claimStatus);
                        }
                        // Closes the dialog 2000 ms after the result is applied, using a Handler
                        // bound to the looper of the thread running this callback.
                        new Handler().postDelayed(() -> CouponDialog.this.dismiss(), 2000);
                    }
                });
    }

    public CouponDialog bindReward(UserVideodetalBean.Reward reward) {
        Log.e("优惠卷", GsonHolder.getGson().toJson(reward));
        this.reward = reward;
        couponName.setText(reward.getMaketext());
        payPolitelyText.setText(reward.getName());
        validityText.setText(reward.getValid_time_text());
        SpannableStringBuilder builder = new SpannableStringBuilder(reward.getCost_text());
        // The first N characters of the cost text, where N is the length of the stored moneysign
        // value, are shrunk to 75% and raised as superscript. With a one-character sign and cost
        // text of length 4, index 0 to 1 is styled. The cost text must be at least N characters
        // long for setSpan to accept the range.
        builder.setSpan(new RelativeSizeSpan(0.75f), 0, PrefsStore.getLoginStore().getStringOrEmpty("moneysign").length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new SuperscriptSpan(), 0, PrefsStore.getLoginStore().getStringOrEmpty("moneysign").length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        moneyText.setText(builder);
        // The button background comes from the reward itself, so it matches whatever claim state
        // the reward already holds.
        getButton.setBackground(reward.getCouponButtonStyle());
        return this;
    }

    public interface ClaimListener {
        void onClaimed(int claimStatus);
    }
}
