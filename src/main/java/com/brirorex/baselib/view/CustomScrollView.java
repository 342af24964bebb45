/*
 * Forwards each scroll change of this vertical ScrollView to one optional Callbacks listener,
 * after the ScrollView has done its own handling.
 */
package com.brirorex.baselib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * Scroll view that reports its scroll changes to Callbacks.
 */
public class CustomScrollView extends ScrollView {

    /**
     * Set through setCallbacks; only one listener is kept, and a new one replaces the old.
     */
    public Callbacks callbacks;

    public CustomScrollView(Context context) {
        super(context);
    }

    public CustomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCallbacks(Callbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // With no listener set the scroll still happens and only the report is skipped.
        if (callbacks != null) {
            callbacks.onScrollChanged(l, t, oldl, oldt);
        }
    }

    public interface Callbacks {
        void onScrollChanged(int l, int t, int oldl, int oldt);
    }
}
