/*
 * Computes the status bar height in pixels once and caches it in a static field, where -1 means
 * not yet loaded. The raw value comes from an internal dimension id found by reflection. On
 * devices DeviceChecker flags as having a large status bar, the large variant is preferred. The
 * value is then corrected: forced to 0 in the hide case, or reset to 25 dp when it is missing or
 * above 50 dp.
 */
package app.main.common.helper;

import android.content.Context;

import java.lang.reflect.Field;

public class StatusBarHeightHelper {

    public static float cachedDensity = -1;

    public static int statusBarHeight = -1;

    public static int getStatusBarHeight(Context context) {
        if (statusBarHeight == -1) {
            loadStatusBarHeight(context);
        }
        return statusBarHeight;
    }

    public static void loadStatusBarHeight(Context context) {
        Class<?> clazz = null;
        Field field = null;
        Object obj = null;
        try {
            clazz = Class.forName("com.android.internal.R$dimen");
            obj = clazz.newInstance();
            // The large field is tried only on flagged devices; if it is missing, field stays null
            // and the standard field is used.
            if (DeviceChecker.hasLargeStatusBar()) {
                try {
                    field = clazz.getField("status_bar_height_large");
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
            if (field == null) {
                field = clazz.getField("status_bar_height");
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }

        //获取状态栏高度
        if (obj != null && field != null) {
            try {
                int x = Integer.parseInt(field.get(obj).toString());
                statusBarHeight = context.getResources().getDimensionPixelSize(x);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        // With density 3, 25 dp is 75 px and 50 dp is 150 px. A hidden bar reading 80 px becomes
        // 0, while a failed read left at -1 or 0, or a reading of 160 px, becomes 75 px. A stored
        // 0 is not -1, so it stays cached.
        if (DeviceChecker.shouldHideStatusBar(context) && statusBarHeight > ScreenUtils2.dpToPx(context, 25)) {
            statusBarHeight = 0;
        } else if (statusBarHeight <= 0 || statusBarHeight > ScreenUtils2.dpToPx(context, 50)) {
            //获取失败或高度异常时按25dp修正
            if (cachedDensity == -1) {
                statusBarHeight = ScreenUtils2.dpToPx(context, 25);
            } else {
                statusBarHeight = (int) (cachedDensity * 25 + 0.5f);
            }
        }
    }
}
