/*
 * Extends CollapsingToolbarLayout to report when its scrims change between shown and hidden.
 * setScrimsShown always animates the change and keeps the last state in scrimsShown. It notifies
 * the optional listener only on a real change.
 */
package com.brirorex.baselib.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class XCollapsingToolbarLayout extends CollapsingToolbarLayout {
    public XCollapsingToolbarLayout(Context context) {
        super(context);
    }

    public XCollapsingToolbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XCollapsingToolbarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The last reported state; it starts false, so a first call with false notifies nobody.
     */
    public boolean scrimsShown;
    @Nullable
    public OnScrimsChangedListener scrimsListener;

    public interface OnScrimsChangedListener {
        void onScrimsStateChanged(XCollapsingToolbarLayout layout, boolean shown);
    }

    public void setOnScrimsListener(@Nullable OnScrimsChangedListener listener) {
        scrimsListener = listener;
    }

    @Override
    public void setScrimsShown(boolean shown, boolean animate) {
        // 忽略animate参数，始终以动画方式切换
        super.setScrimsShown(shown, true);
        // The parent is updated on every call, but repeated calls with the same value stop here,
        // so the listener only hears transitions.
        if (scrimsShown == shown) {
            return;
        }
        scrimsShown = shown;
        // The state is recorded even when no listener is set.
        if (scrimsListener == null) {
            return;
        }
        scrimsListener.onScrimsStateChanged(this, shown);
    }


}
