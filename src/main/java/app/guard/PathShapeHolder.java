/*
 * Wraps a ShapeDrawable with a separate float x/y position exposed through getters and setters.
 * Width and height are read from the drawable's Shape, and resize2 writes to it.
 */
package app.guard;

import android.graphics.Paint;
import android.graphics.drawable.ShapeDrawable;

public class PathShapeHolder {

    public float x = 0;
    public float y = 0;

    public ShapeDrawable shape;

    public PathShapeHolder(ShapeDrawable shape) {
        this.shape = shape;
    }

    public void setX(float x) {
        this.x = x;
    }

    public void setY(float y) {
        this.y = y;
    }

    /**
     * Reads the Shape's own width, not the drawable's bounds, so shape and its Shape must be
     * non-null.
     */
    public float getWidth2() {
        return shape.getShape().getWidth();
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public float getHeight2() {
        return shape.getShape().getHeight();
    }

    public ShapeDrawable getShape() {
        return shape;
    }

    public void setPaint(Paint paint) {
    }

    public void resize2(float x, float y) {
        shape.getShape().resize(x, y);
    }
}
