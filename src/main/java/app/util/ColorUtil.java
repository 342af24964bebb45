/*
 * Turns colour text into an int, falling back to white on failure, replaces the alpha of a colour,
 * and formats a colour back as text.
 */
package app.util;

import android.graphics.Color;

/**
 * 颜色工具：服务器给的颜色文字转成颜色值、改透明度、转回 #AARRGGBB 文字
 */
public final class ColorUtil {

    /**
     * 解析失败（null、空、格式不对）时用的颜色
     */
    public static final int DEFAULT_COLOR = Color.WHITE;

    public static int parseColorOrDefault(String color) {
        try {
            return Color.parseColor(color);
        } catch (RuntimeException e) {
            return DEFAULT_COLOR;
        }
    }

    /**
     * 保留 RGB，透明度换成 alpha（0-255）
     */
    public static int withAlpha(int color, int alpha) {
        // For example, red with alpha 128 becomes 0x80FF0000.
        return Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color));
    }

    public static String toHexString(int color) {
        // %08X prints all 32 bits as eight uppercase hex digits, alpha first. Opaque red gives
        // "#FFFF0000".
        return String.format("#%08X", color);
    }
}
