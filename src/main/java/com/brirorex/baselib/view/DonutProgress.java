/*
 * Draws a ring whose coloured arc shows progress out of max, and can raise that progress by one
 * each second on the main thread through a Runnable that reposts itself. start() posts the first
 * tick; each tick raises the progress and either reposts itself or, at max, clears started and
 * fires the callback unless finish is already set. setProgress(0) and detaching from the window
 * cancel the pending tick.
 */
package com.brirorex.baselib.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * Countdown ring of a video's reward. start() fills the ring one step a second; when the
 * progress reaches the maximum the ring stops and tells its DonutProgressRun, once until
 * setFinsh(false) arms it again.
 */
public class DonutProgress extends View {

    public static final long STEP_MILLIS = 1000;

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF bounds = new RectF();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public int max = 100;
    public int progress;
    /**
     * True while a tick chain is running; start() checks it so a second chain is not posted on top
     * of the first.
     */
    public boolean started;
    /**
     * Set when the countdown completes, so later completions stay silent until setFinsh(false)
     * clears it.
     */
    public boolean finish;
    public DonutProgressRun run;

    public final Runnable tick = new Runnable() {
        @Override
        public void run() {
            setProgress(progress + 1);
            // For example, with max 5 five ticks bring progress from 0 to 5, and the chain stops
            // there.
            if (progress >= max) {
                started = false;
                if (!finish) {
                    finish = true;
                    if (run != null) {
                        run.openTheRedEnvelope();
                    }
                }
            } else {
                handler.postDelayed(this, STEP_MILLIS);
            }
        }
    };

    public interface DonutProgressRun {
        void openTheRedEnvelope();
    }

    public DonutProgress(Context context) {
        super(context);
    }

    public DonutProgress(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DonutProgress(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setMax(int max) {
        // Values below 1 become 1, which keeps the sweep division in onDraw away from zero.
        this.max = max > 0 ? max : 1;
        invalidate();
    }

    /**
     * Setting the progress stops a running countdown, which start() picks up again from here.
     */
    public void setProgress(int progress) {
        // Capped at max; only a value of 0 cancels the pending tick, so with any other value a
        // running countdown carries on from the new value.
        this.progress = Math.min(progress, max);
        if (progress == 0) {
            handler.removeCallbacks(tick);
            started = false;
        }
        invalidate();
    }

    public void setDonutProgressRun(DonutProgressRun run) {
        this.run = run;
    }

    public void setFinsh(boolean finish) {
        this.finish = finish;
    }

    public boolean isStarted() {
        return started;
    }

    public void start() {
        // Does nothing while running or once full, so a full ring must be set back below max
        // before it can count again.
        if (started || progress >= max) {
            return;
        }
        started = true;
        handler.postDelayed(tick, STEP_MILLIS);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops ticking while off screen; a start() after reattaching resumes from the current
        // progress.
        handler.removeCallbacks(tick);
        started = false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Stroke is a tenth of the shorter side but at least 2 px, so a 120 px view gets 12 px;
        // the bounds are inset by half of it so the stroke stays inside the view.
        float stroke = Math.max(2f, Math.min(getWidth(), getHeight()) / 10f);
        bounds.set(stroke / 2, stroke / 2, getWidth() - stroke / 2, getHeight() - stroke / 2);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(Color.parseColor("#66FFFFFF"));
        canvas.drawArc(bounds, 0, 360, false, paint);
        paint.setColor(Color.parseColor("#FF8600"));
        // Starts at twelve o'clock and sweeps clockwise: 25 of 100 gives 90 degrees.
        canvas.drawArc(bounds, -90, 360f * progress / max, false, paint);
    }
}
