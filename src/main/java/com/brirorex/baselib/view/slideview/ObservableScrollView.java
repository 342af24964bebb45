/*
 * A HorizontalScrollView that reports every scroll change to one optional listener, so other code
 * can follow its horizontal offset; the framework calls onScrollChanged, which updates the
 * superclass first and then forwards the same four values.
 */
package com.brirorex.baselib.view.slideview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

public class ObservableScrollView extends HorizontalScrollView
{
    /**
     * Read on every scroll; assigning null, through the setter or directly, stops the forwarding.
     */
    public OnScrollListener scrollListener;

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt)
    {
        super.onScrollChanged(l, t, oldl, oldt);
        if(scrollListener != null) {
            scrollListener.onScrollChanged(l,t,oldl,oldt);
        }
    }
    public void setOnScrollListener(OnScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }
    public interface OnScrollListener {
        void onScrollChanged(int l, int t, int oldl, int oldt);
    }

    public ObservableScrollView(Context context) {
        super(context);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
