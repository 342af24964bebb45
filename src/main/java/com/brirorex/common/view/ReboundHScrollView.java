/*
 * A horizontal scroll view that makes dragging feel heavier and allows up to 200 px of overscroll
 * past either edge.
 */
package com.brirorex.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

public class ReboundHScrollView extends HorizontalScrollView {

    public ReboundHScrollView(Context context) {
        super(context);
    }

    public ReboundHScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ReboundHScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX, int scrollRangeY, int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent) {
        //未恰好滑到最左或最右时，移动步长减为正常步长的一半，用户会感觉滑动滞涩
        if (!(scrollX + deltaX == 0 || scrollX - scrollRangeX + deltaX == 0)) {
            // Int compound assignment truncates toward zero, so 7 becomes 3 and -7 becomes -3. A
            // step that lands exactly on either edge keeps its full size.
            deltaX *= 0.5f;
        }

        //设置回弹最大距离
        maxOverScrollX = 200;

        return super.overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY, maxOverScrollX, maxOverScrollY, isTouchEvent);
    }

}
