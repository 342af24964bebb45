/*
 * Debug logging is gated by a static flag that starts as true. setDebug changes it for every later
 * call.
 */
package app.util;

import android.util.Log;

/**
 * 日志工具：setDebug(false) 后不再输出
 */
public final class LogUtil {

    public static final String TAG = "ralnoRex";
    public static boolean isDebug = true;

    public static void setDebug(boolean debug) {
        isDebug = debug;
    }

    public static void log(Object msg) {
        log(TAG, msg);
    }

    public static void log(String tag, Object msg) {
        if (isDebug) {
            // String.valueOf lets a null message log as "null".
            Log.d(tag, String.valueOf(msg));
        }
    }
}
