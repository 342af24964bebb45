/*
 * A centred dialog that shows how many tours are still available today and closes itself five
 * seconds after updateTours is called. The constructor inflates the layout, looks up the views and
 * makes a tap on the group view dismiss the dialog. updateTours picks one of two states. In the
 * limit-reached state it shows a coupon icon and a limit message. Otherwise it shows the remaining
 * count and spins the background. dismiss stops the spin before closing.
 */
package app.video.dialog;

import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ralnoRex.R;

import com.airbnb.lottie.LottieAnimationView;
import com.brirorex.baselib.dialog.BaseDialog;

import app.select.util.AnimStyles;
import app.util.AppUtil;

public final class TourGroupDialog extends BaseDialog.Builder<TourGroupDialog> {
  public final View groupView;
  public final ImageView backgroundView;
  public final TextView hintView;
  public final LottieAnimationView animationView;
  public final ImageView couponView;

  public TourGroupDialog(Context context) {
    super(context);

    setContentView(R.layout.baselib_tour_group);
    setAnimStyle(AnimStyles.scaleAnimStyle);
    setGravity(Gravity.CENTER);

    groupView = findViewById(R.id.tour_group_view);
    backgroundView = findViewById(R.id.tour_group_background);
    animationView = findViewById(R.id.tour_group);
    hintView = findViewById(R.id.tour_group_hint);
    couponView = findViewById(R.id.icon_coupon);

    groupView.setOnClickListener(v -> dismiss());
  }

  /**
   * Returns this so the call can be chained. Each call posts its own 5000 ms dismiss, so repeated
   * calls queue several dismiss calls.
   */
  public TourGroupDialog updateTours(boolean isAvailable, int numOfTour, int maxPerDay) {
    if (!isAvailable) {
      backgroundView.setVisibility(View.GONE);
      couponView.setVisibility(View.VISIBLE);
      hintView.setText(R.string.baselib_limit_reached);
      animationView.setVisibility(View.GONE);
      // The no-argument Handler binds to the calling thread's Looper, so this must be called on a
      // thread that has one, such as the main thread.
      new Handler().postDelayed(this::dismiss, 5000);
      return this;
    }

    backgroundView.setVisibility(View.VISIBLE);
    couponView.setVisibility(View.INVISIBLE);
    // Clamped at zero, e.g. maxPerDay 3 and numOfTour 5 give max(-2, 0) = 0 rather than -2.
    int availableTours = Math.max(maxPerDay - numOfTour, 0);
    animationView.setVisibility(View.VISIBLE);
    hintView.setText(String.format(AppUtil.getAppString(R.string.baselib_tours_available_today),
        availableTours));
    Animation rotateAnimation =
        AnimationUtils.loadAnimation(getContext(), R.anim.window_rotate_in);
    LinearInterpolator lir = new LinearInterpolator();
    rotateAnimation.setInterpolator(lir);
    // 设置图片停留在动画结束的位置
    rotateAnimation.setFillAfter(true);//让图片不会回到动画开始前的状态
    backgroundView.startAnimation(rotateAnimation);
    new Handler().postDelayed(this::dismiss, 5000);
    return this;
  }

  @Override
  public void dismiss() {
    // Removes the rotation started in updateTours before the dialog closes.
    if (backgroundView != null) { backgroundView.clearAnimation(); }
    super.dismiss();
  }
}
