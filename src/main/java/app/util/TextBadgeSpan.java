/*
 * Draws a fixed-size badge inside styled text in place of the spanned characters. getSize reserves
 * the badge width plus a right margin. draw paints the optional background drawable, then the
 * spanned characters centred on it, with both centred vertically on the surrounding line's glyphs.
 * Configure the colour, size, margin and background through the setters before the text is laid
 * out and drawn.
 */
package app.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

/**
 * 文字前的小标签：固定宽高的背景图，标签文字居中，与行内文字垂直居中对齐，右边留出间距
 */
public class TextBadgeSpan extends ReplacementSpan {

    public final Context context;
    public final int width;
    public final int height;
    /**
     * Extra space after the badge; getSize counts it, so the following text starts past it.
     */
    public int rightMargin;
    public int textColor;
    /**
     * Zero or less keeps the line's own text size for the badge text.
     */
    public float textSize;
    public Drawable background;

    public TextBadgeSpan(Context context, int width, int height) {
        this.context = context;
        this.width = width;
        this.height = height;
    }

    public void setRightMargin(int rightMargin) {
        this.rightMargin = rightMargin;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public void setDrawableRes(int resId) {
        this.background = ContextCompat.getDrawable(context, resId);
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // Only the width is reported, and fm is left untouched, so the badge height does not
        // change the line's metrics.
        return width + rightMargin;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        Paint.FontMetrics lineMetrics = paint.getFontMetrics();
        // ascent is negative, so y plus the mean of ascent and descent is the middle of the line's
        // glyphs. For example, y 100, ascent -40 and descent 10 give 85, and a 30 px badge then
        // gets a top of 70.
        float centerY = y + (lineMetrics.ascent + lineMetrics.descent) / 2;
        int badgeTop = (int) (centerY - height / 2f);
        if (background != null) {
            background.setBounds((int) x, badgeTop, (int) x + width, badgeTop + height);
            background.draw(canvas);
        }
        // Copying the paint keeps the line's own paint unchanged for the text after the span.
        TextPaint badgePaint = new TextPaint(paint);
        badgePaint.setColor(textColor);
        if (textSize > 0) {
            badgePaint.setTextSize(textSize);
        }
        badgePaint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics badgeMetrics = badgePaint.getFontMetrics();
        // This reverses the centring: the baseline moves so that the badge text's glyph middle
        // lands on centerY. With badge ascent -20 and descent 5 at centerY 85, the baseline is
        // 92.5.
        float baseline = centerY - (badgeMetrics.ascent + badgeMetrics.descent) / 2;
        canvas.drawText(text, start, end, x + width / 2f, baseline, badgePaint);
    }
}
