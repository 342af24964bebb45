/*
 * Stand-in for the swipe-back helper library that the app's base activities import under its
 * shrunk name g.a.b.b (a helper built with the Activity and its delegate b_2). No registry serves
 * it. Written from the base activities' calls: it keeps the swipe-back options they set, and its
 * back actions close the Activity: a() after hiding the keyboard, f() at once without animation,
 * telling the delegate y() that the swipe-back ran. No edge-swipe gesture is tracked, so e()
 * (a swipe is under way) stays false.
 */
package g.a.b;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class b {

    /**
     * The Activity's side of the helper.
     */
    public interface b_2 {

        /** Whether this Activity allows swipe-back. */
        boolean o();

        /** How far a swipe has moved the Activity, 0 to 1. */
        void a(float offset);

        /** A swipe-back was given up. */
        default void n() {
        }

        /** A swipe-back has finished: the Activity is to close. */
        void y();

        /** A swipe-back was given up, under the name the other base activity overrides. */
        default void E() {
        }
    }

    private final Activity activity;
    private final b_2 delegate;
    private boolean swipeBackEnable = true;
    private boolean onlyTrackingLeftEdge;
    private boolean weChatStyle;
    private int shadowResId;
    private boolean needShowShadow;
    private boolean shadowAlphaGradient;
    private float swipeBackThreshold = 0.3f;
    private boolean navigationBarOverlap;

    public b(Activity activity, b_2 delegate) {
        this.activity = activity;
        this.delegate = delegate;
    }

    /** Swipe-back on or off. */
    public b f(boolean swipeBackEnable) {
        this.swipeBackEnable = swipeBackEnable;
        return this;
    }

    /** Only a swipe from the left edge counts. */
    public b c(boolean onlyTrackingLeftEdge) {
        this.onlyTrackingLeftEdge = onlyTrackingLeftEdge;
        return this;
    }

    /** The Activity below moves along with the swipe. */
    public b e(boolean weChatStyle) {
        this.weChatStyle = weChatStyle;
        return this;
    }

    /** The drawable of the shadow beside the moving Activity. */
    public b a(int shadowResId) {
        this.shadowResId = shadowResId;
        return this;
    }

    /** Whether the shadow shows. */
    public b b(boolean needShowShadow) {
        this.needShowShadow = needShowShadow;
        return this;
    }

    /** Whether the shadow fades as the swipe goes on. */
    public b d(boolean shadowAlphaGradient) {
        this.shadowAlphaGradient = shadowAlphaGradient;
        return this;
    }

    /** The share of the width past which a released swipe closes the Activity. */
    public b a(float swipeBackThreshold) {
        this.swipeBackThreshold = swipeBackThreshold;
        return this;
    }

    /** Whether the navigation bar lies over the content. */
    public b a(boolean navigationBarOverlap) {
        this.navigationBarOverlap = navigationBarOverlap;
        return this;
    }

    /**
     * Whether a swipe-back is under way (back presses wait for it); none is tracked here.
     */
    public boolean e() {
        return false;
    }

    /**
     * Back: hides the keyboard and closes the Activity.
     */
    public void a() {
        View focus = activity.getCurrentFocus();
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
            }
        }
        activity.finish();
    }

    /**
     * Closes the Activity at once, as at the end of a swipe-back.
     */
    public void f() {
        activity.finish();
        activity.overridePendingTransition(0, 0);
    }
}
