package com.brirorex.baselib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

/**
 * The filled part of a task progress bar: after update() it is as wide as the share of the bar
 * width that current makes of total.
 */
public class MineProgressLinearLayout extends LinearLayout {

    public int barWidth;
    public int current;
    public int total;

    public MineProgressLinearLayout(Context context) {
        super(context);
    }

    public MineProgressLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MineProgressLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setBarWidth(int barWidth) {
        this.barWidth = barWidth;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * For example, 2 of 5 on a 300 px bar gives 120 px; a total of 0 gives an empty bar.
     */
    public void update() {
        ViewGroup.LayoutParams params = getLayoutParams();
        int width = total > 0 ? barWidth * Math.min(current, total) / total : 0;
        if (params == null) {
            params = new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT);
        } else {
            params.width = width;
        }
        setLayoutParams(params);
    }
}
