/*
 * Arranges its children in a horizontal row on a white background; both constructors call initView
 * after the superclass constructor, so instances made in code and ones inflated from XML get the
 * same setup.
 */
package com.brirorex.baselib.view.tab;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import cn.ralnoRex.R;

public class CommonTabView extends LinearLayout {

    public CommonTabView(Context context) {
        super(context);
        initView();
    }

    public void setTabClickListener(TabClickListener tabClickListener) {
    }

    public void setNeedBottomLine(boolean needBottomLine) {
    }

    public interface TabClickListener {
    }

    /**
     * Final, so the constructors cannot reach a subclass override.
     */
    public final void initView() {
        setBackgroundResource(R.color.white);
        setOrientation(HORIZONTAL);
    }

    public CommonTabView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }
}
