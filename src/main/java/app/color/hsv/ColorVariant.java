/*
 * Contract for lighter and darker shades of a color, each with an enabled flag.
 */
package app.color.hsv;

public interface ColorVariant {
    int lighten(int color);
    int darken(int color);
    boolean isDarkEnabled();
    boolean isLightEnabled();
}
