/*
 * initIndicator rebuilds the dots, and setSelectedPage restyles every dot, giving each a fresh
 * rounded background with its size and colour. All sizes are in dp converted through the screen
 * density.
 */
package com.brirorex.baselib.view.myrecycler;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A row of dots, one per page, with the selected page's dot wider and in the accent colour.
 */
public class PageIndicatorView extends LinearLayout {

    public static final int NORMAL_COLOR = 0xFFDDDDDD;
    public static final int SELECTED_COLOR = 0xFFFF8600;

    public int selectedPage;

    public PageIndicatorView(Context context) {
        this(context, null);
    }

    public PageIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PageIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    /**
     * Shows count dots with the first selected; fewer than two pages show none.
     */
    public void initIndicator(int count) {
        removeAllViews();
        selectedPage = 0;
        if (count < 2) {
            return;
        }
        // 2 dp of space on each side of a dot.
        int margin = (int) (2 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            // Placeholder size; setSelectedPage sets the real width and height right after.
            LayoutParams params = new LayoutParams(0, 0);
            params.setMargins(margin, 0, margin, 0);
            addView(dot, params);
        }
        setSelectedPage(0);
    }

    /**
     * The page is not range-checked; a value outside the dots leaves every dot unselected, and
     * with no dots only the field changes.
     */
    public void setSelectedPage(int page) {
        selectedPage = page;
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < getChildCount(); i++) {
            View dot = getChildAt(i);
            boolean selected = i == page;
            LayoutParams params = (LayoutParams) dot.getLayoutParams();
            // The selected dot is a 12 dp by 5 dp pill and the others are 5 dp circles; a 2.5 dp
            // radius is half the height.
            params.width = (int) ((selected ? 12 : 5) * density);
            params.height = (int) (5 * density);
            dot.setLayoutParams(params);
            GradientDrawable background = new GradientDrawable();
            background.setCornerRadius(2.5f * density);
            background.setColor(selected ? SELECTED_COLOR : NORMAL_COLOR);
            dot.setBackground(background);
        }
    }
}
