/*
 * Label-free countdown with colored digits on the count_down_bg drawable and white colons and day
 * text. Only the abstract getters are overridden, so the base class's empty side texts keep the
 * left and right labels out of the layout.
 */
package com.brirorex.baselib.view.timecount;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import cn.ralnoRex.R;

import com.brirorex.baselib.view.timecount.base.BaseCountDownTimerView;

public class SecondDownTimerView extends BaseCountDownTimerView {

    public SecondDownTimerView(Context context) {
        this(context, null);
    }
    public SecondDownTimerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    public SecondDownTimerView(Context context, AttributeSet attrs, int defStyleAttr) {
        // All view setup happens in the base constructor, which calls the getters below before
        // this constructor body runs.
        super(context, attrs, defStyleAttr);

    }

    @Override
    public Drawable getBackgroundColor() {
        return context.getResources().getDrawable(R.drawable.count_down_bg);
    }

    @Override
    public int getTextSize() {
        return 13;
    }

    @Override
    public int getTextColor() {
        return context.getResources().getColor(R.color.color_AF6E00);
    }

    @Override
    public int getColonTextColor() {
        return Color.WHITE;
    }

    @Override
    public int getDayTextColor() {
        return Color.WHITE;
    }
}
