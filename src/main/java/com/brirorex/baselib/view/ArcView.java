package com.brirorex.baselib.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Header background: a block of colour whose bottom edge bows down in an arc.
 */
public class ArcView extends View {

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Path path = new Path();
    public int bgColor = 0xFFFF8600;

    public ArcView(Context context) {
        this(context, null);
    }

    public ArcView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArcView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.FILL);
    }

    public void setBgColor(int color) {
        bgColor = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        // The straight sides end a fifth of the height above the bottom; the arc fills the rest.
        float arcTop = height * 0.8f;
        path.reset();
        path.moveTo(0, 0);
        path.lineTo(width, 0);
        path.lineTo(width, arcTop);
        path.quadTo(width / 2f, height + (height - arcTop), 0, arcTop);
        path.close();
        paint.setColor(bgColor);
        canvas.drawPath(path, paint);
    }
}
