/*
 * Horizontally scrollable strip whose single child LinearLayout holds the tabs in one row. Either
 * constructor runs init, which builds that row, reads the screen width once and registers a
 * one-shot pre-draw hook that scrolls the placeholder into sight after layout has given it a size.
 * scrollToView compares the view's on-screen x with that width to choose the scroll distance.
 */
package com.brirorex.baselib.view.tab;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import cn.ralnoRex.R;

import app.util.AppUtil;

public class InspirationTabView extends HorizontalScrollView {

    public LinearLayout tabContainer;//容纳所有tab的容器
    public int screenWidth;//屏幕宽
    public PlaceholderFrameLayout placeholder;//占位View

    public InspirationTabView(Context context) {
        super(context);
        init();
    }

    public final void init() {
        setBackgroundResource(R.color.white);
        // Stretches the tab row to at least the visible width when the tabs are narrower.
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        tabContainer = new LinearLayout(getContext());
        tabContainer.setOrientation(LinearLayout.HORIZONTAL);
        screenWidth = AppUtil.getScreenWidth(getContext());
        addView(tabContainer);
        //等View绘制完再去滚动
        getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                scrollToView(placeholder);
                // Removed on its first run so the scroll happens once instead of before every
                // frame; returning true lets that frame draw.
                getViewTreeObserver().removeOnPreDrawListener(this);
                return true;
            }
        });
    }

    public void setTabClickListener(OnTabClickListener tabClickListener) {
    }

    public class PlaceholderFrameLayout extends FrameLayout {
        protected PlaceholderFrameLayout() {
            super(null);
        }
    }

    /**
     * 滚动使指定的view尽量留在屏幕内
     */
    public final void scrollToView(View view) {
        if (view == null || view.getWidth() <= 0)
            return;
        int[] position = new int[]{0, 0};
        view.getLocationOnScreen(position);
        // Offsets are in screen pixels: with screenWidth 1080 and width 200, x=1200 scrolls by 320
        // and x=1000 by 120, each putting the right edge at the screen edge; x=-150 keeps -150 and
        // scrolls left until x=0.
        if (position[0] > screenWidth) {
            position[0] = -screenWidth + position[0] + view.getWidth();
        } else if (position[0] + view.getWidth() > screenWidth) {
            position[0] = position[0] + view.getWidth() - screenWidth;
        } else if (position[0] >= 0) {
            position[0] = 0;//不需要滚动
        }
        smoothScrollBy(position[0], 0);
    }

    public interface OnTabClickListener {
    }

    public InspirationTabView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }
}
