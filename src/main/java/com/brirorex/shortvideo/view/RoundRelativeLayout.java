/*
 * Clips this layout and its children to a rounded rectangle. draw first saves a layer and paints
 * the rounded mask into it, then saves a second layer with an SRC_IN paint, so the children drawn
 * into it survive only where the mask has alpha. The two restores composite the layers back in
 * reverse order. onLayout keeps the mask rectangle at the view's current size.
 */
package com.brirorex.shortvideo.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class RoundRelativeLayout extends RelativeLayout {

    /**
     * Set from the view size in onLayout, so it is empty before the first layout.
     */
    private final RectF rect = new RectF();

    private final Paint xferPaint = new Paint();

    private final Paint clipPaint = new Paint();

    /**
     * Corner radius in pixels, 8 by default; setRectAdius replaces it and redraws.
     */
    private float radius = 2f * 4;

    public RoundRelativeLayout(Context context) {
        super(context);
        initPaints(context);
    }

    public RoundRelativeLayout(Context context, AttributeSet set) {
        super(context, set);
        initPaints(context);
    }

    public RoundRelativeLayout(Context context, AttributeSet set, int defStyleAttr) {
        super(context, set, defStyleAttr);
        initPaints(context);
    }

    private void initPaints(Context context) {

        // 1. 初始化混合模式画笔
        xferPaint.setAntiAlias(true);
        // SRC_IN keeps the source (the children) only where the destination (the mask) is opaque
        // and uses the mask's alpha.
        xferPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

        // 2. 初始化裁剪蒙版画笔
        clipPaint.setAntiAlias(true);
        // 使用白色作为裁剪路径（颜色无所谓，只需透明度）
        clipPaint.setColor(Color.WHITE);
    }

    @Override
    public void draw(Canvas canvas) {
        applyRoundClip(canvas);
        super.draw(canvas);
        // The first restore blends the children's layer onto the mask with SRC_IN, and the second
        // draws the clipped result onto the real canvas; both match the two saveLayer calls.
        canvas.restore();
        canvas.restore();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        updateRect(getWidth(), getHeight());
    }

    public void setRectAdius(float rectAdius) {
        this.radius = rectAdius;
        invalidate();
    }

    private void updateRect(int w, int h) {
        rect.set(0, 0, w, h);
    }

    // 绘制圆角蒙版，并开启混合图层
    private void applyRoundClip(Canvas canvas) {

        // 使用clipPaint绘制圆角矩形作为路径
        canvas.saveLayer(rect, clipPaint, Canvas.ALL_SAVE_FLAG); // 创建新图层
        canvas.drawRoundRect(rect, radius, radius, clipPaint);
        // Restoring this layer applies xferPaint's SRC_IN mode against the mask drawn just before
        // it.
        canvas.saveLayer(rect, xferPaint, Canvas.ALL_SAVE_FLAG);
    }
}
