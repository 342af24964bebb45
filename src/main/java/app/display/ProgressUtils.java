/*
 * Stateless helpers for video display. They tell orientation from a width and height, read the
 * screen size from the display metrics, and turn a position into a whole-number percentage.
 */
package app.display;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Pair;

/**
 * 视频显示用的小计算：横竖判断、屏幕尺寸、进度百分比
 */
public final class ProgressUtils {

    /**
     * 高大于宽为竖屏
     */
    public static boolean isPortrait(int width, int height) {
        return height > width;
    }

    /**
     * 屏幕宽、高（px）
     */
    public static Pair<Integer, Integer> getScreenSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new Pair<>(metrics.widthPixels, metrics.heightPixels);
    }

    /**
     * current 占 total 的百分比（0-100 取整）；total 不大于 0 时为 0
     */
    public static int getPercent(long current, long total) {
        if (total <= 0) {
            return 0;
        }
        // The multiplication comes before the division so integer division doesn't round to 0. For
        // example, 30 of 120 gives 3000 / 120 = 25.
        return (int) (current * 100 / total);
    }
}
