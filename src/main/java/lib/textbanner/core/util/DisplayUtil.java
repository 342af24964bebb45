/*
 * Helpers for the text banner: pixels to scaled pixels using the font scale, and a null-or-empty
 * list test.
 */
package lib.textbanner.core.util;

import android.content.Context;

import java.util.List;

/**
 * TextBannerView 用的尺寸换算和判空
 */
public final class DisplayUtil {

    /**
     * px 转 sp（按字体缩放），四舍五入
     */
    public static int px2sp(Context context, float pxValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        // Adding 0.5 before truncating rounds to nearest: 44 px at scale 3.0 gives 14.67 plus 0.5,
        // which is stored as 15.
        return (int) (pxValue / fontScale + 0.5f);
    }

    public static boolean isNotEmpty(List<?> list) {
        return list != null && !list.isEmpty();
    }
}
