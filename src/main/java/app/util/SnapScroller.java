/*
 * A LinearSmoothScroller that ends a smooth scroll with the target item aligned to the start edge,
 * in both vertical and horizontal lists. Set a target position on it and pass it to the layout
 * manager's startSmoothScroll.
 */
package app.util;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

/**
 * RecyclerView 的平滑滚动器，滚动后目标项与起始边对齐
 */

public class SnapScroller extends LinearSmoothScroller {

    public SnapScroller(Context context) {
        super(context);
    }

    @Override
    public int getVerticalSnapPreference() {
        return SNAP_TO_START;
    }

    @Override
    public int getHorizontalSnapPreference() {
        return SNAP_TO_START;
    }
}
