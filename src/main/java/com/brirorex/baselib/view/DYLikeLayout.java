/*
 * Watches each touch that passes through this frame with a gesture detector, while leaving the
 * touches to its children. On a double tap it adds a heart image centred on the second tap,
 * animates it out and removes it, then calls the like callback if one is set.
 */
package com.brirorex.baselib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.ralnoRex.R;

/**
 * Holds the video surface and likes the video on a double tap: a heart shows where the second
 * tap landed and fades out, and the callback is told. Single taps still reach the children.
 */
public class DYLikeLayout extends FrameLayout {

    public static final int HEART_SIZE_DP = 90;

    public LikeClickCallBack likeClickCallBack;
    public final GestureDetector detector;

    public interface LikeClickCallBack {
        void onLikeClick();
    }

    public DYLikeLayout(@NonNull Context context) {
        this(context, null);
    }

    public DYLikeLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DYLikeLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Only onDoubleTap is overridden, so the detector's other gestures do nothing here; the
        // detector reports it on the second tap's down event.
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                showHeart(e.getX(), e.getY());
                if (likeClickCallBack != null) {
                    likeClickCallBack.onLikeClick();
                }
                return true;
            }
        });
    }

    public void setLikeClickCallBack(LikeClickCallBack likeClickCallBack) {
        this.likeClickCallBack = likeClickCallBack;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Feeding the detector and returning false lets it watch the gesture without taking it
        // from the children, so their own taps and scrolls keep working.
        detector.onTouchEvent(ev);
        return false;
    }

    public final void showHeart(float x, float y) {
        // Heart side in pixels is 90 dp times the density, e.g. 270 px at density 3.
        int size = (int) (HEART_SIZE_DP * getResources().getDisplayMetrics().density);
        ImageView heart = new ImageView(getContext());
        heart.setImageResource(R.mipmap.iv_svideo_twyesdz);
        LayoutParams params = new LayoutParams(size, size, Gravity.TOP | Gravity.START);
        // The top-start gravity makes these margins count from the top-left corner, centring the
        // heart on the tap: a tap at (500, 800) with size 270 gives margins 365 and 665.
        params.leftMargin = (int) x - size / 2;
        params.topMargin = (int) y - size / 2;
        addView(heart, params);
        // Fades out while growing to 1.5 times over 600 ms, then removes itself, so hearts from
        // quick repeated double taps can overlap but do not stay behind.
        heart.animate().alpha(0f).scaleX(1.5f).scaleY(1.5f).setDuration(600)
                .withEndAction(() -> removeView(heart)).start();
    }
}
