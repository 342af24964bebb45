/*
 * getItemOffsets works out the item's column, the list's orientation and whether the item is in
 * the last row from its layout manager. It then splits space across the columns and adds space
 * after each row but the last. onDraw paints the paint colour into each child's offsets and
 * margins around its translated bounds, so gaps are filled even while items animate. Layout
 * managers other than grid, staggered grid or linear are treated as one vertical column.
 */
package app.picker2;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Spaces the items of a list, grid or staggered grid apart by the given pixels and fills the gaps
 * with a colour. Columns share the gaps equally; the outer edges get no space.
 */
public class ColorSpaceDecoration extends RecyclerView.ItemDecoration {

    public final int space;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Rect bounds = new Rect();

    public ColorSpaceDecoration(int space, @ColorInt int color) {
        this.space = space;
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int count = state.getItemCount();
        int spanCount = 1;
        int spanIndex = 0;
        int orientation = RecyclerView.VERTICAL;
        // For a plain list the last row is just the last item.
        boolean lastLine = position == count - 1;
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (manager instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) manager;
            spanCount = grid.getSpanCount();
            orientation = grid.getOrientation();
            spanIndex = ((GridLayoutManager.LayoutParams) params).getSpanIndex();
            // A grid's last row is every item in the same span group as the final item, so in a
            // row of three all three get no trailing space.
            lastLine = grid.getSpanSizeLookup().getSpanGroupIndex(position, spanCount)
                    == grid.getSpanSizeLookup().getSpanGroupIndex(count - 1, spanCount);
        } else if (manager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager staggered = (StaggeredGridLayoutManager) manager;
            spanCount = staggered.getSpanCount();
            orientation = staggered.getOrientation();
            spanIndex = ((StaggeredGridLayoutManager.LayoutParams) params).getSpanIndex();
            // A staggered grid has no fixed rows, so every item gets trailing space.
            lastLine = false;
        } else if (manager instanceof LinearLayoutManager) {
            orientation = ((LinearLayoutManager) manager).getOrientation();
        }
        // With space 10 and 3 columns, columns 0, 1 and 2 get before/after of 0/7, 3/4 and 6/0.
        // Adjacent columns add up to 10 (7+3, 4+6), every column totals about 7, and the outer
        // edges get 0.
        int before = spanIndex * space / spanCount;
        int after = space - (spanIndex + 1) * space / spanCount;
        if (orientation == RecyclerView.VERTICAL) {
            outRect.left = before;
            outRect.right = after;
            // In a vertical list rows stack downwards, so the row gap goes below. In a horizontal
            // list it goes to the right.
            outRect.bottom = lastLine ? 0 : space;
        } else {
            outRect.top = before;
            outRect.bottom = after;
            outRect.right = lastLine ? 0 : space;
        }
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // A fully transparent colour would draw nothing, so the loop is skipped.
        if (Color.alpha(paint.getColor()) == 0) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The decorated bounds include the offsets set above and the child's margins.
            parent.getDecoratedBoundsWithMargins(child, bounds);
            int left = child.getLeft() + Math.round(child.getTranslationX());
            int top = child.getTop() + Math.round(child.getTranslationY());
            int right = child.getRight() + Math.round(child.getTranslationX());
            int bottom = child.getBottom() + Math.round(child.getTranslationY());
            // Four rectangles fill the band between the decorated bounds and the child's
            // translated box: left strip, right strip, then the top and bottom between them.
            canvas.drawRect(bounds.left, bounds.top, left, bounds.bottom, paint);
            canvas.drawRect(right, bounds.top, bounds.right, bounds.bottom, paint);
            canvas.drawRect(left, bounds.top, right, top, paint);
            canvas.drawRect(left, bottom, right, bounds.bottom, paint);
        }
    }
}
