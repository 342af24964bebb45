// Stand-in for ViewAnimator's AnimationBuilder (com.github.florent37.viewanimator), which is not
// served: collects the property animations for the views of one ViewAnimator.
package com.github.florent37.viewanimator;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import java.util.ArrayList;
import java.util.List;

public class AnimationBuilder {

    private final ViewAnimator viewAnimator;
    private final View[] views;
    private final List<Animator> animators = new ArrayList<>();

    AnimationBuilder(ViewAnimator viewAnimator, View... views) {
        this.viewAnimator = viewAnimator;
        this.views = views;
    }

    private AnimationBuilder property(String name, float... values) {
        for (View view : views) {
            animators.add(ObjectAnimator.ofFloat(view, name, values));
        }
        return this;
    }

    public AnimationBuilder translationY(float... y) {
        return property("translationY", y);
    }

    public AnimationBuilder scale(float... scale) {
        property("scaleX", scale);
        return property("scaleY", scale);
    }

    /** Moves each view's top-left corner along path, from its start to its end. */
    public AnimationBuilder path(Path path) {
        final PathMeasure measure = new PathMeasure(path, false);
        for (final View view : views) {
            ValueAnimator animator = ValueAnimator.ofFloat(0, measure.getLength());
            animator.addUpdateListener(animation -> {
                float[] position = new float[2];
                measure.getPosTan((Float) animation.getAnimatedValue(), position, null);
                view.setX(position[0]);
                view.setY(position[1]);
            });
            animators.add(animator);
        }
        return this;
    }

    public AnimationBuilder duration(long duration) {
        viewAnimator.duration(duration);
        return this;
    }

    /** Starts slow and speeds up. */
    public ViewAnimator accelerate() {
        // This returns the ViewAnimator, so no more property calls can be chained after it,
        // whereas in ViewAnimator this call returns the AnimationBuilder.
        return viewAnimator.interpolator(new AccelerateInterpolator());
    }

    public ViewAnimator start() {
        return viewAnimator.start();
    }

    List<Animator> getAnimators() {
        return animators;
    }
}
