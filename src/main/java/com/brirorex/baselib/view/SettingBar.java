/*
 * Horizontal row built in code from two text views: a dark label at its natural width on the left
 * and a lighter value on the right that takes the remaining width with its text at the end. Both
 * texts are read from the SettingBar styled attributes and can be changed later through setters
 * that return the bar for chaining.
 */
package com.brirorex.baselib.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.StringRes;

import cn.ralnoRex.R;

/**
 * Settings row: a label on the left and a value on the right (app:bar_leftText and
 * app:bar_rightText in layouts).
 */
public class SettingBar extends LinearLayout {

    public final TextView leftView;
    public final TextView rightView;

    public SettingBar(Context context) {
        this(context, null);
    }

    public SettingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SettingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // The 15 dp padding on all four sides is applied only when the left and right padding are
        // both 0, replacing any top or bottom padding from the layout in that case.
        int padding = (int) (15 * getResources().getDisplayMetrics().density);
        if (getPaddingLeft() == 0 && getPaddingRight() == 0) {
            setPadding(padding, padding, padding, padding);
        }
        leftView = new TextView(context);
        leftView.setTextColor(0xFF333333);
        leftView.setTextSize(14);
        rightView = new TextView(context);
        rightView.setTextColor(0xFF666666);
        rightView.setTextSize(14);
        rightView.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        addView(leftView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // Width 0 with weight 1 gives the right view all the width the label leaves, so its end
        // gravity puts the value at the right edge.
        addView(rightView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        // The two views must exist before these texts are set; the TypedArray is recycled once
        // both are read.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.SettingBar);
        leftView.setText(array.getText(R.styleable.SettingBar_bar_leftText));
        rightView.setText(array.getText(R.styleable.SettingBar_bar_rightText));
        array.recycle();
    }

    public SettingBar setLeftText(@StringRes int id) {
        // Resolves the string resource and goes through the CharSequence setter.
        return setLeftText(getResources().getString(id));
    }

    public SettingBar setLeftText(CharSequence text) {
        leftView.setText(text);
        return this;
    }

    public CharSequence getLeftText() {
        return leftView.getText();
    }

    public SettingBar setRightText(@StringRes int id) {
        return setRightText(getResources().getString(id));
    }

    public SettingBar setRightText(CharSequence text) {
        rightView.setText(text);
        return this;
    }

    public CharSequence getRightText() {
        return rightView.getText();
    }

    public SettingBar setRightTextColor(@ColorInt int color) {
        rightView.setTextColor(color);
        return this;
    }
}
