/*
 * Makes a RecyclerView that uses HorizontalPageLayoutManager behave as a pager.
 * attachToRecyclerView hooks a scroll listener. Whenever scrolling goes idle, snapToNearestPage
 * rounds the manager's offsetX to the nearest page, scrolls smoothly by the remainder and passes
 * the page to selectPage. selectPage tells the OnPageSelectedListener only when the page differs
 * from currentPage. scrollToPage jumps straight to a page, and updateLayoutManager resets
 * currentPage to 0 after the layout manager is set.
 */
package app.core.base.widget.pager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brirorex.baselib.view.myrecycler.HorizontalPageLayoutManager;

/**
 * Turns a RecyclerView laid out by HorizontalPageLayoutManager into a pager: when a scroll stops,
 * the list settles on the nearest page and the page is reported.
 */
public class PageIndicatorHelper {

    public RecyclerView recyclerView;
    public OnPageSelectedListener listener;
    public int currentPage;

    /**
     * A single final listener instance, so that attaching to a new list can remove exactly this
     * listener from the old one.
     */
    public final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView view, int newState) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                snapToNearestPage();
            }
        }
    };

    public void attachToRecyclerView(RecyclerView recyclerView) {
        // Removing the listener from the previous list stops that list from snapping and reporting
        // pages through this helper.
        if (this.recyclerView != null) {
            this.recyclerView.removeOnScrollListener(scrollListener);
        }
        this.recyclerView = recyclerView;
        recyclerView.addOnScrollListener(scrollListener);
    }

    /**
     * Call after the paged layout manager is set: starts again from the first page.
     */
    public void updateLayoutManager() {
        currentPage = 0;
    }

    public HorizontalPageLayoutManager getLayoutManager() {
        // Returns null when nothing is attached or the list uses another layout manager. Every
        // caller treats null as nothing to do, or as zero pages.
        if (recyclerView == null || !(recyclerView.getLayoutManager() instanceof HorizontalPageLayoutManager)) {
            return null;
        }
        return (HorizontalPageLayoutManager) recyclerView.getLayoutManager();
    }

    public int getPageCount() {
        HorizontalPageLayoutManager manager = getLayoutManager();
        return manager == null ? 0 : manager.getPageCount();
    }

    public void scrollToPage(int page) {
        HorizontalPageLayoutManager manager = getLayoutManager();
        if (manager == null) {
            return;
        }
        // dx is the distance from the current offset to the page's left edge. For example, page 2
        // with page width 1080 and offsetX 500 gives 2160 - 500 = 1660. The page is used as given.
        int dx = page * manager.getPageWidth() - manager.offsetX;
        if (dx != 0) {
            recyclerView.scrollBy(dx, 0);
        }
        selectPage(page);
    }

    public final void snapToNearestPage() {
        HorizontalPageLayoutManager manager = getLayoutManager();
        // A page width of 0 or less would break the division in the rounding below, so nothing is
        // snapped.
        if (manager == null || manager.getPageWidth() <= 0) {
            return;
        }
        // For example, width 1080 and offsetX 1700 give 1.57, which rounds to page 2 with dx =
        // 2160 - 1700 = 460. An offsetX of 1600 gives 1.48, which rounds to page 1 with dx = -520.
        int page = Math.round(manager.offsetX / (float) manager.getPageWidth());
        int dx = page * manager.getPageWidth() - manager.offsetX;
        // The smooth scroll ends in another idle state. That pass normally finds dx 0 and the same
        // page, so nothing more happens.
        if (dx != 0) {
            recyclerView.smoothScrollBy(dx, 0);
        }
        selectPage(page);
    }

    public final void selectPage(int page) {
        // Only changes are reported, so repeated snaps onto the same page stay silent. Returning
        // to page 0 right after updateLayoutManager is never reported.
        if (page != currentPage) {
            currentPage = page;
            if (listener != null) {
                listener.onPageSelected(page);
            }
        }
    }

    public void setOnPageSelectedListener(OnPageSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnPageSelectedListener {
        void onPageSelected(int page);
    }
}
