package app.util;

import android.animation.ArgbEvaluator;

/**
 * A colour between a start and an end colour at a fraction from 0 (start) to 1 (end).
 */
public class ColorInterpolator {

    public int startColor;
    public int endColor;
    public float fraction;
    public final ArgbEvaluator evaluator = new ArgbEvaluator();

    public void setStartColor(int startColor) {
        this.startColor = startColor;
    }

    public void setEndColor(int endColor) {
        this.endColor = endColor;
    }

    public void setFraction(float fraction) {
        this.fraction = fraction;
    }

    public int interpolate() {
        return (Integer) evaluator.evaluate(fraction, startColor, endColor);
    }
}
