/*
 * Caps how far the app bar can scroll up inside a CoordinatorLayout. Each layout pass first runs
 * computeScrollRange, which reads the measured heights of the parent, the bar's scroll range, the
 * scroll view and the menu to set maxOffset. Every offset then passed to setTopAndBottomOffset is
 * clamped to that value. maxOffset stays 0 until the first layout, so before then the bar cannot
 * move.
 */
package com.brirorex.common.index.fragment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import cn.ralnoRex.R;

import com.google.android.material.appbar.AppBarLayout;

/** 限制 AppBarLayout 的最大偏移量，该值由父布局、滚动视图和菜单的高度算出 */
public class AppBarBehavior extends AppBarLayout.Behavior {

    public NestedScrollView nestedScrollView;
    public LinearLayout menuLayout;
    public int maxOffset = 0;
    public int scrollViewHeight = 0; // nestedScrollView 的测量高度

    public AppBarBehavior() {
    }

    public AppBarBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev) {
        return super.onTouchEvent(parent, child, ev);
    }

    @Override
    public boolean setTopAndBottomOffset(int offset) {
        // Offsets whose magnitude reaches maxOffset become -maxOffset. With maxOffset 300, -450
        // gives -300 while -120 passes unchanged; with maxOffset 0, every offset becomes 0.
        int i = maxOffset <= Math.abs(offset) ? -maxOffset : offset;
        return super.setTopAndBottomOffset(i);
    }

    public final void computeScrollRange(CoordinatorLayout parent, AppBarLayout abl) {
        nestedScrollView = parent.findViewById(R.id.scrollView);
        menuLayout = abl.findViewById(R.id.ll_menu);
        int parentHeight = parent.getMeasuredHeight();
        // AppBarLayout 可滚动的总距离
        int appBarTitleHeight = abl.getTotalScrollRange();
        scrollViewHeight = nestedScrollView.getMeasuredHeight();
        int menuLayoutHeight = menuLayout.getMeasuredHeight();

        // Scroll range minus the room the parent leaves after the scroll view and menu. For
        // example, range 200, parent 1000, scroll view 900 and menu 100 give 200. A shorter scroll
        // view can push the result below zero, and the next line floors it to 0.
        maxOffset = appBarTitleHeight - parentHeight + scrollViewHeight + menuLayoutHeight;
        if (maxOffset < 0)
            maxOffset = 0;
    }

    /**
     * This runs after measuring, so the heights read in computeScrollRange are current.
     */
    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, AppBarLayout abl, int layoutDirection) {
        // 布局前重新计算最大偏移量
        computeScrollRange(parent, abl);
        return super.onLayoutChild(parent, abl, layoutDirection);
    }

    @Override
    public boolean onMeasureChild(CoordinatorLayout parent, AppBarLayout child, int parentWidthMeasureSpec, int widthUsed, int parentHeightMeasureSpec, int heightUsed) {
        return super.onMeasureChild(parent, child, parentWidthMeasureSpec, widthUsed, parentHeightMeasureSpec, heightUsed);
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout parent, AppBarLayout child, View directTargetChild, View target, int nestedScrollAxes, int type) {
        return super.onStartNestedScroll(parent, child, directTargetChild, target, nestedScrollAxes, type);
    }
}
