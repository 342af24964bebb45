/*
 * Keeps one horizontal scroll offset, offsetX, in pixels over a strip of pages, each one
 * content-width wide. onLayoutChildren clamps that offset and scrollHorizontallyBy moves it; both
 * then call fill. fill detaches every view and re-adds only the items whose cells overlap the
 * visible page-wide window, each cell being page width / columns by content height / rows. The
 * scroll-bar methods report the same offset, the strip width and the page width.
 */
package com.brirorex.baselib.view.myrecycler;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays the items out in pages of rows x columns, page after page to the right, filling each page
 * row by row. Scrolls horizontally; each item gets an equal share of the page.
 */
public class HorizontalPageLayoutManager extends RecyclerView.LayoutManager {

    public final int rows;
    public final int columns;
    /**
     * Pixel offset into the page strip, kept within 0 to total width minus one page width.
     */
    public int offsetX;

    public HorizontalPageLayoutManager(int rows, int columns) {
        // Rows and columns are at least 1, so the page size is never zero in the divisions below.
        this.rows = Math.max(1, rows);
        this.columns = Math.max(1, columns);
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public int getPageSize() {
        return rows * columns;
    }

    public int getPageCount() {
        // Rounds up: 10 items in 2 x 4 pages give (10 + 7) / 8 = 2 pages.
        return (getItemCount() + getPageSize() - 1) / getPageSize();
    }

    public int getPageWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    public int getTotalWidth() {
        return getPageCount() * getPageWidth();
    }

    @Override
    public boolean canScrollHorizontally() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            offsetX = 0;
            return;
        }
        // Pre-layout passes are skipped, so no predictive item animations are laid out.
        if (state.isPreLayout()) {
            return;
        }
        // Re-clamps after data or size changes; an offset left at page 3 when only 2 pages remain
        // drops to the start of the last page.
        offsetX = Math.max(0, Math.min(offsetX, getTotalWidth() - getPageWidth()));
        fill(recycler);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // With 2 pages of 1000 px, the offset can reach at most 1000.
        int max = Math.max(0, getTotalWidth() - getPageWidth());
        int target = Math.max(0, Math.min(max, offsetX + dx));
        // Returns only the part applied; at offset 900 with dx 300, 100 is consumed, which tells
        // RecyclerView the edge was reached.
        int consumed = target - offsetX;
        offsetX = target;
        fill(recycler);
        return consumed;
    }

    public final void fill(RecyclerView.Recycler recycler) {
        // Every pass rebuilds the attached views from scrap.
        detachAndScrapAttachedViews(recycler);
        int pageWidth = getPageWidth();
        int itemWidth = pageWidth / columns;
        int itemHeight = (getHeight() - getPaddingTop() - getPaddingBottom()) / rows;
        // The window is in strip coordinates; only its left and right edges are tested.
        Rect visible = new Rect(offsetX, 0, offsetX + pageWidth, getHeight());
        for (int i = 0; i < getItemCount(); i++) {
            int page = i / getPageSize();
            int index = i % getPageSize();
            // With 2 rows, 3 columns and a 900 px page, item 7 is on page 1 at index 1, so left =
            // 900 + 300 = 1200 and top = 0.
            int left = page * pageWidth + (index % columns) * itemWidth;
            int top = (index / columns) * itemHeight;
            // Skips cells lying wholly left or right of the window; the loop still visits every
            // item on each pass.
            if (left + itemWidth <= visible.left || left >= visible.right) {
                continue;
            }
            View child = recycler.getViewForPosition(i);
            addView(child);
            int widthSpec = View.MeasureSpec.makeMeasureSpec(itemWidth, View.MeasureSpec.EXACTLY);
            int heightSpec = View.MeasureSpec.makeMeasureSpec(itemHeight, View.MeasureSpec.EXACTLY);
            child.measure(widthSpec, heightSpec);
            // Converts strip coordinates to view coordinates by subtracting the scroll offset.
            int x = getPaddingLeft() + left - offsetX;
            int y = getPaddingTop() + top;
            layoutDecorated(child, x, y, x + itemWidth, y + itemHeight);
        }
        // Recycles views left in scrap; iterating over a copied array avoids changing the scrap
        // list while looping over it.
        for (RecyclerView.ViewHolder holder : recycler.getScrapList().toArray(new RecyclerView.ViewHolder[0])) {
            recycler.recycleView(holder.itemView);
        }
    }

    @Override
    public int computeHorizontalScrollOffset(RecyclerView.State state) {
        return offsetX;
    }

    @Override
    public int computeHorizontalScrollRange(RecyclerView.State state) {
        return getTotalWidth();
    }

    @Override
    public int computeHorizontalScrollExtent(RecyclerView.State state) {
        return getPageWidth();
    }
}
