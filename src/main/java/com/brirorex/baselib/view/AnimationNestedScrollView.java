package com.brirorex.baselib.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * Nested scroll view that reports each scroll to a listener, so a screen can animate its title
 * bar with the scroll position.
 */
public class AnimationNestedScrollView extends NestedScrollView {

    public OnAnimationScrollListener listener;

    public AnimationNestedScrollView(Context context) {
        super(context);
    }

    public AnimationNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnimationNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnAnimationScrollListener(OnAnimationScrollListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (listener != null) {
            listener.onAnimationScroll(t);
            listener.onScrollChanged(l, t, oldl, oldt);
        }
    }

    public interface OnAnimationScrollListener {
        /**
         * @param scrollY the current vertical scroll in pixels
         */
        void onAnimationScroll(float scrollY);

        default void onScrollChanged(int l, int t, int oldl, int oldt) {
        }
    }
}
