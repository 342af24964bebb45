/*
 * Draws a fixed-size badge labelled "current/total" for a banner, reading the position and page
 * count from the base class's config on every draw. Sizes are converted from dp once in the
 * constructor, and the same paint is recoloured between the background and the text.
 */
package com.brirorex.baselib.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.youth.banner.indicator.BaseIndicator;

/**
 * Banner indicator that shows the page as "current/total" on a rounded dark badge.
 */
public class NumIndicator extends BaseIndicator {

    public final RectF bounds = new RectF();
    public final int width;
    public final int height;
    public final float radius;

    public NumIndicator(Context context) {
        this(context, null);
    }

    public NumIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // E.g. at density 3 the badge is 120×60 px with radius 30, so its ends are full
        // half-circles.
        float density = context.getResources().getDisplayMetrics().density;
        width = (int) (40 * density);
        height = (int) (20 * density);
        radius = height / 2f;
        // scaledDensity makes the label follow the user's font-size setting, unlike the badge
        // size.
        mPaint.setTextSize(12 * context.getResources().getDisplayMetrics().scaledDensity);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The measure specs are ignored; the view always asks for the fixed badge size.
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = config.getIndicatorSize();
        // With zero or one page nothing is drawn, but the view still takes its measured space.
        if (count <= 1) {
            return;
        }
        bounds.set(0, 0, width, height);
        mPaint.setColor(0x66000000);
        canvas.drawRoundRect(bounds, radius, radius, mPaint);
        mPaint.setColor(Color.WHITE);
        // The position is zero-based, so position 0 of 5 pages reads "1/5".
        String text = (config.getCurrentPosition() + 1) + "/" + count;
        Paint.FontMetrics metrics = mPaint.getFontMetrics();
        // Ascent is negative and descent positive, so subtracting their mean from the middle puts
        // the text's vertical centre at the badge's centre.
        float baseline = height / 2f - (metrics.ascent + metrics.descent) / 2f;
        canvas.drawText(text, width / 2f, baseline, mPaint);
    }
}
