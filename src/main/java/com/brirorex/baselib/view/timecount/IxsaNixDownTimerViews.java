/*
 * Countdown view with white digits on a drawable background and dark colons and day text, without
 * side labels. It keeps the base class's empty left and right texts, so only the day, hour, minute
 * and second views are laid out.
 */
package com.brirorex.baselib.view.timecount;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import cn.ralnoRex.R;

import app.util.AppUtil;
import com.brirorex.baselib.view.timecount.base.BaseCountDownTimerView;

public class IxsaNixDownTimerViews extends BaseCountDownTimerView {
    public IxsaNixDownTimerViews(Context context) {
        this(context, null);
    }

    public IxsaNixDownTimerViews(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IxsaNixDownTimerViews(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public Drawable getBackgroundColor() {
        return AppUtil.getDrawableById(R.drawable.exchange_gold_count_down_bg);
    }

    @Override
    public int getTextSize() {
        // Applied in sp to the colon and day views; the digit views receive it through
        // TextViewBuilder.
        return 13;
    }

    @Override
    public int getTextColor() {
        return AppUtil.getColorById(R.color.color_FFFFFF);
    }

    @Override
    public int getColonTextColor() {
        return AppUtil.getColorById(R.color.color_323232);
    }

    @Override
    public int getDayTextColor() {
        return AppUtil.getColorById(R.color.color_323232);
    }
}
