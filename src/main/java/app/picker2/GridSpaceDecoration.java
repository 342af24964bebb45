package app.picker2;

import android.content.Context;
import android.graphics.Color;

import androidx.annotation.ColorInt;

/**
 * Spacing between the items of a grid, staggered grid or list, optionally filled with a colour.
 * The number of columns is read from the RecyclerView's layout manager.
 */
public class GridSpaceDecoration extends ColorSpaceDecoration {

    public GridSpaceDecoration(int space) {
        super(space, Color.TRANSPARENT);
    }

    /**
     * @param spanCount the columns the caller lays out; the layout manager's own count is used
     */
    public GridSpaceDecoration(Context context, int space, int spanCount, @ColorInt int color) {
        super(space, color);
    }
}
