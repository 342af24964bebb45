/*
 * Derives shades by converting the color to HSV, shifting saturation and value, and converting
 * back; the two flags are plain fields set through chainable setters.
 */
package app.color.hsv;

import android.graphics.Color;

/**
 * This class generate color variants using HSV (Hue Saturation Value) system.
 */
public class HsvColorVariant implements ColorVariant {

    public boolean darkEnabled;
    public boolean lightEnabled;

    @Override
    public int lighten(int color) {
        float[] colorAsHsv = new float[3];
        Color.colorToHSV(color, colorAsHsv);
        // Lightening lowers saturation and raises value by 0.3; HSVToColor returns an opaque
        // color, so any input alpha is lost.
        colorAsHsv[1] -= 0.3f;
        colorAsHsv[2] += 0.3f;
        return Color.HSVToColor(colorAsHsv);
    }

    @Override
    public int darken(int color) {
        float[] colorAsHsv = new float[3];
        Color.colorToHSV(color, colorAsHsv);
        // Darkening lowers only value by 0.1, keeping hue and saturation.
        colorAsHsv[2] -= 0.1f;
        return Color.HSVToColor(colorAsHsv);
    }

    @Override
    public boolean isDarkEnabled() {
        return darkEnabled;
    }

    @Override
    public boolean isLightEnabled() {
        return lightEnabled;
    }

    public HsvColorVariant setDarkEnabled(boolean darkEnabled) {
        this.darkEnabled = darkEnabled;
        return this;
    }

    public HsvColorVariant setLightEnabled(boolean lightEnabled) {
        this.lightEnabled = lightEnabled;
        return this;
    }

}
