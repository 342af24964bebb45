package com.brirorex.takeout.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Shop header of the take-out shop page, moved by ShopContainerBehavior while the app bar
 * collapses. Its first child is the content that fades out.
 */
public class ShopInfoContainer extends FrameLayout {

    public View contentLayout;

    public ShopInfoContainer(Context context) {
        super(context);
    }

    public ShopInfoContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        contentLayout = getChildCount() > 0 ? getChildAt(0) : this;
    }

    /**
     * Fades the content; values outside 0..1 are clamped.
     */
    public void setWgAlpha(float alpha) {
        contentLayout.setAlpha(Math.max(0f, Math.min(1f, alpha)));
    }
}
