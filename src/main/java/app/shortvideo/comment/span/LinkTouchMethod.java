/*
 * Adds a pressed look to TouchableColorSpan links on top of LinkMovementMethod's link clicks. On
 * down it finds the span under the finger, marks it pressed and selects its range. Moving off that
 * span, lifting or cancelling releases the span and clears the selection. activeSpan keeps the
 * pressed span between events, and an up the superclass did not handle is passed on as a click on
 * the parent ViewGroup.
 */
package app.shortvideo.comment.span;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

public class LinkTouchMethod extends LinkMovementMethod{
    public TouchableColorSpan activeSpan;

    /**
     * Returns the TouchableColorSpan which sits under the coordinates of the touch event.
     */
    public final TouchableColorSpan findSpanAt(TextView widget, Spannable buffer, MotionEvent event) {
        // apply touch coordinates to textview's padding, scroll and layout
        int x = (int) event.getX();
        int y = (int) event.getY();

        // Touch coordinates are view-relative, so padding is removed and scroll added to get
        // layout coordinates; x 50 with left padding 10 and no scroll gives 40.
        x -= widget.getTotalPaddingLeft();
        y -= widget.getTotalPaddingTop();

        x += widget.getScrollX();
        y += widget.getScrollY();

        // get the position where click had occurred
        Layout layout = widget.getLayout();
        int line = layout.getLineForVertical(y);
        int off = layout.getOffsetForHorizontal(line, x);

        // get the span located in that position
        TouchableColorSpan[] links = buffer.getSpans(off, off, TouchableColorSpan.class);

        // Only the first span covering the offset is used; null means the touch is not on a link.
        return links.length > 0 ? links[0] : null;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();
        // The superclass runs first, so on up it can fire the span's onClick before the pressed
        // state is cleared.
        boolean handled = super.onTouchEvent(widget, buffer, event);

        if (action == MotionEvent.ACTION_DOWN) {
            activeSpan = findSpanAt(widget, buffer, event);

            if (activeSpan != null) {
                activeSpan.setPressed(true);
                Selection.setSelection(buffer, buffer.getSpanStart(activeSpan), buffer.getSpanEnd(activeSpan));
            }
        } else {
            if (action == MotionEvent.ACTION_MOVE) {
                TouchableColorSpan touchedSpan = findSpanAt(widget, buffer, event);

                // touchedSpan is null when the finger leaves every link, which also releases; a
                // released span is not pressed again until the next down.
                if (activeSpan != null && touchedSpan != activeSpan) {
                    activeSpan.setPressed(false);
                    activeSpan = null;
                    Selection.removeSelection(buffer);
                }
            } else {
                if (activeSpan != null) {
                    activeSpan.setPressed(false);
                    widget.setClickable(false);
                }
                activeSpan = null;
                Selection.removeSelection(buffer);

                // pass the click on to the parent when no link handled it
                if (!handled && event.getAction() == MotionEvent.ACTION_UP) {
                    ViewParent parent = widget.getParent();
                    if (parent instanceof ViewGroup) {
                        ((ViewGroup) parent).performClick();
                    }
                }
            }
        }

        return handled;
    }

}
