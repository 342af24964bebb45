/*
 * Keeps one shared Toast in static state. show moves itself to the main thread by posting to a
 * main-looper Handler, cancels the previous toast and makes a new short one with the stored
 * position.
 */
package app.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * 全局 Toast：init 传入 Application 后可在任意线程调用，新的提示会替换正在显示的提示。
 * setGravity 设置的位置对之后的提示都有效。
 */
public final class ToastUtils2 {

    public static Application application;
    public static Toast toast;
    /**
     * -1 means setGravity was never called, so the toast keeps the system's default position.
     */
    public static int gravity = -1;
    public static int xOffset;
    public static int yOffset;
    public static final Handler handler = new Handler(Looper.getMainLooper());

    public static void init(Application app) {
        application = app;
    }

    public static void setGravity(int gravity, int xOffset, int yOffset) {
        ToastUtils2.gravity = gravity;
        ToastUtils2.xOffset = xOffset;
        ToastUtils2.yOffset = yOffset;
    }

    public static void show(int resId) {
        // application is null until init runs, so calling this earlier throws
        // NullPointerException.
        show(application.getString(resId));
    }

    /**
     * 空文字不提示
     */
    public static void show(final CharSequence text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // The posted call enters show again on the main thread, where the empty check passes
            // and the toast code runs.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    show(text);
                }
            });
            return;
        }
        if (toast != null) {
            // Cancelling first makes a quick series of calls replace each other instead of
            // queueing.
            toast.cancel();
        }
        toast = Toast.makeText(application, text, Toast.LENGTH_SHORT);
        if (gravity != -1) {
            toast.setGravity(gravity, xOffset, yOffset);
        }
        toast.show();
    }

    /**
     * 异常提示其信息，其他对象提示其文字
     */
    public static void showError(Object error) {
        if (error instanceof Throwable) {
            // A Throwable with a null message shows nothing, because show drops empty text.
            show(((Throwable) error).getMessage());
        } else if (error != null) {
            show(error.toString());
        }
    }
}
