/*
 * Makes a WebView work as a nested-scrolling child, so that vertical drags are shared with a
 * nested-scrolling parent. Every NestedScrollingChild method delegates to one
 * NestedScrollingChildHelper. onTouchEvent offers each move to the parent first, then scrolls the
 * page itself, and hands any leftover distance back to the parent. Instance fields carry state
 * from one touch event to the next, so events must arrive in gesture order, starting with
 * ACTION_DOWN. While the parent is moving the view, the WebView's own gesture is cancelled once.
 * It is restarted with a synthetic down event when the parent stops taking the scroll.
 */
package com.brirorex.baselib.baseweb;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingChildHelper;
import androidx.core.view.ViewCompat;

public class NestedScrollWebView extends WebView implements NestedScrollingChild {
    /**
     * Filled by the helper with how far this view moved in the window during a dispatch; index 1
     * is the vertical move, and onTouchEvent reads it after both dispatches.
     */
    public final int[] scrollOffset = new int[2];
    /**
     * Filled by dispatchNestedPreScroll with how much of the offered delta the parent took; index
     * 1 is vertical.
     */
    public final int[] scrollConsumed = new int[2];
    /**
     * Built in every constructor before setNestedScrollingEnabled is called, because the
     * overridden setter delegates to this helper.
     */
    public final NestedScrollingChildHelper childHelper;
    /**
     * Y of the previous event in this view's coordinates, corrected by how far the view itself
     * moved, so the next delta measures only finger travel.
     */
    public int lastTouchY;
    /**
     * True from the moment a synthetic CANCEL reaches the WebView until a synthetic DOWN restarts
     * its gesture.
     */
    public boolean isCancelSent;
    /**
     * Running total of how far the view has moved in the window during the current gesture; it is
     * added to each incoming event so the WebView sees steady coordinates.
     */
    public int nestedScrollOffsetY;

    public NestedScrollWebView(Context context) {
        super(context);
        childHelper = new NestedScrollingChildHelper(this);
        setNestedScrollingEnabled(true);
    }

    public NestedScrollWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        childHelper = new NestedScrollingChildHelper(this);
        setNestedScrollingEnabled(true);
    }

    public NestedScrollWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        childHelper = new NestedScrollingChildHelper(this);
        setNestedScrollingEnabled(true);
    }

    public NestedScrollWebView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        childHelper = new NestedScrollingChildHelper(this);
        setNestedScrollingEnabled(true);
    }

    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        childHelper.setNestedScrollingEnabled(enabled);
    }

    @Override
    public boolean isNestedScrollingEnabled() {
        return childHelper.isNestedScrollingEnabled();
    }

    @Override
    public boolean startNestedScroll(int axes) {
        return childHelper.startNestedScroll(axes);
    }

    @Override
    public void stopNestedScroll() {
        childHelper.stopNestedScroll();
    }

    @Override
    public boolean hasNestedScrollingParent() {
        return childHelper.hasNestedScrollingParent();
    }

    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow) {
        return childHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow);
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
        return childHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);
    }

    @Override
    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        return childHelper.dispatchNestedFling(velocityX, velocityY, consumed);
    }

    @Override
    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        return childHelper.dispatchNestedPreFling(velocityX, velocityY);
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(MotionEvent event) {
        // Copied before the offset below changes the event; the copy is shifted only by the moves
        // from this event's dispatches, and it is recycled at the end.
        MotionEvent trackedEvent = MotionEvent.obtain(event);
        final int action = event.getActionMasked();
        boolean returnValue = false;
        if (action == MotionEvent.ACTION_DOWN) {
            nestedScrollOffsetY = 0;
        }
        // Read before the offset is applied, so deltas are computed from the raw touch position.
        final int y = (int) event.getY();
        event.offsetLocation(0, nestedScrollOffsetY);

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                isCancelSent = false;
                lastTouchY = y;
                // Asks a vertical nested-scrolling parent to join the gesture; later dispatches
                // reach a parent only if one accepted here.
                startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL);
                returnValue = super.onTouchEvent(event);
                break;
            case MotionEvent.ACTION_CANCEL:
            // Extra pointers going down or up end the nested scroll just as UP and CANCEL do.
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_UP:
                stopNestedScroll();
                returnValue = super.onTouchEvent(event);
                break;
            case MotionEvent.ACTION_MOVE:
                // Positive when the finger moves up, which asks the content to scroll down; for
                // example, lastTouchY 500 and y 480 give deltaY 20.
                int deltaY = lastTouchY - y;
                // If the parent takes part of the move first, only the rest is left for the page;
                // for example, deltaY 20 with 15 consumed leaves 5.
                if (dispatchNestedPreScroll(0, deltaY, scrollConsumed, scrollOffset)) {
                    deltaY -= scrollConsumed[1];
                    trackedEvent.offsetLocation(0, scrollOffset[1]);
                    nestedScrollOffsetY += scrollOffset[1];
                }

                // Subtracts the view's own move in the window so the next event's delta is not
                // counted twice.
                lastTouchY = y - scrollOffset[1];

                int oldY = getScrollY();
                // Clamps at the top only; for example, scrollY 10 and deltaY -30 give newScrollY
                // 0, dyConsumed -10 and dyUnconsumed -20, which is offered to the parent.
                int newScrollY = Math.max(0, oldY + deltaY);
                int dyConsumed = newScrollY - oldY;
                int dyUnconsumed = deltaY - dyConsumed;

                // Reports what the page took and offers the rest to the parent; if the parent
                // moves the view, lastTouchY and the offset total follow it.
                if (dispatchNestedScroll(0, dyConsumed, 0, dyUnconsumed, scrollOffset)) {
                    lastTouchY -= scrollOffset[1];
                    trackedEvent.offsetLocation(0, scrollOffset[1]);
                    nestedScrollOffsetY += scrollOffset[1];
                }

                // When the parent neither consumed anything nor moved the view, the WebView
                // handles the move. After an earlier cancel it gets a DOWN first so its gesture
                // starts again, and returnValue stays false for that event.
                if (scrollConsumed[1] == 0 && scrollOffset[1] == 0) {
                    if (isCancelSent) {
                        isCancelSent = false;
                        trackedEvent.setAction(MotionEvent.ACTION_DOWN);
                        super.onTouchEvent(trackedEvent);
                    } else {
                        returnValue = super.onTouchEvent(trackedEvent);
                    }
                } else if (!isCancelSent) {
                    // the parent took the scroll: cancel the WebView's own gesture once
                    isCancelSent = true;
                    // A bare CANCEL with zero times and coordinates, built and recycled here,
                    // stops the WebView's own drag while the parent is scrolling.
                    MotionEvent cancelEvent = MotionEvent.obtain(0, 0, MotionEvent.ACTION_CANCEL, 0, 0, 0);
                    super.onTouchEvent(cancelEvent);
                    cancelEvent.recycle();
                }
                break;
        }
        // Moves handled by the parent return false, because returnValue is only set when super
        // handled the event.
        trackedEvent.recycle();
        return returnValue;
    }
}
