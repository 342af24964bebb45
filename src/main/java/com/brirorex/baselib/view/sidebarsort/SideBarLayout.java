/*
 * Splits the content height into 27 equal bands, A to Z plus "#". Drawing and touch use the same
 * band formula, so a touch at a given height maps to the letter drawn there. selectedIndex is -1
 * when nothing is marked. Touches report the letter through the listener, while setSelectedLetter
 * only redraws.
 */
package com.brirorex.baselib.view.sidebarsort;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Vertical A to Z index beside a sorted list. Touching or sliding over a letter marks it and
 * reports it to the SideBarLayoutListener; setSelectedLetter marks a letter without reporting.
 */
public class SideBarLayout extends View {

    /**
     * The order of the entries fixes each letter's band; "#" is the last band.
     */
    public static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};
    public static final int NORMAL_COLOR = 0xFF666666;
    public static final int SELECTED_COLOR = 0xFFFF8600;

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * -1 means no letter is marked.
     */
    public int selectedIndex = -1;
    public SideBarLayoutListener listener;

    public SideBarLayout(Context context) {
        this(context, null);
    }

    public SideBarLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SideBarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setTextAlign(Paint.Align.CENTER);
        // 11 sp via scaledDensity, so the letters follow the user's font-size setting.
        paint.setTextSize(11 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public void setSideBarLayout(SideBarLayoutListener listener) {
        this.listener = listener;
    }

    /**
     * Marks the letter; a letter outside the index clears the mark.
     */
    public void setSelectedLetter(String letter) {
        int index = -1;
        for (int i = 0; i < LETTERS.length; i++) {
            // Matching ignores case, so "a" marks A; null matches nothing and clears the mark.
            if (LETTERS[i].equalsIgnoreCase(letter)) {
                index = i;
                break;
            }
        }
        if (index != selectedIndex) {
            selectedIndex = index;
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) (20 * getResources().getDisplayMetrics().density);
        // Forces an exact width of 20 dp, or less when the parent limits it; the height follows
        // the parent's spec.
        super.onMeasure(MeasureSpec.makeMeasureSpec(resolveSize(width, widthMeasureSpec), MeasureSpec.EXACTLY), heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A 540 px content height gives 20 px bands.
        float itemHeight = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) LETTERS.length;
        Paint.FontMetrics metrics = paint.getFontMetrics();
        float x = getWidth() / 2f;
        for (int i = 0; i < LETTERS.length; i++) {
            float centerY = getPaddingTop() + itemHeight * i + itemHeight / 2;
            paint.setColor(i == selectedIndex ? SELECTED_COLOR : NORMAL_COLOR);
            // Subtracting half of ascent plus descent centres each glyph vertically on its band.
            canvas.drawText(LETTERS[i], x, centerY - (metrics.ascent + metrics.descent) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            float itemHeight = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) LETTERS.length;
            // With no top padding and 20 px bands, y = 45 gives band 2, which is "C".
            int index = (int) ((event.getY() - getPaddingTop()) / itemHeight);
            // Touches above or below the bar clamp to the first or last entry.
            index = Math.max(0, Math.min(LETTERS.length - 1, index));
            // DOWN always reports, even on the letter already marked; MOVE reports only when the
            // letter changes.
            if (index != selectedIndex || action == MotionEvent.ACTION_DOWN) {
                selectedIndex = index;
                invalidate();
                if (listener != null) {
                    listener.setDimBackground(LETTERS[index]);
                }
            }
            return true;
        }
        // UP and CANCEL are consumed without a report, and the last letter stays marked.
        return action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL || super.onTouchEvent(event);
    }

    public interface SideBarLayoutListener {
        /**
         * The user touched letter.
         */
        void setDimBackground(String letter);
    }
}
