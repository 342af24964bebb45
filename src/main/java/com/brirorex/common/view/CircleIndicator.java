/*
 * Draws a centred row of dots, one per item of the ViewPager adapter's count, with the dot at
 * index current white and the rest grey; setViewPager adds a page listener that updates current
 * and redraws.
 */
package com.brirorex.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * A row of dots under a ViewPager, one per page; the current page's dot is filled white, the
 * others grey. It follows the pager's page changes.
 */
public class CircleIndicator extends View {

    public ViewPager viewPager;
    /**
     * Index of the highlighted dot. It is set from the pager's current item when the pager is
     * attached and on each onPageSelected, and onDraw compares it with each dot's index.
     */
    public int current;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CircleIndicator(Context context) {
        super(context);
    }

    public CircleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewPager(ViewPager pager) {
        viewPager = pager;
        current = pager.getCurrentItem();
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                current = position;
                invalidate();
            }
        });
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (viewPager == null || viewPager.getAdapter() == null) {
            return;
        }
        int count = viewPager.getAdapter().getCount();
        // With zero or one page no dots are drawn.
        if (count <= 1) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        float radius = 3 * density;
        float gap = 8 * density;
        // The row is count dots plus count-1 gaps, and x starts at the first dot's centre so the
        // row sits in the middle. With density 2 and 3 pages: radius 6, gap 16, width
        // 3*12+2*16=68, and the first centre is at (getWidth()-68)/2+6.
        float width = count * radius * 2 + (count - 1) * gap;
        float x = (getWidth() - width) / 2 + radius;
        float y = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == current ? 0xFFFFFFFF : 0xFF999999);
            canvas.drawCircle(x, y, radius, paint);
            x += radius * 2 + gap;
        }
    }
}
