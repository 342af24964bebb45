/*
 * Static helpers for the short-video page. They prefix relative paths with the base address held
 * in BaseApplication.token, read or clear the clipboard text, check whether an activity is on top
 * of ActivityStack, and toggle keep-screen-on for a window. They share no state.
 */
package app.util;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.WindowManager;

import com.brirorex.baselib.base.BaseApplication;

import app.lifecycle.ActivityStack;

/**
 * 短视频页用到的小工具：相对地址补全、剪贴板文字、当前页判断、屏幕常亮
 */
public final class ImageUrlHelper {

    /**
     * 服务器给的相对地址补成完整地址（接在当前环境的接口地址后面）
     */
    public static String getFullImageUrl(String path) {
        String base = BaseApplication.token;
        if (base.endsWith("/") && path.startsWith("/")) {
            return base + path.substring(1);
        }
        return base + path;
    }

    /**
     * 剪贴板里的文字，没有时返回空串
     */
    public static String getText(Context context) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (manager == null || !manager.hasPrimaryClip()) {
            return "";
        }
        ClipData clip = manager.getPrimaryClip();
        // Only the first item is read. A clip item with no text, such as a bare URI, yields "".
        if (clip == null || clip.getItemCount() == 0 || clip.getItemAt(0).getText() == null) {
            return "";
        }
        return clip.getItemAt(0).getText().toString();
    }

    /**
     * 清空剪贴板，读过的内容下次不再用
     */
    public static void clear(Context context) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (manager != null) {
            // The clip is replaced with an empty plain-text clip. After this, getText returns "".
            manager.setPrimaryClip(ClipData.newPlainText("", ""));
        }
    }

    /**
     * className（Activity.getLocalClassName()）是否为当前最上层的页面
     */
    public static boolean isTopActivity(String className, Context context) {
        Activity current = ActivityStack.getInstance().currentActivity();
        // getLocalClassName is relative to the package, so className must be in that form. When no
        // activity is on the stack, the result is false.
        return current != null && className.equals(current.getLocalClassName());
    }

    public static void setKeepScreenOn(Activity activity, boolean keepOn) {
        if (activity == null) {
            return;
        }
        if (keepOn) {
            // The flag belongs to this activity's window, so it keeps the screen on only while
            // that window is shown.
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }
}
