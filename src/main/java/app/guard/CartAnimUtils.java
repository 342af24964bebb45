/*
 * Runs short "fly to cart" animations, guards against double taps, and shows a cart confirmation
 * dialog. Each fly method builds a quadratic Path from a start point to a destination and adds a
 * temporary view to the given container. It then animates that view along the path with
 * ViewAnimator, speeding up toward the end, and removes it in onStop. The dot variants use window
 * coordinates and a TextView sized from the source view. The image variants load a Glide image
 * into a CircleImageView sized from the screen width and shrink it while it flies. isFastClick
 * keeps one static timestamp that every caller shares.
 */
package app.guard;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Path;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import cn.ralnoRex.R;

import com.bumptech.glide.Glide;
import de.hdodenhof.circleimageview.CircleImageView;

import com.github.florent37.viewanimator.AnimationBuilder;
import com.github.florent37.viewanimator.AnimationListener;
import com.github.florent37.viewanimator.ViewAnimator;
import app.util.AppUtil;
import app.ui.dialog.DialogBuilder;

public class CartAnimUtils {


    /**
     * Time of the last accepted click, shared by every caller. It changes only when a click is
     * accepted, so rejected clicks do not push the window forward.
     */
    public static long lastClickTime;

    /**
     * Synchronized on the class so the read and update of lastClickTime are atomic. Example:
     * clicks at 0, 300 and 600 ms give false, true, false, because 300 is less than 500 ms after 0
     * and 600 is not.
     */
    public static synchronized boolean isFastClick() {
        long time = System.currentTimeMillis();
        if (time - lastClickTime < 500) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    /**
     * The start point comes from getLocationInWindow, so loc2 must be in the same window
     * coordinates for the dot to land on the intended target.
     */
    public static void flyDotFromView(View view, int[] loc2, Context context, CoordinatorLayout coordinatorLayout) {
        int[] loc = new int[2];
        view.getLocationInWindow(loc);
        Path path = new Path();
        path.moveTo(loc[0], loc[1]);
        // The control point sits at the destination x and 200 px above the start, so the dot rises
        // and then drops. Example: start (100,800) and end (600,1500) give control point
        // (600,600).
        path.quadTo(loc2[0], loc[1] - 200, loc2[0], loc2[1]);
        final TextView v = new TextView(context);
        v.setBackgroundResource(R.drawable.circle_ff8600);
        v.setTextColor(Color.WHITE);
        v.setGravity(Gravity.CENTER);
        // The dot is two fifths of the source view, using integer division first: a width of 100
        // gives 100/5*2 = 40, and a width of 12 gives 4.
        coordinatorLayout.addView(v, new CoordinatorLayout.LayoutParams(view.getWidth() / 5 * 2, view.getHeight() / 5 * 2));
        AnimationBuilder pathAnimBuilder = ViewAnimator.animate(v);
        pathAnimBuilder.path(path);
        // accelerate() sets an accelerating interpolator and returns the ViewAnimator that is
        // configured and started below.
        final ViewAnimator pathAnimator = pathAnimBuilder.accelerate();
        pathAnimator.duration(400L);
        // Every call adds one view to the layout, so removing it when the animation stops keeps
        // dots from piling up.
        pathAnimator.onStop(new AnimationListener.Stop() {
            @Override
            public void onStop() {
                coordinatorLayout.removeView(v);
            }
        });
        pathAnimator.start();
    }

    /**
     * Same as flyDotFromView, except the path starts 200 px above the source view. Because the
     * control point has that same y, the dot first moves sideways and then curves down to loc2.
     */
    public static void flyDotFromViewRaised(View view, int[] loc2, Context context, CoordinatorLayout coordinatorLayout) {

        int[] loc = new int[2];
        view.getLocationInWindow(loc);
        Path path = new Path();
        path.moveTo(loc[0], loc[1] - 200);
        path.quadTo(loc2[0], loc[1] - 200, loc2[0], loc2[1]);
        final TextView v = new TextView(context);
        v.setBackgroundResource(R.drawable.circle_ff8600);
        v.setTextColor(Color.WHITE);
        v.setGravity(Gravity.CENTER);
        coordinatorLayout.addView(v, new CoordinatorLayout.LayoutParams(view.getWidth() / 5 * 2, view.getHeight() / 5 * 2));
        AnimationBuilder pathAnimBuilder = ViewAnimator.animate(v);
        pathAnimBuilder.path(path);
        final ViewAnimator pathAnimator = pathAnimBuilder.accelerate();
        pathAnimator.duration(400L);
        pathAnimator.onStop(new AnimationListener.Stop() {
            @Override
            public void onStop() {
                coordinatorLayout.removeView(v);
            }
        });
        pathAnimator.start();

    }

    /**
     * The start comes from getLocationOnScreen, so destionation must be in screen coordinates
     * rather than window coordinates.
     */
    public static void flyImageFromView(View v2, int[] destionation, Context context, String imgurl, ViewGroup coordinatorLayout) {

        int[] loc = new int[2];
        v2.getLocationOnScreen(loc);
        Path path = new Path();
        path.moveTo(loc[0], loc[1]);
        // The control y is 200 px above the start only when that value stays positive; otherwise
        // it is 200 px below the destination. Example: a start y of 900 gives 700, while a start y
        // of 150 gives -50, so destination y + 200 is used.
        path.quadTo(destionation[0], loc[1] - 200 > 0 ? loc[1] - 200 : destionation[1] + 200, destionation[0], destionation[1]);
        final CircleImageView v = new CircleImageView(context);
        int size = 18;
        // The side is screen width * 18 / 72, a quarter of the width. For example, a 1080 px
        // screen gives 270 px.
        coordinatorLayout.addView(v, new CoordinatorLayout.LayoutParams(AppUtil.getScreenWidth(context) * size / 72, AppUtil.getScreenWidth(context) * size / 72));
        Glide.with(context).load(imgurl).into(v);
        AnimationBuilder pathAnimBuilder = ViewAnimator.animate(v);
        pathAnimBuilder.path(path);
        // Shrinks the image from full size to a fifth while it travels, so it looks like it drops
        // into the target.
        pathAnimBuilder.scale(1f, 0.2f);
        final ViewAnimator pathAnimator = pathAnimBuilder.accelerate();
        pathAnimator.duration(1000L);
        pathAnimator.onStop(new AnimationListener.Stop() {
            @Override
            public void onStop() {
                coordinatorLayout.removeView(v);
            }
        });
        pathAnimator.start();
    }

    /**
     * 绘制自定义路径动画
     */
    public static void flyImageFromPoints(int[] begin, int[] end, Context context, String imgurl, ViewGroup coordinatorLayout) {

        // The caller gives both points. The control y is always begin y - 200, without the
        // positive check in flyImageFromView, so a begin y of 100 puts the control point at -100.
        Path path = new Path();
        path.moveTo(begin[0], begin[1]);
        path.quadTo(end[0], begin[1] - 200, end[0], end[1]);
        final CircleImageView v = new CircleImageView(context);
        int size = 18;
        coordinatorLayout.addView(v, new CoordinatorLayout.LayoutParams(AppUtil.getScreenWidth(context) * size / 72, AppUtil.getScreenWidth(context) * size / 72));
        Glide.with(context).load(imgurl).into(v);
        AnimationBuilder pathAnimBuilder = ViewAnimator.animate(v);
        pathAnimBuilder.path(path);
        pathAnimBuilder.scale(1f, 0.2f);
        final ViewAnimator pathAnimator = pathAnimBuilder.accelerate();
        pathAnimator.duration(1000L);
        pathAnimator.onStop(new AnimationListener.Stop() {
            @Override
            public void onStop() {
                coordinatorLayout.removeView(v);
            }
        });
        pathAnimator.start();
    }

    /**
     * The negative button has a null listener, so it runs none of the caller's code. Only the
     * positive button forwards to onClickListener.
     */
    public static void showConfirmDialog(Context context, View.OnClickListener onClickListener) {
        DialogBuilder dialogBuilder = new DialogBuilder(context);
        dialogBuilder.build();
        dialogBuilder.setMessage(AppUtil.getString2(context, R.string.com_s95));
        dialogBuilder.setMessageSize(R.dimen.sp_16);
        dialogBuilder.setMessageColor(R.color.color_333333);
        dialogBuilder.setNegativeButtonColor(R.color.color_666666);
        dialogBuilder.setPositiveButtonColor(R.color.color_666666);
        dialogBuilder.setNegativeButtonSize(R.dimen.sp_14);
        dialogBuilder.setPositiveButtonSize(R.dimen.sp_14);
        dialogBuilder.setNegativeButton(AppUtil.getString2(context, R.string.com_s107), null);
        dialogBuilder.setPositiveButton(AppUtil.getString2(context, R.string.com_s96), onClickListener);
        dialogBuilder.show();
    }

}
