/*
 * Part of the RCLayout stand-in (com.gcssloop.widget): the rounded or circular outline that
 * RCImageView and RCRelativeLayout clip their drawing to, and the stroke drawn along it.
 */
package com.gcssloop.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;

final class RoundClip {

    private final View view;
    private final Path path = new Path();
    private final RectF rect = new RectF();
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float radius;
    private boolean roundAsCircle;
    private boolean stroke;

    RoundClip(View view) {
        this.view = view;
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(view.getResources().getDisplayMetrics().density);
    }

    void setRadius(float radius) {
        this.radius = radius;
        view.invalidate();
    }

    void setRoundAsCircle(boolean roundAsCircle) {
        this.roundAsCircle = roundAsCircle;
        view.invalidate();
    }

    void setStrokeColor(int color) {
        strokePaint.setColor(color);
        stroke = true;
        view.invalidate();
    }

    private void updatePath() {
        path.reset();
        rect.set(0, 0, view.getWidth(), view.getHeight());
        if (roundAsCircle) {
            float r = Math.min(rect.width(), rect.height()) / 2f;
            path.addCircle(rect.centerX(), rect.centerY(), r, Path.Direction.CW);
        } else {
            path.addRoundRect(rect, radius, radius, Path.Direction.CW);
        }
    }

    /**
     * Clips canvas to the outline; returns the save count to restore after drawing.
     */
    int clip(Canvas canvas) {
        int save = canvas.save();
        if (roundAsCircle || radius > 0) {
            updatePath();
            canvas.clipPath(path);
        }
        return save;
    }

    void restoreAndStroke(Canvas canvas, int save) {
        canvas.restoreToCount(save);
        if (stroke) {
            float half = strokePaint.getStrokeWidth() / 2f;
            rect.set(half, half, view.getWidth() - half, view.getHeight() - half);
            if (roundAsCircle) {
                float r = Math.min(rect.width(), rect.height()) / 2f;
                canvas.drawCircle(rect.centerX(), rect.centerY(), r, strokePaint);
            } else {
                canvas.drawRoundRect(rect, radius, radius, strokePaint);
            }
        }
    }
}
