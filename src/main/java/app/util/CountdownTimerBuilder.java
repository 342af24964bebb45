/*
 * Collects the length, tick interval and listeners through chained setters, and start builds a
 * fresh CountDownTimer from the current field values. The anonymous timer reads the listener
 * fields at each callback, so a listener set after start takes effect at once. A new length or
 * interval applies only from the next start.
 */
package app.util;

import android.os.CountDownTimer;

/**
 * A countdown set up step by step: length, tick interval and listeners, then start. Each start
 * runs a new android CountDownTimer; cancel stops the running one.
 */
public class CountdownTimerBuilder {

    public long millisInFuture;
    /**
     * Ticks default to one second. millisInFuture defaults to 0, and a CountDownTimer of 0 ms
     * finishes at once.
     */
    public long interval = 1000L;
    public OnTickListener tickListener;
    public OnFinishListener finishListener;
    public CountDownTimer timer;

    public static CountdownTimerBuilder create() {
        return new CountdownTimerBuilder();
    }

    public CountdownTimerBuilder setMillisInFuture(long millisInFuture) {
        this.millisInFuture = millisInFuture;
        return this;
    }

    public CountdownTimerBuilder setInterval(long interval) {
        this.interval = interval;
        return this;
    }

    public CountdownTimerBuilder setTickListener(OnTickListener tickListener) {
        this.tickListener = tickListener;
        return this;
    }

    public CountdownTimerBuilder setFinishListener(OnFinishListener finishListener) {
        this.finishListener = finishListener;
        return this;
    }

    public void start() {
        // Cancelling first keeps just one timer running. Calling start again restarts from the
        // full length instead of running two timers that both drive the same listeners.
        cancel();
        timer = new CountDownTimer(millisInFuture, interval) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Either listener may be null; a missing one is simply skipped.
                if (tickListener != null) {
                    tickListener.onTick(millisUntilFinished);
                }
            }

            @Override
            public void onFinish() {
                if (finishListener != null) {
                    finishListener.onFinish();
                }
            }
        };
        timer.start();
    }

    public void cancel() {
        if (timer != null) {
            timer.cancel();
            // Clearing the reference makes a repeated cancel do nothing.
            timer = null;
        }
    }

    public interface OnTickListener {
        void onTick(long millisUntilFinished);
    }

    public interface OnFinishListener {
        void onFinish();
    }
}
