/*
 * Horizontal LinearLayout that measures each visible child at its natural width and, from the
 * first child that would overflow the available width, measures that child and all later ones to 0
 * by 0 so they take no room. Its own layout pass places the children left to right, each centred
 * vertically.
 */
package com.brirorex.baselib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * One horizontal line of labels that shows only the labels that fit whole; a label that would be
 * cut at the end, and every label after it, is left out.
 */
public class MyLinearlayout extends LinearLayout {

    public MyLinearlayout(Context context) {
        this(context, null);
    }

    public MyLinearlayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyLinearlayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // LinearLayout sets this view's own size here; the loop below then only re-measures the
        // children.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int available = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int used = 0;
        boolean full = false;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), heightMeasureSpec);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int width = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            // full stays true once set, so even a narrow child after an overflowing one is
            // blanked; with an UNSPECIFIED width it never becomes true. Example: 300 px available
            // and widths 120, 100, 90 keep the first two (220) and blank the third, since 310
            // exceeds 300.
            full = full || MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED && used + width > available;
            if (full) {
                child.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY));
            } else {
                used += width;
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int height = b - t - getPaddingTop() - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // Centres each child between the top and bottom padding, pinning it to the top when it
            // is taller than that space.
            int top = getPaddingTop() + Math.max(0, (height - h) / 2);
            // Blanked children still add their margins to the running left edge.
            left += lp.leftMargin;
            child.layout(left, top, left + w, top + h);
            left += w + lp.rightMargin;
        }
    }
}
