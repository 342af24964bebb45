/*
 * Countdown strip for an order-details screen that frames the remaining time between the labels
 * "订单将于" and "后自动取消", so it reads as when the order will be cancelled automatically. The base
 * class reads each override while it builds its child views inside the constructor, so these
 * values fix the look of the views at construction.
 */
package com.brirorex.baselib.view.timecount;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import cn.ralnoRex.R;

import app.util.AppUtil;
import com.brirorex.baselib.view.timecount.base.BaseCountDownTimerView;

public class Ex_OrderDetailsTimerView extends BaseCountDownTimerView {
    public Ex_OrderDetailsTimerView(Context context) {
        this(context, null);
    }

    public Ex_OrderDetailsTimerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Ex_OrderDetailsTimerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public Drawable getBackgroundColor() {
        return AppUtil.getDrawableById(R.drawable.exchange_gold_count_down_bg);
    }

    @Override
    public int getTextSize() {
        return 13;
    }

    @Override
    public int getTextColor() {
        // The base constructor assigns context before init() calls this getter, so it is already
        // set here.
        return context.getResources().getColor(R.color.white);
    }

    @Override
    public int getColonTextColor() {
        return AppUtil.getColorById(R.color.color_4A4A4A);
    }

    @Override
    public int getDayTextColor() {
        return Color.WHITE;
    }

    @Override
    public String getLeftText() {
        // A non-empty text makes the base class create and add a left label; the two trailing
        // spaces keep it apart from the digits.
        return "订单将于  ";
    }

    @Override
    public String getRightText() {
        return "  后自动取消";
    }

    @Override
    public int getLeftTextColor() {
        return AppUtil.getColorById(R.color.color_323232);
    }

    @Override
    public int getRightTextColor() {
        return AppUtil.getColorById(R.color.color_323232);
    }
}
