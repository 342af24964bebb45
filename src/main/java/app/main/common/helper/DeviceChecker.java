/*
 * Answers two status bar questions: whether the device's smallest width is at least 600dp, and
 * whether a screen's window is flagged full screen.
 */
package app.main.common.helper;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.WindowManager;

/**
 * 设备状态栏的判断
 */
public class DeviceChecker {

    /**
     * 大屏设备（最小宽度 600dp 起）的状态栏用较高的尺寸
     */
    public static boolean hasLargeStatusBar() {
        // Resources.getSystem reads the system's configuration, not the app's.
        return Resources.getSystem().getConfiguration().smallestScreenWidthDp >= 600;
    }

    /**
     * 全屏的页面不显示状态栏
     */
    public static boolean shouldHideStatusBar(Context context) {
        // Only an Activity has a window to check here; other contexts give false.
        if (context instanceof Activity) {
            int flags = ((Activity) context).getWindow().getAttributes().flags;
            return (flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0;
        }
        return false;
    }
}
