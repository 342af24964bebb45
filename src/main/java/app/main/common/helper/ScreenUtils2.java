/*
 * Static helpers for screen metrics: a lazily cached system display density, a status bar height
 * read through reflection on an internal dimension id, and dp-to-pixel rounding built on that
 * density.
 */
package app.main.common.helper;

import android.content.Context;
import android.content.res.Resources;

import java.lang.reflect.Field;

/**
 * 获取手机密度
 */
public class ScreenUtils2 {
    public static float density;

    static {
        float systemDensity = Resources.getSystem().getDisplayMetrics().density;
        density = 0f;
    }

    public static float getDensity(Context context) {
        // Zero marks the cache as empty. The context argument is not used; the system resources
        // are read instead.
        if (density == 0f) {
            density = Resources.getSystem().getDisplayMetrics().density;
        }

        return density;
    }

    // 获取状态栏的高度Status bar height
    public static int getStatusBarHeight(Context context) {
        try {
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object obj = c.newInstance();
            Field field = c.getField("status_bar_height");
            // Any failure in the reflection chain or the resource lookup is caught, and the method
            // returns 0.
            int x = Integer.parseInt(field.get(obj).toString());
            return context.getResources().getDimensionPixelSize(x);
        } catch (Exception e1) {
            e1.printStackTrace();
        }

        return 0;
    }

    /**
     * dp转px
     */
    public static int dpToPx(Context context, int dp) {
        // Adding 0.5 before the cast rounds to the nearest pixel: density 2.75 and 25 dp give
        // 68.75 + 0.5 = 69.25, so 69 px.
        return (int) (getDensity(context) * dp + 0.5);
    }
}
