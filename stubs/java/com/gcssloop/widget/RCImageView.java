/*
 * Stand-in for RCLayout's RCImageView (com.gcssloop.widget), which no registry serves: an
 * ImageView usable in layouts that draws its image inside rounded corners or a circle.
 */
package com.gcssloop.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.ImageView;

public class RCImageView extends ImageView {

    private final RoundClip roundClip;

    public RCImageView(Context context) {
        this(context, null);
    }

    public RCImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RCImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        roundClip = new RoundClip(this);
    }

    /**
     * Corner radius in pixels.
     */
    public void setRadius(int radius) {
        roundClip.setRadius(radius);
    }

    public void setRoundAsCircle(boolean roundAsCircle) {
        roundClip.setRoundAsCircle(roundAsCircle);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int save = roundClip.clip(canvas);
        super.onDraw(canvas);
        roundClip.restoreAndStroke(canvas, save);
    }
}
