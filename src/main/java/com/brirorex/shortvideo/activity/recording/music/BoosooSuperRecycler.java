/*
 * Extends RecyclerView to report each time vertical scrolling reaches the end of its content.
 * onScrolled compares isAtBottom with the previous result kept in wasAtBottom. That way the
 * callback set through setOnBottomCallback fires once per arrival at the bottom, and again only
 * after the list has scrolled away from it.
 */
package com.brirorex.shortvideo.activity.recording.music;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class BoosooSuperRecycler extends RecyclerView {

    public BoosooSuperRecycler(Context context) {
        this(context, null);
    }

    public BoosooSuperRecycler(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BoosooSuperRecycler(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean isAtBottom() {
        // True when the visible extent plus the scrolled offset covers the whole range: extent
        // 800, offset 1200 and range 2000 gives 2000 >= 2000.
        return (computeVerticalScrollExtent() + computeVerticalScrollOffset()) >= computeVerticalScrollRange();
    }

    public OnBottomCallback bottomCallback;

    private boolean wasAtBottom;

    @Override
    public void onScrolled(int dx, int dy) {
        // Runs on every scroll event; the callback fires only when the list newly reaches the
        // bottom, not again while it stays there.
        boolean atBottom = isAtBottom();
        if (atBottom && !wasAtBottom) {
            bottomCallback.onReachBottom();
        }
        wasAtBottom = atBottom;
    }

    /**
     * 滑动到底部回调
     */
    public interface OnBottomCallback {

        void onReachBottom();
    }

    public void setOnBottomCallback(OnBottomCallback callback) {
        this.bottomCallback = callback;
    }
}
