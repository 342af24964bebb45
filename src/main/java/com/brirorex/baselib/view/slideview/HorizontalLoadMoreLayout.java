package com.brirorex.baselib.view.slideview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds a horizontal list. Once the list is at its end, dragging it further to the left and
 * letting go tells the listener, which then opens the rest (for example the full album).
 */
public class HorizontalLoadMoreLayout extends FrameLayout {

    public RecyclerView recyclerView;
    public PullToLeftListener pullToLeftListener;
    public float downX;
    public boolean pulling;
    public final int pullDistance;

    public HorizontalLoadMoreLayout(Context context) {
        this(context, null);
    }

    public HorizontalLoadMoreLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalLoadMoreLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A pull counts once it goes past four touch slops.
        pullDistance = ViewConfiguration.get(context).getScaledTouchSlop() * 4;
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public void setPullToLeftListener(PullToLeftListener pullToLeftListener) {
        this.pullToLeftListener = pullToLeftListener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                pulling = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // The list keeps the gesture until it can't scroll further to the right.
                if (recyclerView != null && !recyclerView.canScrollHorizontally(1)
                        && downX - ev.getX() > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    pulling = true;
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!pulling) {
            return super.onTouchEvent(event);
        }
        int action = event.getAction();
        if (action == MotionEvent.ACTION_UP) {
            pulling = false;
            if (downX - event.getX() >= pullDistance && pullToLeftListener != null) {
                pullToLeftListener.onPullToLeft();
            }
        } else if (action == MotionEvent.ACTION_CANCEL) {
            pulling = false;
        }
        return true;
    }

    public interface PullToLeftListener {
        void onPullToLeft();
    }
}
