/*
 * Maps AppBarLayout scroll offsets to EXPANDED (offset 0), COLLAPSED (offset magnitude at least
 * the total scroll range) or IDLE (anything between). onStateChanged fires only when the stored
 * state changes, while onStateOffset fires on every offset callback with the collapsed fraction.
 */
package app.appbar;

import com.google.android.material.appbar.AppBarLayout;

/**
 * AppBarLayout状态监听器
 */
public abstract class AppBarStateListener implements AppBarLayout.OnOffsetChangedListener {

    public enum State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    /**
     * Starts as IDLE, so a first callback mid-scroll reports no state change.
     */
    public State state = State.IDLE;

    /**
     * An offset of -150 with a range of 300 gives a fraction of 0.5. A range of 0 makes the
     * fraction NaN.
     */
    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (verticalOffset == 0) {
            if (this.state != State.EXPANDED) {
                onStateChanged(appBarLayout, State.EXPANDED);
            }
            this.state = State.EXPANDED;
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            if (this.state != State.COLLAPSED) {
                onStateChanged(appBarLayout, State.COLLAPSED);
            }
            this.state = State.COLLAPSED;
        } else {
            if (this.state != State.IDLE) {
                onStateChanged(appBarLayout, State.IDLE);
            }
            this.state = State.IDLE;
        }
        //传递当前状态及折叠比例
        onStateOffset(this.state,  Math.abs(verticalOffset / (float) appBarLayout.getTotalScrollRange()));
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, State state);

    public abstract void onStateOffset(State state, float offset);
}
