/*
 * Edit text that takes at most six characters and, instead of its text and cursor, draws six equal
 * boxes across its padded width with a filled dot in each of the first as many boxes as there are
 * characters.
 */
package com.brirorex.baselib.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.InputFilter;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Payment password field: six boxes, a dot in each box that holds a digit. The digits themselves
 * are never drawn.
 */
public class PwdInputView extends AppCompatEditText {

    public static final int LENGTH = 6;

    public final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF box = new RectF();

    public PwdInputView(Context context) {
        this(context, null);
    }

    public PwdInputView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public PwdInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Caps the input at LENGTH characters, matching the number of boxes.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        setCursorVisible(false);
        setBackground(null);
        borderPaint.setStyle(Paint.Style.STROKE);
        // Border is 1 dp thick, converted to pixels.
        borderPaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        borderPaint.setColor(0xFFDDDDDD);
        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setColor(0xFF333333);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // super.onDraw is not called, so the typed characters themselves are not drawn.
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float boxWidth = width / LENGTH;
        // Insetting by half the stroke on every side keeps each border line fully inside its box.
        float half = borderPaint.getStrokeWidth() / 2;
        int filled = getText() == null ? 0 : getText().length();
        for (int i = 0; i < LENGTH; i++) {
            float left = getPaddingLeft() + i * boxWidth;
            box.set(left + half, getPaddingTop() + half, left + boxWidth - half, getPaddingTop() + height - half);
            canvas.drawRect(box, borderPaint);
            if (i < filled) {
                // Dot radius is an eighth of the box's shorter side: a 50 by 50 box gives 6.25 px.
                canvas.drawCircle(box.centerX(), box.centerY(), Math.min(boxWidth, height) / 8, dotPaint);
            }
        }
    }
}
