/*
 * Sets each item's offsets in a grid of spanCount equal-width columns. The column comes from the
 * adapter position alone, so every item is taken to span one column. The spacing is split so every
 * column gets the same total horizontal offset, either with space at the outer edges (includeEdge)
 * or without it.
 */
package app.picker2;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Equal spacing for a grid of spanCount columns: the given pixels between columns and rows, and
 * with includeEdge also around the outside.
 */
public class GridDividerDecoration extends RecyclerView.ItemDecoration {

    public final int spanCount;
    public final int spacing;
    public final boolean includeEdge;

    public GridDividerDecoration(int spanCount, int spacing, boolean includeEdge) {
        // Below 1 is raised to 1, so the modulo and divisions never divide by zero.
        this.spanCount = Math.max(1, spanCount);
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int column = position % spanCount;
        if (includeEdge) {
            // With spacing 12 and 3 columns, columns 0, 1 and 2 get left/right of 12/4, 8/8 and
            // 4/12. Inner gaps add to 12 and both outer edges get 12.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;
            if (position < spanCount) {
                // Only the first row gets a top gap; every row gets one below it, so rows are
                // spacing apart.
                outRect.top = spacing;
            }
            outRect.bottom = spacing;
        } else {
            // Without edges the same example gives 0/8, 4/4 and 8/0; every row but the first gets
            // the gap above it.
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            if (position >= spanCount) {
                outRect.top = spacing;
            }
        }
    }
}
