/*
 * Stand-in for RCLayout's RCRelativeLayout (com.gcssloop.widget), which no registry serves: a
 * RelativeLayout usable in layouts that draws its children inside rounded corners, with an
 * optional stroke along the outline.
 */
package com.gcssloop.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class RCRelativeLayout extends RelativeLayout {

    private final RoundClip roundClip;

    public RCRelativeLayout(Context context) {
        this(context, null);
    }

    public RCRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RCRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        roundClip = new RoundClip(this);
        setWillNotDraw(false);
    }

    /**
     * Corner radius in pixels.
     */
    public void setRadius(int radius) {
        roundClip.setRadius(radius);
    }

    public void setStrokeColor(int strokeColor) {
        roundClip.setStrokeColor(strokeColor);
    }

    @Override
    public void draw(Canvas canvas) {
        int save = roundClip.clip(canvas);
        super.draw(canvas);
        roundClip.restoreAndStroke(canvas, save);
    }
}
