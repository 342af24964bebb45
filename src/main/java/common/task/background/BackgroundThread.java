package common.task.background;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Process;

/**
 * The process's background worker: a looper thread started once from MyApplication.onCreate.
 * Work posted to {@link #getHandler()} runs off the main thread, one task at a time.
 */
public class BackgroundThread extends HandlerThread {

    public static Handler handler;

    public BackgroundThread() {
        super("BackgroundThread", Process.THREAD_PRIORITY_BACKGROUND);
    }

    @Override
    protected void onLooperPrepared() {
        handler = new Handler(getLooper());
    }

    /**
     * Null until the started thread has prepared its looper.
     */
    public static Handler getHandler() {
        return handler;
    }
}
