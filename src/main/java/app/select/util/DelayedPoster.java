package app.select.util;

import android.os.Handler;
import android.os.Looper;

public interface DelayedPoster {

    /**
     * Interface field: one main-thread Handler shared by every implementer.
     */
    Handler mainHandler = new Handler(Looper.getMainLooper());
    void release();


    boolean postAt(Runnable action, long uptimeMillis);

    boolean postDelayed(Runnable action, long delayMillis);


    boolean post(Runnable action);

}
