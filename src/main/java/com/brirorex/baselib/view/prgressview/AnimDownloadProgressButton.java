/*
 * Draws its own rounded track and fill in onDraw, then lets the text view draw the text on top.
 * Progress and state are plain fields whose setters store the value and redraw. Only NORMAL is
 * tested, so any other state value shows the fill.
 */
package com.brirorex.baselib.view.prgressview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A button whose background fills from the left up to its progress (0 to 100) behind its text;
 * the fill shows once the state is not NORMAL. setProgressText shows a text followed by the
 * percentage, e.g. "sold 30%".
 */
public class AnimDownloadProgressButton extends AppCompatTextView {

    public static final int NORMAL = 0;
    public static final int DOWNLOADING = 1;

    public float minProgress = 0f;
    public float maxProgress = 100f;
    public float progress;
    public int state = NORMAL;
    public final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF rect = new RectF();

    public AnimDownloadProgressButton(Context context) {
        this(context, null);
    }

    public AnimDownloadProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        backgroundPaint.setColor(Color.parseColor("#FFD8B3"));
        progressPaint.setColor(Color.parseColor("#FF8600"));
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        // Clamps silently, so 120 becomes 100 and -5 becomes 0.
        this.progress = Math.max(minProgress, Math.min(maxProgress, progress));
        invalidate();
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
        invalidate();
    }

    /**
     * Shows text followed by the progress in percent; throws when the progress is outside 0..100.
     */
    public void setProgressText(String text, float progress) throws IllegalAccessException {
        // Unlike setProgress, an out-of-range value here throws a checked IllegalAccessException,
        // which callers must catch.
        if (progress < minProgress || progress > maxProgress) {
            throw new IllegalAccessException("progress must be between " + minProgress + " and " + maxProgress);
        }
        setProgress(progress);
        // The percentage is truncated, and the text is joined to it without a separator, so 29.9
        // shows as "29%" after the text.
        setText(text + (int) progress + "%");
    }

    @Override
    public void onDraw(Canvas canvas) {
        // A radius of half the height gives fully round ends.
        float radius = getHeight() / 2f;
        rect.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(rect, radius, radius, backgroundPaint);
        if (state != NORMAL && progress > minProgress) {
            // The fill width is proportional: a 200 px button at progress 30 fills 60 px.
            rect.set(0, 0, getWidth() * (progress - minProgress) / (maxProgress - minProgress), getHeight());
            canvas.drawRoundRect(rect, radius, radius, progressPaint);
        }
        // The superclass draws last, so the text sits above both bars.
        super.onDraw(canvas);
    }
}
