/*
 * Shows a video reward, either points or a red envelope, in a centered, scale-animated dialog.
 * showReward chooses the artwork, title, colors and hint from the reward's rand type and fills in
 * the amount. A logged-out user instead sees an alternative image whose tap opens the login route.
 */
package app.dialog;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ralnoRex.R;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brirorex.baselib.bean.UserVideodetalBean;
import com.brirorex.baselib.dialog.BaseDialog;

import app.select.util.AnimStyles;
import app.util.AppUtil;
import app.util.EmptyUtils;
import app.util.PrefsStore;
import common.gson.GsonHolder;
import app.toast.ToastUtils2;

/**
 *
 *  领取 视频 红包
 */
public final class RedEnvelopeDialog extends BaseDialog.Builder<RedEnvelopeDialog> {

    private final ImageView imageView;

    private final ImageView shutButton;

    private TextView titleView, moneyView, hintView;

    private UserVideodetalBean.Reward reward;

    public RedEnvelopeDialog(Context context) {
        super(context);
        setContentView(R.layout.baselib_red_envelope_dialog_view);
        setAnimStyle(AnimStyles.scaleAnimStyle);
        setGravity(Gravity.CENTER);
        imageView = findViewById(R.id.dialog_img);
        titleView = findViewById(R.id.title);
        moneyView = findViewById(R.id.money);
        hintView = findViewById(R.id.hint);
        shutButton = findViewById(R.id.dialog_shut);
        shutButton.setOnClickListener(view -> dismiss());
    }

    public RedEnvelopeDialog showReward(UserVideodetalBean.Reward reward) {
        this.reward = reward;
        // A reward that EmptyUtils.isEmpty2 treats as empty stops binding before any view is
        // touched.
        if (EmptyUtils.isEmpty2(reward)) {
            ToastUtils2.show("数据异常");
            dismiss();
            return this;
        }
        // The logged-out path sets only the image and its click; the title, amount and hint keep
        // their layout defaults.
        if (!PrefsStore.getLoginStore().getBoolean("islogin", false)) {
            // A rand type of 1 selects the points assets; every other value selects the red
            // envelope assets.
            imageView.setImageDrawable(AppUtil.getDrawableById(reward.getRandType() == 1 ? R.mipmap.icon_stvideo_integral_no : R.mipmap.icon_stvideo_red_envelope_no));
            imageView.setOnClickListener(view -> {
                ARouter.getInstance().build("/login/login").navigation();
                dismiss();
            });
            return this;
        }
        Log.e("优惠卷", GsonHolder.getGson().toJson(reward));
        imageView.setImageDrawable(AppUtil.getDrawableById(reward.getRandType() == 1 ? R.mipmap.icon_stvideo_integral : R.mipmap.icon_stvideo_red_envelope));
        titleView.setText(AppUtil.getAppString(reward.getRandType() == 1 ? R.string.points_reward : R.string.red_envelope_reward));
        titleView.setTextColor(AppUtil.getColorById((reward.getRandType() == 1 ? R.color.color_FFF0C8 : R.color.color_FFDF81)));
        moneyView.setText(reward.getNumber());
        String hint = AppUtil.getAppString(reward.getRandType() == 1 ? R.string.points_reward_hint : R.string.red_envelope_reward_hint);
        SpannableStringBuilder builder = new SpannableStringBuilder(hint);
        // The color span starts at index 5, so the hint must be at least five characters long.
        // With a 12-character hint, characters 5 to 11 take the accent color and the first five
        // keep the view's color.
        builder.setSpan(new ForegroundColorSpan(AppUtil.getColorById((reward.getRandType() == 1 ? R.color.color_FFF0C8 : R.color.color_FFDF81))), 5, hint.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        hintView.setText(builder);
        // When the user is logged in, tapping the image only closes the dialog.
        imageView.setOnClickListener(view -> {
            dismiss();
        });
        return this;
    }
}
