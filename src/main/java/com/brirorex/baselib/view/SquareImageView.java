/*
 * Image view that always measures square. It takes the width from the parent's spec and then
 * measures the superclass with that width as an exact size for both dimensions, so the height
 * matches the width whatever the image's aspect ratio.
 */
package com.brirorex.baselib.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class SquareImageView extends AppCompatImageView {
    public SquareImageView(Context context) {
        super(context);
    }

    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareImageView(Context context, AttributeSet attrs, int defStyleRes) {
        super(context, attrs, defStyleRes);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With a minimum of 0, getDefaultSize returns the spec size for EXACTLY and AT_MOST, and 0
        // for UNSPECIFIED.
        int width  = getDefaultSize(0, widthMeasureSpec);
        int height = getDefaultSize(0, heightMeasureSpec);

        setMeasuredDimension(width,height);
        int childWidthSize = getMeasuredWidth();
        widthMeasureSpec = MeasureSpec.makeMeasureSpec(childWidthSize, MeasureSpec.EXACTLY);
        // The width spec is passed for both dimensions, e.g. a width of 300 gives 300x300.
        super.onMeasure(widthMeasureSpec,widthMeasureSpec);
    }
}
