/*
 * Changes how an AppBarLayout reacts to nested scrolling. While the bar is fully expanded, pulling
 * further down moves a separate scroll_container view down by translation instead. Scrolling back
 * up, or releasing, returns that view. Pre-scroll records the direction that the fling handler
 * later reads, and the fling handler sets a flag that the stop handler reads and clears. Scroll
 * events from car_recyclerview skip this handling.
 */
package com.brirorex.takeout.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import cn.ralnoRex.R;

import com.google.android.material.appbar.AppBarLayout;

import com.github.florent37.viewanimator.AnimationBuilder;
import com.github.florent37.viewanimator.ViewAnimator;
import app.util.AppUtil;

import io.reactivex.annotations.NonNull;

public final class AppBarBehavior extends AppBarLayout.Behavior {

    /**
     * Both are static and shared by every instance; here topOffset is only read, so it stays -1
     * unless set from outside.
     */
    public static int topOffset = -1;
    public static int maxTranslation = -1;//最大允许上滑距离  = 偏移量 + 30dp

    /**
     * Written in onNestedPreScroll and read in onNestedFling, so the fling direction follows the
     * last pre-scroll step.
     */
    public boolean scrollingUp;
    /**
     * Set by a positive-velocity fling and cleared in onStopNestedScroll, where it sends the
     * container back to 0 instead of topOffset.
     */
    public boolean flinging;
    public View scrollContainer;
    public Context context;

    public AppBarBehavior() {
    }

    public AppBarBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        //控制AppBarLayout不可拖动
        setDragCallback(new AppBarLayout.Behavior.DragCallback() {
            @Override
            public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                return false;
            }
        });
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout coordinatorLayout, final AppBarLayout abl, int layoutDirection) {
        boolean result = super.onLayoutChild(coordinatorLayout, abl, layoutDirection);
        // With topOffset at its initial -1 this branch runs on every layout pass; if 30dp converts
        // to 90 pixels, maxTranslation becomes 89.
        if (topOffset <= 0) {
            maxTranslation = topOffset + AppUtil.dpToPxWithContext(context, 30.0F);
            scrollContainer = coordinatorLayout.findViewById(R.id.scroll_container);
        }
        return result;
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dxConsumed, int dyConsumed, final int dxUnconsumed, final int dyUnconsumed, int type) {
        if (scrollContainer == null || target.getId() == R.id.car_recyclerview) {
            return;
        }

        // The container moves only when the child consumed nothing, the leftover is downward and
        // the bar sits fully expanded: translation 40 with dyUnconsumed -20 gives 60, capped at
        // maxTranslation.
        if (dyConsumed == 0 && dyUnconsumed < 0 && child.getTop() == 0) {
            float translationY = scrollContainer.getTranslationY() - dyUnconsumed;
            scrollContainer.setTranslationY(translationY > maxTranslation ? maxTranslation : translationY);
        } else {
            super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
        }
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout abl, View target, int dx, int dy, int[] consumed, int type) {
        if (scrollContainer == null || target.getId() == R.id.car_recyclerview) return;
        scrollingUp = dy > 0;
        float translationY = scrollContainer.getTranslationY();
        // While the container is pulled down, an upward scroll first shrinks its translation,
        // never below 0, and reports all of dy as consumed: translation 30 with dy 50 ends at 0
        // with 50 consumed.
        if (dy > 0 && translationY > 0 && abl.getTop() == 0) {
            scrollContainer.setTranslationY((translationY - dy) < 0 ? 0 : (translationY - dy));
            consumed[1] = dy;
        } else {
            super.onNestedPreScroll(coordinatorLayout, abl, target, dx, dy, consumed, type);
        }
    }

    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout abl, View target, int type) {
        super.onStopNestedScroll(coordinatorLayout, abl, target, type);
        if (scrollContainer == null) return;
        float translationY = scrollContainer.getTranslationY();
        if (translationY > 0) {
            int end;
            // Targets topOffset when there was no fling and the translation reached it, otherwise
            // 0; flinging is reset so the next gesture starts clear.
            if (!flinging && translationY >= topOffset) {
                end = topOffset;
            } else {
                end = 0;
            }
            flinging = false;
            AnimationBuilder animBuilder = ViewAnimator.animate(scrollContainer);
            animBuilder.translationY(translationY, end);//从手指松开时的位置开始
            animBuilder.duration(100L);
            animBuilder.start();
        }
    }

    @Override
    public boolean onNestedFling(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, float velocityX, float velocityY, boolean consumed) {
        if (target.getId() == R.id.car_recyclerview) {
            return true;
        }
        if (velocityY > 0) {
            flinging = true;
        }
        // Flips a velocity whose sign disagrees with scrollingUp, so 800 after a downward
        // pre-scroll becomes -800.
        if ((velocityY > 0 && !scrollingUp) || (velocityY < 0 && scrollingUp)) {
            velocityY = velocityY * -1;
        }
        if (target instanceof RecyclerView && velocityY < 0) {
            final RecyclerView recyclerView = (RecyclerView) target;
            final View firstChild = recyclerView.getChildAt(0);
            final int childAdapterPosition = recyclerView.getChildAdapterPosition(firstChild);
            // For a downward fling on a RecyclerView, consumed becomes true once the first
            // laid-out child is past adapter position 3 (position 5 gives true, position 2 false),
            // and that flag goes on to the default handling.
            consumed = childAdapterPosition > 3;
        }
        return super.onNestedFling(coordinatorLayout, child, target, velocityX, velocityY, consumed);
    }
}
