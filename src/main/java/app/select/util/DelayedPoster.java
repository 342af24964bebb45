/*
 * Lets an object post Runnables to the main thread with itself as the callback token, so release
 * removes everything it has posted in one call.
 */
package app.select.util;

import android.os.Handler;
import android.os.Looper;

public interface DelayedPoster {

    /**
     * A single static handler shared by all implementers, bound to the main looper so posted
     * actions run on the UI thread.
     */
    Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * The default bodies are PostingHelper's, which take the poster as their first argument.
     */
    default void release() {
        PostingHelper.cancelAll(this);
    }


    default boolean postAt(Runnable action, long uptimeMillis) {
        return PostingHelper.postAtTime(this, action, uptimeMillis);
    }

    default boolean postDelayed(Runnable action, long delayMillis) {
        return PostingHelper.postDelayedClamped(this, action, delayMillis);
    }


    default boolean post(Runnable action) {
        return PostingHelper.post(this, action);
    }

}
