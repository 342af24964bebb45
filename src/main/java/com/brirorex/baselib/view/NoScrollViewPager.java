/*
 * Gives a ViewPager that pages only through code. Touch events are neither consumed nor
 * intercepted, key events never change pages, and setCurrentItem animates only when moving to an
 * adjacent page.
 */
package com.brirorex.baselib.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

public final class NoScrollViewPager extends ViewPager {
    public NoScrollViewPager(Context context) {
        super(context);
    }

    @Override
    public void setCurrentItem(final int item) {
        // Smooth scrolling only for a distance of one. For example, 2→3 animates, while 0→3
        // switches at once.
        super.setCurrentItem(item, Math.abs(getCurrentItem() - item) == 1);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false leaves swipes to the child views and never moves the pager.
        return false; // 禁止ViewPager滑动
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return false; // 禁止ViewPager滑动
    }

    @Override
    public boolean executeKeyEvent(@NonNull KeyEvent event) {
        // Arrow and tab keys do not turn pages.
        return false;
    }

}
