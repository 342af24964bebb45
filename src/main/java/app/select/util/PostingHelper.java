package app.select.util;

import android.os.SystemClock;

public final class PostingHelper {

    public static boolean post(DelayedPoster poster, Runnable runnable) {
        // Posting is a postDelayed with a delay of zero.
        return poster.postDelayed(runnable, 0L);
    }

    public static boolean postDelayedClamped(DelayedPoster poster, Runnable action, long delayMillis) {
        // Negative delays are treated as zero
        long clampedDelay = delayMillis < 0L ? 0L : delayMillis;
        // postAt takes an absolute uptime, so the relative delay is added to the current uptime.
        return poster.postAt(action, SystemClock.uptimeMillis() + clampedDelay);
    }

    public static boolean postAtTime(DelayedPoster poster, Runnable r, long uptimeMillis) {
        // The poster itself is the token, so its callbacks can be removed together
        return DelayedPoster.mainHandler.postAtTime(r, poster, uptimeMillis);
    }

    public static void cancelAll(DelayedPoster poster) {
        // Removes everything posted through postAtTime for this poster on the shared main handler.
        DelayedPoster.mainHandler.removeCallbacksAndMessages(poster);
    }
}
