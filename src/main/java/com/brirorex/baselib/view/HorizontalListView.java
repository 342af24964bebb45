/*
 * Adapter view that creates one child for every adapter item on each rebuild, measures the
 * children at their natural widths and lays them out in a row shifted left by scrollOffset. Drags
 * seen by the gesture detector move that offset within the content width found at the last layout,
 * and a single tap is matched to the child under it and reported as an item click. Adapter data
 * changes trigger a full rebuild through the registered observer.
 */
package com.brirorex.baselib.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;

import androidx.annotation.Nullable;

/**
 * A list whose items sit side by side in one row, scrolled sideways by dragging. Every item of
 * the adapter is laid out; a tap on an item goes to the OnItemClickListener.
 */
public class HorizontalListView extends AdapterView<ListAdapter> {

    public ListAdapter adapter;
    /**
     * Pixels the row is shifted left; scrollTo keeps it between 0 and contentWidth minus the view
     * width.
     */
    public int scrollOffset;
    /**
     * Total width of all children, recomputed on each layout; scrollTo reads it, so it reflects
     * the last layout pass.
     */
    public int contentWidth;
    public final GestureDetector gestureDetector;

    /**
     * Both a change and an invalidation discard and recreate every child.
     */
    public final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            rebuild();
        }

        @Override
        public void onInvalidated() {
            rebuild();
        }
    };

    public HorizontalListView(Context context) {
        this(context, null);
    }

    public HorizontalListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Claiming the down event lets the view receive the rest of the gesture, so the
                // detector can report scrolls and taps.
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceX is the previous position minus the new one, so dragging left gives a
                // positive value and moves the content left.
                scrollTo(scrollOffset + (int) distanceX);
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Child index equals adapter position because rebuild adds children in adapter
                // order; the children already sit at their scrolled positions, so the raw x needs
                // no offset.
                for (int i = 0; i < getChildCount(); i++) {
                    View child = getChildAt(i);
                    float x = e.getX();
                    if (x >= child.getLeft() && x < child.getRight()) {
                        performItemClick(child, i, adapter.getItemId(i));
                        return true;
                    }
                }
                return false;
            }
        });
    }

    @Override
    public ListAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // Detaches from the old adapter so its data changes stop rebuilding this view.
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        // A new adapter starts at the left end.
        scrollOffset = 0;
        rebuild();
    }

    @Override
    public View getSelectedView() {
        return null;
    }

    @Override
    public void setSelection(int position) {
    }

    public final void rebuild() {
        removeAllViewsInLayout();
        if (adapter != null) {
            for (int i = 0; i < adapter.getCount(); i++) {
                // No convertView is passed, so every rebuild creates fresh views for all items.
                View child = adapter.getView(i, null, this);
                LayoutParams params = child.getLayoutParams();
                if (params == null) {
                    params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                }
                addViewInLayout(child, -1, params, true);
            }
        }
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Children may be at most as tall as this view's height spec, or unbounded when that spec
        // is UNSPECIFIED; their widths are always unbounded.
        int childHeightSpec = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec), MeasureSpec.AT_MOST);
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            childHeightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        }
        int tallest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), childHeightSpec);
            tallest = Math.max(tallest, child.getMeasuredHeight());
        }
        // Unless the height is fixed, the row becomes as tall as its tallest child; the width
        // stays as View.onMeasure set it.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            setMeasuredDimension(getMeasuredWidth(), tallest);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The first child starts scrollOffset pixels left of this view's edge.
        int x = -scrollOffset;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(x, 0, x + child.getMeasuredWidth(), child.getMeasuredHeight());
            x += child.getMeasuredWidth();
        }
        // Adding back the offset leaves the plain sum of child widths: three 200 px children give
        // 600 at any scroll position.
        contentWidth = x + scrollOffset;
    }

    public final void scrollTo(int offset) {
        // Example: content 600 and view 250 allow offsets 0 to 350, so asking for 400 gives 350
        // and -10 gives 0; content narrower than the view allows only 0.
        int max = Math.max(0, contentWidth - getWidth());
        scrollOffset = Math.max(0, Math.min(offset, max));
        // Moves the children by running onLayout again with the new offset.
        requestLayout();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector gets each event first; AdapterView handling runs only for events the
        // detector does not consume.
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }
}
