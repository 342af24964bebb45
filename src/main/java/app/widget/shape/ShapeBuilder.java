/*
 * Fluent builder for a view background. The setters store the shape, colour resource ids and sizes
 * in dp. into() turns them into a new GradientDrawable, converts the dp values with the view's
 * display density, and sets the drawable as the view's background.
 */
package app.widget.shape;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.core.content.ContextCompat;

/**
 * Builds a GradientDrawable background (shape, fill colour, stroke, corner radius) and sets it on
 * a view. Colours are resource ids; stroke width and radius are in dp.
 */
public class ShapeBuilder {

    public int shape = GradientDrawable.RECTANGLE;
    public int bgColorRes;
    public int strokeColorRes;
    public float strokeWidth;
    public float radius;

    public static ShapeBuilder create() {
        return new ShapeBuilder();
    }

    public ShapeBuilder setShape(int shape) {
        this.shape = shape;
        return this;
    }

    public ShapeBuilder defaultBgColor(int colorRes) {
        this.bgColorRes = colorRes;
        return this;
    }

    public ShapeBuilder defaultStrokeColor(int colorRes) {
        this.strokeColorRes = colorRes;
        return this;
    }

    public ShapeBuilder strokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
        return this;
    }

    public ShapeBuilder radius(float radius) {
        this.radius = radius;
        return this;
    }

    public void into(View view) {
        float density = view.getResources().getDisplayMetrics().density;
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(shape);
        // A colour resource id of 0 means unset, so no fill is applied.
        if (bgColorRes != 0) {
            drawable.setColor(ContextCompat.getColor(view.getContext(), bgColorRes));
        }
        // The stroke is drawn only when a stroke colour is set. Its width is truncated to whole
        // pixels: 1.5 dp at density 2 gives 3 px, and 0.4 dp at density 2 gives 0.
        if (strokeColorRes != 0) {
            drawable.setStroke((int) (strokeWidth * density), ContextCompat.getColor(view.getContext(), strokeColorRes));
        }
        // The radius is always applied; the default of 0 gives square corners.
        drawable.setCornerRadius(radius * density);
        view.setBackground(drawable);
    }
}
