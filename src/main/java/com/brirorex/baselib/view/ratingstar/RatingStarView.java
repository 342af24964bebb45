/*
 * Holds a float rating from 0 to 5 and draws five stars in one row, sized from the view height.
 * Each star is drawn grey, then the canvas is clipped to the filled fraction and the star is drawn
 * again in orange. Touches are read only while a listener is set, and they map x to a whole number
 * of stars.
 */
package com.brirorex.baselib.view.ratingstar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A row of five stars showing a rating from 0 to 5; fractions fill part of a star. With a change
 * listener set, tapping or dragging over the stars sets a whole-star rating and reports it.
 */
public class RatingStarView extends View {

    public static final int STAR_COUNT = 5;
    public static final int FILLED_COLOR = 0xFFFF8600;
    public static final int EMPTY_COLOR = 0xFFE5E5E5;

    public float rating;
    /**
     * Base star size of 14 dp; the drawn size follows the content height, up to twice this value.
     */
    public float starSize;
    public float starSpacing;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Path starPath = new Path();
    public OnRatingBarChangeListener listener;

    public RatingStarView(Context context) {
        this(context, null);
    }

    public RatingStarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RatingStarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        starSize = 14 * density;
        starSpacing = 3 * density;
        paint.setStyle(Paint.Style.FILL);
    }

    public void setRating(float rating) {
        float value = Math.max(0, Math.min(STAR_COUNT, rating));
        // Redraws only when the clamped value actually changes.
        if (value != this.rating) {
            this.rating = value;
            invalidate();
        }
    }

    public float getRating() {
        return rating;
    }

    public void setOnRatingBarChangeListener(OnRatingBarChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The desired height is one base-size star plus padding.
        int height = resolveSize((int) (starSize + getPaddingTop() + getPaddingBottom()), heightMeasureSpec);
        // The star fills the content height, capped at twice the base size and never negative.
        float size = Math.max(0, Math.min(starSize * 2, height - getPaddingTop() - getPaddingBottom()));
        // At density 2 with an exact 28 px height and no padding: 5 x 28 + 4 x 6 = 164 px wide.
        int width = (int) (size * STAR_COUNT + starSpacing * (STAR_COUNT - 1) + getPaddingLeft() + getPaddingRight());
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), height);
    }

    public float getDrawnStarSize() {
        // Same formula as onMeasure but using the actual height, so drawing and touch mapping
        // agree with the measured layout.
        return Math.max(0, Math.min(starSize * 2, getHeight() - getPaddingTop() - getPaddingBottom()));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = getDrawnStarSize();
        if (size <= 0) {
            return;
        }
        // Centres the stars vertically in the content area.
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2;
        for (int i = 0; i < STAR_COUNT; i++) {
            float left = getPaddingLeft() + i * (size + starSpacing);
            buildStar(left, top, size);
            paint.setColor(EMPTY_COLOR);
            canvas.drawPath(starPath, paint);
            // For a rating of 3.4, stars 0 to 2 are full, star 3 is 0.4 filled and star 4 is
            // empty.
            float fill = Math.max(0, Math.min(1, rating - i));
            if (fill > 0) {
                canvas.save();
                // The clip limits the orange pass to the left fraction of the star.
                canvas.clipRect(left, top, left + size * fill, top + size);
                paint.setColor(FILLED_COLOR);
                canvas.drawPath(starPath, paint);
                canvas.restore();
            }
        }
    }

    /**
     * Ten points alternate between the outer radius and an inner radius of 0.4 times the outer, 36
     * degrees apart, starting straight up at -90 degrees.
     */
    public final void buildStar(float left, float top, float size) {
        starPath.reset();
        float cx = left + size / 2;
        float cy = top + size / 2;
        float outer = size / 2;
        float inner = outer * 0.4f;
        for (int i = 0; i < 10; i++) {
            double angle = Math.PI / 5 * i - Math.PI / 2;
            float r = i % 2 == 0 ? outer : inner;
            float x = (float) (cx + r * Math.cos(angle));
            float y = (float) (cy + r * Math.sin(angle));
            if (i == 0) {
                starPath.moveTo(x, y);
            } else {
                starPath.lineTo(x, y);
            }
        }
        starPath.close();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without a listener, or while disabled, the view is display only.
        if (listener == null || !isEnabled()) {
            return super.onTouchEvent(event);
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            float size = getDrawnStarSize();
            float x = event.getX() - getPaddingLeft();
            // Each slot is a star plus spacing; with 28 px stars and 6 px spacing, x = 40 gives
            // ceil(1.18) = 2 stars, and x = 30 gives 1.
            int stars = (int) Math.ceil(x / (size + starSpacing));
            // Touches left of the stars give 0, and touches past the last star give 5.
            float value = Math.max(0, Math.min(STAR_COUNT, stars));
            if (value != rating) {
                setRating(value);
                // Reports only when the rating changes, so dragging within one star does not
                // repeat the callback.
                listener.onRatingChanged(this, value);
            }
            if (action == MotionEvent.ACTION_DOWN && getParent() != null) {
                // Stops the parent from taking over the drag as a scroll.
                getParent().requestDisallowInterceptTouchEvent(true);
            }
            // Consumes the touch, so the following MOVE and UP events arrive here.
            return true;
        }
        return super.onTouchEvent(event);
    }

    public interface OnRatingBarChangeListener {
        void onRatingChanged(RatingStarView ratingBar, float rating);
    }
}
