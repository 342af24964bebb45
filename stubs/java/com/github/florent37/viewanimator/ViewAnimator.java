// Stand-in for ViewAnimator (com.github.florent37.viewanimator), which is not served: a fluent
// wrapper over Android's property animators. animate(view) starts a builder; start() plays all its
// animators together.
package com.github.florent37.viewanimator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.view.View;
import android.view.animation.Interpolator;

public class ViewAnimator {

    private final AnimationBuilder builder;
    /**
     * This stub starts with a 300 ms duration, unlike ViewAnimator, whose default is 3000 ms, so
     * an animation that never calls duration(...) runs ten times shorter here.
     */
    private long duration = 300;
    private Interpolator interpolator;
    private AnimationListener.Stop stopListener;

    private ViewAnimator(View... views) {
        builder = new AnimationBuilder(this, views);
    }

    public static AnimationBuilder animate(View... views) {
        return new ViewAnimator(views).builder;
    }

    public ViewAnimator duration(long duration) {
        this.duration = duration;
        return this;
    }

    public ViewAnimator interpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
        return this;
    }

    public ViewAnimator onStop(AnimationListener.Stop stopListener) {
        this.stopListener = stopListener;
        return this;
    }

    public ViewAnimator start() {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(builder.getAnimators());
        set.setDuration(duration);
        if (interpolator != null) {
            set.setInterpolator(interpolator);
        }
        final AnimationListener.Stop listener = stopListener;
        if (listener != null) {
            set.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    listener.onStop();
                }
            });
        }
        set.start();
        return this;
    }
}
