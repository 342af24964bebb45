package com.brirorex.common.view.videoview;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * A staggered grid whose own scrolling can be turned off, for a grid laid out inside a scrolling
 * page that scrolls it instead.
 */
public class StaggeredGridLayoutManagerss extends StaggeredGridLayoutManager {

    public boolean scrollEnabled = true;

    public StaggeredGridLayoutManagerss(int spanCount, int orientation) {
        super(spanCount, orientation);
    }

    public void setScrollEnabled(boolean scrollEnabled) {
        this.scrollEnabled = scrollEnabled;
    }

    @Override
    public boolean canScrollVertically() {
        return scrollEnabled && super.canScrollVertically();
    }

    @Override
    public boolean canScrollHorizontally() {
        return scrollEnabled && super.canScrollHorizontally();
    }
}
