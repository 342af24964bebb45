/*
 * Tracks RecyclerView's scroll state through its own scroll listener and uses it to decide how
 * touches are handled. While scrolling, it intercepts every touch before its child rows see it;
 * while idle, it leaves touches to the children. Its onTouchEvent never calls RecyclerView's
 * version, so touches on it do not drag or fling the list.
 */
package com.brirorex.common.order.mergooddetails.myInfiniteLoopRecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class AutoScrollRecyclerView extends RecyclerView {
    /** RecyclerView滚动的状态(0=停止) */
    public int scrollState;
    /** 滚动监听 */
    public OnScrollListener scrollListener;

    public AutoScrollRecyclerView(Context context) {
        this(context, null);
    }

    public AutoScrollRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoScrollRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        scrollListener = new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // newState is IDLE 0, DRAGGING 1 or SETTLING 2. Any value other than 0 counts as
                // scrolling in the touch methods.
                scrollState = newState;
            }
        };
        // Registered in the constructor so that scrollState follows every change from the first
        // scroll on.
        addOnScrollListener(scrollListener);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // During a smooth scroll the state is 2, so a tap is taken away from the child rows and
        // sent to onTouchEvent.
        if (scrollState != SCROLL_STATE_IDLE) {
            // 当RecyclerView处于滚动状态下(SCROLL_STATE_SETTLING=2或SCROLL_STATE_DRAGGING=1)
            return true;
        } else {
            return false;
        }
    }
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Down and up are consumed only while idle, and moves are never consumed. The action is not
        // masked, so a pointer-up for any finger but the first carries index bits and falls to
        // default.
        switch(ev.getAction()){
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_UP:
                // Returning true for a down while idle makes this view the target of the rest of
                // that gesture.
                if (scrollState == SCROLL_STATE_IDLE) {
                    // 当RecyclerView处于未滚动状态(SCROLL_STATE_IDLE=0)
                    return true;
                } else {
                    return false;
                }
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_POINTER_UP:   // 非主要按下点抬起
                return false;
            default:
                // Any other action, such as cancel, is reported as consumed.
                return true;
        }
    }
}
