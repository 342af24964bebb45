package app.core.shortvideo.ui.search.videofeed;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

/**
 * Scrolls a search result to the top of the list, taking no longer than scrolling one item's
 * height.
 */
public class FeedSmoothScroller extends LinearSmoothScroller {

    public final int itemHeight;

    public FeedSmoothScroller(Context context, int itemHeight) {
        super(context);
        this.itemHeight = itemHeight;
    }

    @Override
    protected int getVerticalSnapPreference() {
        return SNAP_TO_START;
    }

    @Override
    protected int calculateTimeForScrolling(int dx) {
        int time = super.calculateTimeForScrolling(dx);
        return itemHeight > 0 ? Math.min(time, super.calculateTimeForScrolling(itemHeight)) : time;
    }
}
