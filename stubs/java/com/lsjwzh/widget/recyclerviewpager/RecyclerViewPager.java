/*
 * Stand-in for RecyclerViewPager (com.lsjwzh.widget.recyclerviewpager). The served 1.0.8 is built
 * on the support library's RecyclerView, not androidx's, so the app's lists can't use it: this one
 * is an androidx RecyclerView that snaps to whole pages and tells its listeners the page it
 * settled on.
 */
package com.lsjwzh.widget.recyclerviewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class RecyclerViewPager extends RecyclerView {

    private final List<OnPageChangedListener> pageListeners = new ArrayList<>();
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private int currentPage = 0;

    public RecyclerViewPager(@NonNull Context context) {
        this(context, null);
    }

    public RecyclerViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerViewPager(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        snapHelper.attachToRecyclerView(this);
    }

    public void addOnPageChangedListener(OnPageChangedListener listener) {
        pageListeners.add(listener);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != SCROLL_STATE_IDLE || getLayoutManager() == null) {
            return;
        }
        View snapped = snapHelper.findSnapView(getLayoutManager());
        if (snapped == null) {
            return;
        }
        int page = getChildAdapterPosition(snapped);
        if (page != NO_POSITION && page != currentPage) {
            int old = currentPage;
            currentPage = page;
            for (OnPageChangedListener listener : new ArrayList<>(pageListeners)) {
                listener.OnPageChanged(old, page);
            }
        }
    }

    public interface OnPageChangedListener {
        void OnPageChanged(int oldPosition, int newPosition);
    }
}
