/*
 * Sizes the pager to the height of the page registered for the current position, so the pager can
 * sit inside a scrolling parent. Pages are registered by position with addPageView. onMeasure
 * measures the current page with no height limit and forces that height on the pager.
 * setCurrentPageIndex stores the position and writes the last measured height into the layout
 * params. Touch handling can be switched off through scrollable.
 */
package com.brirorex.baselib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * 滑动高度适应的ViewPager(解决与ScrollView嵌套时，出现高度不能自适应的问题)
 */

public class ViewPagerForScrollView extends ViewPager {

    /**
     * Keyed by page position, with the LinkedHashMap keeping insertion order.
     */
    public HashMap<Integer, View> pageViews = new LinkedHashMap<>();
    public int currentPosition;
    public int pageHeight = 0;

    public ViewPagerForScrollView(Context context) {
        super(context);
    }

    public ViewPagerForScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addPageView(View v, int position) {
        pageViews.put(position, v);
    }

    public void setCurrentPageIndex(int position) {
        this.currentPosition = position;
        // Compares the page count, not key presence, so positions are expected to run from 0.
        if (pageViews.size() > position) {
            // The parent must supply LinearLayout.LayoutParams, or this cast fails.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) getLayoutParams();
            if (params == null) {
                params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, pageHeight);
            } else {
                // pageHeight here comes from the last onMeasure, and setLayoutParams requests a
                // layout pass in which onMeasure recomputes it for the new position.
                params.height = pageHeight;
            }
            setLayoutParams(params);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With no registered page for the position, the previous pageHeight is reused, and it
        // starts at 0.
        if (pageViews.size() > currentPosition) {
            View v = pageViews.get(currentPosition);
            // UNSPECIFIED lets the page report its full content height.
            v.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            pageHeight = v.getMeasuredHeight();
        }
        // EXACTLY makes the pager take exactly the measured page height.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(pageHeight, MeasureSpec.EXACTLY));
    }

    public boolean scrollable = true;

   @Override
   public boolean onTouchEvent(MotionEvent arg0) {
        if (!scrollable) {
            // Consuming the touch here keeps the pager from handling a swipe while scrolling is
            // disabled.
            return true;
        } else
        return super.onTouchEvent(arg0);
    }


    /**
     * 设置是否滚动
     */
    public void setScrollble(boolean scrollable){
        this.scrollable = scrollable;
    }
}
